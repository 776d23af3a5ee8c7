/*
 * Hosts a web page in a WebView and bridges it to native features. The page calls the JsInterface
 * methods, registered as "Android", to close or navigate, to set up the header share and
 * collection buttons, to start sharing or payment, and to open a voice-recording panel. Intent
 * extras read in onCreate choose the URL, the header layout and the analytics event, and onCreate
 * then runs initPlay, initWebView, setListener and initRecord in that order. A recording goes from
 * the record manager into mAudioFile and is replayed through PlayEngine, while a Timer drives
 * weakHandler to animate progress; post_file uploads it as a multipart form. Retrofit calls check
 * or add the course package, send notifications and report shares, and some server codes clear the
 * login and return to the landing screen.
 */
package com.dalvirix.teacher.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.dalvirix.teacher.bean.CreateWeekHomeworkBean;
import com.dalvirix.teacher.bean.H5NativeHeadBean;
import com.dalvirix.teacher.bean.HomeworkBean;
import com.dalvirix.teacher.bean.NormalBean;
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
import com.dalvirix.teacher.ui.activity.add.WeekAddActivity;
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
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.yanzhenjie.permission.SettingService;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 显示html5网页的Activity
 *
 */
public class H5Activity extends BaseActivity implements LoadingPage.OnBackListener, LoadingPage.OnReloadListener {
    private static final String TAG = H5Activity.class.getSimpleName();
    /**
     * Set to null in onDestroy, which is why the bridge callbacks and the WebChromeClient test it
     * before use.
     */
    @BindView(R.id.wv_act_point)
    WebView webView;
    @BindView(R.id.ll_show_h5_title)
    LinearLayout llShowH5Title;
    @BindView(R.id.rl_share_native)
    RelativeLayout rlShareNative;
    @BindView(R.id.pb_act_h5)
    ProgressBar pbH5Act;
    @BindView(R.id.loading_page)
    LoadingPage loading_page;
    @BindView(R.id.tv_share_native_cancel)
    TextView tvShareNativeCancel;
    @BindView(R.id.iv_share_native_wx)
    ImageView ivShareNativeWx;
    @BindView(R.id.iv_share_native_qq)
    ImageView ivShareNativeQq;
    @BindView(R.id.ibtn_topbar_icon_back)
    ImageView ibtnTopBack;
    @BindView(R.id.rl_topbar_icon_back)
    RelativeLayout rlTopBack;
    @BindView(R.id.tv_h5_share)//分享按钮
            TextView tvH5Share;
    @BindView(R.id.tv_h5_title_name)
    TextView tvH5TitleName;
    @BindView(R.id.iv_add_collection)
    ImageView ivAddCollection;
    @BindView(R.id.ibtn_topbar_icon_close)
    ImageView ibtnTopClose;
    @BindView(R.id.tv_homework_send_parent)
    TextView tvHomeworkSendParent;
    @BindView(R.id.rl_show_homework_complete)
    RelativeLayout rlShowHomeworkComplete;
    @BindView(R.id.tv_homework_complete_sure)
    TextView tvHomeworkCompleteSure;
    @BindView(R.id.iv_small_play)
    ImageView ivSmallPlay;
    @BindView(R.id.iv_add_course)
    ImageView ivAddCourse;
    @BindView(R.id.tv_point_name)
    TextView tv_point_name;
    @BindView(R.id.rl_homework_send)
    RelativeLayout rlHomeworkSend;
    @BindView(R.id.btn_homework_send)
    TextView btnHomeworkSend;
    /**
     * Page to load. The weekly-task mode replaces it with assignment_list_url, onReload reloads
     * it, and addCollection saves it when the user is not logged in.
     */
    String keyUrl;//url
    /**
     * Compared against fixed values to pick the share-button behaviour in initWebView and
     * onViewClicked, and the analytics event sent in onPause.
     */
    private String enterType;//详情由于哪个页面跳转进来的
    /**
     * Only when it equals "goBack" does closeH5 finish at once instead of first stepping back
     * through the web history.
     */
    private String goback;//finish当前界面
    /**
     * When it is "home_url", the back icon is swapped for a close icon and the send bar
     * rlHomeworkSend is shown; any other value hides the send bar.
     */
    private String typeTag;
    private String content;//录音界面文字
    /**
     * Parsed by encourage from the page's Base64 JSON; its content field becomes newContent.
     */
    private ContentBean contentBean;
    /**
     * Created in the instance initializer at the end of the class, so it exists before any Timer
     * tick sends it a message.
     */
    WeakHandler weakHandler;
    /**
     * Filled from preferences when an EventBus String event equal to ApiConfig.WEEKS arrives, and
     * passed to joinActivityCourse.
     */
    private String mWeeks;//添加到哪个星期
    /**
     * Taken from the resource_id value of loaded URLs, or from shareBean when the collection icon
     * is tapped.
     */
    private String resourceId;//资源id
    private String grade;//添加哪个课程
    private String class_id;//班级id
    private String activity_id;//课膎包id
    /**
     * Set only by nativeCtrl. The share and collection clicks read it without a null check, so
     * they rely on the page having called nativeCtrl first.
     */
    private H5NativeHeadBean shareBean;//分享数据
    /**
     * Sent as message_description with the uploaded recording.
     */
    private String newContent;//录音界面的文字
    private String resourceFrag;//是否是从资源库fragment跳转过来的
    /**
     * MP3 recorder obtained from RecordFactory in initRecord; it is released before each new
     * recording and in onDestroy.
     */
    private RecordManagerI recordManager;//录音管理器
    /**
     * The recording-panel views are looked up with findViewById in initRecord rather than bound,
     * so they stay null until initRecord has run.
     */
    RelativeLayout rl_recording_defount;//录音界面
    RelativeLayout rl_recording_done;//显示播放按钮
    LinearLayout rl_recording;//正在录音
    LinearLayout rl_mic_default;//显示开始录音按钮
    TextView tv_play_time;//播放的时常
    ImageView iv_mic;//开始录音
    ImageView iv_icon_recording;//停止录音
    TextView tv_icon_recording;//录音时长
    AroundCircleView iv_icon_play;//播放录音
    ImageView iv_icon_cancel;//关闭按钮
    ImageView iv_icon_check;//上传按钮
    Button bt_layout_pass;//录音界面
    /**
     * Length of the current recording in milliseconds, updated on each recorder tick; the playback
     * progress in weakHandler divides by it.
     */
    int myDuration;
    /**
     * Settings dialog created with PERMISSION_MICROPHONE; the Cancel buttons of the permission
     * dialogs cancel it before finishing.
     */
    SettingService settingService;
    /**
     * Mirrors the server's Is_exist flag from initData, and initAddCourse branches on it.
     */
    private boolean ifAddCourse;
    /**
     * Intent extra that defaults to 0; only the value 1 shows the add-course and preview icons.
     */
    private int course;
    /**
     * Number of added courses reported by checkCourse. A value of exactly 10 blocks adding
     * another.
     */
    private int count;
    private String students_id;//奖励的学生ID
    /**
     * Request code for the settings dialogs; the permission request itself uses 100.
     */
    private static final int PERMISSION_MICROPHONE = 400;
    private static final String KEY_URL = "key_url";
    private String assignment_show_type;//是否是周家庭任务跳转
    /**
     * Recorder's current time read when recording stops, sent as message_duration in the upload
     * form.
     */
    private int message_duration;//录音时长
    /**
     * Set in onResume and sent in onPause as the start of the period the screen was visible.
     */
    private String startTime;
    /**
     * When it is "course", closing or pressing back sets result code 2109 for the caller.
     */
    private String mTag;
    /**
     * Latest page title from onReceivedTitle, passed to the course preview.
     */
    private String mTitle;
    /**
     * Set when the recorder's timeout-stop callback fires; play and upload both require it to
     * exist on disk.
     */
    private File mAudioFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so super.onCreate must already have set
        // the layout and bound them.
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so onAddEvent receives week selections
        // while the screen exists.
        EventBus.getDefault().register(this);

