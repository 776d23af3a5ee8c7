/*
 * Supplies a ViewPager with two week pages and gives each page the same classId, studentId and
 * studentStatus arguments. FragmentPagerAdapter calls getItem only when no fragment exists yet for
 * a position, so every call builds a fresh fragment with a new Bundle.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Two tabs: position 0 is last week (LastWeekFragment) and position 1 is this week (ThisWeekFragment). The
 * titles array follows that order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final String classId;
    private final String studentId;
    /**
     * Passed through unchanged; the fragments request data only for 1, 2 or 3.
     */
    private  final int studentStatus;

    private String[] mTitles = new String[]{"上周完成情况", "本周完成情况"};
    public MyFragmentPagerAdapter(FragmentManager fm, String classId, String studentId, int studentStatus) {
        super(fm);
        this.classId=classId;
        this.studentId=studentId;
        this.studentStatus=studentStatus;
    }

    @Override
    public Fragment getItem(int position) {
        //新建一个Fragment用来展示ViewPager item的内容，并传递参数

        Fragment fragment;
        // Any position other than 1 builds LastWeekFragment, so a new title needs its own branch here.
        if(position==1){
            ThisWeekFragment tabFragment = new ThisWeekFragment();
            fragment=  tabFragment;

            Bundle args = new Bundle();
            // These keys must match the names the fragments read in onCreateView.
            args.putString("studentId", studentId);
            args.putString("classId", classId);
            args.putInt("studentStatus",studentStatus);
            tabFragment.setArguments(args);

        }else{
            LastWeekFragment tabFragment = new LastWeekFragment();
            fragment=  tabFragment;

            Bundle args = new Bundle();
            args.putString("studentId", studentId);
            args.putString("classId", classId);
            args.putInt("studentStatus",studentStatus);
            tabFragment.setArguments(args);

        }

        return fragment;
    }

    @Override
    public int getCount() {
        // There are two titles, so the pager asks only for positions 0 and 1.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position outside 0 and 1 would throw.
        return mTitles[position];
    }
}
