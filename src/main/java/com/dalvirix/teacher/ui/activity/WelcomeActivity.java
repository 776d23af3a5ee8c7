/*
 * Guide screen that pages through four inflated layouts in a ViewPager with a page indicator.
 * GuidePageAdapter creates and removes pages on demand. Only the last page gets the enter button
 * listener, and that click opens MainActivity and finishes this activity.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.view.viewpagerindicator.PageIndicator;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    private PageIndicator page_indicator;
    private ViewPager mViewPager;
    private boolean isLastPage = false;
    /**
     * The array order is the page order; the last entry must contain bt_enter, because
     * instantiateItem looks it up and sets a listener on it for the final position.
     */
    private int[] pagerLayout = {R.layout.layout_guide_page1, R.layout.layout_guide_page2, R.layout.layout_guide_page3, R.layout.layout_guide_end};

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_welcome);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewPager = findViewById(R.id.viewpager);
        mViewPager.setAdapter(new GuidePageAdapter());
        page_indicator = findViewById(R.id.page_indicator);
        page_indicator.setViewPager(mViewPager);
    }


    public static void createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    public static boolean checkAvailability(Context context) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_enter:
                MainActivity.createIntent(this);
                finish();
                break;
        }
    }


    private class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pagerLayout.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, the one returned by instantiateItem, so an
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View childView = LayoutInflater.from(container.getContext())
                    .inflate(pagerLayout[position], container, false);
            container.addView(childView);
            // With four layouts getCount() - 1 is 3, so only layout_guide_end gets the listener; a
            // page created again after destroyItem is wired again.
            if (position == getCount() - 1) {
                childView.findViewById(R.id.bt_enter).setOnClickListener(WelcomeActivity.this);
            }
            return childView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
