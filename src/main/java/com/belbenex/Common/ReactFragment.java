/*
 * Base fragment that mounts a React Native component named by the subclass in a ReactRootView,
 * using the application's shared instance manager. The tab screens Home, Tools and Mine get a
 * "refresh" timestamp prop when created and again each time they are shown.
 */
package com.belbenex.Common;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.belbenex.MainApplication;

import java.util.Date;

public abstract class ReactFragment extends Fragment {
    public ReactRootView mReactRootView;
    public ReactInstanceManager mReactInstanceManager;
    public Context mcontext;
    public Bundle mBundle = null;
    public String moduleName = null;

    public abstract String getMainComponentName();

    @Override
    public ReactRootView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReactRootView = new ReactRootView(getActivity());
        mReactInstanceManager = ((MainApplication) getActivity().getApplication()).getReactNativeHost().getReactInstanceManager();
        moduleName = getMainComponentName();
        // Applies only when no props were supplied, so a subclass that sets mBundle before calling
        // super keeps its own props.
        if (mBundle == null && (moduleName.equals("Home") || moduleName.equals("Tools") || moduleName.equals("Mine"))) {
            Bundle data = new Bundle();
            data.putString("refresh", new Date().toString());
            mBundle = data;
        }
        mReactRootView.startReactApplication(mReactInstanceManager, moduleName, mBundle);
        return mReactRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unmounts the component along with the view so it stays tied to the fragment's view
        // lifetime.
        mReactRootView.unmountReactApplication();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Replacing the props with a new timestamp gives the component a changed prop whenever one
        // of these tabs is shown again.
        if (!hidden && mReactRootView != null && (moduleName.equals("Home") || moduleName.equals("Tools") || moduleName.equals("Mine"))) {
            Bundle data = new Bundle();
            data.putString("refresh", new Date().toString());
            mReactRootView.setAppProperties(data);
        }
    }
}
