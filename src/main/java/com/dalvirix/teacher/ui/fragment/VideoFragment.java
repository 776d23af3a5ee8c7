/*
 * Plays a course video in a fragment and layers touch controls over it. loadData sets the video
 * URI and caches the audio manager and screen size, and initPicAudioVideo then wires the player,
 * seek bar and touch listeners. Each move event of a drag on the video is classified as a vertical
 * swipe or a horizontal swipe. A vertical swipe changes brightness on the left half of the screen
 * or music volume on the right, and a horizontal swipe seeks; each shows a percentage or a time in
 * the dialog manager. mHandler runs a 500 ms loop that syncs the time labels and seek bar, and a
 * delayed message that hides the control bar.
 */
package com.dalvirix.teacher.ui.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.dialog.DialogVideoViewManager;
import com.dalvirix.teacher.ui.view.PreviewCourseVideoView;

public class VideoFragment extends BaseFragment {

    /**
     * Message codes for mHandler: UPDATE_UI refreshes the time labels and seek bar and reposts
     * itself, and UPDATE_CONTROLER hides the control bar.
     */
    private static final int UPDATE_UI = 1;
    private static final int UPDATE_CONTROLER = 2;
    @BindView(R.id.tv_show_current_time)
    TextView tvShowCurrentTime;
    @BindView(R.id.tv_show_total_time)
    TextView tvShowTotalTime;
    @BindView(R.id.ll_show_controler_time)
    LinearLayout llShowControlerTime;
    @BindView(R.id.rl_control_tool)
    RelativeLayout rlControlTool;
    @BindView(R.id.vv_show_preview_course_video)
    PreviewCourseVideoView videoPlayer;
    @BindView(R.id.seekBar_preview_course_video)
    SeekBar previewVideoSeekBar;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.operation_bg)
    ImageView operationBg;
    @BindView(R.id.voice_num)
    ImageView voiceNum;
    @BindView(R.id.framLayout)
    FrameLayout framLayout;

    /**
     * 是否滑动播放进度
     */
    private boolean isSeekTo = false;

    /**
     * 设置临界值，用于判断上下滑动还是左右滑动
     */
    private int criticalValue = 20;

    /**
     * 显示音量、亮度、进度调节的dialog
     */
    private DialogVideoViewManager dialogManager;

    private AudioManager audioManager; // 系统声音管理器

    private int screen_width;   //屏幕宽度
    private int screen_height;   //屏幕高度
    /**
     * Brightness on the window's 0..1 scale; changeBrightness reloads it from the window before
     * each change, so it only carries the last value written.
     */
    private float screenBrightness; //屏幕亮度

    private boolean isAdjust = false; // 是否进行音量|亮度调节

    /**
     * 记录上次的位置, 用于后续相对移动
     */
    float lastX = 0;
    /**
     * Both are overwritten on every move event, so each delta is measured from the previous event
     * rather than from where the finger went down, and the criticalValue test applies to that
     * single step.
     */
    float lastY = 0;

    @Override
    protected Object getViewOrLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void loadData() {
        dialogManager = new DialogVideoViewManager(getActivity());
        videoPlayer.setVideoURI(Uri.parse(course_url));
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The gesture handlers divide finger travel by these sizes to turn pixels into fractions
        // of the screen.
        screen_width = getResources().getDisplayMetrics().widthPixels;
        screen_height = getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void initPicAudioVideo() {
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });

        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // setBackground exists only from API 16, so on older devices the icon is left
                // unchanged.
                if (Build.VERSION.SDK_INT >= 16) {
                    ivPause.setBackground(getResources().getDrawable(R.mipmap.vp_pause1));
                }
            }
        });

        previewVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 视频当前播放的具体时间, 单位是ms
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 触发时, 去掉更新
                mHandler.removeMessages(UPDATE_UI);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 拖拽停止后, 跳到指定位置播放, 继续更新
                int pos = previewVideoSeekBar.getProgress();
                // The UPDATE_UI handler sets the seek bar's max to the duration in ms, so progress
                // is already a position in ms and goes straight to seekTo; sending UPDATE_UI then
                // restarts the refresh loop.
                videoPlayer.seekTo(pos);
                mHandler.sendEmptyMessage(UPDATE_UI);
            }
        });

        videoPlayer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Every touch-down toggles the control bar; showing it also queues
                        // UPDATE_CONTROLER to hide it after 5 s. Storing the down point gives the
                        // first move event a base.
                        if (rlControlTool.getVisibility() == View.GONE) {
                            rlControlTool.setVisibility(View.VISIBLE);
                            mHandler.sendEmptyMessageDelayed(UPDATE_CONTROLER, 5000);
                        } else {
                            rlControlTool.setVisibility(View.GONE);
                        }
                        lastX = x;
                        lastY = y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Both axes over criticalValue picks the larger one, and a mostly
                        // horizontal diagonal clears both flags. Only vertical over picks adjust,
                        // and only horizontal over picks seek. If neither branch matches,
                        // including an axis exactly at criticalValue, the flags keep their
                        // previous values, so a slow continuation of a swipe still acts. Example:
                        // a step of (30, 5) sets isSeekTo, and (25, 40) sets isAdjust.
                        float deltaX = x - lastX;
                        float deltaY = y - lastY;
                        float absDetlaX = Math.abs(deltaX);
                        float absDetlaY = Math.abs(deltaY);
                        // 确认进行动作
                        if (absDetlaX > criticalValue && absDetlaY > criticalValue) {
                            // 根据x, y变化判断滑动方向
                            if (absDetlaX < absDetlaY) {
                                isAdjust = true;
                                isSeekTo = false;
                            } else {
                                isAdjust = false;
                                isSeekTo = false;
                            }
                        } else if (absDetlaX < criticalValue && absDetlaY > criticalValue) {
                            isAdjust = true;
                            isSeekTo = false;
                        } else if (absDetlaX > criticalValue && absDetlaY < criticalValue) {
                            isAdjust = false;
                            isSeekTo = true;
                        }

                        if (isAdjust) {
                            if (!dialogManager.isShowing()) {
                                dialogManager.showRecordingDialog();
                            }
                            // Passing -deltaY makes an upward finger move (y shrinking) positive,
                            // which raises the level.
                            if (x < (screen_width / 2)) {
                                changeBrightness(-deltaY);
                            } else {
                                changeVolume(-deltaY);
                            }
                        }
                        if (isSeekTo) {
                            if (!dialogManager.isShowing()) {
                                dialogManager.showRecordingDialog();
                            }
                            // 滑动播放内容, 只判断x
                            changeVideoViewPosition(deltaX);
                        }
                        lastX = x;
                        lastY = y;
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // 抬起时关闭提示框并重置滑动状态
                        dialogManager.dimissDialog();
                        isAdjust = false;
                        isSeekTo = false;
                        lastX = 0;
                        lastY = 0;
                        break;
                }
                // Returning true consumes the whole event stream, so move and up events keep
                // arriving here and the view's own onTouchEvent does not run.
                return true;
            }
        });
    }

    /**
     * 改变视频进度
     */
    private void changeVideoViewPosition(float deltaX) {
        // 相对移动, 在画面的一半位置处滑动完, 应该播放一半的内容
        // 需要 屏幕的宽(screen_width), 视频总共的长度(videoPlayer.getDuration())
        final int max = videoPlayer.getDuration();
        final int cur = videoPlayer.getCurrentPosition();

        // Example: deltaX 100, screen_width 1920 and a duration of 600000 ms give 100 / 1920 *
        // 600000 = 31250 ms.
        final int index = (int) (deltaX / screen_width * max);

        // A negative target is clamped to 0, e.g. cur 10000 with index -31250 seeks to 0.
        int pos = cur + index < 0 ? 0 : cur + index;
        videoPlayer.seekTo(pos);

        // Same hh:mm:ss or mm:ss formatting as updateAndFormatTimeText, used here for the dialog
        // text.
        final int second = pos / 1000;

        String timeText;

        final int hh = second / 3600;
        final int mm = second % 3600 / 60;
        final int ss = second % 60;
        // 一小时
        if (hh != 0) {
            timeText = String.format("%02d:%02d:%02d", hh, mm, ss);
        } else {
            timeText = String.format("%02d:%02d", mm, ss);
        }


        // The sign of this single step picks the forward or backward dialog; a zero step counts as
        // backward.
        if (deltaX > 0) {
            dialogManager.showSeekDialog(timeText);
        } else {
            dialogManager.showBackDialog(timeText);
        }
    }

    /**
     * 改变音量大小
     */
    private void changeVolume(float value) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Finger travel is scaled by screen height and tripled, so a third of the screen height
        // spans the whole range. Example: value 64 on a 1920 px screen with max 15 gives 64 / 1920
        // * 15 * 3 = 1.5, truncated to 1 step. Steps under one unit truncate to 0 and change
        // nothing. A negative total is clamped to 0.
        final int index = (int) (value / screen_height * max * 3);

        final int volume = current + index < 0 ? 0 : current + index;
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        float xx = (volume / (float) max);
        // Rounds to two decimals through a US-locale string so the decimal point parses back, then
        // shows a percentage capped at 100.
        xx = Float.parseFloat(String.format(Locale.US, "%.2f", xx));

        int radio = (int) (xx * 100);
        if (radio > 100) {
            radio = 100;
        }
        dialogManager.showVolumeDialog(radio + "%");

    }

    /**
     * 修改屏幕亮度
     */
    private void changeBrightness(float value) {
        Window vWindow = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = vWindow.getAttributes();
        // Read back from the window each time so changes accumulate. A negative value, which means
        // no override, is replaced by the current system brightness.
        screenBrightness = layoutParams.screenBrightness;
        if (screenBrightness < 0) {
            // The system setting uses a 0..255 scale and is divided down to 0..1; 255 is the
            // default when the setting cannot be read.
            screenBrightness = Settings.System.getInt(getActivity().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
        }

        // A swipe of the full screen height changes brightness by 1.0, e.g. value 192 on a 1920 px
        // screen adds 0.1; the result is then clamped to 0.01..1.
        float index = value / (float) screen_height;
        screenBrightness += index;

        if (screenBrightness > 1f) {
            screenBrightness = 1f;
        }
        if (screenBrightness < 0.01f) {
            screenBrightness = 0.01f;
        }
        layoutParams.screenBrightness = screenBrightness;
        // Writing the params back applies the brightness to this window only, not to the system
        // setting.
        getActivity().getWindow().setAttributes(layoutParams);

        float xx = screenBrightness / 1f;
        xx = Float.parseFloat(String.format(Locale.US, "%.2f", xx));

        int radio = (int) (xx * 100);
        dialogManager.showBrightnessDialog(radio + "%");
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour on; e.g. 3725000 ms gives 3725 s
     * and "01:02:05", while 125000 ms gives "02:05".
     */
    private void updateAndFormatTimeText(TextView textView, int millisecond) {
        final String timeText;

        final int second = millisecond / 1000;

        final int hh = second / 3600;
        final int mm = second % 3600 / 60;
        final int ss = second % 60;

        // 一小时
        if (hh != 0) {
            timeText = String.format("%02d:%02d:%02d", hh, mm, ss);
        } else {
            timeText = String.format("%02d:%02d", mm, ss);
        }

        // 显示
        textView.setText(timeText);
    }


    @OnClick(R.id.iv_pause)
    public void onVideoClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pause:
                // Pausing swaps the icon and stops the refresh loop.
                if (videoPlayer.isPlaying()) {    // 在完成时重播, 在播放时暂停
                    if (Build.VERSION.SDK_INT >= 16) {
                        ivPause.setBackground(getResources().getDrawable(R.mipmap.vp_pause));

                    }
                    videoPlayer.pause();
                    mHandler.removeMessages(UPDATE_UI);

                } else {
                    // Starting clears the control bar background, reveals the time labels and seek
                    // bar, starts the refresh loop and queues hiding the control bar after 5 s.
                    if (Build.VERSION.SDK_INT >= 16) {
                        rlControlTool.setBackground(null);
                    }
                    llShowControlerTime.setVisibility(View.VISIBLE);
                    previewVideoSeekBar.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= 16) {
                        ivPause.setBackground(getResources().getDrawable(R.mipmap.vp_play));
                    }
                    videoPlayer.start();
                    mHandler.sendEmptyMessage(UPDATE_UI);
                    mHandler.sendEmptyMessageDelayed(UPDATE_CONTROLER, 5000);
                }
                break;
        }
    }

    /**
     * A Handler built without a Looper uses the looper of the thread that creates the fragment; it
     * processes both message codes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_UI) {


                int totalLength = videoPlayer.getDuration();
                int curPosition = videoPlayer.getCurrentPosition();

                // 同步文字
                updateAndFormatTimeText(tvShowTotalTime, totalLength);
                updateAndFormatTimeText(tvShowCurrentTime, curPosition);

                // 同步进度条
                previewVideoSeekBar.setMax(totalLength);
                previewVideoSeekBar.setProgress(curPosition);

                // Reposting keeps the loop alive every 500 ms; only the removeMessages calls
                // elsewhere stop it.
                mHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
            } else if (msg.what == UPDATE_CONTROLER) {
                if (rlControlTool.getVisibility() == View.VISIBLE) {
                    rlControlTool.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // 在切换页面之后暂停播放, 需要重置图标, 和视频播放状态, 停止进度更新
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                if (Build.VERSION.SDK_INT >= 16) {
                    ivPause.setBackground(getResources().getDrawable(R.mipmap.vp_pause));
                }
                videoPlayer.pause();
                mHandler.removeMessages(UPDATE_UI);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the refresh loop so the handler stops updating views while the fragment is
        // stopped.
        mHandler.removeMessages(UPDATE_UI);
    }

    @Override
    protected String getStepName() {
        // These step getters return fields inherited from BaseFragment.
        return step_name;
    }

    @Override
    protected String getStepValue() {
        return step_value;
    }

    @Override
    protected String getStepDesc() {
        return step_desc;
    }
}
