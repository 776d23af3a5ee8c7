/*
 * Binds this-week homework items into list rows with the same view ids as the other week adapters.
 * The task name and description fill two text views, and two Glide loads fill the portrait and
 * category-tag images. The layout comes from the constructor, and convert runs on every bind or
 * reuse.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;

import java.util.List;

public class ThisWeekHomeworkAdapter extends BaseQuickAdapter<StudentDetailPagerBean.DataBean.ThisWeekBean.HomeworkListBean, BaseViewHolder> {

    public ThisWeekHomeworkAdapter(int layoutResId, List<StudentDetailPagerBean.DataBean.ThisWeekBean.HomeworkListBean> dataList) {
        super(layoutResId,dataList);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudentDetailPagerBean.DataBean.ThisWeekBean.HomeworkListBean item) {
        helper.setText(R.id.tv_show_week_summary_name,item.getTask_name());   //作业的名字
        helper.setText(R.id.tv_show_week_summary_content,item.getTask_desc());  //作业的详细信息
        Glide.with(mContext).load(item.getTask_thumb()).into((ImageView) helper.getView(R.id.iv_show_week_summary_portrait));
        // The category tag value is handed to Glide as is, like the thumbnail above.
        Glide.with(mContext).load(item.getCategory_tag()).into((ImageView)helper.getView(R.id.iv_category_tag));
    }
}
