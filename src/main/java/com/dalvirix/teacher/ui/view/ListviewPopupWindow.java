/*
 * Builds a full-width popup that lists month entries in a RecyclerView, with a second RecyclerView
 * handed to the month adapter. The constructor inflates layout_popwindow, finds both lists, sizes
 * and configures the window, then calls initViewSetData last, because that step needs the lists
 * and the stored context already in place. The same list passed in is used both to size the window
 * and to fill the adapter.
 */
package com.dalvirix.teacher.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.MonthWeekSubjectsBean;
import com.dalvirix.teacher.ui.activity.resource.MonthSubjectAdapter;

import java.util.List;

public class ListviewPopupWindow extends PopupWindow {

    private LayoutInflater mInflater;
    private View mContentView;
    private RecyclerView rvShowMonthSubjects;
    Context mContext;
    private RecyclerView rvShowWeekSubjects;
    /**
     * Entries shown in the month list; the list's size also sets the popup height.
     */
    private List<MonthWeekSubjectsBean.DataBean> dataBeanList;

       /**
     *
     * @param context
     * @param dataBeanList 月周个个数List集合
     */

    public ListviewPopupWindow(Context context, List<MonthWeekSubjectsBean.DataBean> dataBeanList) {
        super(context);
        this.mContext = context;
        this.dataBeanList = dataBeanList;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = mInflater.inflate(R.layout.layout_popwindow, null);
        rvShowMonthSubjects = mContentView.findViewById(R.id.rv_show_month_subjects);
        rvShowWeekSubjects  = mContentView.findViewById(R.id.rv_show_week_subjects);
        //创建并指定窗口视图
        setContentView(mContentView);

        /*
         * 设置窗口的大小
         */
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 130 pixels per entry, e.g. 3 entries give 390; a null or empty list leaves the
        // height unset.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            this.setHeight(
                    dataBeanList.size() * 130);
        }
        /*
         * 设置窗口的背景
         */
        this.setBackgroundDrawable(new ColorDrawable());

        /*
         * 设置窗口可触摸
         */
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch is consumed here, before the window's own touch handling; every
                // other event returns false and is handled as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }

                return false;
            }
        });

        initViewSetData();
    }

    private void initViewSetData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Only the month list gets a layout manager here; the week list is passed to the adapter
        // without one.
        rvShowMonthSubjects.setLayoutManager(layoutManager);
        MonthSubjectAdapter monthSubjectAdapter = new MonthSubjectAdapter(rvShowWeekSubjects, dataBeanList);
        rvShowMonthSubjects.setAdapter(monthSubjectAdapter);
        monthSubjectAdapter.setNewData(dataBeanList);
    }
}
