/*
 * Shows a sectioned list of weeks in which tapping a row toggles the week's finished flag. Header
 * rows show the section title; item rows show the week name with its start and end dates, plus a
 * selected or unselected icon. Each tap changes the week bean in place and updates a
 * comma-separated string of ticked week values that the adapter holds. The string is then saved to
 * preferences and the whole list is redrawn, so the icon and colour follow the new flag.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.WeekChooseBean;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.ui.activity.studentdetails2.TaskWeekChooseSection;
import com.dalvirix.teacher.util.U;

import java.util.List;

public class WeekAddAdapter extends BaseSectionQuickAdapter<TaskWeekChooseSection, BaseViewHolder> {

    private List<WeekChooseBean.DataBean.WeekBean> mData;
    /**
     * Starts empty for each adapter, so the saved value reflects only the taps made through this
     * instance.
     */
    private String weeks = "";

    public WeekAddAdapter(int layoutResId, int sectionHeadResId, List<TaskWeekChooseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setData(List<WeekChooseBean.DataBean.WeekBean> data) {
        this.mData = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TaskWeekChooseSection item) {
        helper.setText(R.id.item_student_head_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskWeekChooseSection item) {

        final WeekChooseBean.DataBean.WeekBean weekBean = item.t;

        String week_name = weekBean.getWeek_name();
        String start_date = weekBean.getStart_date();
        String end_date = weekBean.getEnd_date();
        // The label reads as week_name(start_date-end_date).
        helper.setText(R.id.tv_show_week_choose_date, week_name + "(" + start_date + "-" + end_date + ")");

        TextView tvShowWeekChooseDate = helper.getView(R.id.tv_show_week_choose_date);
        ImageView ivShowWeekChooseStatus = helper.getView(R.id.iv_show_week_choose_status);
        //判断完成状态
        if (weekBean.getIs_finish() == 1) {       //完成的
            ivShowWeekChooseStatus.setVisibility(View.VISIBLE);
            ivShowWeekChooseStatus.setImageResource(R.mipmap.icon_selected);
            tvShowWeekChooseDate.setTextColor(mContext.getResources().getColor(R.color.black_8));

        } else {                                    //未完成的
            ivShowWeekChooseStatus.setVisibility(View.VISIBLE);
            ivShowWeekChooseStatus.setImageResource(R.mipmap.icon_unselected);
            tvShowWeekChooseDate.setTextColor(mContext.getResources().getColor(R.color.black_2));

        }

        RelativeLayout rlShowWeekChoose = helper.getView(R.id.rl_show_week_choose);
        rlShowWeekChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap sets is_finish to 0 if it was 1 and to 1 otherwise; weeks is then updated
                // from the new value.
                if (weekBean.getIs_finish() == 1) {
                    weekBean.setIs_finish(0);

                } else {
                    weekBean.setIs_finish(1);

                }

                // A tick appends the week's weeks value and a comma, an un-tick removes it. For
                // example, taps on weeks 3 and 5 give "3,5,". The string is held by the adapter
                // and saved under ApiConfig.WEEKS after every tap.
                if (weekBean.getIs_finish() == 1) {
                    weeks = weeks + weekBean.getWeeks() + ",";
                } else {
                    // Trace: with weeks "3,5," and week 3 un-ticked, ",3,5," has ",3," replaced by
                    // "," to give ",5,", and dropping the first character leaves "5,". The added
                    // leading comma lets the first entry match the same ",x," pattern as the rest.
                    weeks = ("," + weeks).replace("," + weekBean.getWeeks() + ",", ",").substring(1);
                }

                //保存sp
                U.savePreferences(ApiConfig.WEEKS, weeks);
                // Redraws every row so that convert applies the icon and colour again from the
                // changed flag.
                notifyDataSetChanged();

            }
        });

    }

}
