/*
 * A loading dialog that shows an image spinning about its centre with a text label beneath or
 * beside it. The constructor inflates the layout and builds the rotation. showRefresh restarts the
 * rotation and shows the dialog, and hideRefresh cancels the rotation and closes the dialog. The
 * getters hand out the image and label so callers can change them.
 */
package com.dalvirix.teacher.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirix.teacher.R;

/**
 * @Describe: 刷新控件
 */

public class DialogRefreshProgressBar extends DialogHuivo {
    private ImageView ivShowRotatePic;
    private TextView tvShowLoading;

    private Animation myAlphaAnimation;

    public DialogRefreshProgressBar(Activity context) {
        super(context);
        initView();
    }

    public ImageView getCircularPb() {
        return ivShowRotatePic;
    }

    public TextView getCircularLoadingText() {
        return tvShowLoading;
    }

    private void initView() {

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_refresh_progressbar, null);

        ivShowRotatePic = dialogView.findViewById(R.id.iv_show_rotate_pic);
        tvShowLoading = dialogView.findViewById(R.id.tv_show_loading);

        setContentView(dialogView);

        startRotateAnimation();

    }

    private void startRotateAnimation() {
        // One full turn, pivoting at half the view's own width and height, which is its centre.
        myAlphaAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // A repeat count of 100 plays 101 turns of 1000 ms each, so the spin lasts about 101
        // seconds and then stops.
        myAlphaAnimation.setRepeatCount(100);
        myAlphaAnimation.setDuration(1000);
        // A linear interpolator keeps the speed constant, so there is no slowdown where one turn
        // meets the next.
        myAlphaAnimation.setInterpolator(new LinearInterpolator());
        myAlphaAnimation.start();
        ivShowRotatePic.setAnimation(myAlphaAnimation);
    }

    public void showRefresh() {
        if (myAlphaAnimation != null) {
            myAlphaAnimation.start();
        }
        show();
    }

    public void hideRefresh() {
        // Cancels only an animation that has begun.
        if (myAlphaAnimation != null && myAlphaAnimation.hasStarted()) {
            myAlphaAnimation.cancel();
        }
        dismiss();
        // Dialog.cancel() also calls any OnCancelListener registered on the dialog.
        cancel();
    }
}
