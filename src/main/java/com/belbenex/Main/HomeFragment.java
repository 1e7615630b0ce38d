/*
 * Shows a React Native screen in a fragment by giving the base class the component name "Home" and
 * leaving view creation to it.
 */
package com.belbenex.Main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.belbenex.Common.ReactFragment;

public class HomeFragment extends ReactFragment {

    @Override
    public String getMainComponentName() {
        return "Home";
    }

    @Override
    public ReactRootView onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Passes all arguments straight to the base class; the override only narrows the declared
        // return type to ReactRootView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
