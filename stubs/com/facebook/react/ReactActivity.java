// Stand-in: React Native can't run on the JVM.
package com.facebook.react;

import android.app.Activity;

public class ReactActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext().onHostResume(this);
    }
}
