/*
 * Hosts a WebView page whose URL and context arrive as intent extras, and gives that page a
 * JavaScript bridge named Android that can drive native views, sharing, payment, navigation and an
 * audio-message panel. The page's nativeCtrl call fills shareBean, which the share and collection
 * click handlers then read. Its encourage call supplies the text that goes with the voice message
 * and opens the recorder panel. A recording of up to 60 units is made through RecordManagerI,
 * played back with a 20 ms Timer driving a progress ring, and uploaded as multipart form data with
 * OkHttp. When the course extra is 1, two more icons appear and their state comes from checkCourse
 * and joinCourse calls. onCreate reads every extra before the init methods run, because those
 * methods depend on course, keyUrl and enterType.
 */
package com.dalvirix.teacher.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qssq666.voiceutil.record.RecordFactory;
import cn.qssq666.voiceutil.record.RecordManagerI;
import cn.qssq666.voiceutil.utils.MediaDirectoryUtils;

import com.alibaba.fastjson.JSON;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CheckCourseBean;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.bean.ContentBean;
import com.dalvirix.teacher.bean.H5NativeHeadBean;
import com.dalvirix.teacher.bean.HomeworkBean;
import com.dalvirix.teacher.bean.ShareBean;
import com.dalvirix.teacher.bean.WeChatBean;
import com.dalvirix.teacher.common.Logger;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.common.voice.PlayEngine;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.WeakHandler;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.pay.Alipay;
import com.dalvirix.teacher.pay.Base64;
import com.dalvirix.teacher.pay.WechatPay;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.main.ShareFragment;
import com.dalvirix.teacher.ui.activity.main.TeacherPlayActivity;
import com.dalvirix.teacher.ui.activity.mine.CollectionListActivity;
import com.dalvirix.teacher.ui.activity.resource.PreviewCourseActivity;
import com.dalvirix.teacher.ui.view.AroundCircleView;
import com.dalvirix.teacher.ui.view.LoadingPage;
import com.dalvirix.teacher.util.ImageUtil;
import com.dalvirix.teacher.util.ShareUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.UserAgentUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.SettingService;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Both LoadingPage listeners are implemented here: onBack closes the screen and onReload reloads
 * the start URL once the network is back.
 */
public class IntroduceH5Activity extends BaseActivity implements LoadingPage.OnBackListener, LoadingPage.OnReloadListener {
    @BindView(R.id.wv_act_point)
    WebView webView;
    @BindView(R.id.tv_point_name)
    TextView tv_point_name;
    @BindView(R.id.pb_act_h5)
    ProgressBar pbH5Act;
    @BindView(R.id.ibtn_topbar_icon_back)
    ImageView ibtnTopBack;
    @BindView(R.id.tv_h5_share)
    TextView tvH5Share;
    @BindView(R.id.rl_share_native)
    RelativeLayout rlShareNative;
    @BindView(R.id.iv_share_native_wx)
    ImageView ivShareNativeWx;
    @BindView(R.id.iv_share_native_qq)
    ImageView ivShareNativeQq;
    @BindView(R.id.tv_share_native_cancel)
    TextView tvShareNativeCancel;
    @BindView(R.id.loading_page)
    LoadingPage loading_page;
    @BindView(R.id.iv_add_collection)
    ImageView ivAddCollection;
    @BindView(R.id.iv_add_course)
    ImageView ivAddCourse;
    @BindView(R.id.iv_small_play)
    ImageView ivSmallPlay;
    /**
     * The start URL. It is loaded first, compared against in openedOutside, reloaded by onReload,
     * and stored for the collection login flow.
     */
    String keyUrl;
    private String mTitle;
    private static final String KEY_URL = "key_url";
    private static final int PERMISSION_MICROPHONE = 400;
    /**
     * Raw intent extras, each null when absent. enterType decides what the header share button
     * does and which analytics event onPause sends.
     */
    private String typeTag, class_id, students_id, resourceFrag, activity_id, grade, mTag,enterType;
    /**
     * Course mode is on only when this is 1. A missing extra leaves it at 0, so the course icons
     * stay hidden.
     */
    private int course;
    private static final String TAG = IntroduceH5Activity.class.getSimpleName();
    /**
     * content holds the Base64-decoded JSON from the bridge's encourage call, and newContent holds
     * its content field, which is uploaded as message_description.
     */
    private String content, newContent;
    /**
     * Null until the page calls nativeCtrl. The collection and native share clicks dereference it,
     * so those buttons depend on that call having happened first.
     */
    private H5NativeHeadBean shareBean;
    private ContentBean contentBean;
    /**
     * resourceId is refreshed from any loaded or intercepted URL that has a resource_id parameter.
     * The collection click overwrites it with the id that nativeCtrl supplied.
     */
    private String goback, resourceId;
    RelativeLayout rl_recording_done,rl_recording_defount;
    LinearLayout rl_mic_default, rl_recording;
    ImageView iv_mic;
    ImageView iv_icon_cancel, iv_icon_check;

