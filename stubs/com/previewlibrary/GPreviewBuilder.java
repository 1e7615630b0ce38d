// Stand-in for the image preview library.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType { Number }

    private final Activity activity;
    private List<? extends IThumbViewInfo> data;
    private int currentIndex;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        this.data = data;
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * Ignores the type; the library's builder keeps it to choose the indicator style.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        IThumbViewInfo info = data.get(currentIndex);
        activity.startActivity(new Intent(activity, GPreviewActivity.class).putExtra("url", info.getUrl())
                .putExtra("bounds", info.getBounds()).putExtra("indicator", (currentIndex + 1) + "/" + data.size()));
    }
}
