/*
 * Hosts one CommonFragment in the content area and hands it the intent's "bundle" extra as its
 * arguments; commitNow attaches it within onCreate.
 */
package com.belbenex;

import android.os.Bundle;

import com.belbenex.Common.BaseActivity;
import com.belbenex.Common.CommonFragment;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonFragment fragment = new CommonFragment();
        fragment.setArguments(getIntent().getBundleExtra("bundle"));
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
