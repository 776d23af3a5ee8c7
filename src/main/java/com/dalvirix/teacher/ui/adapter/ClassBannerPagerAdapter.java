package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirix.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the class head pager (the older class tab): one card per class-home feature, each with
 * a title and a short line, on its own coloured background. The pages are built once, so every
 * position always has the same view and indexView can map a tapped child back to its position.
 */
public class ClassBannerPagerAdapter extends PagerAdapter {

    private static final int[] TITLES = {R.string.class_banner_notice_title, R.string.class_banner_plan_title,
            R.string.class_banner_task_title};
    private static final int[] CONTENTS = {R.string.class_banner_notice_content, R.string.class_banner_plan_content,
            R.string.class_banner_task_content};
    private static final int[] BACKGROUNDS = {R.color.class_banner_blue, R.color.class_banner_orange,
            R.color.class_banner_purple};

    private List<View> mViews = new ArrayList<>();

    public ClassBannerPagerAdapter(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < TITLES.length; i++) {
            View page = inflater.inflate(R.layout.item_class_banner_page, null, false);
            page.setBackgroundColor(context.getResources().getColor(BACKGROUNDS[i]));
            ((TextView) page.findViewById(R.id.tv_class_banner_page_title)).setText(TITLES[i]);
            ((TextView) page.findViewById(R.id.tv_class_banner_page_content)).setText(CONTENTS[i]);
            mViews.add(page);
        }
    }

    /**
     * Position of a page view of this adapter, or -1 for any other view.
     */
    public int indexView(View view) {
        return mViews.indexOf(view);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = mViews.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
