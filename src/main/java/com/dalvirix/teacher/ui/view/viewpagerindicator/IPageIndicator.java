/*
 * Pager indicator contract: receives page changes, binds to a ViewPager, optionally at a start
 * position.
 */
package com.dalvirix.teacher.ui.view.viewpagerindicator;

import android.support.v4.view.ViewPager;

public interface  IPageIndicator extends ViewPager.OnPageChangeListener{

    void setCurrentItem(int item);

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);


}
