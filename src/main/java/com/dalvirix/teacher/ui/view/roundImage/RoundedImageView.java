package com.dalvirix.teacher.ui.view.roundImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that clips whatever it shows (Glide pictures included) to a rounded shape: a circle
 * when the view is square (the avatars), otherwise a rectangle with rounded corners (banners,
 * course pictures).
 */
public class RoundedImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 6f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint layerPaint = new Paint();
    private final RectF bounds = new RectF();
    private final float cornerRadius;
    private Bitmap maskBitmap;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Draw the picture into a layer, then keep only the part under the mask shape.
        int saveCount = canvas.saveLayer(0, 0, w, h, layerPaint);
        super.onDraw(canvas);
        canvas.drawBitmap(getMask(w, h), 0, 0, maskPaint);
        canvas.restoreToCount(saveCount);
    }

    private Bitmap getMask(int w, int h) {
        if (maskBitmap == null || maskBitmap.getWidth() != w || maskBitmap.getHeight() != h) {
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
            Canvas maskCanvas = new Canvas(maskBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            bounds.set(0, 0, w, h);
            if (w == h) {
                maskCanvas.drawOval(bounds, paint);
            } else {
                maskCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        }
        return maskBitmap;
    }
}
