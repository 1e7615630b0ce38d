// Stand-in: SVProgressHUD isn't served here.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SVProgressHUD {
    private final TextView view;

    public SVProgressHUD(Context context) {
        view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
    }

    private void show(String mark, String status) {
        dismiss();
        view.setText(mark + " " + status);
        ((Activity) view.getContext()).addContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String status) {
        show("…", status);
    }

    public void showInfoWithStatus(String status) {
        show("ℹ", status);
    }

    /**
     * Unlike the library, which dismisses success and error messages by itself after a delay, this
     * stub keeps the text until dismiss is called.
     */
    public void showSuccessWithStatus(String status) {
        show("✔", status);
    }

    public void showErrorWithStatus(String status) {
        show("✖", status);
    }

    public void dismiss() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void dismissImmediately() {
        dismiss();
    }
}
