/*
 * RecyclerView adapter for the student rows in AddStudentActivity, built on BaseQuickAdapter with
 * the item_edit_class_list layout. convert writes each student's name into the row and hides the
 * row's avatar and delete views.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.EditClassBean;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

import java.util.List;

public class AddStudentListAdapter extends BaseQuickAdapter<EditClassBean.DataBean.StudentListBean, BaseViewHolder> {
    /**
     * Refers to the most recent item passed to convert.
     */
    private EditClassBean.DataBean.StudentListBean courseList;
    private List<EditClassBean.DataBean.StudentListBean> listBean;
    private String class_id;

    public AddStudentListAdapter() {
        // BaseQuickAdapter replaces the null data with an empty list; AddStudentActivity later
        // supplies its rows through setNewData.
        super(R.layout.item_edit_class_list,null);

    }

    public AddStudentListAdapter(int layoutResId, @Nullable List<EditClassBean.DataBean.StudentListBean> data) {
        super(layoutResId, data);
    }

    public AddStudentListAdapter(@Nullable List<EditClassBean.DataBean.StudentListBean> data) {
        super(data);
    }

    public AddStudentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void upDate(String class_id) {
        this.class_id = class_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditClassBean.DataBean.StudentListBean item) {
        this.courseList = item;
        helper.setText(R.id.tv_edit_child_name,item.getStudent_name());
        RoundedImageView roundedImageView = helper.getView(R.id.iv_student_icon);
        TextView tv_delete_student = helper.getView(R.id.tv_delete_student);
        // Both views are hidden on every bind, because the layout includes them and a recycled
        // holder is rebound here.
        roundedImageView.setVisibility(View.GONE);
        tv_delete_student.setVisibility(View.GONE);
    }
}
