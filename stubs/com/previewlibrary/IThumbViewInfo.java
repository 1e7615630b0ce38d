// Stand-in for the image preview library.
package com.previewlibrary;

import android.graphics.Rect;

public interface IThumbViewInfo {
    String getUrl();

    Rect getBounds();
}
