// Stand-in: the image preview library isn't served here.
package com.previewlibrary;

import android.graphics.Rect;

public interface IThumbViewInfo {
    String getUrl();

    Rect getBounds();
}
