/*
 * Callback with a single method through which an implementer receives a Bitmap.
 */
package com.dalvirix.teacher.ui.view.roundImage;

import android.graphics.Bitmap;

public interface RoundedImageViewDelegate {

    void RoundedImageViewDidGetImage(Bitmap bitmap);
}
