package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dalvirix.teacher.R;

/**
 * 圆弧进度条: a 270 degree arc open at the bottom, a grey track with the progress drawn over it
 * from the left end clockwise. What goes in the middle (the "NN%" text of the homework rows) is
 * drawn by the OnCenterDraw given to setOnCenterDraw.
 */
public class ArcProgress extends View {

    /**
     * Draws the content in the middle of the arc.
     */
    public interface OnCenterDraw {
        /**
         * @param rectF          the bounds of the arc
         * @param centerX        horizontal centre of the arc
         * @param centerY        vertical centre of the arc
         * @param bottomTextSize text size suited to the open bottom of the arc
         * @param progress       current progress, 0 to 100
         */
        void draw(Canvas canvas, RectF rectF, float centerX, float centerY, float bottomTextSize, int progress);
    }

    private static final int MAX = 100;
    private static final float ARC_ANGLE = 270f;
    /** The arc starts at the lower left (135 degrees, measured clockwise from 3 o'clock). */
    private static final float START_ANGLE = 90f + (360f - ARC_ANGLE) / 2f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float strokeWidth;
    private float bottomTextSize;

    private int progress;
    private OnCenterDraw onCenterDraw;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 4 * density;
        bottomTextSize = 10 * getResources().getDisplayMetrics().scaledDensity;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.blue_6));
    }

    public void setOnCenterDraw(OnCenterDraw onCenterDraw) {
        this.onCenterDraw = onCenterDraw;
        invalidate();
    }

    /**
     * Sets the progress, clamped to 0..100, and redraws.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > MAX) {
            progress = MAX;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller side wins when both are fixed; a wrap_content side follows the other.
        int defaultSize = (int) (56 * getResources().getDisplayMetrics().density);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        arcRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(arcRect, START_ANGLE, ARC_ANGLE, false, trackPaint);
        if (progress > 0) {
            canvas.drawArc(arcRect, START_ANGLE, ARC_ANGLE * progress / MAX, false, progressPaint);
        }
        if (onCenterDraw != null) {
            onCenterDraw.draw(canvas, arcRect, arcRect.centerX(), arcRect.centerY(), bottomTextSize, progress);
        }
    }
}
