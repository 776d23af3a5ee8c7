/*
 * Binds one student task row: the student's name, a completion line "完成N个任务", and the student's
 * thumbnail loaded into a rounded image with Glide.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.StudentTaskBean;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import java.util.List;

public class StudentTaskAdapter extends BaseQuickAdapter<StudentTaskBean.DataBean, BaseViewHolder> {

    public StudentTaskAdapter() {
        super(R.layout.item_student_task, null);
    }

    public StudentTaskAdapter(int layoutResId, @Nullable List<StudentTaskBean.DataBean> data) {
        super(layoutResId, data);
    }

    public StudentTaskAdapter(@Nullable List<StudentTaskBean.DataBean> data) {
        super(data);
    }

    public StudentTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, StudentTaskBean.DataBean item) {

        // Concatenation always yields a String; a finish count of 5 shows as 完成5个任务.
        helper.setText(R.id.tv_task_name, "" + item.getStudent_name());
        helper.setText(R.id.tv_task_num, "完成" + item.getFinish_num() + "个任务");

        RoundedImageView LoRoundedImageView = helper.getView(R.id.iv_task_icon);

        // Glide's into replaces any image or pending load a recycled row view still holds.
        Glide.with(mContext).load(item.getStudent_thumb()).into(LoRoundedImageView);

    }
}
