// Stand-in for React Native.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class ReactRootView extends TextView {
    private String mJSModuleName;
    private Bundle mAppProperties;
    private ReactInstanceManager mReactInstanceManager;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        mJSModuleName = moduleName;
        mReactInstanceManager = reactInstanceManager;
        reactInstanceManager.mAttachedRootViews.add(this);
        setAppProperties(initialProperties);
    }

    public void unmountReactApplication() {
        mReactInstanceManager.mAttachedRootViews.remove(this);
    }

    public void setAppProperties(Bundle appProperties) {
        mAppProperties = appProperties;
        // Shows the module name and props as text; the library's view renders the JavaScript
        // component instead.
        setText(mJSModuleName + " " + appProperties);
    }

    public Bundle getAppProperties() {
        return mAppProperties;
    }
}
