/*
 * Shows a course step's picture, loaded with Glide from course_url, and, when the step has an
 * audio track, lets a button play and pause it with a MediaPlayer. The player is created on the
 * first tap. The isPrepared flag records whether the player may be started or paused, and
 * releaseAudio resets the player and the flag together. Leaving the page or pausing the fragment
 * pauses the track. Destroying the view releases the player, so the next view starts with no
 * player and must prepare again.
 */
package com.dalvirix.teacher.ui.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;

import java.io.IOException;

/**
 * Picture page of the course preview (course_type 1): shows the step's picture (course_url). When
 * the step also has an audio track, a button plays and pauses it.
 */
public class PicFragment extends BaseFragment {

    @BindView(R.id.iv_show_preview_course_pic)
    ImageView ivShowPreviewCoursePic;
    @BindView(R.id.iv_show_preview_pic_audio)
    ImageView ivShowPreviewPicAudio;

    private MediaPlayer mediaPlayer;
    /**
     * Set by the prepared callback and cleared by releaseAudio. Start and pause are called only
     * while it is true, because a MediaPlayer must not be started or paused before preparation
     * ends.
     */
    private boolean isPrepared = false;

    @Override
    protected Object getViewOrLayoutId() {
        return R.layout.fragment_pic;
    }

    @Override
    protected void initPicAudioVideo() {
        // The audio button is offered only for steps that have an audio track.
        ivShowPreviewPicAudio.setVisibility(TextUtils.isEmpty(audio) ? View.GONE : View.VISIBLE);
        // The button starts with the not-playing icon; vp_play is the icon shown while the track
        // plays.
        ivShowPreviewPicAudio.setBackgroundResource(R.mipmap.vp_pause);
    }

    @Override
    protected void loadData() {
        Glide.with(this).load(course_url).into(ivShowPreviewCoursePic);
    }

    /**
     * The first tap prepares the track and starts it once ready; later taps pause and resume. Taps
     * while it is still preparing are ignored.
     */
    @OnClick(R.id.iv_show_preview_pic_audio)
    public void onPicAudioClick(View view) {
        if (mediaPlayer == null) {
            prepareAudio();
        } else if (isPrepared) {
            // After the track completes, the player stays prepared but is not playing. A tap here
            // therefore starts it again from the beginning.
            if (mediaPlayer.isPlaying()) {
                pauseAudio();
            } else {
                mediaPlayer.start();
                ivShowPreviewPicAudio.setBackgroundResource(R.mipmap.vp_play);
            }
        }
    }

    private void prepareAudio() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // This is set even when the page is no longer visible, so a later tap can start
                // the already prepared track instead of preparing it again.
                isPrepared = true;
                // The page may have been left while the track was loading.
                if (getUserVisibleHint() && ivShowPreviewPicAudio != null) {
                    mp.start();
                    ivShowPreviewPicAudio.setBackgroundResource(R.mipmap.vp_play);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (ivShowPreviewPicAudio != null) {
                    ivShowPreviewPicAudio.setBackgroundResource(R.mipmap.vp_pause1);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Releasing sets mediaPlayer to null, so the next tap builds and prepares a fresh
                // player. Returning true marks the error as handled, so the completion listener is
                // not called.
                releaseAudio();
                MToast.show("音频播放失败");
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(audio);
            // Preparation runs in the background and playback begins in onPrepared; taps made
            // before then are ignored.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // If setDataSource or prepareAsync fails, the half-built player is dropped the same
            // way as after a playback error, so the next tap tries again.
            releaseAudio();
            MToast.show("音频播放失败");
        }
    }

    private void pauseAudio() {
        if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (ivShowPreviewPicAudio != null) {
                ivShowPreviewPicAudio.setBackgroundResource(R.mipmap.vp_pause);
            }
        }
    }

    private void releaseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared even when there was no player, so the flag never claims a player that does not
        // exist.
        isPrepared = false;
        if (ivShowPreviewPicAudio != null) {
            ivShowPreviewPicAudio.setBackgroundResource(R.mipmap.vp_pause);
        }
    }

    /**
     * Leaving the page in the pager pauses the track.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // This can be called before the view exists; pauseAudio checks the player and the view
            // for null, so it does nothing then.
            pauseAudio();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAudio();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player along with the view, so no track keeps playing once the page's views
        // are gone.
        releaseAudio();
    }

    @Override
    protected String getStepName() {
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
