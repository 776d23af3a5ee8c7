/*
 * Lets a teacher record a voice comment for a set of students in one class, play it back with a
 * circular progress ring, and upload it as a multipart form. onCreate reads the class and student
 * ids from the extras that createIntent writes, wires the buttons, and asks for microphone
 * permission. Three panels (idle mic, recording, recording done) are swapped by hiding all of them
 * with hideRecordView and then showing one. mAudioFile is set only when the recorder's stop
 * listener fires, so playback and upload both depend on that callback having run. During playback
 * a Timer posts ticks to weakHandler, which advances a simulated position to drive the label and
 * the ring.
 */
package com.dalvirix.teacher.ui.activity.teacher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qssq666.voiceutil.record.RecordFactory;
import cn.qssq666.voiceutil.record.RecordManagerI;
import cn.qssq666.voiceutil.utils.MediaDirectoryUtils;

import com.alibaba.fastjson.JSON;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.bean.MessageTemplateBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.voice.PlayEngine;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.WeakHandler;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.view.AroundCircleView;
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

import retrofit2.Call;
import retrofit2.Response;

//老师点评的页面
public class TeacherCommentActivity extends BaseActivity {
    /**
     * Shared by the live recording callback and the playback ticker, so it shows whichever of the
     * two last wrote to it.
     */
    TextView tv_play_time;
    /**
     * The three mutually exclusive panels; every state change hides all three first and then makes
     * exactly one visible.
     */
    RelativeLayout rl_mic_default, rl_recording_done, rl_recording;
    ImageView iv_mic, iv_icon_recording, iv_icon_cancel, iv_icon_check, teacher_comment_back;
    TextView tv_icon_recording;
    TextView tv_message_template;
    /**
     * Playback ring, driven with a progress value from 0 to 100 by the handler tick.
     */
    AroundCircleView iv_icon_play;
    /**
     * Extra key read in onCreate and written by createIntent; both must use this same constant or
     * studentIds arrives as null.
     */
    private static String KEY_STUNDENT_ID = "key_stundent_id";
    private static final String KEY_CLASS_ID = "key_class_id";
    /**
     * Request code for the settings dialog, so the return from the system settings screen lands in
     * the matching onActivityResult case.
     */
    private static final int PERMISSION_MICROPHONE = 0x190;
    private RecordManagerI recordManager;
    /**
     * Recorded file, assigned only in the recorder's stop listener and then read by play and
     * upload.
     */
    private File mAudioFile;
    /**
     * Epoch milliseconds as text, taken in onResume and sent as the start stamp from onPause.
     */
    private String startTime;
    private Timer timer;
    /**
     * Simulated playback position in milliseconds, advanced by time on every tick and reset to 0
     * when it passes myDuration.
     */
    int playDuration = 0;
    /**
     * Tick period in milliseconds, used both as the Timer period and as the step added to
     * playDuration, so the simulated position roughly follows wall-clock time.
     */
    int time = 20;
    /**
     * Last length reported by the recorder, in milliseconds, since the same value goes to
     * generateTime, which divides by 1000; it is the denominator of the playback progress.
     */
    int myDuration;//录制的时长
    /**
     * Value of getCurrenttime captured when recording stops, sent unchanged as the
     * message_duration form field.
     */
    private int message_duration;
    String token;
    String classId;
    String studentIds;
    /**
     * Built in onCreate; each dialog's negative button cancels it before closing the activity.
     */
    SettingService settingService;

