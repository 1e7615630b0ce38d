package com.belbenex.Common;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

public class BaseActivity extends ReactActivity {
    /**
     * Does nothing here. The router hands result bundles to the current activity through this
     * method.
     */
    public void setmBundle(Bundle bundle) {
    }
}
