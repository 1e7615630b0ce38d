// Stand-in for the image preview library.
package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class GPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        // Shows text only; the library's activity displays the images themselves.
        view.setText(getIntent().getStringExtra("url") + "\n" + getIntent().getStringExtra("indicator"));
        setContentView(view);
    }
}
