/*
 * Hosts the React component named "Tools" by passing that name to ReactFragment.
 */
package com.belbenex.Main;

import com.belbenex.Common.ReactFragment;

public class ToolsFragment extends ReactFragment {

    @Override
    public String getMainComponentName() {
        return "Tools";
    }
}
