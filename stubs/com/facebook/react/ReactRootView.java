// Stand-in: React Native can't run on the JVM.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class ReactRootView extends TextView {
    private String mJSModuleName;
    private Bundle mAppProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        mJSModuleName = moduleName;
        setAppProperties(initialProperties);
    }

    public void setAppProperties(Bundle appProperties) {
        mAppProperties = appProperties;
        setText(mJSModuleName + " " + appProperties);
    }

    public Bundle getAppProperties() {
        return mAppProperties;
    }
}
