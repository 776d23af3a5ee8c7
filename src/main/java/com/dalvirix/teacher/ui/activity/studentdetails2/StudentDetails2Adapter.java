/*
 * Renders the activity's TaskSection list. Header rows show their header text, and task rows show
 * the task's name, description, thumbnail and category tag, with both images loaded by Glide.
 */
package com.dalvirix.teacher.ui.activity.studentdetails2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.FinishTasks;

import java.util.List;

public class StudentDetails2Adapter extends BaseSectionQuickAdapter<TaskSection, BaseViewHolder> {

    public StudentDetails2Adapter(int layoutResId, int sectionHeadResId, List<TaskSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TaskSection item) {
        helper.setText(R.id.item_student_head_time, item.header);

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskSection item) {
        // Only task rows reach here, so item.t holds the task, while the header text is unused.
        FinishTasks finishTasks = item.t;
        helper.setText(R.id.tv_show_week_summary_name, finishTasks.getTask_name());
        helper.setText(R.id.tv_show_week_summary_content, finishTasks.getTask_desc());
        Glide.with(mContext)
                .load(finishTasks.getTask_thumb())
                .into((ImageView) helper.getView(R.id.iv_show_week_summary_portrait));
        Glide.with(mContext)
                .load(finishTasks.getCategory_tag())
                .into((ImageView) helper.getView(R.id.iv_category_tag));
    }
}
