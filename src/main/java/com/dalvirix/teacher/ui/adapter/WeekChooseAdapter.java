/*
 * Lists week sections with headers, each row showing a week's name and date range, and a check
 * icon on the chosen week. Tapping a row clears the chosen flag on every bean in `mData`, marks
 * the tapped week and saves its week subject id to preferences. Only one week stays marked if
 * `setData` received the same bean objects that the sections wrap.
 */
package com.dalvirix.teacher.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekChooseBean;
import com.dalvirix.teacher.ui.activity.studentdetails2.TaskWeekChooseSection;
import com.dalvirix.teacher.util.U;

import java.util.List;

public class WeekChooseAdapter extends BaseSectionQuickAdapter<TaskWeekChooseSection, BaseViewHolder> {

    private List<WeekChooseBean.DataBean.WeekBean> mData;

    /**
     * Keeps the reference the click handler uses to clear the other weeks. If it is never set,
     * earlier choices are not cleared.
     */
    public void setData(List<WeekChooseBean.DataBean.WeekBean> data) {
        mData = data;
    }

    public WeekChooseAdapter(int layoutResId, int sectionHeadResId, List<TaskWeekChooseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TaskWeekChooseSection item) {
        // Header rows show the section's header text.
        helper.setText(R.id.item_student_head_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaskWeekChooseSection item) {
        final WeekChooseBean.DataBean.WeekBean weekBean = item.t;
        String week_name = weekBean.getWeek_name();
        String start_date = weekBean.getStart_date();
        String end_date = weekBean.getEnd_date();
        // For example, name "Week 3", start "03.01" and end "03.07" give "Week 3(03.01-03.07)".
        helper.setText(R.id.tv_show_week_choose_date, week_name + "(" + start_date + "-"+ end_date +")");

        TextView tvShowWeekChooseDate = (TextView) helper.getView(R.id.tv_show_week_choose_date);
        ImageView ivShowWeekChooseStatus = (ImageView) helper.getView(R.id.iv_show_week_choose_status);
        // The color and visibility are set in both branches, so recycled rows do not show an
        // earlier row's choice.
        if (weekBean.getChoosed()) {
            ivShowWeekChooseStatus.setVisibility(View.VISIBLE);
            tvShowWeekChooseDate.setTextColor(mContext.getResources().getColor(R.color.black_8));
        } else {
            ivShowWeekChooseStatus.setVisibility(View.INVISIBLE);
            tvShowWeekChooseDate.setTextColor(mContext.getResources().getColor(R.color.black_2));
        }

        RelativeLayout rlShowWeekChoose = helper.getView(R.id.rl_show_week_choose);
        rlShowWeekChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null && mData.size() > 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setChoosed(false);
                    }
                }
                weekBean.setChoosed(true);
                // The chosen week's id is stored as a string, so other screens can read it from
                // preferences.
                U.savePreferences("week_choose_subject_id", String.valueOf(weekBean.getWeek_subject_id()));
                // Redraws every row so that the rows whose flag was just cleared lose their check
                // icon.
                notifyDataSetChanged();
            }
        });
    }
}
