/*
 * Carries an image URL and its on-screen bounds for the preview library, which reads both through
 * IThumbViewInfo; bounds stay null until setBounds is called.
 */
package com.belbenex.Common;

import android.graphics.Rect;

import com.previewlibrary.IThumbViewInfo;

public class UserViewInfo implements IThumbViewInfo {
    private final String url;
    private Rect mBounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }
}
