/*
 * Draws a play control for a recorded voice: the ImageView's own icon, or a drawn play triangle
 * when no image is set, inside a grey ring with a red progress arc over it. Callers push playback
 * progress in through setProgress, which redraws only when the value changes.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Play button of a recorded voice: the icon (or, with no image set, a play triangle) inside a
 * ring that fills clockwise from 12 o'clock as playback goes on. setProgress takes 0 to 100.
 */
public class AroundCircleView extends AppCompatImageView {

    private static final int MAX = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final Path trianglePath = new Path();
    /**
     * Stroke width of both the ring and the arc, 3dp. Half of it is inset from the edge so the
     * stroke stays inside the view.
     */
    private final float ringWidth;

    private int progress;

    public AroundCircleView(Context context) {
        this(context, null);
    }

    public AroundCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AroundCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringWidth = 3 * getResources().getDisplayMetrics().density;

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.parseColor("#DDDDDD"));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF6F6F"));

        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(Color.parseColor("#FF6F6F"));
    }

    /**
     * Sets the share played, clamped to 0..100, and redraws the ring.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > MAX) {
            progress = MAX;
        }
        // Unchanged values skip the redraw, so frequent progress updates during playback cost
        // nothing.
        if (this.progress != progress) {
            this.progress = progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float size = Math.min(w, h);
        // Before layout the size is zero, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        // For example, a 96 px view at density 2 gives a ringWidth of 6 and a radius of 48 - 3 =
        // 45.
        float radius = size / 2f - ringWidth / 2f;
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (getDrawable() == null) {
            // No icon in the layout: draw a play triangle in the middle.
            float t = radius * 0.45f;
            trianglePath.reset();
            trianglePath.moveTo(cx - t * 0.6f, cy - t);
            trianglePath.lineTo(cx - t * 0.6f, cy + t);
            trianglePath.lineTo(cx + t, cy);
            trianglePath.close();
            canvas.drawPath(trianglePath, iconPaint);
        }

        // The full grey ring is drawn first so the progress arc covers it.
        canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        if (progress > 0) {
            // -90 degrees is 12 o'clock. Progress 25 sweeps 90 degrees and ends at 3 o'clock.
            canvas.drawArc(ringRect, -90, 360f * progress / MAX, false, progressPaint);
        }
    }
}