        // Without extras every field keeps its default, so keyUrl stays null and course stays 0.
        if (getIntent().getExtras() != null) {
            keyUrl = getIntent().getStringExtra(KEY_URL);
            typeTag = getIntent().getStringExtra("typeTag");
            enterType = getIntent().getStringExtra("enterType");
            class_id = getIntent().getStringExtra("class_id");
            students_id = getIntent().getStringExtra("students_id");
            resourceFrag = getIntent().getStringExtra("key_type");
            activity_id = getIntent().getStringExtra("activity_id");
            grade = getIntent().getStringExtra("grade");
            mTag = getIntent().getStringExtra("mTag");
            course = getIntent().getIntExtra("course", 0);
            assignment_show_type = getIntent().getExtras().getString("assignment_show_type");
            // Weekly-task mode: the URL comes from assignment_list_url, the header gets a fixed
            // title, a close icon and the send-to-parent button, and the back and preview icons
            // are hidden.
            if (!TextUtils.isEmpty(assignment_show_type) && TextUtils.equals(assignment_show_type, "assignment_show_type")) {
                keyUrl = getIntent().getExtras().getString("assignment_list_url");
                tvH5TitleName.setText("周家庭任务");
                tvH5TitleName.setVisibility(View.VISIBLE);
                tv_point_name.setVisibility(View.GONE);
                ibtnTopClose.setVisibility(View.VISIBLE);
                tvHomeworkSendParent.setVisibility(View.VISIBLE);
                ibtnTopBack.setVisibility(View.GONE);
                rlTopBack.setVisibility(View.GONE);
                ivSmallPlay.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(typeTag) && TextUtils.equals(typeTag, "home_url")) {
                ibtnTopBack.setImageResource(R.mipmap.topbar_icon_close);
                rlHomeworkSend.setVisibility(View.VISIBLE);
            } else {
                rlHomeworkSend.setVisibility(View.GONE);
            }
        }
        // initPlay needs course and activity_id from the extras, and initWebView needs keyUrl and
        // enterType, so these calls must follow the extras block.
        initPlay();
        initWebView();
        setListener();
        initRecord();
    }

    //处理课程添加和直接播放
    private void initPlay() {
        // Only course == 1 shows the add and preview icons; any other value hides both.
        if (course == 1) {
            ivAddCourse.setVisibility(View.VISIBLE);
            ivSmallPlay.setVisibility(View.VISIBLE);
            // The membership check needs a login token. Without one the icons are shown, but
            // ifAddCourse and count keep their previous values.
            if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                initData();
            }
        } else {
            ivAddCourse.setVisibility(View.GONE);
            ivSmallPlay.setVisibility(View.GONE);
        }
    }

    //查看本节课程是否添加，返回课程Is_exist[1已添加0未添加] Count【数量】
    private void initData() {
        showRefreshProgress();
        // Asks whether this activity package is already added for the grade stored under
        // class_Grade. Retrofit on Android delivers these callbacks on the main thread, so views
        // are updated directly.
        RetrofitClient.createApi().checkCourse(U.getPreferences("class_Grade", ""), activity_id).enqueue(new retrofit2.Callback<CheckCourseBean>() {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onResponse(Call<CheckCourseBean> call, Response<CheckCourseBean> response) {
                hideRefreshProgress();
                CheckCourseBean checkCourseBean = response.body();
                if (checkCourseBean != null) {
                    // On status 1 the count and the exist flag set both the icon and ifAddCourse.
                    // For example, Is_exist 0 shows the normal icon and leaves ifAddCourse false,
                    // so the next tap opens the week picker.
                    if (checkCourseBean.getStatus() == 1) {
                        count = checkCourseBean.getData().getCount();
                        if (checkCourseBean.getData().getIs_exist() == 0) {
                            ivAddCourse.setImageResource(R.mipmap.nav_icon_tv_normal);
                            ifAddCourse = false;
                        } else {
                            ivAddCourse.setImageResource(R.mipmap.nav_icon_tv_done);
                            ifAddCourse = true;
                        }
                    } else if (checkCourseBean.getCode() == 3 || checkCourseBean.getCode() == 2) {
                        U.savePreferences("ifAddSchool", false);
                        startActivity(new Intent(H5Activity.this, LandingActivity.class));
                        SaveUserInfo.getInstance().clearUserInfo();
                        finish();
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


    //针对录音事件
    private void initRecord() {
        // Wires the recording panel: the recorder's callbacks, the mic, stop, play, cancel and
        // upload buttons, and finally the microphone permission request.
        rl_recording_defount = findViewById(R.id.rl_recording_defount);
        rl_recording_done = findViewById(R.id.rl_recording_done);
        rl_recording = findViewById(R.id.rl_recording);
        rl_mic_default = findViewById(R.id.rl_mic_default);
        tv_play_time = findViewById(R.id.tv_play_time);
        bt_layout_pass = findViewById(R.id.bt_layout_pass);
        //初始化Dialog
        settingService = AndPermission.defineSettingDialog(this, PERMISSION_MICROPHONE);
        recordManager = RecordFactory.getMp3RecordInstance();
        // The recorder reports elapsed milliseconds. For example, 65000 becomes "01:05" on both
        // the recording counter and the playback time label, and the value is kept in myDuration
        // for playback progress.
        recordManager.setOnTimeSecondChanage(new RecordManagerI.OnTimeSecondChanage() {
            @Override
            public void onSecondChnage(int duration) {
                myDuration = duration;
                int second = duration / 1000;
                String textTime = generateTime(duration);
                tv_icon_recording.setText("" + textTime);
                Log.v("TTT", "录制的时常秒:" + second);
                tv_play_time.setText(textTime);
            }
        });
        // When the recorder stops on its own, the finished file is captured in mAudioFile and the
        // panel switches to the playback state.
        recordManager.setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
            @Override
            public void onStop() {

                mAudioFile = recordManager.getFile();
                Log.v("TTT", "audioPth:" + (mAudioFile == null ? null : mAudioFile.getAbsolutePath()));

                // Creates an empty temp MP3 file. A creation failure is only printed, and the
                // panel still switches to the playback state.
                File tempCacheMp3FileName = MediaDirectoryUtils.getTempMp3FileName();
                try {
                    tempCacheMp3FileName.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Clears every panel state first so that only the done layout is visible
                // afterwards.
                hideRecordView();
                rl_recording_done.setVisibility(View.VISIBLE);

            }
        });
        iv_mic = findViewById(R.id.iv_mic);//开始录音、
        iv_mic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startRecordSound();
            }
        });
        iv_icon_recording = findViewById(R.id.iv_icon_recording);//停止录音
        iv_icon_recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRecordSound();
            }
        });
        tv_icon_recording = findViewById(R.id.tv_icon_recording);//倒计时
        iv_icon_play = findViewById(R.id.iv_icon_play);
        iv_icon_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playRecordSound();
            }
        });
        iv_icon_cancel = findViewById(R.id.iv_icon_cancel);
        iv_icon_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel returns the panel to the mic button, resets the play ring to 0 and stops
                // any playback; mAudioFile is kept.
                hideRecordView();
                iv_icon_play.setProgress(0);
                rl_mic_default.setVisibility(View.VISIBLE);
                PlayEngine.destory();
            }
        });
        iv_icon_check = findViewById(R.id.iv_icon_check);
        iv_icon_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops playback before uploading so the file is not being played while it is read
                // for the upload.
                PlayEngine.destory();
                if (mAudioFile != null && mAudioFile.exists()) {
                    Log.v("TTT", "上传文件");

                    // A TreeMap makes post_file add the text parts in key order:
                    // message_description, message_duration, message_title, message_to,
                    // message_type, token. A null value such as a missing students_id is sent as
                    // the text "null" by String.valueOf.
                    Map<String, String> map = new TreeMap<>();
                    map.put("token", "" + SaveUserInfo.getInstance().getUserInfo().getVerify_token());
                    map.put("message_title", "音频");
                    map.put("message_type", "2");//目前只有录音，2,为录音
                    map.put("message_to", students_id);
                    map.put("message_description", newContent);
                    map.put("message_duration", "" + message_duration);//录制录音（秒）
                    post_file(class_id, map, mAudioFile);
                } else {
                    Toast.makeText(H5Activity.this, "文件出现错误,请重新录制!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Shows the mic button, then requests the microphone permission with request code 100 each
        // time the activity is created. Results go to listener, and the rationale hook opens the
        // settings dialog while the permission is still missing.
        rl_mic_default.setVisibility(View.VISIBLE);
        // 业务层写申请权限的代码就行了。
        AndPermission.with(this)
                .requestCode(100)
                .permission(Permission.MICROPHONE)
                .rationale(
                        new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                Log.v("PPP", "showRequestPermissionRationale requestCode:" + requestCode);
                                if (requestCode == 100) {
                                    if (AndPermission.hasPermission(H5Activity.this, Permission.MICROPHONE)) {

                                    } else {
                                        AndPermission.defaultSettingDialog(H5Activity.this, PERMISSION_MICROPHONE)
                                                .setTitle("权限申请失败")
                                                .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                                                .setPositiveButton("好，去设置")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // 用户否决提供的权限申请，此处可以提示用户关闭界面或者退出应用程序。
                                                        settingService.cancel();
                                                        // Cancelling the settings dialog finishes the
                                                        // activity, because the panel cannot record without
                                                        // the permission.
                                                        H5Activity.this.finish();
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                        }
                )
                .callback(listener)
                .start();
    }


    /**
     * Handles the ButterKnife-bound clicks. The share and collection branches read shareBean,
     * which must have been filled by nativeCtrl.
     */
    @OnClick({R.id.tv_share_native_cancel, R.id.iv_share_native_wx, R.id.iv_share_native_qq, R.id.iv_add_collection, R.id.tv_h5_share, R.id.bt_layout_pass, R.id.iv_small_play, R.id.iv_add_course, R.id.btn_homework_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share_native_cancel:
                rlShareNative.setVisibility(View.GONE);
                break;
            case R.id.iv_share_native_wx:
                // Both share targets take the title, description and page from shareBean, plus a
                // thumbnail decoded from the bytes of the thumbImage string.
                ShareUtil.showWeChat(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
                break;
            case R.id.iv_share_native_qq:
                ShareUtil.showQQ(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
                break;
            case R.id.tv_h5_share:

                // Every tracked tap puts the current time into countlyMap before sending its
                // event.
                countlyMap.put("timestamp", "" + System.currentTimeMillis());
                UT.event(this, "discover_bannerdetail_share", countlyMap);
                // From the my_integral entry the share button opens UniversalWebActivity with an
                // exchange-record URL that carries the token; from other entries it shows the
                // native share panel.
                if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "my_integral")) {
                    startActivity(new Intent(this, UniversalWebActivity.class).putExtra(KEY_URL, "https://api.teacher-app.example/v3/teacher/integral/expense?" + "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
                } else {
                    rlShareNative.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.iv_add_collection:
                // Uses the resource id from the page's nativeCtrl data rather than the one parsed
                // from URLs.
                resourceId = shareBean.getMessage().getResource_id();
                addCollection(resourceId);
                break;
            case R.id.iv_add_course://添加课程
                if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                    countlyMap.put("timestamp", "" + System.currentTimeMillis());
                    UT.event(this, "teachingcase_edit", countlyMap);
                    // The server count caps additions: with count 10 the tap only shows a toast,
                    // while with 9 it goes on to initAddCourse. The event above is still sent in
                    // both cases.
                    if (count == 10) {
                        MToast.show("最多只能添加十个课程，请删除部分重新添加");
                        return;

                    }
                    initAddCourse();
                } else {
                    // Not logged in: opens fast login with request code 202, and onActivityResult
                    // reruns initPlay once login is stored.
                    startActivityForResult(new Intent(this, LoginFastActivity.class).putExtra("mTag", "H5Activity"), 202);
                }
                break;
            case R.id.iv_small_play:

                if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                    countlyMap.put("timestamp", "" + System.currentTimeMillis());
                    UT.event(this, "teachingcase_preview", countlyMap);
                    playCourses();
                } else {
                    startActivityForResult(new Intent(this, LoginFastActivity.class).putExtra("mTag", "H5Activity"), 202);
                }
                break;
            // Hides the recording panel without recording anything.
            case R.id.bt_layout_pass://无录音点击事件
                rl_recording_defount.setVisibility(View.GONE);
                break;
            case R.id.btn_homework_send:
                initSend();
                break;
        }
    }

    private void initSend() {
        // Sends a notification for this activity package to the class id stored in preferences.
        // Status 1 shows a toast and closes the screen; otherwise the server message is shown, and
        // codes 2, 3 or 86 also clear the login and open LandingActivity.
        RetrofitClient.createApi().sendnotify(U.getPreferences("class_id", ""), activity_id).enqueue(new retrofit2.Callback<NormalBean>() {
            @Override
            public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                hideRefreshProgress();
                NormalBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        MToast.show("发送成功");
                        finish();
                    } else {
                        MToast.show(commonBean.getMessage());
                        if (commonBean.getCode() == 3 || commonBean.getCode() == 2
                                || commonBean.getCode() == 86) {
                            MToast.show(commonBean.getMessage() + "--" + commonBean.getCode());
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(H5Activity.this, LandingActivity.class));
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NormalBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    //播放所添加的课程
    private void playCourses() {
        // Opens the course preview with the package id and the page title captured in
        // onReceivedTitle, using a slide-up transition.
        Intent intent = new Intent(this, PreviewCourseActivity.class);
        intent.putExtra("activity_id", activity_id).putExtra("mTitle", mTitle);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_pop_show_up, R.anim.anim_pop_show_down);
    }

    //判断是否添加此活动包，若未添加则跳转到周天选择页面
    private void initAddCourse() {
        // ifAddCourse comes from the last checkCourse reply. When it is set, the package is joined
        // straight away with the weeks chosen earlier; otherwise the week picker opens first.
        if (ifAddCourse) {
            RetrofitClient.createApi().joinActivityCourse(grade, activity_id, mWeeks, class_id).enqueue(new retrofit2.Callback<NormalBean>() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onResponse(Call<NormalBean> call, Response<NormalBean> response) {
                    hideRefreshProgress();
                    NormalBean checkCourseBean = response.body();
                    if (checkCourseBean != null) {
                        // On status 1, initPlay repeats the server check so the icon and count
                        // show the new state.
                        if (checkCourseBean.getStatus() == 1) {
                            initPlay();
                        } else if (checkCourseBean.getCode() == 84) {
                            MToast.show("课程已添加");
                        } else if (checkCourseBean.getCode() == 3 || checkCourseBean.getCode() == 2) {
                            U.savePreferences("ifAddSchool", false);
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(H5Activity.this, LandingActivity.class));
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<NormalBean> call, Throwable t) {
                    hideRefreshProgress();
                    showOnFailtureNotice(t);
                }
            });
        } else {
            // Request code 112 makes onActivityResult call initPlay when the week picker returns,
            // whatever its result, unless it returns result code 2002.
            startActivityForResult(new Intent(this, WeekAddActivity.class).putExtra("activity_id", activity_id), 112);
        }
    }
    /**
     * Milliseconds of playback shown so far. Each tick advances it by time, and it goes back to 0
     * when it passes myDuration or when message 0 stops playback.
     */
    int playDuration = 0;

    /**
     * Runs on the Timer's own thread, so it only sends message 1 to weakHandler, which updates the
     * views on the main thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            weakHandler.sendEmptyMessage(1);
        }
    }

    private Timer timer;

    /**
     * true replaces any running timer with a new one that ticks at once and then every time ms;
     * false cancels it. A cancelled java.util.Timer cannot be scheduled again, so each start
     * builds a new Timer.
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
     * Created while the activity is being constructed on the main thread, so the Runnables that
     * the JavaScript bridge posts to it run on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Tick period in milliseconds for the playback progress; 20 ms gives 50 updates per second.
     */
    int time = 20;

    /**
     * Releases the recorder before checking its state, then shows the recording layout, resets the
     * counter and myDuration, and starts recording into a new file, passing 60.
     */
    public void startRecordSound() {
        RecordFactory.release(recordManager);
        if (!recordManager.isRecordIng()) {
            try {
                hideRecordView();
                rl_recording.setVisibility(View.VISIBLE);
                tv_icon_recording.setText("" + "00:00");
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
     * Does nothing while not recording. If the recorder's current time is below 1, recording goes
     * on and only a warning is shown.
     */
    public void stopRecordSound() {
        if (recordManager.isRecordIng()) {
            if (recordManager.getCurrenttime() < 1) {
                Toast.makeText(this, "录音时间太短", Toast.LENGTH_SHORT).show();
            } else {
                // Reads the duration only after stopping, so message_duration matches the finished
                // file.
                recordManager.stopRecord();
                message_duration = recordManager.getCurrenttime();
            }
        }

    }


    /**
     * Hides the three panel states (done, recording, mic), so each caller can then show exactly
     * one.
     */
    private void hideRecordView() {
        rl_recording_done.setVisibility(View.GONE);
        rl_recording.setVisibility(View.GONE);
        rl_mic_default.setVisibility(View.GONE);
    }

    /**
     * Plays mAudioFile through PlayEngine and starts the progress timer when playback begins;
     * pause and buffering events are only logged.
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
     * Formats milliseconds as mm:ss, adding hours only when there are any. For example, 75000
     * gives "01:15" and 3725000 gives "01:02:05"; zero or negative input gives "00:00", and
     * leftover milliseconds are dropped.
     */
    public static String generateTime(long position) {
        if (position <= 0) {
            return "00:00";
        }
        int totalSeconds = (int) (position / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Supplies the layout that holds every view used by this screen.
     */
    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_h5);
    }

    /**
     * Sets up the WebView settings, the bridge, the first load and the two clients; it must run
     * after the extras are read, because it uses enterType and keyUrl.
     */
    private void initWebView() {
        if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "my_integral")) {//兑换记录
            tvH5Share.setVisibility(View.VISIBLE);
            tvH5Share.setText("已兑换");
        }


        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            //for be compatible
            //当Html中有http链接src链接时，WebView默认加载，其他默认不加载。当前使用是MIXED_CONTENT_COMPATIBILITY_MODE：http 图片和音视频照常加载，http 脚本不加载，不能调用 Android 桥
            //如果想和5.0以下一样，可以设置为WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE。配置后，那些Html默认不加载的，使用该模式又可以加载了
            //如果想完全禁止Http，可以设置为 WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // JavaScript is needed for the bridge calls, and DOM storage for pages that keep local
        // state.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Prefixes the app's fixed identifier to the user agent; sendRequestWithHttpClient and
        // post_file send the same prefix.
        settings.setUserAgentString("android-exampleapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Page scripts reach the JsInterface methods through the global name "Android".
        webView.addJavascriptInterface(new JsInterface(), "Android");

        // Goes through nativeUrl, so an offline device shows the no-network page instead of
        // loading.
        nativeUrl(webView, keyUrl);

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% the progress bar is hidden and the WebView is shown again; before that
                // the bar follows the percentage.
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
                mTitle = title;
                tv_point_name.setText(title);
                // A title containing "Error", "404", "500" or the browser's cannot-open text is
                // treated as a failed page, and the error page is shown.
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

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.v("TTT", "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + request.getUrl());
                }
                Log.v("TTT", "1 onReceivedError errorCode:" + error);
                // With this overload only failures of the main page switch to the error page, so a
                // failing image or script leaves the page visible.
                if (request.isForMainFrame()) {
                    showError();
                }
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v("TTT", "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
                // The older overload gets no request details, so every error it reports switches
                // to the error page.
                showError();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // When openedOutside reports the URL as handled elsewhere, the WebView is told the
                // load is already dealt with.
                if (openedOutside(keyUrl, request.getUrl())) {
                    return true;
                }
                // On API 21 and above the resource id is taken from the target URL before the page
                // is loaded through nativeUrl, which checks the network.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

                // Returning true keeps the WebView from loading the URL itself, since nativeUrl
                // has already started the load.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // On the older callback only openedOutside decides; false lets the WebView load
                // the URL itself.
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
                // After each finished page the same URL is fetched again natively, then the header
                // title and resource id are taken from the page.
                sendRequestWithHttpClient(url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title))
                    tv_point_name.setText(title);
                // A URL without resource_id leaves the previous resourceId unchanged.
                if (url.contains("resource_id")) {
                    resourceId = getResourceId(url);
                }
            }
        });
    }

    /**
     * Fetches the URL again on a new thread with the app user agent. For a 200 reply it logs the
     * entity content type and the header array, and the finally block shuts the connection manager
     * down however the request ends.
     */
    private void sendRequestWithHttpClient(final String baseUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                cz.msebera.android.httpclient.client.HttpClient httpCient = new cz.msebera.android.httpclient.impl.client.DefaultHttpClient();
                cz.msebera.android.httpclient.client.methods.HttpGet httpGet = new cz.msebera.android.httpclient.client.methods.HttpGet(baseUrl);
                httpGet.addHeader("User-Agent", "android-exampleapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
                try {
                    cz.msebera.android.httpclient.HttpResponse httpResponse = httpCient.execute(httpGet);
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        cz.msebera.android.httpclient.HttpEntity entity = httpResponse.getEntity();
                        if (entity.getContentType().toString().contains("text/json")) {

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

    //分享后更新作业状态
    private void editPhoto(String relation_id, int status, String type) {
        // Reports a share back to the server with the type, the status as text and the relation id
        // from the page's ShareBean. A successful reply triggers nothing; only failures show a
        // notice.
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

    /**
     * Returns the value of the last &-separated segment that contains resource_id. For example,
     * "page?a=1&resource_id=42&b=2" gives "42", and "page?resource_id=7" gives "7" because the
     * text after the first '=' is used. A segment with no '=' gives null, as does input without
     * resource_id.
     */
    public String getResourceId(String resource_id) {
        String resourceId = null;
        if (resource_id.contains("resource_id")) {
            String local = "";
            String array[] = resource_id.split("&");
            for (int i = 0; i < array.length; i++) {
                // Later matching segments overwrite earlier ones, so the last match wins.
                if (array[i].contains("resource_id")) {
                    local = array[i];
                }
            }
            String[] pair = local.split("=");
            resourceId = pair.length > 1 ? pair[1] : null;
        }
        return resourceId;
    }

    @SuppressLint("JavascriptInterface")
    public class JsInterface {
        public JsInterface() {
        }

        @JavascriptInterface
        public void doback(String msg) {
            Log.v(TAG, "doback---------msg-：" + msg);
            if ("close".equals(msg) && webView != null) {
                finish();
            }
            if ("back_studentList_reload".equals(msg) && webView != null) {
                finish();
            }
            if ("back".equals(msg) && webView != null) {
                // goBack must run on the UI thread, and webView is checked again there because
                // onDestroy may have cleared it in the meantime.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null && webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                });
            }
            // The game URL is the text after the first '='. For example, "intogame=abc" opens
            // TeacherPlayActivity with "abc", and anything after a second '=' is dropped.
            if (msg.contains("intogame")) {
                String[] b = msg.split("=");
                Log.v("TTT", "TeacherGameH5Activity key_url:" + msg);
                startActivity(new Intent(H5Activity.this, TeacherPlayActivity.class).putExtra(KEY_URL, b[1]));
            }
            if ("refresh".equals(msg) && webView != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.reload();
                        }
                    }
                });
            }
            // gotologin and gotologout behave the same: they clear the stored user, open
            // MainActivity through its helper and finish.
            if ("gotologin".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(H5Activity.this);
                finish();
            }
            if ("gotologout".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(H5Activity.this);
                finish();
            }
            if ("doback=course".equals(msg)) {

                Log.d("chenggong", "" + msg);
                MToast.show("chenggong");
            }
        }

        @JavascriptInterface
        public void encourage(String json1) {
            content = new String(Base64.decode(json1));
            contentBean = JSON.parseObject(content, ContentBean.class);
            newContent = contentBean.getContent();
            Logger.getLogger(H5Activity.class).d("encourage---------json--：" + content);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    rl_recording_defount.setVisibility(View.VISIBLE);
                    rl_mic_default.setVisibility(View.VISIBLE);
                }
            });

        }


        @JavascriptInterface
        public void nativeCtrl(String json1) {
            String content = new String(Base64.decode(json1));
            shareBean = JSON.parseObject(content, H5NativeHeadBean.class);
            Logger.getLogger(H5Activity.class).d("nativeCtrl---------json--：" + content);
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
        public void gotopay(String json1) {
            Logger.getLogger(ShareFragment.class).d("gotopay---------json-：" + json1);
        }


        @JavascriptInterface
        public void shareWechat(String json1) {
            String content = new String(Base64.decode(json1));
            Logger.getLogger(ShareFragment.class).d("shareWechat---------json-：" + content);
            ShareBean content1 = JSON.parseObject(content, ShareBean.class);
            editPhoto(content1.getRelation_id(), content1.getStatus(), content1.getType());
            SaveUserInfo.getInstance().putShareInfo(content1.getMessage());
            ShareUtil.showWeChat(content1.getMessage().getTitle(), content1.getMessage().getDesc(), content1.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(content1.getMessage().getThumbImage().getBytes()));
        }


        @JavascriptInterface
        public void shareQQ(String json1) {
            String content = new String(Base64.decode(json1));
            Logger.getLogger(ShareFragment.class).d("shareQQ---------json-：" + content);
            ShareBean content1 = JSON.parseObject(content, ShareBean.class);
            editPhoto(content1.getRelation_id(), content1.getStatus(), content1.getType());
            ShareUtil.showQQ(content1.getMessage().getTitle(), content1.getMessage().getDesc(), content1.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(content1.getMessage().getThumbImage().getBytes()));

        }

        @JavascriptInterface
        public void gotowechatpay(String json) {
            Log.v(TAG, "gotowechatpay---------msg-：" + json);
            String json1 = new String(Base64.decode(json));
            Log.v(TAG, "gotowechatpay---------json-：" + json1);
            WeChatBean weChatOrder = JSON.parseObject(json1, WeChatBean.class);
            WechatPay.pay(H5Activity.this, weChatOrder);
        }

        @JavascriptInterface
        public void gotoaliapppay(String orderInfo) {
            Log.v(TAG, "gotoaliapppay---------msg-：" + orderInfo);
            Alipay alipay = new Alipay(H5Activity.this);
            alipay.pay(orderInfo);
        }


    }

    /**
     * Loads the URL only when the network is up; otherwise it shows the no-network state and hides
     * the WebView. The WebView field, not the view passed in, is the one made visible.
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
     * Uses the same no-network state as an offline load, so onReload serves as the retry for both.
     */
    private void showError() {
        Log.v("TTT", "showError");
        loading_page.show(LoadingPage.STATE_NO_NETWORK);
        webView.setVisibility(View.GONE);
    }

    /**
     * Back, its surrounding area and close all go through closeH5. The close icon also slides the
     * screen out downward, and the completion button finishes unless finishing has already begun.
     */
    private void setListener() {
        loading_page.setOnBackListener(this);
        loading_page.setOnReloadListener(this);
        ibtnTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeH5();
            }
        });
        rlTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeH5();
            }
        });
        ibtnTopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeH5();
                overridePendingTransition(0, R.anim.out_to_down);
            }
        });
        tvHomeworkSendParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendHomeworkToParent();
            }
        });
        tvHomeworkCompleteSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!H5Activity.this.isFinishing()) {
                    H5Activity.this.finish();
                }
            }
        });
    }

    /**
     * Sends the weekly task to parents for the class and subject ids stored in preferences.
     * Success needs both code 0 and status 1, and then the completion overlay replaces the header.
     */
    private void sendHomeworkToParent() {
        RetrofitClient.createApi().sendHomeworkToParent(U.getPreferences("class_id", ""), U.getPreferences("week_choose_subject_id", "")).enqueue(new retrofit2.Callback<CreateWeekHomeworkBean>() {
            @Override
            public void onResponse(Call<CreateWeekHomeworkBean> call, Response<CreateWeekHomeworkBean> response) {
                final CreateWeekHomeworkBean body = response.body();
                if (body != null) {
                    if (body.getCode() == 0 && body.getStatus() == 1) {
                        rlShowHomeworkComplete.setVisibility(View.VISIBLE);
                        llShowH5Title.setVisibility(View.GONE);
                        tvHomeworkSendParent.setVisibility(View.GONE);
                    } else if (body.getCode() == 2 || body.getCode() == 3) {
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(H5Activity.this, LandingActivity.class));
                            finish();
                        }
                    } else {
                        // Any other code shows its code and message; the screen stays as it is.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show("周家庭任务发送失败:code-" + body.getCode() + "-msg-" + body.getMessage());
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateWeekHomeworkBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * 关闭浏览器
     */
    private void closeH5() {
        // Sets result 2109 for a "course" caller before deciding whether to go back or finish.
        if (mTag != null) {
            if (mTag.equals("course")) {
                setResult(2109);

            }
        }
        if (goback != null && goback.equals("goBack")) {

            this.finish();
        } else {
            // Stepping back switches the cache mode to LOAD_NO_CACHE so the earlier page is
            // fetched fresh; this setting then stays for the rest of the session.
            if (webView.canGoBack()) {
                //初始化缓存机制!
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.goBack();
            } else {
                this.finish();
            }
        }
    }


    /**
     * A "course" caller gets result 2109 and the screen finishes; a visible close icon also
     * finishes with the downward animation. In every case the key is then passed to
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mTag != null) {
                if (mTag.equals("course")) {
                    setResult(2109);
                    this.finish();

                }
            }
            if (ibtnTopClose != null && ibtnTopClose.getVisibility() == View.VISIBLE) {
                this.finish();
                overridePendingTransition(0, R.anim.out_to_down);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uploads the recording and its text fields as one multipart form to the audio upload address
     * for class_id. Results are reported through toasts, and the panel always returns to the mic
     * button afterwards.
     */
    public void post_file(String class_id, Map<String, String> params, File audioFile) {
        MToast.show("正在上传录音，请稍等");
        /** 创建 OkHttpClient 对象*/
        OkHttpClient client = new OkHttpClient();
        // client.newBuilder()如果不新建一个Builder对象，
        // 那么重新设置的超时时间会作用于全局的超时时间，所以新建一个局部的对象
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // Every request made by this client gets a JSON Content-Type header and has its
                // User-Agent replaced with the app prefix.
                Request request = original.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", "android-exampleapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent())
                        .build();

                return chain.proceed(request);
            }
        };
        // FORM type sends multipart/form-data; the audio becomes the message_content part, named
        // after the file.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //MultipartBody.FORM表示表单提交
        if (audioFile != null) {
            // The MIME type is guessed from the file name, with application/octet-stream when the
            // name is not recognised.
            RequestBody body = RequestBody.create(MediaType.parse(guessMimeType(audioFile.getPath())), audioFile);//可以传值为图片还是视频
            String filename = audioFile.getName();
            requestBody.addFormDataPart("message_content", filename, body);

        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestBody.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        /** 创建Request */
        Request request = new Request.Builder().addHeader("User-Agent", "android-exampleapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent()).url(ApiConfig.upLoadAudioTexts(class_id)).post(requestBody.build()).tag(this).build();

        // The interceptor is added to a derived client, and a further derived client with a
        // 10-second read timeout sends the request, so these settings touch no shared client.
        client = client.newBuilder().addInterceptor(headerInterceptor).build();

        //这里需要传入一个Callback()，我们需要告诉它连接如果成功或失败给我们怎么样的提示，或者说服务器审核之后给我们反馈信息告诉我们结果
        client.newBuilder().readTimeout(10000, TimeUnit.MILLISECONDS).build().newCall(request)
                .enqueue(new okhttp3.Callback() {
                    /** 请求失败 */
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        // OkHttp calls back on its own thread, so the toast and view changes go
                        // through runOnUiThread.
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

                    /** 请求成功
                     * response.body().string()默认帮我们做了UTF-8编码的各种事情,这些相对于okhttp是透明的；
                     * 如果你想用charset为"windows-1251"来解析返回数据，那么你可以这么写“response.body().source()”选出你想要用的编码，然后用“readString(charset)”查看源
                     * response.body().string() 用一些源就可以输出与之对应编码的字符串*/
                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        boolean uploaded = false;
                        // A 2xx reply still counts as uploaded only when the parsed body has
                        // status 1.
                        if (response.isSuccessful()) {
                            String str = response.body().string();
                            Log.v("TTT", response.message() + " , body " + str);
                            CommonBean commonBean = JSON.parseObject(str, CommonBean.class);
                            if (commonBean.getStatus() == 1) {
                                uploaded = true;
                            } else {
                                MToast.show(response.code() + "-" + response.message());
                            }

                        } else {
                            // For non-2xx replies the HTTP code is shown, and the body is read
                            // only for the log.
                            final String code = "" + response.code();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("上传失败请重试-" + code);
                                }
                            });
                            Log.v("TTT", response.message() + " error : body " + response.body().string());
                        }
                        // Copied into a final local so the UI Runnable can read it; the panel is
                        // reset whether or not the upload succeeded.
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
        // Marks the start of this visible period for the timing event sent in onPause.
        startTime = "" + System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends one timing event per pause, chosen by enterType: goToPay, student_banner,
        // class_banneer, resource_fragment or my_integral. Any other value sends nothing.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", "" + System.currentTimeMillis());
        countlyTimeMap.put("timestamp", "" + System.currentTimeMillis());
        if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "goToPay")) {
            UT.event(this, "class_remindPay", countlyTimeMap);
        } else if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "student_banner")) {
            UT.event(this, "class_studentOperation", countlyTimeMap);
        } else if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "class_banneer")) {
            UT.event(this, "class_classOperation", countlyTimeMap);
        } else if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "resource_fragment")) {
            UT.event(this, "resource_homeDetail", countlyTimeMap);
        } else if (!TextUtils.isEmpty(enterType) && TextUtils.equals(enterType, "my_integral")) {
            UT.event(this, "my_Integral", countlyTimeMap);
        }
    }

    /**
     * Looks up the Content-Type for the file name in the JDK's file-name map, and falls back to
     * application/octet-stream when it has no entry.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    /**
     * Starts this screen with only a URL, so every other extra is absent and the defaults apply.
     */
    public static void createIntent(Context context, String keyUrl) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(KEY_URL, keyUrl);
        context.startActivity(intent);
    }

    @Override
    public void onBack() {
        this.finish();
    }

    @Override
    public void onReload() {
        // Retries keyUrl, the first URL, rather than the page that failed; while still offline it
        // only shows a toast.
        if (NetWorkUtils.isNetworkConnected(this)) {
            webView.loadUrl(keyUrl);
            webView.setVisibility(View.VISIBLE);
            loading_page.setVisibility(View.GONE);
        } else {
            MToast.showPicText("网络异常");
        }
    }

    /**
     * Receives the result of the microphone request. On either success or failure, if the
     * permission is still missing, it shows the same settings dialog, and choosing Cancel closes
     * the screen.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == 100) {
                if (AndPermission.hasPermission(H5Activity.this, Permission.MICROPHONE)) {
                    Log.v("PPP", "onSucceed hasPermission requestCode:" + requestCode);
                } else {
                    Log.v("PPP", "onSucceed NoPermission requestCode:" + requestCode);
                    AndPermission.defaultSettingDialog(H5Activity.this, PERMISSION_MICROPHONE)
                            .setTitle("权限申请失败")
                            .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // 用户否决提供的权限申请，此处可以提示用户关闭界面或者退出应用程序。
                                    settingService.cancel();
                                    finish();
                                }
                            })
                            .show();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == 100) {
                if (AndPermission.hasPermission(H5Activity.this, Permission.MICROPHONE)) {
                    Log.v("PPP", "onFailed hasPermission requestCode:" + requestCode);
                } else {
                    Log.v("PPP", "onFailed NoPermission requestCode:" + requestCode);
                    AndPermission.defaultSettingDialog(H5Activity.this, PERMISSION_MICROPHONE)
                            .setTitle("权限申请失败")
                            .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // 用户否决提供的权限申请，此处可以提示用户关闭界面或者退出应用程序。
                                    settingService.cancel();
                                    finish();
                                }
                            })
                            .show();
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(resourceFrag) && TextUtils.equals(resourceFrag, "resourceFrag")) {
        }
        // Back walks the web history first and leaves the screen only when there is no page to
        // return to.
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

    private void addCollection(String resourceId) {
        // A null or empty token counts as logged out. The user is sent to login, and keyUrl is
        // saved under mCollection; otherwise the collection list opens with request code 106.
        if (SaveUserInfo.getInstance().getUserInfo().getVerify_token() == null || SaveUserInfo.getInstance().getUserInfo().getVerify_token().equals("")) {
            MToast.show("还未登录，请先登录");
            startActivity(new Intent(H5Activity.this, LoginFastActivity.class));
            U.savePreferences("mCollection", keyUrl);
        } else {
            startActivityForResult(new Intent(this, CollectionListActivity.class).putExtra("mTag", "resource").putExtra("resourceId", resourceId), 106);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the progress timer, playback and the recorder before the views they update are
        // torn down.
        startTimer(false);
        PlayEngine.destory();
        RecordFactory.release(recordManager);
        if (webView != null) {
            // Loads a blank page and clears history and cache before the WebView is detached from
            // its parent and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearCache(true);
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            // Nulling the field lets the bridge callbacks and closeH5's callers see that the
            // WebView is gone.
            webView = null;
        }
        // Matches the register call in onCreate, so events stop once the screen is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first: 2002 reruns initPlay only if the ifLogin preference is
        // true, whatever the request was. Otherwise a return from request 112 always reruns
        // initPlay.
        if (resultCode == 2002) {
            if (U.getPreferences("ifLogin", false)) {
                initPlay();
            }
        } else if (requestCode == 112) {
            initPlay();
        }
    }

    @Subscribe
    public void onAddEvent(String msg) {
        if (msg.equals(ApiConfig.WEEKS)) {
            mWeeks = U.getPreferences(ApiConfig.WEEKS, "");
        }
    }

    {
        // Built in an instance initializer, so the handler exists before onCreate and before any
        // Timer tick sends it a message.
        weakHandler = new WeakHandler(new Handler.Callback() {


            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 1) {
                    String textTime = generateTime(playDuration);
                    tv_play_time.setText(textTime);
                    // Progress is the share of the recording played so far, as a percentage. For
                    // example, with myDuration 5000 and playDuration 2500 the ring shows 50, and
                    // each tick adds 20 ms.
                    int textPay = (int) ((float) playDuration / myDuration * 100);
                    iv_icon_play.setProgress(textPay);
                    playDuration = playDuration + time;
                    // Once the shown time passes the recording length, the ring is set full, the
                    // timer is cancelled and the counter goes back to 0 for the next play.
                    if (playDuration > myDuration) {
                        iv_icon_play.setProgress(100);
                        if (timer != null) {
                            timer.cancel();
                        }
                        playDuration = 0;
                    }
                }
                // Message 0 stops playback and resets the counter.
                if (msg.what == 0) {
                    PlayEngine.destory();
                    playDuration = 0;
                }
                // Returning false tells the Handler the message was not fully consumed; it has no
                // other effect here.
                return false;
            }
        });
    }
}
