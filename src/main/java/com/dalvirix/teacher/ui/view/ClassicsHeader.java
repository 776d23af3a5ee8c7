/*
 * Pull-to-refresh header built entirely in code: an arrow image, an indeterminate spinner and a
 * title, in one centred row. SmartRefreshLayout drives it through the RefreshHeader callbacks.
 * onStateChanged swaps the text, the arrow direction and the spinner as the pull moves through its
 * states. onFinish shows the outcome and returns how long the layout waits before closing the
 * header. The arrow is a small Drawable drawn as a stroked path, so no image resource is needed.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新头: the header placed inside the app's SmartRefreshLayouts. An arrow and a line of text
 * follow the pull: "下拉可以刷新" with the arrow down, "释放立即刷新" with the arrow turned up once
 * the pull passes the header height, a spinner with "正在刷新..." while refreshing, and
 * "刷新完成" / "刷新失败" for a moment when the refresh ends.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private static final String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";
    /**
     * Shown by onFinish when the layout reports that the refresh did not succeed.
     */
    private static final String REFRESH_HEADER_FAILED = "刷新失败";

    private static final int TEXT_COLOR = Color.parseColor("#666666");
    /** How long the finish text stays before the header closes, in ms. */
    private static final int FINISH_DELAY = 500;

    private ImageView mArrowView;
    private ProgressBar mProgressView;
    private TextView mTitleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Keeps the row at least 60dp tall, even though its children are only 20dp icons and one
        // line of text.
        setMinimumHeight(dp(60));

        int iconSize = dp(20);
        mArrowView = new ImageView(context);
        // The arrow is drawn with a 2dp stroke in the title's colour.
        mArrowView.setImageDrawable(new ArrowDrawable(TEXT_COLOR, dp(2)));
        LayoutParams arrowParams = new LayoutParams(iconSize, iconSize);
        arrowParams.rightMargin = dp(10);
        addView(mArrowView, arrowParams);

        mProgressView = new ProgressBar(context);
        mProgressView.setIndeterminate(true);
        // Hidden until a refresh starts; the arrow and the spinner are never visible at the same
        // time.
        mProgressView.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(iconSize, iconSize);
        progressParams.rightMargin = dp(10);
        addView(mProgressView, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(TEXT_COLOR);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitleText.setText(REFRESH_HEADER_PULLDOWN);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the layout moves the header along with the pulled content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case PullDownCanceled:
                mTitleText.setText(REFRESH_HEADER_PULLDOWN);
                showArrow();
                // Rotation 0 points the arrow down. Animating back from 180 turns it down again
                // when the pull falls back below the threshold.
                mArrowView.animate().rotation(0).setDuration(150).start();
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                showArrow();
                // A half turn over 150 ms flips the arrow to point up.
                mArrowView.animate().rotation(180).setDuration(150).start();
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                // Cancelling first stops a flip that is still running from finishing on the hidden
                // arrow.
                mArrowView.animate().cancel();
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(VISIBLE);
                break;
            // Other states, such as the finish state, leave the views as onFinish set them.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Both icons are hidden so only the outcome text shows. The next None or pull state brings
        // the arrow back through showArrow.
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        return FINISH_DELAY;
    }

    private void showArrow() {
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(VISIBLE);
    }

    private int dp(float value) {
        // The cast truncates: at density 0.75, dp(10) is 7.5, which becomes 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * A downward arrow: a vertical shaft with a chevron at the bottom.
     */
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowDrawable(int color, float strokeWidth) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            // Nothing is drawn until the ImageView gives the drawable its bounds.
            if (b.isEmpty()) {
                return;
            }
            // Inset by the full stroke width so the round caps at the tip and the tail stay inside
            // the bounds.
            float inset = paint.getStrokeWidth();
            float cx = b.exactCenterX();
            float top = b.top + inset;
            float bottom = b.bottom - inset;
            // For example, 40 px bounds with a 4 px stroke give a shaft from y 4 to 36 and 12 px
            // wings. The chevron then runs from (8, 24) through (20, 36) to (32, 24), relative to
            // the bounds.
            float wing = b.width() * 0.3f;
            path.reset();
            path.moveTo(cx, top);
            path.lineTo(cx, bottom);
            // moveTo starts a separate subpath, so the chevron is not joined to the top of the
            // shaft.
            path.moveTo(cx - wing, bottom - wing);
            path.lineTo(cx, bottom);
            path.lineTo(cx + wing, bottom - wing);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Only strokes are painted, over a transparent background, so the result is never
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
