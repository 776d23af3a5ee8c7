/*
 * Lists the report weeks for a student, one row per week section. A row whose week_status is 1 is
 * drawn in black with an indicator and opens that week's report URL in H5Activity. Any other
 * status is greyed out, hides the indicator and shows a toast when tapped. Data arrives through
 * update, which also stores a tag string.
 */
package com.dalvirix.teacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentReportBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.ui.activity.H5Activity;

import java.util.ArrayList;
import java.util.List;

public class StudentReportWeekAdapter extends BaseAdapter {

    private Context context;
    /**
     * update keeps the caller's list by reference. A null list gives a count of zero.
     */
    private List<StudentReportBean.DataBean.MonthWeeksBean> list = new ArrayList<>();
    String mTag;

    public StudentReportWeekAdapter(Context context,String tag) {
        this.context = context;
        mTag=tag;
    }

    @Override
    public int getCount() {
        if (list == null || list.size() <= 0)
            return 0;
        else
            return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null when the list is empty instead of indexing into it.
        if (list == null || list.size() <= 0)
            return null;
        else
            return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        if (view == null) {
            // Inflating against the parent with attach set to false gives the row the parent's
            // layout params and leaves attaching to the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_student_report_list, viewGroup, false);
            holder = new ViewHolder();
            holder.tv_week_name = (TextView) view
                    .findViewById(R.id.tv_week_name);
            holder.rl_report_list = (RelativeLayout) view
                    .findViewById(R.id.rl_report_list);
            holder.tv_week_in = view.findViewById(R.id.tv_week_in);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_week_name.setText(list.get(position).getWeek_section());

        // Colour, indicator and click listener are set in both branches, because a recycled row
        // must drop the state of the week it showed before.
        if(list.get(position).getWeek_status()==1){
            holder.tv_week_name.setTextColor(Color.parseColor("#000000"));
            holder.tv_week_in.setVisibility(View.VISIBLE);
            holder.rl_report_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list and position are read at tap time, so the URL comes from the list
                    // held when the tap happens.
                    context.startActivity(new Intent(context, H5Activity.class)
                            .putExtra("key_url",list.get(position).getWeek_url()));
                }
            });
        }else {
            holder.tv_week_name.setTextColor(Color.parseColor("#d4daed"));
            holder.tv_week_in.setVisibility(View.GONE);
            holder.rl_report_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MToast.show("暂时无法查看");
                }
            });
        }

        return view;
    }

    /**
     * Replaces the list reference, stores the tag and redraws. A null list gives a count of zero.
     */
    public void update(List<StudentReportBean.DataBean.MonthWeeksBean> modelArrayList,String tag) {
        this.list = modelArrayList;
        this.mTag=tag;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tv_week_name;
        RelativeLayout rl_report_list;
        ImageView tv_week_in;
    }

}
