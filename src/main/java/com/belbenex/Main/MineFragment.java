/*
 * Hosts the React component named "Mine" by passing that name to ReactFragment.
 */
package com.belbenex.Main;

import com.belbenex.Common.ReactFragment;

public class MineFragment extends ReactFragment {

    @Override
    public String getMainComponentName() {
        return "Mine";
    }
}
