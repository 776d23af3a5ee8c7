package com.dalvirix.teacher.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * Decodes encoded image bytes (PNG, JPEG...) into a Bitmap; null for no bytes or bytes that
     * are not an image.
     */
    public static Bitmap Bytes2Bimap(byte[] b) {
        if (b == null || b.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }
}