    /**
     * Message 1 is the playback tick: the label and ring use the position from before the
     * increment. With myDuration 3000 and playDuration 1500, the label shows 00:01 and progress is
     * 50; the position then becomes 1520.
     */
    WeakHandler weakHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                String textTime = generateTime(playDuration);
                tv_play_time.setText(textTime);
                int progress = (int) (((float) playDuration / (float) myDuration) * 100);
                iv_icon_play.setProgress(progress);
                playDuration += time;
                //播放结束
                if (playDuration > myDuration) {
                    iv_icon_play.setProgress(100);
                    if (timer != null) {
                        timer.cancel();
                    }
                    playDuration = 0;
                }
            }
            // Message 0 tears down the player and rewinds the simulated position.
            if (msg.what == 0) {//播放完毕
                PlayEngine.destory();
                playDuration = 0;
            }

            // Returning false reports the message as not consumed by this callback.
            return false;
        }
    });


    /**
     * Runs on the Timer's own thread, so it only posts message 1 and leaves all view changes to
     * the handler.
     */
    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            weakHandler.sendEmptyMessage(0x1);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so starting always cancels any old timer
     * and creates a new one that fires at once and then every time ms. Passing false only cancels
     * and clears it.
     */
    private void startTimer(boolean isStart) {
        if (isStart) {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
            timer = new Timer();
            timer.schedule(new MyTimerTask(), (long) 0, (long) (time));
        } else {
            if (timer != null) {
                timer.cancel();
            }
            timer = null;
        }
    }

    /**
     * Hides all three panels; callers then make the one panel they want visible.
     */
    private void hideRecordView() {
        rl_recording_done.setVisibility(View.GONE);
        rl_recording.setVisibility(View.GONE);
        rl_mic_default.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PERMISSION_MICROPHONE: {
                if (AndPermission.hasPermission(this, Permission.MICROPHONE)) {
                    Log.v("PPP", "onActivityResult hasPermission requestCode:" + requestCode);
                } else {
                    Log.v("PPP", "onActivityResult NoPermission requestCode:" + requestCode);
                    AndPermission.defaultSettingDialog(this, PERMISSION_MICROPHONE)
                            .setTitle("权限申请失败")
                            .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    settingService.cancel();
                                    finish();

                                }
                            })
                            .show();
                }
                break;
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any dialog can be shown, because every negative button calls cancel on
        // it.
        settingService = AndPermission.defineSettingDialog(this, PERMISSION_MICROPHONE);
        token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
        // Either extra may be absent; getData skips its request when classId is null or empty.
        classId = getIntent().getStringExtra(KEY_CLASS_ID);
        studentIds = getIntent().getStringExtra(KEY_STUNDENT_ID);
        Log.v("TTT", "点评页面 classId:" + classId + "  studentIds:" + studentIds);
        tv_play_time = findViewById(R.id.tv_play_time);
        tv_message_template = findViewById(R.id.tv_message_template);
        teacher_comment_back = findViewById(R.id.teacher_comment_back);
        teacher_comment_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Listeners are registered here, before the panel views below are found, which works
        // because they only fire after the user starts a recording.
        recordManager = RecordFactory.getMp3RecordInstance();
        recordManager.setOnTimeSecondChanage(new RecordManagerI.OnTimeSecondChanage() {
            @Override
            public void onSecondChnage(int currenTimeLong) {
                // Stored on every tick, so after recording it holds the final length used as the
                // playback denominator.
                myDuration = currenTimeLong;
                int time = (int) (currenTimeLong / 1000);
                String textTime = generateTime(currenTimeLong);
                tv_icon_recording.setText("" + textTime);
                Log.v("TTT", "录制的时常秒:" + time);
                tv_play_time.setText(textTime);
            }
        });
        recordManager.setOnTimeOutStopListener(new RecordManagerI.OnTimeOutStopListener() {
            @Override
            public void onStop() {
                // The stop listener is where the recorded file is captured. Until this runs, play
                // and upload only show the re-record toast.
                mAudioFile = recordManager.getFile();
                Log.v("TTT", "audioPth:" + (mAudioFile == null ? null : mAudioFile.getAbsolutePath()));
                File finalMp3Name = MediaDirectoryUtils.getTempMp3FileName();
                try {
                    finalMp3Name.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Switches to the done panel, which holds the play, cancel and confirm buttons.
                hideRecordView();
                rl_recording_done.setVisibility(View.VISIBLE);

            }
        });
        rl_recording_done = findViewById(R.id.rl_recording_done);
        rl_recording = findViewById(R.id.rl_recording);
        rl_mic_default = findViewById(R.id.rl_mic_default);
        iv_mic = findViewById(R.id.iv_mic);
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
                // Discards the take in the UI: back to the idle panel, ring reset, and playback
                // torn down.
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
                // Playback is stopped before uploading so the file is not being played while it is
                // read for the request body.
                PlayEngine.destory();
                if (mAudioFile != null && mAudioFile.exists()) {
                    //上传音频 对于的param
                    Log.v("TTT", "上传文件");
                    // TreeMap sends the form fields in key order; message_to carries the
                    // studentIds string exactly as it came in the intent.
                    Map<String, String> map = new TreeMap<>();
                    map.put("token", token);
                    map.put("message_title", "音频");
                    map.put("message_type", "2");
                    map.put("message_to", studentIds);
                    map.put("message_duration", "" + message_duration);
                    post_file(classId, map, mAudioFile);
                } else {
                    Toast.makeText(TeacherCommentActivity.this, "文件出现错误,请重新录制!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The idle mic panel is the starting state.
        rl_mic_default.setVisibility(View.VISIBLE);
        // Request code 100 ties the rationale callback and the result listener below to this
        // request. The rationale callback shows the settings dialog only while the permission is
        // still missing.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Permission.MICROPHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        Log.v("PPP", "showRequestPermissionRationale requestCode:" + requestCode);

                        switch (requestCode) {
                            case 100:
                                if (!AndPermission.hasPermission(TeacherCommentActivity.this, Permission.MICROPHONE)) {
                                    AndPermission.defaultSettingDialog(TeacherCommentActivity.this, PERMISSION_MICROPHONE)
                                            .setTitle("权限申请失败")
                                            .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                                            .setPositiveButton("好，去设置")
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    settingService.cancel();
                                                    finish();

                                                }
                                            })
                                            .show();
                                }

                                break;
                        }
                    }
                })
                .callback(listener).start();

    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_teacher_comment);
    }

    /**
     * onSucceed and onFailed both re-check the permission instead of trusting which callback ran,
     * and show the same settings dialog when it is absent.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case 100: {
                    if (AndPermission.hasPermission(TeacherCommentActivity.this, Permission.MICROPHONE)) {
                        Log.v("PPP", "onSucceed hasPermission requestCode:" + requestCode);
                    } else {
                        Log.v("PPP", "onSucceed NoPermission requestCode:" + requestCode);
                        AndPermission.defaultSettingDialog(TeacherCommentActivity.this, PERMISSION_MICROPHONE)
                                .setTitle("权限申请失败")
                                .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        settingService.cancel();
                                        finish();

                                    }
                                })
                                .show();
                    }

                    break;
                }
            }


        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 100: {
                    if (AndPermission.hasPermission(TeacherCommentActivity.this, Permission.MICROPHONE)) {
                        Log.v("PPP", "onFailed hasPermission requestCode:" + requestCode);
                    } else {
                        Log.v("PPP", "onFailed NoPermission requestCode:" + requestCode);
                        AndPermission.defaultSettingDialog(TeacherCommentActivity.this, PERMISSION_MICROPHONE)
                                .setTitle("权限申请失败")
                                .setMessage("您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！")
                                .setPositiveButton("好，去设置")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        settingService.cancel();
                                        finish();

                                    }
                                })
                                .show();
                    }

                    break;
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        startTime = "" + System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", "" + System.currentTimeMillis());
        countlyTimeMap.put("timestamp", "" + System.currentTimeMillis());
        UT.event(this, "class_classEvaluation", countlyTimeMap);
    }

    /**
     * Loads the class's message templates. The progress indicator is hidden in both callbacks, and
     * a null response body does nothing else.
     */
    private void getData() {
        if (classId != null && !"".equals(classId)) {
            showRefreshProgress();
            RetrofitClient
                    .createApi()
                    .getClassMsgTemplateByClassId(classId)
                    .enqueue(new retrofit2.Callback<MessageTemplateBean>() {
                        @Override
                        public void onResponse(Call<MessageTemplateBean> call, Response<MessageTemplateBean> response) {
                            hideRefreshProgress();
                            MessageTemplateBean bean = response.body();
                            if (bean != null) {
                                // Status 1 means success: the first template whose type is 1 fills
                                // the template text, and later matches are ignored.
                                if (bean.getStatus() == 1) {
                                    List<MessageTemplateBean.DataBean> list = bean.getData();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getType() == 1) {
                                            tv_message_template.setText(list.get(i).getContent());
                                            break;
                                        }
                                    }
                                } else {
                                    Toast.makeText(TeacherCommentActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                    //直接退出到登录页面
                                    if (bean.getCode() == 2 || bean.getCode() == 3 || bean.getCode() == 86) {
                                        finish();
                                        SaveUserInfo.getInstance().clearUserInfo();
                                        startActivity(new Intent(TeacherCommentActivity.this, LandingActivity.class));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageTemplateBean> call, Throwable t) {
                            hideRefreshProgress();
                            showOnFailtureNotice(t);
                        }
                    });
        }
    }

    /**
     * 上传课堂音频
     *
     * @param params
     */
    public void post_file(String class_id, Map<String, String> params, File file) {
        MToast.show("正在上传录音，请稍等");
        Log.v("TTT", "post_file> mapsize:" + params.size() + "filePath:" + file.getPath());
        OkHttpClient okHttpClient = new OkHttpClient();
        Interceptor addHeaderInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // Removing and then adding User-Agent leaves a single value made of the fixed app
                // prefix plus UserAgentUtils' string.
                Request.Builder builder = originalRequest.newBuilder().addHeader("Content-Type", "application/json")
                        .removeHeader("User-Agent").addHeader("User-Agent", "android-miyamibao-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
                Request compressedRequest = builder.build();
                return chain.proceed(compressedRequest);
            }
        };
        // FORM produces a multipart/form-data body; the audio part comes first, then one text part
        // per parameter.
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //file 字段要和后台的文件参数名称保持一致才能读取到文件
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MediaType.parse(guessMimeType(file.getPath())), file);
            // The part's filename is the local file name, and its type is guessed from the path's
            // extension.
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBodyBuilder.addFormDataPart("message_content", filename, body);
        }
        // String.valueOf turns a null value into the text "null", so a missing studentIds is sent
        // as that literal.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestBodyBuilder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }


        // The endpoint URL is derived from the class id, and the activity is attached as the
        // request tag.
        Request request = new Request.Builder()
                .url(ApiConfig.upLoadAudioTexts(class_id))
                .post(requestBodyBuilder.build())
                .tag(this)
                .build();
        // newBuilder derives a client that adds the header interceptor and a 10000 ms read timeout
        // to this call.
        okHttpClient
                .newBuilder()
                .addInterceptor(addHeaderInterceptor)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        // 上传失败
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
                        // A 2xx reply is parsed with fastjson into CommonBean. Only status 1 falls
                        // through to the success toast and the reset to the idle panel. Any other
                        // status shows the HTTP message and code and keeps the done panel, so the
                        // user can confirm again.
                        if (response.isSuccessful()) {
                            String str = response.body().string();
                            Log.v("TTT", response.message() + " , body " + str);
                            CommonBean commonBean = JSON.parseObject(str, CommonBean.class);
                            if (commonBean.getStatus() != 1) {
                                MToast.show(response.message() + "-" + response.code());
                                // the body has already been consumed above
                                Log.v("TTT", response.message() + " error : body " + str);
                                return;
                            }
                        } else {
                            // A non-2xx reply shows a retry toast and returns without changing
                            // panels.
                            int statusCode = response.code();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("上传失败请重试");
                                }
                            });
                            Log.v("TTT", response.message() + " error : body " + response.body().string());
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MToast.show("上传录音成功");
                                hideRecordView();
                                rl_mic_default.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    /**
     * Maps the path's extension through the JDK's file name map. Any path the map does not know
     * gets the generic binary type.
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
     * Only launcher shown for this screen; it writes both extras under the same keys that onCreate
     * reads.
     */
    public static void createIntent(Context context, String students_Id, String class_Id) {
        Intent i = new Intent(context, TeacherCommentActivity.class);
        i.putExtra(KEY_STUNDENT_ID, students_Id);
        i.putExtra(KEY_CLASS_ID, class_Id);
        context.startActivity(i);
    }

    /**
     * Turns milliseconds into mm:ss, or hh:mm:ss once there is at least one hour. For example,
     * 75000 gives 75 s, which is 01:15, and 3725000 gives 3725 s, which is 01:02:05. Zero,
     * negative values and anything under 1000 all show 00:00.
     */
    public static String generateTime(long position) {
        if (position <= 0) {
            return "00:00";
        }
        int totalSeconds = (int) (position / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String
                .format(Locale.US, "%02d:%02d", minutes, seconds).toString();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RecordFactory.release(recordManager);
        PlayEngine.destory();
        startTimer(false);
    }

    /**
     * The recorder is released before the isRecordIng check. Starting resets the label and
     * myDuration so the previous take does not leak into this one, and 60 is passed as the
     * recording limit.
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
     * Does nothing when not recording. A getCurrenttime value of 0 only shows the too-short toast
     * and keeps recording; otherwise recording stops and the length is kept for the upload.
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
     * Playback runs through PlayEngine, but the ring and label come from the timer ticks, not from
     * the player's position. onStart starts the ticker whatever its result flag is.
     */
    public void playRecordSound() {
        if (mAudioFile != null && mAudioFile.exists()) {
            PlayEngine.play(mAudioFile.getAbsolutePath(), null, new PlayEngine.PlayListener() {
                @Override
                public void onStart(boolean result) {
                    startTimer(true);
                    Log.v("TTT", "myDuration:" + myDuration);
                }

                @Override
                public void onPause(int flag, boolean pause) {
                    Log.v("TTT", "onPause:" + flag + " - " + pause);
                }

                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                    Log.v("TTT", "时间：" + mediaPlayer.getCurrentPosition());

                }
            });
        } else {
            Toast.makeText(this, "文件出现错误,请重新录制!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the given player and reports whether start returned without throwing; null or any
     * exception gives false.
     */
    private boolean playMedia(MediaPlayer mediaPlayer) {
        boolean b = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
                b = true;
            } catch (Exception e) {

            }
        }
        return b;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
