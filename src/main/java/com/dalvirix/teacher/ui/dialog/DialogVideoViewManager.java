package com.dalvirix.teacher.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirix.teacher.R;

/**
 * @Describe: 视频预览手势提示框（快进、快退、音量、亮度）
 */

public class DialogVideoViewManager {
    /**
     * One small floating box in the middle of the screen. showRecordingDialog opens it when a drag
     * starts, the show*Dialog methods change its icon and text while the drag goes on, and
     * dimissDialog closes it when the finger lifts.
     */
    private Context mContext;
    private Dialog mDialog;
    private ImageView ivIcon;
    private TextView tvText;

    public DialogVideoViewManager(Context context) {
        this.mContext = context;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void showRecordingDialog() {
        ensureDialog();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dimissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * @param time the position being moved to, already formatted, e.g. "02:05"
     */
    public void showSeekDialog(String time) {
        updateContent(android.R.drawable.ic_media_ff, time);
    }

    public void showBackDialog(String time) {
        updateContent(android.R.drawable.ic_media_rew, time);
    }

    /**
     * @param percent the new level as text, e.g. "47%"
     */
    public void showVolumeDialog(String percent) {
        updateContent(android.R.drawable.ic_lock_silent_mode_off,
                mContext.getString(R.string.video_gesture_volume, percent));
    }

    /**
     * The brightness box has no icon, only its label.
     */
    public void showBrightnessDialog(String percent) {
        updateContent(0, mContext.getString(R.string.video_gesture_brightness, percent));
    }

    private void updateContent(int iconRes, String text) {
        ensureDialog();
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        tvText.setText(text);
    }

    private void ensureDialog() {
        if (mDialog != null) {
            return;
        }
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_view_manager, null);
        ivIcon = view.findViewById(R.id.iv_video_gesture_icon);
        tvText = view.findViewById(R.id.tv_video_gesture_text);
        mDialog.setContentView(view);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The box must not take the touches of the drag that opened it, nor dim the video.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
