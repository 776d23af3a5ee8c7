package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages cannot be swiped; the page only changes through setCurrentItem (the
 * previous / next buttons of the course preview).
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepts, so touches reach the page's own views (the video gestures, for one).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Touches that reach the pager itself do not drag it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