    TextView tv_icon_recording;
    Button bt_layout_pass;
    private Timer timer;
    ImageView iv_icon_recording;
    /**
     * Number of courses the server reports from checkCourse. The add-course click refuses only
     * when it equals exactly 10.
     */
    private int count;
    AroundCircleView iv_icon_play;
    private RecordManagerI recordManager;
    /**
     * Set only in the recorder's stop callback. Playback and upload both check that it exists
     * before using it.
     */
    private File mAudioFile;
    TextView tv_play_time;
    /**
     * Copied from recordManager.getCurrenttime() right after a successful stop, and sent as the
     * message_duration form field.
     */
    private int message_duration;
    /**
     * Wall-clock milliseconds at the last onResume. onPause pairs it with the current time to
     * report how long the page was visible.
     */
    private String startTime;
    SettingService settingService;

    /**
     * The record panel has three mutually exclusive states: default mic, recording, and done.
     * Every caller hides all three here and then shows exactly one, so two states never appear
     * together.
     */
    private void hideRecordView() {
        rl_recording_done.setVisibility(View.GONE);
        rl_recording.setVisibility(View.GONE);
        rl_mic_default.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores true under a preference key equal to the current user's id each time this screen
        // is created.
        U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), true);
        // Extras are read before the init calls below, because initPlay uses course and
        // initWebView uses keyUrl and enterType. With no intent, keyUrl stays null and course
        // stays 0.
        if (getIntent() != null) {
            keyUrl = getIntent().getStringExtra(KEY_URL);
            typeTag = getIntent().getStringExtra("typeTag");
            class_id = getIntent().getStringExtra("class_id");
            students_id = getIntent().getStringExtra("students_id");
            resourceFrag = getIntent().getStringExtra("key_type");
            activity_id = getIntent().getStringExtra("activity_id");
            grade = getIntent().getStringExtra("grade");
            mTag = getIntent().getStringExtra("mTag");
            enterType = getIntent().getStringExtra("enterType");
            course = getIntent().getIntExtra("course", 0);


        }
        // initRecord runs last because it looks up the record panel views by id. The bridge
        // methods and click handlers that show those views only run after onCreate returns.
        initPlay();
        initWebView();
        setListener();
        initRecord();
    }

    /**
     * Shows the two course icons in course mode and, only for a logged-in user (non-empty token),
     * asks the server for their state. initAddCourse and onActivityResult call this again so the
     * icon and count refresh after a join or a login.
     */
    private void initPlay() {
        if (course == 1) {
            ivAddCourse.setVisibility(View.VISIBLE);
            ivSmallPlay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token()))
                initData();
        } else {
            ivAddCourse.setVisibility(View.GONE);
            ivSmallPlay.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // A null body is ignored. Status 1 updates count and picks the normal or done icon from
        // is_exist, 0 meaning not yet added. Codes 3, 2 and 86 are treated as an ended session.
        // Any other status changes nothing.
        RetrofitClient.createApi().checkCourse(grade,activity_id).enqueue(new retrofit2.Callback<CheckCourseBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(Call<CheckCourseBean> call, Response<CheckCourseBean> response) {
                hideRefreshProgress();
                CheckCourseBean checkCourseBean = response.body();
                if (checkCourseBean != null) {
                    if (checkCourseBean.getStatus() == 1) {
                        count = checkCourseBean.getData().getCount();
                        if (checkCourseBean.getData().getIs_exist() == 0) {
                            ivAddCourse.setImageResource(R.mipmap.nav_icon_tv_normal);
                        } else {
                            ivAddCourse.setImageResource(R.mipmap.nav_icon_tv_done);
                        }
                    } else if (checkCourseBean.getCode() == 3 || checkCourseBean.getCode() == 2 || checkCourseBean.getCode() == 86) {
                        // Session-end handling: clear the ifAddSchool flag, close this screen,
                        // wipe the stored user and open LandingActivity. initAddCourse repeats the
                        // same steps.
                        U.savePreferences("ifAddSchool", false);
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(IntroduceH5Activity.this, LandingActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckCourseBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * These views are looked up by hand rather than bound, and the recorder callbacks are
     * registered before any recording can start. The settings dialog uses request code 400
     * (PERMISSION_MICROPHONE).
     */
    private void initRecord() {
        rl_recording_defount = findViewById(R.id.rl_recording_defount);
        rl_recording_done = findViewById(R.id.rl_recording_done);
        rl_recording = findViewById(R.id.rl_recording);
        rl_mic_default = findViewById(R.id.rl_mic_default);
        tv_play_time = findViewById(R.id.tv_play_time);
        bt_layout_pass = findViewById(R.id.bt_layout_pass);
        settingService = AndPermission.defineSettingDialog(this, PERMISSION_MICROPHONE);
        recordManager = RecordFactory.getMp3RecordInstance();
        recordManager.setOnTimeSecondChanage(new RecordManagerI.OnTimeSecondChanage() {
            @Override
            public void onSecondChnage(int duration) {
                // The duration is kept in milliseconds in myDuration, which later becomes the
                // playback progress denominator. For example, 61500 shows as "01:01" both on the
                // recording label and on the play-time label.
                myDuration = duration;
                int second = duration / 1000;
                String textTime = generateTime(duration);
                tv_icon_recording.setText(textTime + "");
                Log.v("TTT", "录制的时常秒:" + second);
                tv_play_time.setText(textTime);
            }
        });
        recordManager.setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
            @Override
            public void onStop() {
                // When the recorder stops, the finished file becomes the one to play and upload,
                // and the panel moves to the done state. A failure to create the temp MP3 file is
                // only printed and does not stop that switch.
                mAudioFile = recordManager.getFile();
                Log.v("TTT", "audioPth:" + (mAudioFile == null ? null : mAudioFile.getAbsolutePath()));
                File tempCacheMp3FileName = MediaDirectoryUtils.getTempMp3FileName();
                try {
                    tempCacheMp3FileName.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                hideRecordView();
                rl_recording_done.setVisibility(View.VISIBLE);


            }
        });

        iv_mic = findViewById(R.id.iv_mic);
        // The mic starts a recording, the recording icon stops it, the play ring replays it,
        // cancel discards it and check uploads it.
        iv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecordSound();
            }
        });
        iv_icon_recording = findViewById(R.id.iv_icon_recording);
        iv_icon_recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecordSound();
            }
        });
        tv_icon_recording = findViewById(R.id.tv_icon_recording);
        iv_icon_play = findViewById(R.id.iv_icon_play);
        iv_icon_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecordSound();
            }
        });
        iv_icon_cancel = findViewById(R.id.iv_icon_cancel);
        iv_icon_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel stops any playback, clears the ring to 0 and returns to the default mic
                // state. mAudioFile is kept, but it is replaced on the next recorder stop.
                hideRecordView();
                iv_icon_play.setProgress(0);
                rl_mic_default.setVisibility(View.VISIBLE);
                PlayEngine.destory();

            }
        });
        iv_icon_check = findViewById(R.id.iv_icon_check);
        iv_icon_check.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Playback is torn down before the upload starts. The TreeMap makes the form
                // fields go out in sorted key order. Without an existing file, the code shows a
                // toast and uploads nothing.
                PlayEngine.destory();
                if (mAudioFile != null && mAudioFile.exists()) {
                    Log.v("TTT", "上传文件");
                    Map<String, String> map = new TreeMap<>();
                    map.put("token", SaveUserInfo.getInstance().getUserInfo().getVerify_token() + "");
                    map.put("message_title", "音频");
                    map.put("message_type", "2");
                    map.put("message_to", students_id);
                    map.put("message_description", newContent);
                    map.put("message_duration", message_duration+"");

                    post_file(class_id, map, mAudioFile);


                } else {

                    Toast.makeText(IntroduceH5Activity.this, "文件出现错误,请重新录制!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Starting state of the record panel. Its outer container rl_recording_defount stays as
        // the layout sets it until encourage shows it.
        rl_mic_default.setVisibility(View.VISIBLE);
    }

    /**
     * A single handler covers all bound click targets. The course and preview icons send users
     * without a token to LoginFastActivity with request code 202. The analytics calls record a
     * millisecond timestamp before acting.
     */
    @OnClick({R.id.tv_h5_share, R.id.tv_share_native_cancel, R.id.iv_add_collection,R.id.iv_add_course,R.id.iv_small_play,
            R.id.iv_share_native_wx, R.id.iv_share_native_qq,R.id.bt_layout_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_collection:
                // Reads the resource id that nativeCtrl delivered. The collection icon is visible
                // only when that id was non-empty.
                resourceId = shareBean.getMessage().getResource_id();
                addCollection(resourceId);
                break;
            case R.id.iv_add_course:
                if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                    countlyMap.put("timestamp", (System.currentTimeMillis()) + "");
                    UT.event(this,"teachingcase_edit",countlyMap);
                    // Ten is the cap: with count 10 a toast explains the limit, and with any other
                    // value joinCourse is sent. The count is refreshed only by checkCourse.
                    if (count == 10) {
                        MToast.show("最多只能添加十个课程，请删除部分重新添加");
                    } else {
                        initAddCourse();
                    }
                } else {
                    startActivityForResult(new Intent(IntroduceH5Activity.this, LoginFastActivity.class).putExtra("mTag", "H5Activity"), 202);
                }
                break;
            case R.id.iv_small_play:
                if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                    countlyMap.put("timestamp", (System.currentTimeMillis()) + "");
                    UT.event(this,"teachingcase_preview",countlyMap);
                    playCourses();
                } else {
                    startActivityForResult(new Intent(IntroduceH5Activity.this, LoginFastActivity.class).putExtra("mTag", "H5Activity"), 202);
                }
                break;
            case R.id.tv_h5_share:
                countlyMap.put("timestamp", (System.currentTimeMillis()) + "");
                UT.event(this,"discover_bannerdetail_share",countlyMap);
                // In the my_integral entry mode, the header button, relabelled in initWebView,
                // opens a separate web page for the user's token instead of the native share
                // sheet.
                if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType,"my_integral")){
                    startActivity(new Intent(IntroduceH5Activity.this, UniversalWebActivity.class).putExtra(KEY_URL, "https://api.teacher-app.example/v3/teacher/integral/expense?token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
                }else {
                    rlShareNative.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_share_native_cancel:
                rlShareNative.setVisibility(View.GONE);
                break;
            case R.id.iv_share_native_wx:
                // The share thumbnail arrives as a string inside the nativeCtrl JSON. Its bytes
                // are handed to ImageUtil.Bytes2Bimap to build the bitmap passed to ShareUtil.
                ShareUtil.showWeChat(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
                break;
            case R.id.iv_share_native_qq:
                ShareUtil.showQQ(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
                break;
            case R.id.bt_layout_pass:
                rl_recording_defount.setVisibility(View.GONE);
                break;
            default:
                break;

        }

    }

    /**
     * Opens the course preview for the current activity_id, passing the page title captured in
     * onReceivedTitle, with a custom slide animation.
     */
    private void playCourses() {
        Intent intent = new Intent(IntroduceH5Activity.this, PreviewCourseActivity.class);
        intent.putExtra("activity_id", activity_id).putExtra("mTitle", mTitle);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_pop_show_up, R.anim.anim_pop_show_down);
    }

    /**
     * Joins the course on the server. On status 1 it calls initPlay so checkCourse switches the
     * icon to done and refreshes count. Failure handling matches initData.
     */
    private void initAddCourse() {
        RetrofitClient.createApi().joinCourse(grade,activity_id).enqueue(new retrofit2.Callback<CheckCourseBean>() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(Call<CheckCourseBean> call, Response<CheckCourseBean> response) {
                hideRefreshProgress();
                CheckCourseBean checkCourseBean = response.body();
                if (checkCourseBean != null) {
                    if (checkCourseBean.getStatus() == 1) {
                        initPlay();
                    } else if (checkCourseBean.getCode() == 3 || checkCourseBean.getCode() == 2 || checkCourseBean.getCode() == 86) {
                        U.savePreferences("ifAddSchool", false);
                        finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(IntroduceH5Activity.this, LandingActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckCourseBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * true replaces any running Timer with a new one that fires MyTimerTask at once and then every
     * time milliseconds (20). false cancels and drops it. Cancelling first stops two timers from
     * advancing playDuration twice as fast.
     */
    private void startTimer(boolean isStart) {
        if (isStart) {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            timer = new Timer();
            timer.schedule(new MyTimerTask(), 0, time);

        } else {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        }

    }

    /**
     * The recorder is released before the isRecordIng check, then a fresh recording with argument
     * 60 is started in the recording state with the label reset to 00:00. If startRecordCreateFile
     * throws IOException, the recorder is stopped and the panel returns to the default mic state
     * with a toast.
     */
    public void startRecordSound() {
        RecordFactory.release(recordManager);
        if (!recordManager.isRecordIng()) {
            try {

                hideRecordView();
                rl_recording.setVisibility(View.VISIBLE);
                tv_icon_recording.setText("00:00");
                myDuration = 0;
                recordManager.startRecordCreateFile(60);

            } catch (IOException e) {
                recordManager.stopRecord();
                e.printStackTrace();
                Toast.makeText(this, "无法录制 " + e.toString(), Toast.LENGTH_SHORT).show();


                hideRecordView();
                rl_mic_default.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A stop request while getCurrenttime() is below 1 only shows a too-short toast and leaves the
     * recording running. Otherwise the recorder stops and the duration is saved. The file and the
     * done state come from the stop callback registered in initRecord.
     */
    public void stopRecordSound() {
        if (recordManager.isRecordIng()) {
            if (recordManager.getCurrenttime() < 1) {
                Toast.makeText(this, "录音时间太短", Toast.LENGTH_SHORT).show();
            } else {
                recordManager.stopRecord();
                message_duration = recordManager.getCurrenttime();
            }
        }
    }


    /**
     * Recorded length in milliseconds, written by the recorder's second-change callback and reset
     * to 0 when a new recording starts.
     */
    int myDuration;

    /**
     * Progress on the ring is not read from the player. onStart only starts the 20 ms Timer, and
     * the weakHandler estimates progress from elapsed ticks against myDuration.
     */
    public void playRecordSound() {
        if (mAudioFile != null && mAudioFile.exists()) {
            PlayEngine.play(mAudioFile.getAbsolutePath(), null, new PlayEngine.PlayListener() {
                @Override
                public void onStart(boolean fromCache) {
                    startTimer(true);
                    Log.v("TTT", "myDuration:" + myDuration);

                }

                @Override
                public void onPause(int flag, boolean pause) {
                    Log.v("TTT", "onPause:" + flag + " - " + pause);
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                    Log.v("TTT", "时间：" + mp.getCurrentPosition());

                }
            });
        } else {

            Toast.makeText(this, "文件出现错误,请重新录制!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Estimated playback position in milliseconds, advanced by time on each tick and reset to 0
     * when playback passes myDuration or is torn down.
     */
    int playDuration = 0;

    /**
     * Message 1 is one playback tick. It shows playDuration, sets the ring to
     * playDuration/myDuration as a percentage (2500 of 5000 gives 50), then adds 20 ms. Once
     * playDuration passes myDuration, the ring is forced to 100, the timer is cancelled and the
     * counter restarts. With myDuration 0, the float division yields NaN, which casts to 0, and
     * the second tick already ends playback.
     */
    WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                String textTime = generateTime(playDuration);
                tv_play_time.setText(textTime);
                int progress = (int) ((playDuration / (float) myDuration) * 100);
                iv_icon_play.setProgress(progress);
                playDuration += time;


                if (playDuration > myDuration) {
                    iv_icon_play.setProgress(100);
                    if (timer != null) {
                        timer.cancel();
                    }
                    playDuration = 0;
                }

            }
            // Message 0 tears down the player and resets the tick counter.
            if (message.what == 0) {

                PlayEngine.destory();
                playDuration = 0;
            }


            return false;
        }
    });

    /**
     * Posts JavaScript bridge work to the UI thread; time is the playback progress tick in milliseconds
     */
    Handler handler = new Handler();
    int time = 20;

    /**
     * Custom TimerTask
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            weakHandler.sendEmptyMessage(1);
        }
    }


    /**
     * Truncates to whole seconds and shows hours only from 3600 seconds up. For example, 65999
     * gives "01:05" and 3725000 gives "01:02:05". Zero or negative input gives "00:00".
     */
    public static String generateTime(long millisecond) {
        String s;
        if (millisecond <= 0) {
            s = "00:00";
        } else {
            int totalSeconds = (int) (millisecond / 1000);
            int seconds = totalSeconds % 60;
            int minutes = (totalSeconds / 60) % 60;
            int hours = totalSeconds / 3600;
            if (hours > 0) {
                s = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                s = String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
            }
        }
        return s;
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_h5);
    }

    @SuppressLint("JavascriptInterface")
    public class JsInterface {
        @JavascriptInterface
        public void doback(String msg) {//网页内部返回键、关闭键
            Log.v(TAG, "doback---------msg-：" + msg);
            // close and back_studentList_reload finish the screen, but only while webView has not
            // yet been nulled by onDestroy.
            if ("close".equals(msg)) {
                if (webView != null) {
                    finish();
                }
            }
            if ("back_studentList_reload".equals(msg)) {
                if (webView != null) {
                    finish();
                }
            }
            if ("back".equals(msg)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null && webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                });
            }
            // The part after the first "=" is used as the game URL. For example, "intogame=abc"
            // opens TeacherPlayActivity with key_url "abc".
            if (msg.contains("intogame")) {
                String[] b = msg.split("=");
                Log.v("TTT", "TeacherGameH5Activity key_url:" + msg);
                startActivity(new Intent(IntroduceH5Activity.this, TeacherPlayActivity.class).putExtra(KEY_URL, b[1]));
            }
            if ("refresh".equals(msg)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.reload();
                        }
                    }
                });
            }
            // gotologin and gotologout do the same thing: wipe the stored user, open MainActivity
            // and close this screen.
            if ("gotologin".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(IntroduceH5Activity.this);
                finish();
            }
            if ("gotologout".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(IntroduceH5Activity.this);
                finish();
            }
            if ("doback=course".equals(msg)) {
                Log.d("chenggong", msg + "");
                MToast.show("chenggong");
            }
        }

        @JavascriptInterface
        public void encourage(String msg) {//送给孩子一段录音或语音
            content = new String(Base64.decode(msg));
            contentBean = JSON.parseObject(content, ContentBean.class);
            newContent = contentBean.getContent();
            Logger.getLogger(IntroduceH5Activity.class).d("encourage---------json--：" + content);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    rl_recording_defount.setVisibility(View.VISIBLE);
                    rl_mic_default.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void nativeCtrl(String msg) {//H5控制原生
            String json = new String(Base64.decode(msg));
            shareBean = JSON.parseObject(json, H5NativeHeadBean.class);
            Logger.getLogger(IntroduceH5Activity.class).d("nativeCtrl---------json--：" + json);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (shareBean.getCtrl().getHeaderShareBtn() == 1) {
                        tvH5Share.setVisibility(View.VISIBLE);
                    } else {
                        tvH5Share.setVisibility(View.GONE);
                    }
                    if (shareBean.getMessage() != null && !TextUtils.isEmpty(shareBean.getMessage().getResource_id())) {
                        ivAddCollection.setVisibility(View.VISIBLE);
                    } else {
                        ivAddCollection.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void gotopay(String msg) {
            Logger.getLogger(ShareFragment.class).d("gotopay---------json-：" + msg);
        }

        @JavascriptInterface
        public void shareWechat(String msg) {//微信分享
            String json = new String(Base64.decode(msg));
            Logger.getLogger(ShareFragment.class).d("shareWechat---------json-：" + json);
            ShareBean shareBean = JSON.parseObject(json, ShareBean.class);
            editPhoto(shareBean.getRelation_id(), shareBean.getStatus(), shareBean.getType());
            SaveUserInfo.getInstance().putShareInfo(shareBean.getMessage());
            ShareUtil.showWeChat(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
        }

        @JavascriptInterface
        public void shareQQ(String msg) {//QQ分享
            String json = new String(Base64.decode(msg));
            Logger.getLogger(ShareFragment.class).d("shareQQ---------json-：" + json);
            ShareBean shareBean = JSON.parseObject(json, ShareBean.class);
            editPhoto(shareBean.getRelation_id(), shareBean.getStatus(), shareBean.getType());
            ShareUtil.showQQ(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
        }

        @JavascriptInterface
        public void gotowechatpay(String msg) {
            Log.v(TAG, "gotowechatpay---------msg-：" + msg);
            String json = new String(Base64.decode(msg));
            Log.v(TAG, "gotowechatpay---------json-：" + json);
            WeChatBean bean = JSON.parseObject(json, WeChatBean.class);
            WechatPay.pay(IntroduceH5Activity.this, bean);

        }

        @JavascriptInterface
        public void gotoaliapppay(String msg) {
            Log.v(TAG, "gotoaliapppay---------msg-：" + msg);
            Alipay alipay = new Alipay(IntroduceH5Activity.this);
            String orderInfo = msg;
            alipay.pay(orderInfo);
        }
    }


    /**
     * Configures and starts the WebView. The bridge is added before the first load so the page can
     * call Android from its first script.
     */
    private void initWebView() {

        // In the my_integral entry mode, the header button is shown from the start with a
        // different label. Its click opens a web page instead of the share sheet.
        if(!TextUtils.isEmpty(enterType)&& TextUtils.equals(enterType,"my_integral")){
            tvH5Share.setVisibility(View.VISIBLE);
            tvH5Share.setText("已兑换");
        }

        WebSettings settings = webView.getSettings();
        // Mixed-content mode needs API 21. Below that, the platform default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The same custom user agent is sent by sendRequestWithHttpClient and post_file, so the
        // server sees one client identity for all three paths.
        settings.setUserAgentString("android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.addJavascriptInterface(new JsInterface(), "Android");
        nativeUrl(webView, keyUrl);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar hides and the page shows only at 100. Between updates it just
                // tracks the percentage.
                if (newProgress == 100) {
                    pbH5Act.setVisibility(View.GONE);
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    pbH5Act.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);
                // Every received title is kept for playCourses and shown in the header. A title
                // containing Error, 404, 500 or a browser can't-open text switches to the error
                // page.
                mTitle = title;
                tv_point_name.setText(title);
                if (!TextUtils.isEmpty(title) && (title.contains("Error") || title.contains("404") || title.contains("500") || title.contains("网页无法打开"))) {
                    showError();
                }
            }
        };
        webView.setWebChromeClient(wvcc);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= 23) {
                    Log.v("TTT", "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + request.getUrl());

                }
                Log.v("TTT", "1 onReceivedError errorCode:" + error);
                // Only failures of the main document show the error page. Failed sub-resources
                // such as images are only logged.
                if (request.isForMainFrame()) {
                    showError();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v("TTT", "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
                // This older callback has no frame information, so any reported error shows the
                // error page.
                showError();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // openedOutside decides whether the link leaves this screen. If it does, the
                // navigation is consumed. Otherwise the URL goes through nativeUrl, so the network
                // check applies, and true is returned so the WebView does not also load it itself.
                if (openedOutside(keyUrl, request.getUrl())) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= 21) {
                    Log.e("TTT", "shouldOverrideUrlLoading url:" + request.getUrl().toString());
                    if (request.getUrl().toString().contains("resource_id")) {
                        resourceId = getResourceId(request.getUrl().toString());
                    }
                    Log.e("III", "resourceId :" + request.getUrl().toString());
                    nativeUrl(view, request.getUrl().toString());
                } else {
                    Log.e("TTT", "shouldOverrideUrlLoading request:not LOLLIPOP" + request.toString());
                    nativeUrl(view, request.toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for links openedOutside does not claim lets the WebView load
                // them directly.
                return openedOutside(keyUrl, Uri.parse(url));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.v("TTT", "H5Activity onPageFinished:" + url);
                // Each finished page is fetched once more in the background to inspect its content
                // type.
                sendRequestWithHttpClient(url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    tv_point_name.setText(title);
                }

                if (url.contains("resource_id")) {
                    resourceId = getResourceId(url);
                }

            }
        });
    }

    /**
     * GETs the URL on a new thread with the app user agent. A 200 response whose Content-Type
     * header contains text/json relaunches the app's launcher activity with CLEAR_TOP. Any
     * exception, including a missing content type, is only printed, and the connection manager is
     * shut down in every case.
     */
    private void sendRequestWithHttpClient(final String baseUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                HttpClient httpCient = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(baseUrl);
                httpGet.addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());

                try {
                    HttpResponse httpResponse = httpCient.execute(httpGet);
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {

                        HttpEntity entity = httpResponse.getEntity();
                        if (entity.getContentType().toString().contains("text/json")) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        Log.d("entity==", httpResponse.getEntity().getContentType().toString());
                        Log.d("header==", httpResponse.getAllHeaders().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    httpCient.getConnectionManager().shutdown();
                }

            }
        }).start();
    }


    /**
     * The last "&"-segment that contains resource_id wins, and the text between its first and
     * second "=" is returned. For example, "p?a=1&resource_id=42" gives "42". "resource_id=" with
     * an empty value gives null, because split drops trailing empties. A URL without resource_id
     * also gives null.
     */
    public String getResourceId(String url) {
        String path = null;
        if (url.contains("resource_id")) {
            String resource = "";
            String[] split = url.split("&");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains("resource_id")) {
                    resource = split[i];
                }
            }
            String[] split1 = resource.split("=");


            path = split1.length > 1 ? split1[1] : null;

        }
        return path;
    }

    private void setListener() {
        loading_page.setOnBackListener(this);
        loading_page.setOnReloadListener(this);
        ibtnTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeH5();
            }
        });
    }

    /**
     * Shared by the toolbar back icon and the hardware back key. It steps back through page
     * history first and, with none left, closes this screen and opens MainActivity.
     */
    private void closeH5() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            startActivity(new Intent(IntroduceH5Activity.this, MainActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true here without calling super means this override decides what the back key
        // does, so it goes through closeH5.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeH5();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the recording and the fields in map as multipart form data to the class's upload URL.
     * The interceptor replaces the User-Agent and adds a Content-Type header. The second builder
     * copies that client and adds a 10 s read timeout.
     */
    public void post_file(String class_id, Map<String, String> map, File audioPath) {
        MToast.show("正在上传录音，请稍等");
        OkHttpClient client = new OkHttpClient();
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent())
                        .build();
                return chain.proceed(request);
            }
        };

        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (audioPath != null) {
            // The file part is named message_content. Its MIME type is guessed from the file name,
            // with octet-stream as the fallback.
            RequestBody body = RequestBody.create(MediaType.parse(guessMimeType(audioPath.getPath())), audioPath);
            String filename = audioPath.getName();
            requestBody.addFormDataPart("message_content", filename, body);
        }
        if (map != null) {
            // map 里面是请求中所需要的 key 和 value
            for (Map.Entry entry : map.entrySet()) {
                requestBody.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder()
                .addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent())
                .url(ApiConfig.upLoadAudioTexts(class_id))
                .post(requestBody.build())
                .tag(this)
                .build();
        client = client.newBuilder().addInterceptor(headerInterceptor).build();
        client.newBuilder()
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, final IOException e) {
                        Log.v("TTT", "onFailure");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show("无法连接服务器,请重试");
                                hideRecordView();
                                rl_mic_default.setVisibility(View.VISIBLE);
                            }
                        });


                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        // The upload counts as done only for an HTTP success whose CommonBean
                        // status is 1. For every other HTTP success the toast shows the HTTP code
                        // and message.
                        boolean uploaded = false;
                        if (response.isSuccessful()) {
                            String body = response.body().string();
                            Log.v("TTT", response.message() + " , body " + body);
                            CommonBean commonBean = JSON.parseObject(body,CommonBean.class);
                            if(commonBean.getStatus()!=1){
                               MToast.show(response.code()+"-"+response.message());
                            } else {
                               uploaded = true;
                            }

                        } else {

                            final String code = response.code() + "";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("上传失败请重试-" + code);
                                }
                            });

                            Log.v("TTT", response.message() + " error : body " + response.body().string());
                        }

                        // Once either response branch has run, the panel goes back to the default
                        // mic state so another recording can be made. The completion toast appears
                        // only when uploaded is true.
                        final boolean ok = uploaded;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (ok) {
                                    MToast.show("录音上传完成");
                                }
                                hideRecordView();
                                rl_mic_default.setVisibility(View.VISIBLE);
                            }
                        });

                    }

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the start of the visible period reported in onPause.
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", (System.currentTimeMillis()) + "");
        if(!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType,"goToPay")){
            UT.event(this,"class_remindPay",countlyTimeMap);
        }else if(!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType,"student_banner")){
            UT.event(this,"class_studentOperation",countlyTimeMap);
        }else if(!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType,"class_banneer")){
            UT.event(this,"class_classOperation",countlyTimeMap);
        }else if(!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType,"resource_fragment")) {
            UT.event(this,"resource_homeDetail",countlyTimeMap);
        }else if(!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType,"my_integral")) {
            UT.event(this,"my_Integral",countlyTimeMap);
        }
    }

    /**
     * Looks up the type from the file name's extension. When the platform map has no entry,
     * octet-stream is used.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(path);
        if (type == null) {
            type = "application/octet-stream";
        }
        return type;
    }

    /**
     * With a network, the loading page is hidden and url is loaded into view. Without one, the
     * no-network state is shown and the WebView is hidden.
     */
    public void nativeUrl(WebView view, String url) {
        if (NetWorkUtils.isNetworkConnected(this)) {
            loading_page.setVisibility(View.GONE);
            view.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        } else {
            loading_page.show(LoadingPage.STATE_NO_NETWORK);
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Any load error or error-like title reuses the no-network state. Its reload action (onReload)
     * retries the start URL.
     */
    private void showError() {
        Log.v("TTT","showError");
        loading_page.show(LoadingPage.STATE_NO_NETWORK);
        webView.setVisibility(View.GONE);
    }

    /**
     * Sets only key_url, so course mode stays off and the other extras are null in the started
     * screen.
     */
    public static void createIntent(Context context, String url) {
        Intent intent = new Intent(context, IntroduceH5Activity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onReload() {
        if (NetWorkUtils.isNetworkConnected(this)) {
            webView.loadUrl(keyUrl);
            webView.setVisibility(View.VISIBLE);
            loading_page.setVisibility(View.GONE);
        } else {
            MToast.showPicText("网络异常");
        }
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(resourceFrag) && TextUtils.equals(resourceFrag, "resourceFrag")) {

        }

        // WebView history is used first. Once it is empty, the default back handling closes the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Without a token, the user goes to login and keyUrl is saved under mCollection. With a token,
     * CollectionListActivity opens for this resource with request code 106.
     */
    private void addCollection(String resourceId) {
        if (SaveUserInfo.getInstance().getUserInfo().getVerify_token() == null || SaveUserInfo.getInstance().getUserInfo().getVerify_token().equals("")) {
            MToast.show("还未登录，请先登录");
            startActivity(new Intent(IntroduceH5Activity.this, LoginFastActivity.class));
            U.savePreferences("mCollection", keyUrl);
        } else {
            startActivityForResult(new Intent(IntroduceH5Activity.this, CollectionListActivity.class).putExtra("mTag", "resource").putExtra("resourceId", resourceId), 106);
        }
    }

    private void editPhoto(String relation_id, int status, String type) {
        // Reports a share to the homework endpoint, with status sent as a string. A successful
        // response is only logged, and failures show the base class notice.
        RetrofitClient.createApi().homework(type, status + "", relation_id).enqueue(new retrofit2.Callback<HomeworkBean>() {
            @Override
            public void onResponse(Call<HomeworkBean> call, Response<HomeworkBean> response) {
                Log.v("TTT", "editPhoto:" + response);
                if (response.body() != null) {
                    HomeworkBean commonBean = response.body();
                    if (commonBean.getStatus() == 1) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeworkBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        startTimer(false);
        PlayEngine.destory();
        RecordFactory.release(recordManager);
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearCache(true);
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2002) {
            if (U.getPreferences("ifLogin", false)) {

                initPlay();
            }
        }
    }
}
