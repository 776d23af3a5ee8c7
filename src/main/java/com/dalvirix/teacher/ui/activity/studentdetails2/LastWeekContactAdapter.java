/*
 * Fills one list row for each last-week contact task. The name and description go into two text
 * views, and Glide loads the thumbnail and category tag values into two image views.
 * BaseQuickAdapter inflates the layout passed to the constructor and calls convert each time a row
 * is bound.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;

import java.util.List;

public class LastWeekContactAdapter extends BaseQuickAdapter<StudentDetailPagerBean.DataBean.LastWeekBean.ContactListBeanX, BaseViewHolder> {

    public LastWeekContactAdapter(int layoutResId, List<StudentDetailPagerBean.DataBean.LastWeekBean.ContactListBeanX> dataList) {
        super(layoutResId,dataList);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudentDetailPagerBean.DataBean.LastWeekBean.ContactListBeanX item) {
        helper.setText(R.id.tv_show_week_summary_name,item.getTask_name());
        helper.setText(R.id.tv_show_week_summary_content,item.getTask_desc());
        // Glide cancels any earlier load on this recycled ImageView before it starts the new one.
        Glide.with(mContext).load(item.getTask_thumb()).into((ImageView) helper.getView(R.id.iv_show_week_summary_portrait));
        Glide.with(mContext).load(item.getCategory_tag()).into((ImageView)helper.getView(R.id.iv_category_tag));
    }
}
