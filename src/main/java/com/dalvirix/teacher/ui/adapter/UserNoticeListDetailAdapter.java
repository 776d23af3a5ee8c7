package com.dalvirix.teacher.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the notice detail screen, one fragment per tab, in the order they were added
 * (read, not read, questioned, praised).
 */
public class UserNoticeListDetailAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentList;

    public UserNoticeListDetailAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
