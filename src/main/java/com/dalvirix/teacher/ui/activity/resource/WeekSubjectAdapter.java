/*
 * Lists the week subjects of a month and handles picking one. Each bind fills the static
 * countlyMap with user id, platform and app type, and colours the title by status. A click adds a
 * timestamp and the subject id, sends an analytics event through UT.event and stores the id in
 * DomainDetailListActivity.weekSubjectID. It then moves the selected status to the tapped item and
 * posts a MonthWeekSubjectEvent on the default EventBus. The adapter is created with null data,
 * and the month list given to one constructor is used only to reset statuses.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.support.v7.widget.RecyclerView;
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

public class WeekSubjectAdapter extends BaseQuickAdapter<MonthWeekSubjectsBean.DataBean.WeekSubjectInfoBean, BaseViewHolder> {

    /**
     * Static, so every adapter instance shares one map, and keys added by a click stay in it for
     * later events.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();

    private RecyclerView rvShowWeekSubjects;
    private List<MonthWeekSubjectsBean.DataBean> monthBeanList;

    /**
     * The month list is kept only for the status reset on click; item data goes to the super
     * constructor as null.
     */
    public WeekSubjectAdapter(List<MonthWeekSubjectsBean.DataBean> monthBeanList) {
        super(R.layout.item_week_subject, null);
        this.monthBeanList = monthBeanList;

    }

    /**
     * This constructor leaves monthBeanList null, so a click skips the reset loop and only sets
     * the tapped item's status.
     */
    public WeekSubjectAdapter(RecyclerView weekRv) {
        super(R.layout.item_week_subject, null);                    //item布局
        this.rvShowWeekSubjects = weekRv;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MonthWeekSubjectsBean.DataBean.WeekSubjectInfoBean item) {

        /**
         * event  field_categorylist_week_theme  选择周主题
         * app_type，platform，user_id
         */
        countlyMap.put("user_id", "" + SaveUserInfo.getInstance().getUserInfo().getUser_id());
        countlyMap.put("platform", "android");
        countlyMap.put("app_type", "teacher");

        /**
         * 设置周主题名称
         */
        helper.setText(R.id.tv_show_week_subject_name, item.getTitle());
        // A status of 0 draws the title in black_8; any other status draws it in red_1.
        helper.setTextColor(R.id.tv_show_week_subject_name,
                item.getStatus() == 0 ? mContext.getResources().getColor(R.color.black_8)
                        : mContext.getResources().getColor(R.color.red_1));


        RelativeLayout rlShowWeekSubject = helper.getView(R.id.rl_show_week_subject);
        rlShowWeekSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * event  field_categorylist_week_theme  选择周主题
                 * timestamp，week_subject_id(主题id)
                 */
                countlyMap.put("timestamp", "" + System.currentTimeMillis());
                countlyMap.put("week_subject_id", "" + item.getId());
                // The event carries the common keys set during bind plus the two added on this
                // click.
                UT.event(mContext, "field_categorylist_week_theme", countlyMap);

                /**
                 * 点击周主题，对周主题id进行赋值，刷新列表
                 */
                DomainDetailListActivity.weekSubjectID = item.getId() + "";

                // Clears the status of every subject in every month's list before the tapped item
                // is set to 1.
                if (monthBeanList != null && monthBeanList.size() > 0) {
                    //遍历所有月份
                    for (int i = 0; i < monthBeanList.size(); i++) {
                        List<MonthWeekSubjectsBean.DataBean.WeekSubjectInfoBean> weekSubjectInfoBeanList = monthBeanList.get(i).getWeek_subject_info();
                        //判断周主题list是否为空
                        if (weekSubjectInfoBeanList != null && weekSubjectInfoBeanList.size() > 0) {
                            for (int j = 0; j < weekSubjectInfoBeanList.size(); j++) {
                                //重置其他周主题状态
                                weekSubjectInfoBeanList.get(j).setStatus(0);
                            }
                        }
                    }
                }
                //选中当前周主题
                item.setStatus(1);

                // The event carries the month id already held by DomainDetailListActivity, the
                // week id just stored and the subject title.
                EventBus.getDefault().post(new MonthWeekSubjectEvent(DomainDetailListActivity.monthSubjectID, DomainDetailListActivity.weekSubjectID, item.getTitle()));

            }
        });

    }
}
