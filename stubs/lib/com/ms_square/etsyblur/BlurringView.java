// Stand-in for etsyblur (com.ms-square:etsyblur, not served; it blurs with RenderScript): a view
// that draws a blurred copy of the part of another view (blurredView) that lies under it. The
// blur is done in Java: the covered area is drawn into a bitmap scaled down 4 times, box-blurred
// and drawn back scaled up.
package com.ms_square.etsyblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;

public class BlurringView extends View {

    private static final int DOWN_SCALE_FACTOR = 4;
    private static final int RADIUS = 3;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] blurredLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private View blurredView;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private int[] pixels;
    private boolean drawing;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view whose content is shown blurred behind this one. */
    public void blurredView(@NonNull View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || drawing || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        drawing = true;
        try {
            prepare();
            blurredView.getLocationOnScreen(blurredLocation);
            getLocationOnScreen(ownLocation);
            bitmap.eraseColor(0);
            bitmapCanvas.save();
            bitmapCanvas.scale(1f / DOWN_SCALE_FACTOR, 1f / DOWN_SCALE_FACTOR);
            bitmapCanvas.translate(blurredLocation[0] - ownLocation[0] - blurredView.getScrollX(),
                    blurredLocation[1] - ownLocation[1] - blurredView.getScrollY());
            blurredView.draw(bitmapCanvas);
            bitmapCanvas.restore();
            blur();
            canvas.save();
            canvas.scale(DOWN_SCALE_FACTOR, DOWN_SCALE_FACTOR);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        } catch (RuntimeException e) {
            // Nothing drawn when the snapshot fails.
        } finally {
            drawing = false;
        }
    }

    private void prepare() {
        int width = Math.max(1, getWidth() / DOWN_SCALE_FACTOR);
        int height = Math.max(1, getHeight() / DOWN_SCALE_FACTOR);
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            pixels = new int[width * height];
        }
    }

    /** Two box-blur passes (horizontal then vertical) over the scaled-down snapshot. */
    private void blur() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[pixels.length];
        boxBlur(pixels, tmp, w, h, RADIUS, true);
        boxBlur(tmp, pixels, w, h, RADIUS, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0;
                int red = 0;
                int g = 0;
                int b = 0;
                int n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += (p >>> 24);
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            bitmapCanvas = null;
            pixels = null;
        }
    }
}
