// Stand-in for React Native.
package com.facebook.react;

import android.app.Activity;

public class ReactActivity extends Activity {
    /**
     * Only hands this activity to the context on resume; the library's class also loads and shows
     * a JavaScript component.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext().onHostResume(this);
    }
}
