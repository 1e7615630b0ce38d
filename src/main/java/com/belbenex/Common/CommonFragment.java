/*
 * Shows a React Native component inside a fragment: the component name comes from the "to"
 * argument, and the whole arguments bundle becomes its initial props through the base class.
 */
package com.belbenex.Common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;

public class CommonFragment extends ReactFragment {
    public String moduleName = "Home";

    @Override
    public String getMainComponentName() {
        return this.moduleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public ReactRootView onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Must run before super.onCreateView, which reads both the component name and mBundle, so
        // the fragment needs arguments set before its view is created.
        this.moduleName = bundle.getString("to");
        mBundle = bundle;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
