/*
 * Nothing plays until the first tap on the play button, which builds a MediaPlayer and prepares it
 * asynchronously. isPrepared gates every player call except release. While the track plays,
 * mHandler's self-repeating UPDATE_UI message keeps the seek bar and the current-time text in step
 * with the player. Pausing, completion, a drag on the bar and release each cancel that loop.
 * Hiding the page in the pager or pausing the fragment pauses the track, and destroying the view
 * releases the player, so a recreated page starts again from the first tap.
 */
package com.dalvirix.teacher.ui.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;

import java.io.IOException;
import java.util.Locale;

/**
 * Audio page of the course preview (course_type 2): plays the step's audio (course_url, or the
 * audio value when there is no course_url) with a play / pause button, a seek bar and the
 * current and total time.
 */
public class AudioFragment extends BaseFragment {

    /**
     * Message code of the refresh loop; removeMessages with it cancels any pending tick.
     */
    private static final int UPDATE_UI = 1;

    @BindView(R.id.iv_show_preview_audio_play)
    ImageView ivShowPreviewAudioPlay;
    @BindView(R.id.seekBar_preview_course_audio)
    SeekBar seekBarPreviewCourseAudio;
    @BindView(R.id.tv_show_audio_current_time)
    TextView tvShowAudioCurrentTime;
    @BindView(R.id.tv_show_audio_total_time)
    TextView tvShowAudioTotalTime;

    /**
     * Null until the first tap and again after releaseAudio. isPrepared is true only between
     * onPrepared and release.
     */
    private MediaPlayer mediaPlayer;
    private boolean isPrepared = false;
    private String audioUrl;

    @Override
    protected Object getViewOrLayoutId() {
        return R.layout.fragment_audio;
    }

    @Override
    protected void initPicAudioVideo() {
        // In this class vp_pause is the idle icon and vp_play the playing one.
        ivShowPreviewAudioPlay.setBackgroundResource(R.mipmap.vp_pause);
        seekBarPreviewCourseAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by the handler skips this, because the handler writes the time text
                // itself.
                if (fromUser) {
                    updateTimeText(tvShowAudioCurrentTime, progress);
                }
            }

            // The 500 ms refresh stops while the thumb is dragged, so it cannot pull it back.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mHandler.removeMessages(UPDATE_UI);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Before the player is ready, a drag moves only the thumb.
                if (mediaPlayer != null && isPrepared) {
                    // The bar's max is the duration, so its progress is a position in ms.
                    mediaPlayer.seekTo(seekBar.getProgress());
                    // After a seek while paused, no refresh restarts here; the next startAudio
                    // sends one.
                    if (mediaPlayer.isPlaying()) {
                        mHandler.sendEmptyMessage(UPDATE_UI);
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // A non-empty course_url wins: an empty course_url with audio "a.mp3" plays "a.mp3".
        audioUrl = !TextUtils.isEmpty(course_url) ? course_url : audio;
        updateTimeText(tvShowAudioCurrentTime, 0);
        updateTimeText(tvShowAudioTotalTime, 0);
    }

    /**
     * The first tap prepares the track and starts it once ready; later taps pause and resume
     * (after the end, a tap plays it again from the start). Taps while preparing are ignored.
     */
    @OnClick(R.id.iv_show_preview_audio_play)
    public void onAudioClick(View view) {
        if (mediaPlayer == null) {
            prepareAudio();
        } else if (isPrepared) {
            if (mediaPlayer.isPlaying()) {
                pauseAudio();
            } else {
                startAudio();
            }
        }
    }

    private void prepareAudio() {
        // No player is kept for an empty URL, so every later tap shows the toast again.
        if (TextUtils.isEmpty(audioUrl)) {
            MToast.show("暂无音频");
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                if (seekBarPreviewCourseAudio == null) {
                    return;
                }
                // Using the duration in ms as the max lets progress and seekTo share one unit,
                // e.g. a 125000 ms track gives max 125000.
                seekBarPreviewCourseAudio.setMax(mp.getDuration());
                updateTimeText(tvShowAudioTotalTime, mp.getDuration());
                // The page, or the app, may have been left while the track was loading.
                if (getUserVisibleHint() && isResumed()) {
                    startAudio();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stopping the loop first keeps a late tick from pulling the thumb back from the
                // end; vp_pause1 marks a finished track.
                mHandler.removeMessages(UPDATE_UI);
                if (ivShowPreviewAudioPlay != null) {
                    ivShowPreviewAudioPlay.setBackgroundResource(R.mipmap.vp_pause1);
                    seekBarPreviewCourseAudio.setProgress(seekBarPreviewCourseAudio.getMax());
                    updateTimeText(tvShowAudioCurrentTime, mp.getDuration());
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                releaseAudio();
                MToast.show("音频播放失败");
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener. The player is already released, so the next tap
                // prepares a new one.
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once; the result arrives through onPrepared or onError.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            releaseAudio();
            MToast.show("音频播放失败");
        }
    }

    private void startAudio() {
        mediaPlayer.start();
        ivShowPreviewAudioPlay.setBackgroundResource(R.mipmap.vp_play);
        // Sending the first tick now refreshes the bar at once instead of after 500 ms.
        mHandler.sendEmptyMessage(UPDATE_UI);
    }

    private void pauseAudio() {
        // These checks let the lifecycle callbacks call this in any state, including before the
        // first tap or after release.
        if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mHandler.removeMessages(UPDATE_UI);
            if (ivShowPreviewAudioPlay != null) {
                ivShowPreviewAudioPlay.setBackgroundResource(R.mipmap.vp_pause);
            }
        }
    }

    private void releaseAudio() {
        // Pending ticks go first, so none reads a released player. Setting mediaPlayer to null
        // makes the next tap prepare again.
        mHandler.removeMessages(UPDATE_UI);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPrepared = false;
        if (ivShowPreviewAudioPlay != null) {
            ivShowPreviewAudioPlay.setBackgroundResource(R.mipmap.vp_pause);
        }
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour up, e.g. 125000 gives 02:05.
     */
    private void updateTimeText(TextView textView, int millisecond) {
        if (textView == null) {
            return;
        }
        // Worked example: 3725000 ms gives 3725 s, hh 1, mm 2, ss 5, shown as 01:02:05. Locale.US
        // keeps ASCII digits.
        int second = millisecond / 1000;
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        if (hh != 0) {
            textView.setText(String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss));
        } else {
            textView.setText(String.format(Locale.US, "%02d:%02d", mm, ss));
        }
    }

    /**
     * UPDATE_UI moves the bar and the current time every 500 ms while the track plays.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The tick schedules the next one only while every condition holds, so any failing
            // condition ends the loop.
            if (msg.what == UPDATE_UI && mediaPlayer != null && isPrepared && seekBarPreviewCourseAudio != null) {
                int curPosition = mediaPlayer.getCurrentPosition();
                seekBarPreviewCourseAudio.setProgress(curPosition);
                updateTimeText(tvShowAudioCurrentTime, curPosition);
                mHandler.sendEmptyMessageDelayed(UPDATE_UI, 500);
            }
        }
    };

    /**
     * Leaving the page in the pager pauses the track.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; pauseAudio's null check covers that.
        if (!isVisibleToUser) {
            pauseAudio();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Covers leaving the app while this page is still the visible one.
        pauseAudio();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page whose view the pager recreates starts with no player and needs a new tap.
        releaseAudio();
    }

    @Override
    protected String getStepName() {
        // The step values come straight from the arguments that BaseFragment read.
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
