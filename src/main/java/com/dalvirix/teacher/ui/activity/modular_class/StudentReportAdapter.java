/*
 * Binds one monthly report row: the month label, a report button whose color and click action
 * depend on whether the month is available, and a nested list of that month's weeks. Each bind
 * creates a fresh StudentReportWeekAdapter for the row's MyListView and fills it from
 * getMonth_weeks.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentReportBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.adapter.StudentReportWeekAdapter;
import com.dalvirix.teacher.ui.view.MyListView;

import java.util.List;

public class StudentReportAdapter extends BaseQuickAdapter<StudentReportBean.DataBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it only refers to the adapter of the most recently bound row.
     */
    private StudentReportWeekAdapter studentReportWeekAdapter;

    /**
     * Used by StudentReportActivity; starts with no rows, which arrive later through setNewData.
     */
    public StudentReportAdapter() {
        super(R.layout.item_student_report, null);
    }

    public StudentReportAdapter(int layoutResId, @Nullable List<StudentReportBean.DataBean> data) {
        super(layoutResId, data);
    }

    public StudentReportAdapter(@Nullable List<StudentReportBean.DataBean> data) {
        super(data);
    }

    public StudentReportAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Resources.getDrawable(int) below is available on all API levels.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final StudentReportBean.DataBean item) {

        helper.setText(R.id.tv_report_month_date, item.getMonth_name() );
        if (!TextUtils.isEmpty(item.getMonth_name())) {
            // Splits on 年 and keeps the last piece containing 日: a month name "A年B日" gives pieces
            // "A" and "B日", so the button reads "B日学习报告"; with no such piece it reads just "学习报告".
            String[] split = item.getMonth_name().split("年");
            String split_date = "";
            for (int i=0;i<split.length;i++) {
                if (split[i].contains("日")) {
                    split_date = split[i];
                }
            }
            helper.setText(R.id.btn_report, split_date + "学习报告");
        }
        // Both branches set a background and a listener, so a recycled button never keeps a
        // previous row's action; only status 1 opens getMonth_url in H5Activity.
        if (item.getMonth_status() == 1) {
            helper.getView(R.id.btn_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, H5Activity.class)
                            .putExtra("key_url", item.getMonth_url()));
                }
            });
            helper.getView(R.id.btn_report).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_student_report_red));
        } else {
            helper.getView(R.id.btn_report).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_student_report_gray));
            helper.getView(R.id.btn_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MToast.show("暂时无法查看");
                }
            });
        }

        MyListView myListView = helper.getView(R.id.mlv_report_list);
        // Created with null data; update then supplies this month's week list, with null as its
        // second argument.
        studentReportWeekAdapter = new StudentReportWeekAdapter(mContext,null);
        myListView.setAdapter(studentReportWeekAdapter);
        studentReportWeekAdapter.update(item.getMonth_weeks(), null);
    }
}
