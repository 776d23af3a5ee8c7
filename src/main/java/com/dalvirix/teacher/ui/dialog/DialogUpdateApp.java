/*
 * A dialog with a picture and a close icon, stretched to full screen width; click handling is left
 * to the caller through the two listener setters. Every constructor passes its arguments on to
 * DialogHuivo and then runs initView, so the views and window size are set once construction
 * returns.
 */
package com.dalvirix.teacher.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;

/**
 * @Describe: 版本更新
 */

public class DialogUpdateApp extends DialogHuivo {
    private RoundedImageView ivAlertPic;
    private ImageView ivAlertClose;

    public DialogUpdateApp(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public DialogUpdateApp(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public DialogUpdateApp(Context context) {
        super(context);
        initView();
    }

    /**
     * When the argument is an Activity, Java picks this overload over the Context one; both do the
     * same here.
     */
    public DialogUpdateApp(Activity context) {
        super(context);
        initView();
    }

    public DialogUpdateApp(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initView();
    }

    public RoundedImageView getAlertPicView() {
        return ivAlertPic;
    }

    public ImageView getAlertClose() {
        return ivAlertClose;
    }

    /**
     * setOnClickListener replaces any listener set earlier on the picture.
     */
    public void setAlertPicListener(View.OnClickListener listener) {
        ivAlertPic.setOnClickListener(listener);
    }

    public void setAlertCloseListener(View.OnClickListener listener) {
        ivAlertClose.setOnClickListener(listener);
    }

    private void initView() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_app, null);

        // mLayoutParams comes from DialogHuivo; it is changed to full width and full opacity and
        // written back to the window before the content view is set.
        mLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mLayoutParams.alpha = 1.0F;
        getWindow().setAttributes(mLayoutParams);

        ivAlertPic = dialogView.findViewById(R.id.iv_alert_pic);
        ivAlertClose = dialogView.findViewById(R.id.iv_alert_close);


        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        setContentView(dialogView);

    }

}
