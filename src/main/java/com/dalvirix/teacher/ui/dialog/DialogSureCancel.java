package com.dalvirix.teacher.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvirix.teacher.R;

/**
 * @Describe: 确认 / 取消 通用弹框
 */

public class DialogSureCancel extends DialogHuivo {
    /**
     * Title, message and two buttons. The dialog wires up no click handling itself: callers set
     * listeners on the sure and cancel views and close it with cancel().
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSure;
    private TextView tvCancel;

    public DialogSureCancel(Context context) {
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

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * Only the label changes; the sure button keeps whatever listener the caller set.
     */
    public void setSure(String sure) {
        tvSure.setText(sure);
    }

    public void setCancel(String cancel) {
        tvCancel.setText(cancel);
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_cancel, null);

        tvTitle = dialogView.findViewById(R.id.tv_dialog_sure_cancel_title);
        tvContent = dialogView.findViewById(R.id.tv_dialog_sure_cancel_content);
        tvSure = dialogView.findViewById(R.id.tv_dialog_sure_cancel_sure);
        tvCancel = dialogView.findViewById(R.id.tv_dialog_sure_cancel_cancel);

        // A tap outside does not close it, so the user has to answer with one of the buttons or
        // the back key.
        setCanceledOnTouchOutside(false);
        setContentView(dialogView);
    }
}
