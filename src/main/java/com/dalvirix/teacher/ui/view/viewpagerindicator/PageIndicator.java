package com.dalvirix.teacher.ui.view.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvirix.teacher.ui.view.viewpagerindicator.anim.base.IndicatorBaseAnimator;
import com.dalvirix.teacher.ui.view.viewpagerindicator.anim.select.RotateEnter;
import com.dalvirix.teacher.ui.view.viewpagerindicator.anim.unselect.NoAnimExist;

/**
 * 引导页指示器: one small rounded square per page of the bound ViewPager. The current page's
 * square is filled with the accent colour and plays RotateEnter; the square of the page just left
 * goes back to grey with NoAnimExist.
 */
public class PageIndicator extends LinearLayout implements IPageIndicator {

    private static final int COLOR_SELECTED = Color.parseColor("#FF6F6F");
    private static final int COLOR_UNSELECTED = Color.parseColor("#D8D8D8");

    private ViewPager mViewPager;
    private int mCurrentItem = -1;

    public PageIndicator(Context context) {
        this(context, null);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setViewPager(ViewPager view) {
        setViewPager(view, view.getCurrentItem());
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        if (mViewPager == view) {
            setCurrentItem(initialPosition);
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        createIndicators(adapter.getCount());
        mCurrentItem = -1;
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        if (mViewPager.getCurrentItem() != item) {
            // onPageSelected comes back and updates the indicators.
            mViewPager.setCurrentItem(item);
            return;
        }
        select(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void createIndicators(int count) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        int margin = (int) (5 * density);
        for (int i = 0; i < count; i++) {
            View indicator = new View(getContext());
            indicator.setBackgroundDrawable(createDrawable(COLOR_UNSELECTED, density));
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            addView(indicator, params);
        }
    }

    private void select(int position) {
        if (position == mCurrentItem || position < 0 || position >= getChildCount()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        if (mCurrentItem >= 0 && mCurrentItem < getChildCount()) {
            View last = getChildAt(mCurrentItem);
            last.setBackgroundDrawable(createDrawable(COLOR_UNSELECTED, density));
            IndicatorBaseAnimator unselect = new NoAnimExist();
            unselect.playOn(last);
        }
        View current = getChildAt(position);
        current.setBackgroundDrawable(createDrawable(COLOR_SELECTED, density));
        IndicatorBaseAnimator selectAnim = new RotateEnter();
        selectAnim.playOn(current);
        mCurrentItem = position;
    }

    private static GradientDrawable createDrawable(int color, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(2 * density);
        drawable.setColor(color);
        return drawable;
    }
}
