package com.dalvirix.teacher.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dalvirix.teacher.ui.activity.resource.DiscoverAllDetailActivity;

import java.util.List;

/**
 * Week tabs of the month detail screen. The tab titles are the week names that
 * DiscoverAllDetailActivity keeps in its static tabTitleName array, filled before this adapter is
 * created.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public TabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String[] titles = DiscoverAllDetailActivity.tabTitleName;
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return null;
    }
}
