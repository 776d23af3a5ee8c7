package com.dalvirix.teacher.common.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

/**
 * 语音播放: one MediaPlayer for the whole app, for voice messages (URLs) and fresh recordings
 * (file paths).
 * <ul>
 * <li>play(url, anim[, listener]) starts the sound; a sound that was playing stops first. Playing
 * the sound that is playing now stops it (tap again to stop).</li>
 * <li>The anim view animates while the sound plays; the listener hears onStart when it starts,
 * onPause(progress %, false) when paused, onPause(100, true) when it has ended, and the streaming
 * buffer progress.</li>
 * <li>pausePlay() / continuePlay() pause and resume (e.g. when the screen goes to the background);
 * destory() stops and releases everything.</li>
 * </ul>
 * Call it from the main thread.
 */
public class PlayEngine {
    private static final String TAG = "PlayEngine";

    /**
     * 播放状态回调
     */
    public interface PlayListener {
        /**
         * @param isFromCache true when the sound is a local file rather than a URL
         */
        void onStart(boolean isFromCache);

        /**
         * @param prograss   how far it played, in percent
         * @param isComplete true when the sound has ended (or failed), false when only paused
         */
        void onPause(int prograss, boolean isComplete);

        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    /**
     * 播放动画 (e.g. VoiceImageView)
     */
    public interface AnimInterface {
        void startAnim();

        void stopAnim();
    }

    private static MediaPlayer player;
    private static String currentUrl;
    private static AnimInterface currentAnim;
    private static PlayListener currentListener;
    // paused by pausePlay(), can continue
    private static boolean paused;

    public static void play(String url, AnimInterface anim) {
        play(url, anim, null);
    }

    public static void play(String url, AnimInterface anim, PlayListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (player != null && !paused && url.equals(currentUrl)) {
            // the same sound again: stop it
            stopCurrent(false);
            return;
        }
        stopCurrent(false);

        currentUrl = url;
        currentAnim = anim;
        currentListener = listener;
        paused = false;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer prepared) {
                if (prepared != player) {
                    return;
                }
                prepared.start();
                if (currentAnim != null) {
                    currentAnim.startAnim();
                }
                if (currentListener != null) {
                    currentListener.onStart(isLocal(currentUrl));
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer completed) {
                if (completed == player) {
                    stopCurrent(true);
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer failed, int what, int extra) {
                Log.e(TAG, "play error " + what + "/" + extra + ": " + currentUrl);
                if (failed == player) {
                    stopCurrent(true);
                }
                return true;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer buffering, int percent) {
                if (buffering == player && currentListener != null) {
                    currentListener.onBufferingUpdate(buffering, percent);
                }
            }
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            stopCurrent(true);
        }
    }

    /**
     * 暂停 the sound that is playing; continuePlay() resumes it.
     */
    public static void pausePlay() {
        if (player == null || paused) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.pause();
                paused = true;
                if (currentAnim != null) {
                    currentAnim.stopAnim();
                }
                if (currentListener != null) {
                    currentListener.onPause(progress(player), false);
                }
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "pause", e);
        }
    }

    /**
     * 继续播放 a sound paused by pausePlay(). Returns whether one was resumed.
     */
    public static boolean continuePlay() {
        if (player == null || !paused) {
            return false;
        }
        try {
            player.start();
        } catch (IllegalStateException e) {
            Log.e(TAG, "continue", e);
            stopCurrent(true);
            return false;
        }
        paused = false;
        if (currentAnim != null) {
            currentAnim.startAnim();
        }
        if (currentListener != null) {
            currentListener.onStart(isLocal(currentUrl));
        }
        return true;
    }

    /**
     * 停止并释放
     */
    public static void destory() {
        stopCurrent(false);
    }

    /**
     * Stops and releases the player and stops the animation. With ended, the listener hears
     * onPause(100, true).
     */
    private static void stopCurrent(boolean ended) {
        MediaPlayer mp = player;
        AnimInterface anim = currentAnim;
        PlayListener listener = currentListener;
        player = null;
        currentUrl = null;
        currentAnim = null;
        currentListener = null;
        paused = false;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mp.release();
        }
        if (anim != null) {
            anim.stopAnim();
        }
        if (ended && listener != null) {
            listener.onPause(100, true);
        }
    }

    private static int progress(MediaPlayer mp) {
        int duration = mp.getDuration();
        return duration > 0 ? (int) (mp.getCurrentPosition() * 100L / duration) : 0;
    }

    private static boolean isLocal(String url) {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }
}
