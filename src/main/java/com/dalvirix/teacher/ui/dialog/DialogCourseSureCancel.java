package com.dalvirix.teacher.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvirix.teacher.R;

/**
 * @Describe: 课程 / 班级操作的确认弹框
 */

public class DialogCourseSureCancel extends DialogHuivo {
    /**
     * Same shape as DialogSureCancel, laid out with a highlighted sure button. Callers fill in the
     * texts through the getters and set both click listeners.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSure;
    private TextView tvCancel;

    public DialogCourseSureCancel(Context context) {
        super(context);
        initView();
    }

    public TextView getTitleView() {
        return tvTitle;
    }

    public TextView getContentView() {
        return tvContent;
    }

    public TextView getSureView() {
        return tvSure;
    }

    public TextView getCancelView() {
        return tvCancel;
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_course_sure_cancel, null);

        tvTitle = dialogView.findViewById(R.id.tv_dialog_course_title);
        tvContent = dialogView.findViewById(R.id.tv_dialog_course_content);
        tvSure = dialogView.findViewById(R.id.tv_dialog_course_sure);
        tvCancel = dialogView.findViewById(R.id.tv_dialog_course_cancel);

        setCanceledOnTouchOutside(false);
        setContentView(dialogView);
    }
}
