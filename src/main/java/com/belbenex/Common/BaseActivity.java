package com.belbenex.Common;

import android.app.Fragment;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.belbenex.ActivityManager;

public class BaseActivity extends ReactActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Gives the shown React component the bundle as its new props. The router hands result
     * bundles to the current activity through this method.
     */
    public void setmBundle(Bundle bundle) {
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof ReactFragment && !fragment.isHidden()) {
                ((ReactFragment) fragment).mReactRootView.setAppProperties(bundle);
            }
        }
    }
}
