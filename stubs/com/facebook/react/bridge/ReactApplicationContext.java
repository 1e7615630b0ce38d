// Stand-in for React Native.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
    private final List<ReactContextBaseJavaModule> mModules;
    private Activity mCurrentActivity;

    public ReactApplicationContext(Context base, List<ReactContextBaseJavaModule> modules) {
        super(base);
        mModules = modules;
    }

    public <T extends ReactContextBaseJavaModule> T getNativeModule(Class<T> moduleClass) {
        return mModules.stream().filter(moduleClass::isInstance).map(moduleClass::cast).findFirst().orElse(null);
    }

    /**
     * Only records the activity; the library's version also notifies registered lifecycle
     * listeners.
     */
    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void runOnUiQueueThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
