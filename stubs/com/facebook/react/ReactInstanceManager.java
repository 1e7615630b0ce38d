// Stand-in for React Native.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext mReactContext;
    public final List<ReactRootView> mAttachedRootViews = new ArrayList<>();

    /**
     * Builds the context at once; the library's version may return null until loading finishes.
     */
    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        List<ReactContextBaseJavaModule> modules = new ArrayList<>();
        mReactContext = new ReactApplicationContext(context, modules);
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(mReactContext));
        }
    }

    public ReactApplicationContext getCurrentReactContext() {
        return mReactContext;
    }
}
