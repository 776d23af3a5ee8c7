/*
 * Shows a launch splash screen that, when a cached background image and audio clip are found on
 * external storage, displays the image, plays the audio with a seconds countdown and a skip
 * button, then opens the main or landing screen. onCreate has applyResource post one or two of
 * three runnables on a Handler, depending on which cached files are usable. Every schedule it
 * makes ends in a downloadResource call, which fetches the latest guide data and refreshes the
 * cached files for the next launch. The screen is left through jumpIt, skipIt, the timer's
 * onFinish or the player's onCompletion; skipIt and onCompletion share an isFinishing guard.
 * onPause and onResume keep the player and the countdown in step through mediaPlayer, timeCount
 * and currentCountDownTime.
 */
package com.dalvirix.teacher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CheckSchoolBean;
import com.dalvirix.teacher.bean.TeacherGuideBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.PrefHelper;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.util.DownLoaderTask;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * audioRunnable registers this activity as the player's completion listener, so onCompletion runs
 * when the launch audio ends.
 */
public class AdvertisementActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {
    @BindView(R.id.tv_show_skip_time)
    TextView tvShowSkipTime;
    @BindView(R.id.ll_skip_it)
    LinearLayout llSkipIt;
    @BindView(R.id.iv_show_splash_bg)
    ImageView ivShowSplashBg;
    @BindView(R.id.tv_show_welcome_children_hint)
    TextView tvShowWelcomeHint;
    @BindView(R.id.rl_show_ads_bottom)
    RelativeLayout rlShowAdsBottom;
    @BindView(R.id.rl_show_ads_default)
    RelativeLayout rlShowAdsDefault;
    private final String TAG = getClass().getSimpleName();
    private MediaPlayer mediaPlayer;
    /**
     * Set on the first onPause and never cleared. onResume rebuilds the countdown only once this
     * is true, so the first onResume after creation leaves the timer alone.
     */
    private boolean isAlreadOnPause = false;
    /**
     * Milliseconds left at the last onTick. onResume restarts the countdown from this value,
     * because a cancelled CountDownTimer cannot be resumed.
     */
    private long currentCountDownTime;
    /**
     * A new instance is built on each resume after a pause; skipIt, onPause and onDestroy cancel
     * whichever instance is current.
     */
    private TimeCount timeCount;
    /**
     * Runs the delayed runnables chosen by applyResource. onDestroy removes all three so that none
     * runs after the screen is gone.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before applyResource, which posts on it. Built on the main thread, so the posted
        // runnables also run there and can change views.
        mHandler = new Handler();
        applyResource();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_advertisement);
    }

    /**
     * Path used when no usable cached audio exists. It refreshes the cached files for next time
     * and leaves at once through jumpIt, without waiting for the download.
     */
    private Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            downloadResource();
            jumpIt();
        }
    };
    /**
     * Plays the cached launch audio and starts a countdown as long as the clip; the skip button
     * appears only after playback has started. If setting up the player throws IOException, the
     * player is released and the screen moves on through jumpIt, as if no audio were cached.
     */
    private Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String localLaunchBgFile = "/mnt/sdcard/Android/data/"
                        + getApplication().getPackageName()
                        + "/" + PrefHelper.getLaunchBgName();
                String localLaunchAudioFile = "/mnt/sdcard/Android/data/"
                        + getApplication().getPackageName()
                        + "/" + PrefHelper.getLaunchAudioName();

                // Swaps the default splash layout for the ad layout. backgroundRunnable does the
                // same, so it makes no difference which of the two runs first.
                rlShowAdsDefault.setVisibility(View.GONE);
                rlShowAdsBottom.setVisibility(View.VISIBLE);

                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(AdvertisementActivity.this);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(localLaunchAudioFile);
                // prepare() is synchronous here, so getDuration below already returns the clip
                // length in milliseconds.
                mediaPlayer.prepare();
                mediaPlayer.start();

                // Ticks once per second for the clip's length. For example, a 5000 ms clip counts
                // down from 5, and onFinish calls skipIt, which does nothing if onCompletion has
                // already left.
                timeCount = new TimeCount(mediaPlayer.getDuration(), 1000);
                timeCount.start();

                downloadResource();
                llSkipIt.setVisibility(View.VISIBLE);
            } catch (IOException e) {
                e.printStackTrace();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                downloadResource();
                jumpIt();
            }
        }
    };
    /**
     * Loads the cached background image into the splash view with Glide. It never navigates, so
     * leaving depends on the audioRunnable or downloadRunnable posted alongside it.
     */
    private Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            String localLaunchBg = "/mnt/sdcard/Android/data/"
                    + getApplication().getPackageName()
                    + "/" + PrefHelper.getLaunchBgName();
            String localLaunchAudioFile = "/mnt/sdcard/Android/data/"
                    + getApplication().getPackageName()
                    + "/" + PrefHelper.getLaunchAudioName();

            Glide.with(AdvertisementActivity.this).load(localLaunchBg).into(ivShowSplashBg);

            rlShowAdsDefault.setVisibility(View.GONE);
            rlShowAdsBottom.setVisibility(View.VISIBLE);
        }
    };

    /**
     * A cached file counts as usable only if it exists and is larger than 4096 bytes. Image and
     * audio usable: image and audio both run after 1 s. Image only: image after 1 s, then download
     * and leave after 2 s. No usable image: download and leave after 1 s, even if audio is cached.
     * Any exception falls back to that last case.
     */
    private void applyResource() {
        try {
            String localLaunchBg = "/mnt/sdcard/Android/data/"
                    + getApplication().getPackageName()
                    + "/" + PrefHelper.getLaunchBgName();
            String localLaunchAudioFile = "/mnt/sdcard/Android/data/"
                    + getApplication().getPackageName()
                    + "/" + PrefHelper.getLaunchAudioName();
            if (new File(localLaunchBg).exists() && new File(localLaunchBg).length() > 4096) {
                mHandler.postDelayed(backgroundRunnable, 1000);
                if (new File(localLaunchAudioFile).exists() && new File(localLaunchAudioFile).length() > 4096) {
                    mHandler.postDelayed(audioRunnable, 1000);
                } else {
                    mHandler.postDelayed(downloadRunnable, 2000);
                }
            } else {
                mHandler.postDelayed(downloadRunnable, 1000);
            }
        } catch (Exception e) {
            mHandler.postDelayed(downloadRunnable, 1000);
            e.printStackTrace();
        }
    }

    /**
     * 跳转
     */
    private void jumpIt() {
        // TextUtils.isEmpty covers both null and an empty token. Either means no logged-in user,
        // so the landing screen opens directly; otherwise the school check decides.
        if (TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()) || TextUtils.equals(SaveUserInfo.getInstance().getUserInfo().getVerify_token(), "")) {
            startActivity(new Intent(this, LandingActivity.class));
            finish();
        } else {
            checkSchool();
        }
    }

    /**
     * Asks the server whether the stored login is still valid. Code 15 clears the saved user and
     * opens the landing screen; any other code opens the main screen. A null body or a failed
     * request navigates nowhere, and a failure only shows a toast.
     */
    private void checkSchool() {
        RetrofitClient.createApi().check().enqueue(new Callback<CheckSchoolBean>() {
            @Override
            public void onResponse(Call<CheckSchoolBean> call, Response<CheckSchoolBean> response) {
                CheckSchoolBean user = response.body();
                if (user != null) {
                    if (user.getCode() == 15) {
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(AdvertisementActivity.this, LandingActivity.class));
                        finish();
                    } else {
                        MainActivity.createIntent(AdvertisementActivity.this);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckSchoolBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * 请求提醒
     */
    private void downloadResource() {
        // Fetches the teacher guide and uses only the first remind entry to update the cached
        // launch audio and background. Each file name is the text after the last '/', e.g. a URL
        // ending in '/a/launch.mp3' gives 'launch.mp3'. When that name differs from the stored
        // one, the old file is deleted and the new name saved, so the next applyResource looks for
        // the new file. A download starts whenever a URL with a '/' is present, even when the name
        // is unchanged.
        RetrofitClient.createApi().teacherGuide().enqueue(new Callback<TeacherGuideBean>() {
            @Override
            public void onResponse(Call<TeacherGuideBean> call, Response<TeacherGuideBean> response) {
                TeacherGuideBean parentGuideBean = response.body();
                if (parentGuideBean != null) {
                    // Only status 1 together with code 0 counts as success; any other pair shows
                    // the code and the message in a toast.
                    if (parentGuideBean.getStatus() == 1 && parentGuideBean.getCode() == 0) {
                        List<TeacherGuideBean.DataBean.RemindBean> remind = parentGuideBean.getData().getRemind();
                        if (remind != null && remind.size() > 0) {
                            String backgroundUrl = remind.get(0).getBackground();
                            String audioUrl = remind.get(0).getAudio();
                            // 音频下载
                            if (!TextUtils.isEmpty(audioUrl) && audioUrl.contains("/")) {
                                String[] split = audioUrl.split("/");                                                                 // 音频名记录
                                String newLaunchAudioName = split[split.length - 1];
                                String oldLaunchAudioName = PrefHelper.getLaunchAudioName();
                                if (!TextUtils.isEmpty(newLaunchAudioName) && !TextUtils.equals(newLaunchAudioName, oldLaunchAudioName)) {
                                    // 本地存在文件,且存在新文件
                                    String oldLaunchUrl = "/mnt/sdcard/Android/data/"
                                            + AdvertisementActivity.this.getApplication().getPackageName()
                                            + "/" + oldLaunchAudioName;
                                    File file = new File(oldLaunchUrl);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    PrefHelper.setLaunchAudioName(newLaunchAudioName);
                                } else if (TextUtils.isEmpty(oldLaunchAudioName)) { // 本地不存在文件,刷新存储
                                    PrefHelper.setLaunchAudioName(newLaunchAudioName);
                                }
                                doDownLoadWork(audioUrl);
                            } else if (TextUtils.isEmpty(audioUrl)) {                                     //  处理新文件不存在,本地存在的情况(问题: 新返回空,本地有旧文件存在,清理掉)
                                String oldLaunchAudioName = PrefHelper.getLaunchAudioName();
                                String oldLaunchUrl = "/mnt/sdcard/Android/data/"
                                        + AdvertisementActivity.this.getApplication().getPackageName()
                                        + "/" + oldLaunchAudioName;
                                File file = new File(oldLaunchUrl);
                                if (file.exists()) {
                                    file.delete();
                                }
                                PrefHelper.setLaunchAudioName("");
                            }
                            // 图片地址下载
                            if (!TextUtils.isEmpty(backgroundUrl) && backgroundUrl.contains("/")) {
                                String[] split = backgroundUrl.split("/");                                                                // 图片名
                                String newLaunchBgName = split[split.length - 1];
                                String oldLaunchBgName = PrefHelper.getLaunchBgName();
                                if (!TextUtils.isEmpty(newLaunchBgName) && !TextUtils.equals(newLaunchBgName, oldLaunchBgName)) {
                                    // 本地存在文件,且存在新文件
                                    String oldLaunchUrl = "/mnt/sdcard/Android/data/"
                                            + AdvertisementActivity.this.getApplication().getPackageName()
                                            + "/" + oldLaunchBgName;
                                    File file = new File(oldLaunchUrl);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    PrefHelper.setLaunchBgName(newLaunchBgName);
                                } else if (TextUtils.isEmpty(oldLaunchBgName)) {
                                    PrefHelper.setLaunchBgName(newLaunchBgName);
                                }
                                doDownLoadWork(backgroundUrl);
                            }
                        }
                    } else {
                        MToast.show("code-" + parentGuideBean.getCode() + "-msg-" + parentGuideBean.getMessage());
                    }
                } else {
                    Log.d(TAG, "error 500 in server!");
                }
            }

            @Override
            public void onFailure(Call<TeacherGuideBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * 执行下载任务
     *
     * @param downloadUrl
     */
    private void doDownLoadWork(String downloadUrl) {
        // Saves into the app's folder on external storage, the same folder applyResource reads
        // from. The task is started with execute() and its result is not awaited here.
        DownLoaderTask task = new DownLoaderTask(
                downloadUrl,
                "/mnt/sdcard/Android/data/"
                        + getApplication().getPackageName()
                        + "/",
                AdvertisementActivity.this
        );
        task.execute();
    }

    @OnClick(R.id.ll_skip_it)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_skip_it:
                skipIt();
                break;
            default:
                break;
        }
    }

    /**
     * 跳去首页
     */
    private void skipIt() {
        // Releases the player before navigating, so the audio stops at once. Unlike jumpIt, a
        // stored token opens the main screen directly without a school check. The isFinishing
        // check means a later caller, such as the timer after onCompletion, only cancels the
        // timer.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (!isFinishing()) {
            if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LandingActivity.class));
            }
            finish();
        }

        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * 创建Intent
     *
     * @param mCtx
     */
    public static void createIntent(Context mCtx) {
        // Starts this screen from any context, with no extras.
        Intent intent = new Intent(mCtx, AdvertisementActivity.class);
        mCtx.startActivity(intent);
    }

    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            // 参数millisInFuture表示以毫秒为单位 倒计时的总数
            // 例如 millisInFuture=1000 表示1秒
            // 参数countDownInterval表示 间隔多少毫秒 调用一次onTick
            // 例如: countDownInterval =1000 ; 表示每1秒
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            skipIt();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Saved so that onResume can restart from here. The shown seconds round down, e.g.
            // 4999 ms shows 4.
            currentCountDownTime = millisUntilFinished;
            tvShowSkipTime.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts audio that onPause paused. After skipIt the player is null, so nothing
        // restarts.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

        // CountDownTimer has no resume, so a new one is built from the remaining time. For
        // example, paused with 3200 ms left, the new timer runs for 3200 ms.
        if (isAlreadOnPause && timeCount != null && currentCountDownTime > 0) {
            timeCount.cancel();
            timeCount = new TimeCount(currentCountDownTime, 1000);
            timeCount.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

        // From now on, onResume must rebuild the timer.
        isAlreadOnPause = true;

        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending runnables are removed so that none touches views or starts playback after
        // destroy.
        mHandler.removeCallbacks(downloadRunnable);
        mHandler.removeCallbacks(audioRunnable);
        mHandler.removeCallbacks(backgroundRunnable);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * When the audio ends, MainActivity opens if a token is stored, else LandingActivity. The timer may still reach
     * skipIt(), whose isFinishing() check prevents a second navigation.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the player without releasing it; onDestroy releases it once finish() takes effect.
        mediaPlayer.stop();
        if (!isFinishing()) {
            if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LandingActivity.class));
            }
            finish();
        }
    }
}
