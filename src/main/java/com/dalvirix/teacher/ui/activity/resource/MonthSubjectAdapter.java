/*
 * Shows the month themes and, when one is chosen, fills a separate RecyclerView of week themes
 * with that month's entries. Selection lives in month_subject_status on the shared month list, 1
 * for the chosen month and 0 otherwise. It also lives in the static
 * DomainDetailListActivity.monthSubjectID, which binding reads back to restore the week list. A
 * click logs an analytics event through UT.event with the static countlyMap, marks the item
 * selected, redraws and rebuilds the week list. Month id 0 also posts a MonthWeekSubjectEvent with
 * an empty week id.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.MonthWeekSubjectsBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.MonthWeekSubjectEvent;
import com.dalvirix.teacher.util.UT;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MonthSubjectAdapter extends BaseQuickAdapter<MonthWeekSubjectsBean.DataBean, BaseViewHolder> {
    /**
     * Week RecyclerView owned by the caller; this adapter replaces its layout manager and adapter
     * each time a month's weeks are loaded.
     */
    private RecyclerView rvShowWeekSubjects;
    private List<MonthWeekSubjectsBean.DataBean.WeekSubjectInfoBean> weekBeanList;
    private List<MonthWeekSubjectsBean.DataBean> monthBeanList;
    /**
     * Static, so every instance shares it, and keys set on a click, such as timestamp, stay in the
     * map for later events.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();
    
    public MonthSubjectAdapter(RecyclerView rvWeek, List<MonthWeekSubjectsBean.DataBean> dataBeanList) {
        super(R.layout.item_month_subject, null);
        rvShowWeekSubjects = rvWeek;
        monthBeanList = dataBeanList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MonthWeekSubjectsBean.DataBean item) {
        // Refilled on each bind so the base keys are present before any click sends the map.
        countlyMap.put("user_id", ""+ SaveUserInfo.getInstance().getUserInfo().getUser_id());
        countlyMap.put("platform", "android");
        countlyMap.put("app_type", "teacher");

        helper.setText(R.id.tv_show_month_subject_name, item.getMonth_subject_title());
        // Runs on every bind: when both saved ids are set, the month whose id equals
        // monthSubjectID has its weeks loaded again, e.g. id 12 matches "12".
        if (!TextUtils.isEmpty(DomainDetailListActivity.monthSubjectID) && !TextUtils.isEmpty(DomainDetailListActivity.weekSubjectID) && monthBeanList != null) {
            for (int i = 0; i < monthBeanList.size(); i++) {
                int month_subject_id = monthBeanList.get(i).getMonth_subject_id();
                if (TextUtils.equals(String.valueOf(month_subject_id), DomainDetailListActivity.monthSubjectID)) {
                    weekBeanList = monthBeanList.get(i).getWeek_subject_info();
                    //获取周主题 刷新周主题列表
                    loadWeekRecycler();
                }
            }
        }
        RelativeLayout rlShowMonthSubject = helper.getView(R.id.rl_show_month_subject);
        View vShowView = helper.getView(R.id.v_show_view);
        // Status 0 draws the row with gray_9 and hides the marker view; any other status is drawn
        // white with the marker shown.
        rlShowMonthSubject.setBackgroundColor(item.getMonth_subject_status() == 0 ? mContext.getResources().getColor(R.color.gray_9) : mContext.getResources().getColor(R.color.white));
        vShowView.setVisibility(item.getMonth_subject_status() == 0 ? View.INVISIBLE : View.VISIBLE);
        rlShowMonthSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countlyMap.put("timestamp", ""+System.currentTimeMillis());
                countlyMap.put("month_subject_id", ""+item.getMonth_subject_id());
                UT.event(mContext, "field_categorylist_month_theme", countlyMap);

                // Clears every month's status before setting this item's to 1, so the previous
                // selection is drawn as unselected on the redraw.
                if (monthBeanList != null && monthBeanList.size() > 0){
                    for (int i = 0; i < monthBeanList.size(); i++) {
                        monthBeanList.get(i).setMonth_subject_status(0);
                    }
                    item.setMonth_subject_status(1);
                    MonthSubjectAdapter.this.notifyDataSetChanged();
                }
                DomainDetailListActivity.monthSubjectID = String.valueOf(item.getMonth_subject_id());
                weekBeanList = item.getWeek_subject_info();
                loadWeekRecycler();
                if (item.getMonth_subject_id() == 0) {
                    EventBus.getDefault().post(new MonthWeekSubjectEvent(DomainDetailListActivity.monthSubjectID, "", "全部主题"));
                }
            }
        });
    }

    private void loadWeekRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvShowWeekSubjects.setLayoutManager(layoutManager);
        // A new adapter and layout manager are made on each load; the week adapter receives the
        // month list, while its rows come from weekBeanList.
        WeekSubjectAdapter weekSubjectAdapter = new WeekSubjectAdapter(monthBeanList);
        rvShowWeekSubjects.setAdapter(weekSubjectAdapter);
        weekSubjectAdapter.setNewData(weekBeanList);
    }
}
