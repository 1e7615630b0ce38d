/*
 * Supplies the React Native host, whose one package is a lambda that creates the RNEasemob and
 * RNRouterManager modules for the context it is given.
 */
package com.belbenex;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.belbenex.Common.RNEasemob;
import com.belbenex.Common.RNRouterManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            // Both modules receive the same context passed to the lambda.
            return Collections.singletonList(reactContext -> Arrays.asList(new RNEasemob(reactContext), new RNRouterManager(reactContext)));
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
