package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of a course preview step. Unlike VideoView, which shrinks itself to the video's
 * aspect ratio, it fills the whole area the layout gives it, so the gesture area (brightness on
 * the left half, volume on the right half, seeking sideways) covers the page.
 */
public class PreviewCourseVideoView extends VideoView {

    public PreviewCourseVideoView(Context context) {
        super(context);
    }

    public PreviewCourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewCourseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
