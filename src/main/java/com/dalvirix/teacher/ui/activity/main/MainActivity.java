/*
 * Runs the app's main screen: a bottom tab bar switches one FrameLayout between class, resources,
 * conversation-list and profile fragments, hiding the previous fragment rather than replacing it.
 * onCreate registers with EventBus, selects the first tab, connects to RongIM when a token is
 * stored, and calls requestBasicPermission when any storage, camera or audio permission is denied.
 * String and MonthWeekSubjectEvent posts drive the conversation header, the notification refresh,
 * update/ad checks and closing the screen. Server calls use Retrofit callbacks, and an
 * auth-failure code (2, 3 or 86) clears the saved user and opens LandingActivity; EventBus is
 * unregistered in onDestroy.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.HomeGardenBean;
import com.dalvirix.teacher.bean.HomeUpdateAdsBean;
import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.bean.RongCloudTokenBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.MonthWeekSubjectEvent;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.homegarden.HomeworkListActivity;
import com.dalvirix.teacher.ui.activity.homegarden.ParentAddressListActivity;
import com.dalvirix.teacher.ui.activity.homegarden.UserNotificationListActivity;
import com.dalvirix.teacher.ui.dialog.DialogUpdateApp;
import com.dalvirix.teacher.ui.dialog.MainAddPopWindow;
import com.dalvirix.teacher.util.APKDownLoaderTask;
import com.dalvirix.teacher.util.MPermissionUtil;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.OnMPermissionDenied;
import com.dalvirix.teacher.util.OnMPermissionGranted;
import com.dalvirix.teacher.util.OnMPermissionNeverAskAgain;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_class)
    ImageView ivClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.ll_find)
    LinearLayout llFind;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_main_tab)
    LinearLayout llMainTab;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_mime)
    TextView tvMime;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_control)
    ImageView ivControl;
    @BindView(R.id.ll_control)
    LinearLayout llControl;
    @BindView(R.id.include_item_header)
    LinearLayout includeItemHeader;

    /**
     * Fragment currently shown in main_container. switchContentFragment hides it before showing
     * the next one, then replaces this reference.
     */
    private Fragment mContent;

    /**
     * Each tab fragment is created on first selection and then kept, so switching back reuses the
     * same instance and its state.
     */
    ClassFragment classFragment;

    ResourcesFragment resourcesFragment;
    MeFragment meFragment;
    CustomConversationListFragment conversationListFragment;
    private static final int BASIC_PERMISSION_REQUEST_CODE = 110;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    private MainAddPopWindow mMainAddPopWindow;
    @BindView(R.id.rl_main_container)
    RelativeLayout rlMainAddContainer;
    @BindView(R.id.rl_show_base_title)
    RelativeLayout rlShowBaseTitle;
    @BindView(R.id.tv_show_base_title_name)
    TextView tvShowBaseTitleName;
    @BindView(R.id.rl_show_base_title_right)
    RelativeLayout rlShowBaseTitleRight;

    /**
     * These header views are looked up only when the "ConversationListNull" event arrives. Until
     * then they stay null, which is why getNotificaitonInfo and onCustomConversationListEvent
     * check each one before use.
     */
    private TextView tvShowNotificationName, tvShowNotificationContent, tvShowNotificationTime, tvShowNotificationRedDot;
    private TextView tvShowWeekSummaryName, tvShowWeekSummaryContent, tvShowWeekSummaryTime, tvShowWeekSummaryRedDot;
    /**
     * Holds the last user notice from a successful homeGarden response.
     */
    private HomeGardenBean.UserNoticeBean user_notice;
    private HomeGardenBean.SystemNoticeBean system_notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so this check guards against
        // repeated registration; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // initView runs first: it selects the class tab, and that tab click also starts the
        // update/ad request.
        initView();
        initData();
        //如果上传文件没有权限，请求读取文件权限
        List<String> pers = MPermissionUtil.findDeniedPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // Only a non-empty list of denied permissions triggers the request; a null or empty result
        // skips it.
        if (pers != null && pers.size() > 0)
            requestBasicPermission();
    }

    private void initData() {
        // Reads classID and classGrade into fields that the "update_app" event reuses later. The
        // class tab click reads the same preferences directly instead.
        rongCloudConnect();
        classID = U.getPreferences("class_id", "");
        classGrade = U.getPreferences("class_Grade", "");
    }

    private void getHomeAppUpdateOrAds(String classID, String classGrade) {
        RetrofitClient.createApi().getHomeAppUpdateOrAds(classID, classGrade).enqueue(new Callback<HomeUpdateAdsBean>() {
            @Override
            public void onResponse(Call<HomeUpdateAdsBean> call, Response<HomeUpdateAdsBean> response) {
                HomeUpdateAdsBean homeUpdateAdsBean = response.body();
                if (homeUpdateAdsBean != null) {
                    // On code 0 with status 1, the action depends on data.getType(). Type 1 stores
                    // the APK URL, background picture and mark in preferences and then starts the
                    // download. Type 2 shows the ad dialog, and any other type does nothing. A
                    // null body is ignored.
                    if (homeUpdateAdsBean.getCode() == 0 && homeUpdateAdsBean.getStatus() == 1) {
                        HomeUpdateAdsBean.DataBean data = homeUpdateAdsBean.getData();
                        if (data != null) {
                            if (data.getType() == 1) {
                                U.savePreferences("APKUrl", data.getUrl());
                                U.savePreferences("APKBgUrl", data.getPicture_url());
                                U.savePreferences("APKMark", data.getMark());
                                doAPKDownLoadWork(data.getUrl());
                            } else if (data.getType() == 2) {
                                makeSureAdsDialog(data.getPicture_url(), data.getUrl(), data.getMark());
                            }
                        } else {
                            Log.d("getHomeAppUpdateOrAds", "getHomeAppUpdateOrAds data is null no update or ads");
                        }

                    }else if (homeUpdateAdsBean.getCode() == 2 || homeUpdateAdsBean.getCode() == 3 || homeUpdateAdsBean.getCode() == 86) {
                        //提示用户重新登录
                        if (!MainActivity.this.isFinishing()) {
                            // On codes 2, 3 or 86, the toast is posted to the UI thread, saved
                            // login data is cleared, LandingActivity opens and this activity
                            // finishes. The isFinishing check skips a failure that arrives after
                            // finish() has already been called.
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.this.startActivity(new Intent(MainActivity.this, LandingActivity.class));
                            MainActivity.this.finish();
                        }
                    }else {
                        // Any other code is only logged.
                        Log.d("", "code-" + homeUpdateAdsBean.getCode() + "-msg-" + homeUpdateAdsBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeUpdateAdsBean> call, Throwable t) {
                showOnFailtureNotice(t);
            }
        });
    }


    /**
     * The download target is the root of external storage, created if missing. APKDownLoaderTask
     * receives the URL, that directory and this activity, and is started at once.
     */
    private void doAPKDownLoadWork(String downloadZipUrl) {
        //下载地址
        String imgFileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        File out = new File(imgFileDir);
        if (!out.exists()) {
            out.mkdirs();
        }
        APKDownLoaderTask task = new APKDownLoaderTask(downloadZipUrl, imgFileDir, this);
        task.execute();
    }

    /**
     * Shows the ad picture in a DialogUpdateApp. Tapping the picture opens H5Activity on h5Url and
     * reports event 2 with the mark; tapping close reports event 1. Both paths cancel the dialog.
     */
    private void makeSureAdsDialog(String picUrl, final String h5Url, final String mark) {
        final DialogUpdateApp updateAppDialog = new DialogUpdateApp(this);
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
        // showing the same ad picture again can skip the network.
        Glide.with(this).load(picUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(updateAppDialog.getAlertPicView());

        updateAppDialog.getAlertPicView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, H5Activity.class).putExtra("key_url", h5Url));
                NetworkUtil.setHomeUpdateAdsEvent(2, mark);
                updateAppDialog.cancel();
            }
        });

        updateAppDialog.getAlertClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAppDialog.cancel();
                NetworkUtil.setHomeUpdateAdsEvent(1, mark);
            }
        });

        updateAppDialog.show();
    }

    /**
     * Connects to RongIM only when a token is stored; an empty token is logged and nothing is
     * retried. A rejected token calls reGetRongCloudToken, which can call this method again,
     * forming a loop capped by count.
     */
    private void rongCloudConnect() {
        String rongImToken = U.getPreferences("rong_im_token", "");
        if (!TextUtils.isEmpty(rongImToken)) {
            //链接融云服务
            RongIM.connect(rongImToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    reGetRongCloudToken();
                    Log.d("RongIM", "IM onTokenIncorrect");
                }

                @Override
                public void onSuccess(String s) {
                    Log.d("RongIM", "IM onSuccess");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.d("RongIM", "IM onError");
                }
            });
        } else {
            Log.d("RongIM", "RONG_IM_TOKEN is null");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The parent address list is cached in a static field on the application and requested on
        // each resume until a success stores a non-null list there. A success with null data is
        // therefore retried on the next resume.
        if (MiBabyApplication.parentAddressList == null)
            getParentAddressList();
    }


    /**
     * Receives every String posted on EventBus, as onLeaveSchoolEvent does; only
     * "ConversationListNull" is handled here.
     */
    @Subscribe
    public void onMainTitleClick(String event) {
        if (!TextUtils.isEmpty(event) && event.equals("ConversationListNull")) {
            // Shows the header block and wires its rows. The title bar's right area opens the
            // parent address list, the notification row opens UserNotificationListActivity, and
            // the week-summary row opens HomeworkListActivity.
            includeItemHeader.setVisibility(View.VISIBLE);
            getLayoutInflater().inflate(R.layout.item_conversation_list_header, null);
            ((TextView) findViewById(R.id.tv_show_base_title_name)).setText("家园");
            tvShowNotificationName = findViewById(R.id.tv_show_notification_name);
            tvShowNotificationContent = findViewById(R.id.tv_show_notification_content);
            tvShowNotificationTime = findViewById(R.id.tv_show_notification_time);
            tvShowNotificationRedDot = findViewById(R.id.tv_show_notification_red_dot);

            tvShowWeekSummaryName = findViewById(R.id.tv_show_week_summary_name);
            tvShowWeekSummaryContent = findViewById(R.id.tv_show_week_summary_content);
            tvShowWeekSummaryTime = findViewById(R.id.tv_show_week_summary_time);
            tvShowWeekSummaryRedDot = findViewById(R.id.tv_show_week_summary_red_dot);

            RelativeLayout rlShowBaseTitleRight = findViewById(R.id.rl_show_base_title_right);
            rlShowBaseTitleRight.setVisibility(View.VISIBLE);
            RelativeLayout rlShowConversationListNotification = findViewById(R.id.rl_show_conversation_list_notification);
            RelativeLayout rlShowWeekSummary = findViewById(R.id.rl_show_week_summary);

            rlShowBaseTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, ParentAddressListActivity.class));
                }
            });
            rlShowConversationListNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, UserNotificationListActivity.class);
                    MainActivity.this.startActivity(intent);
                }
            });
            rlShowWeekSummary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, HomeworkListActivity.class);
                    MainActivity.this.startActivity(intent);
                }
            });
            // Runs after the header fields above are assigned, so the response can populate them.
            getNotificaitonInfo();
        }
    }

    //处理自定义聊天列表消息
    @Subscribe
    public void onCustomConversationListEvent(MonthWeekSubjectEvent event) {

        // A MonthWeekSubjectEvent whose month id is "class_notice" carries the new notice text in
        // its week id. It updates the row only once the header views exist.
        if (!TextUtils.isEmpty(event.getMonthSubjectID()) && TextUtils.equals(event.getMonthSubjectID(), "class_notice")) {//收到班级通知
            //更新消息
            if (tvShowNotificationContent != null) {
                String content = event.getWeekSubjectID();
                if (!TextUtils.isEmpty(content) && content.length() > 12) {
                    // Text longer than 12 characters is cut to its first 12 plus six dots. A
                    // 20-character notice shows 18 characters, while one of exactly 12 is
                    // unchanged.
                    content = content.substring(0, 12) + "......";
                }
                tvShowNotificationContent.setText(content);
                if (tvShowNotificationTime != null) {
                    // The displayed time is now, formatted as yyyy-MM-dd HH:mm:ss and passed
                    // through TimeUtil.getTimeStateNew, the same call used for the server's
                    // created_at.
                    String sDate = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    tvShowNotificationTime.setText(TimeUtil.getTimeStateNew(sDate));
                }
            }
        }

    }


    //监听用户离校
    @Subscribe
    public void onLeaveSchoolEvent(String event) {
        // "school_leave" closes this screen, and "ClassChangedNow" reloads the notification row
        // for the stored class_id. "update_app" repeats the update/ad check using the class values
        // read in initData.
        if (!TextUtils.isEmpty(event) && event.equals("school_leave")) {
            finish();
        } else if (!TextUtils.isEmpty(event) && event.equals("ClassChangedNow")) {
            //班级改变，重新请求数据
            getNotificaitonInfo();
        } else if (!TextUtils.isEmpty(event) && event.equals("update_app")) {
            getHomeAppUpdateOrAds(classID, classGrade);
        }
    }

    /**
     * Loads the notification summary for the stored class_id. Only code 0 with status 1 updates
     * anything, and each view is set only if the header has been shown.
     */
    private void getNotificaitonInfo() {
        RetrofitClient.createApi().homeGarden(U.getPreferences("class_id", "")).enqueue(new Callback<HomeGardenBean>() {
            @Override
            public void onResponse(Call<HomeGardenBean> call, Response<HomeGardenBean> response) {
                HomeGardenBean homeGardenBean = response.body();
                if (homeGardenBean != null && homeGardenBean.getCode() == 0 && homeGardenBean.getStatus() == 1) {
                    user_notice = homeGardenBean.getUser_notice();
                    if (tvShowNotificationName != null) {
                        // An empty title falls back to "通知".
                        if (TextUtils.isEmpty(user_notice.getTitle()))
                            tvShowNotificationName.setText("通知");
                        else
                            tvShowNotificationName.setText(user_notice.getTitle());
                    }
                    if (tvShowNotificationContent != null) {
                        // Empty content leaves the previous text in place; longer content is
                        // truncated as in onCustomConversationListEvent.
                        if (!TextUtils.isEmpty(user_notice.getContent())) {
                            String content = user_notice.getContent();
                            if (!TextUtils.isEmpty(content) && content.length() > 12) {
                                content = content.substring(0, 12) + "......";
                            }
                            tvShowNotificationContent.setText(content);
                        }
                    }
                    if (tvShowNotificationTime != null)
                        tvShowNotificationTime.setText(TimeUtil.getTimeStateNew(user_notice.getCreated_at()));
                    if (tvShowNotificationRedDot != null) {
                        // Badge rule: 0 hides the dot, above 99 shows "99+", and anything else
                        // shows the number itself. For example, 5 shows "5" and 150 shows "99+".
                        if (user_notice.getIs_redpoint() == 0) {
                            tvShowNotificationRedDot.setVisibility(View.GONE);
                        } else {
                            tvShowNotificationRedDot.setVisibility(View.VISIBLE);
                            if (user_notice.getIs_redpoint() > 99) {
                                tvShowNotificationRedDot.setText("99+");
                            } else {
                                tvShowNotificationRedDot.setText(String.valueOf(user_notice.getIs_redpoint()));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeGardenBean> call, Throwable t) {
                // On failure, the exception message appears in a toast.
                MToast.show("报错信息-" + t.getMessage());
            }
        });
    }

    /**
     * Uses the same response scheme as the update/ad request. Success stores the list in
     * MiBabyApplication.parentAddressList, and codes 2, 3 and 86 force a new login. Other codes
     * and a missing body are only logged.
     */
    private void getParentAddressList() {
        RetrofitClient.createApi().parentAddress(U.getPreferences("class_id", "")).enqueue(new Callback<ParentAddressBean>() {
            @Override
            public void onResponse(Call<ParentAddressBean> call, Response<ParentAddressBean> response) {
                ParentAddressBean myFriendsBean = response.body();
                if (myFriendsBean != null) {
                    if (myFriendsBean.getStatus() == 1 && myFriendsBean.getCode() == 0) {
                        MiBabyApplication.parentAddressList = myFriendsBean.getData();
                    } else if (myFriendsBean.getCode() == 2 || myFriendsBean.getCode() == 3 || myFriendsBean.getCode() == 86) {
                        //提示用户重新登录
                        if (!MainActivity.this.isFinishing()) {
                            MainActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.this.startActivity(new Intent(MainActivity.this, LandingActivity.class));
                            MainActivity.this.finish();
                        }
                    } else
                        Log.d("getParentAddressList", "code-" + myFriendsBean.getCode() + "-msg-" + myFriendsBean.getMessage());
                } else
                    Log.d("getParentAddressList", "getParentAddressList-404/500 错误");
            }

            @Override
            public void onFailure(Call<ParentAddressBean> call, Throwable t) {
                Log.d("getParentAddressList", "getParentAddressList-" + t.getMessage());
            }
        });
    }

    /**
     * Counts successful token refreshes for this activity instance and is never reset. Refreshes 1
     * to 4 call rongCloudConnect again; refresh 5 and later only save the token.
     */
    private int count = 0;

    private void reGetRongCloudToken() {
        // Requests a fresh RongIM token. On code 0, the token and uid are saved before
        // reconnecting, because rongCloudConnect reads the token from preferences.
        RetrofitClient.createApi().getRongCloudToken(1).enqueue(new Callback<RongCloudTokenBean>() {
            @Override
            public void onResponse(Call<RongCloudTokenBean> call, Response<RongCloudTokenBean> response) {
                RongCloudTokenBean rongCloudTokenBean = response.body();
                if (rongCloudTokenBean != null) {
                    if (rongCloudTokenBean.getCode() == 0) {
                        count++;
                        U.savePreferences("rong_im_token", rongCloudTokenBean.getRongcloud_token());
                        U.savePreferences("rong_im_uid", rongCloudTokenBean.getUid());
                        if (count < 5) {
                            rongCloudConnect();
                        }
                    } else
                        Log.d("reGetRongCloudToken", "getRongCloudToken:" + rongCloudTokenBean.getCode() + "-" + rongCloudTokenBean.getMessage());
                } else
                    Log.d("reGetRongCloudToken", "getRongCloudToken-404/500错误");
            }

            @Override
            public void onFailure(Call<RongCloudTokenBean> call, Throwable t) {
                Log.d("reGetRongCloudToken", "getRongCloudToken-" + t.getMessage());
            }
        });
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_main);
    }

    private void initView() {
        // The pop window is attached to rl_main_container here; showMainAddWindow recreates it
        // only if this reference is null.
        mMainAddPopWindow = new MainAddPopWindow(this);
        mMainAddPopWindow.init(rlMainAddContainer);
        rlShowBaseTitle.setVisibility(View.GONE);
        llClass.setSelected(true);
        if (classFragment == null) {
            classFragment = new ClassFragment();
        }
        // Shows the class fragment directly. The performClick below then runs the ll_class branch
        // of onViewClicked, where switchContentFragment does nothing because the fragment is
        // already current. Its tab styling, EventBus post and update/ad request still run.
        switchContentFragment(classFragment);
        llClass.performClick();
    }


    /**
     * On the first call mContent is a blank placeholder Fragment, so hide() always has a target.
     * Selecting the current fragment again does nothing. Otherwise the old fragment is hidden, and
     * the new one is added to main_container on first use or shown if already added, which keeps
     * each tab's view.
     */
    public void switchContentFragment(Fragment to) {
        if (mContent == null) {
            mContent = new Fragment();
        }

        if (mContent != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (!to.isAdded()) {
                transaction.hide(mContent).add(R.id.main_container, to).commit();
            } else {
                transaction.hide(mContent).show(to).commit();
            }
            mContent = to;


        }
    }


    /**
     * 跳转到首页
     *
     * @param context
     */
    public static void createIntent(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application
        // context, start this screen.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus no longer holds this activity.
        EventBus.getDefault().unregister(this);

    }


    private long exitTime = 0;
    private String classID;
    private String classGrade;

    /**
     * Back goes to exit() and never reaches super.onKeyDown, so the default back action does not
     * run here. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            flag = false;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }


    /**
     * Exits on a double press within 2000 ms. A first press at 10,000 ms shows a toast and stores
     * 10,000. A press at 11,500 (1,500 ms later) finishes and calls System.exit(0). A press at
     * 12,100 (2,100 ms later) only shows the toast again and restarts the window.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            MToast.show("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            MainActivity.this.finish();
            System.exit(0);
        }
    }


    /**
     * Each tab resets all tab styling, highlights itself, creates its fragment on first use and
     * switches to it. It then posts an integer for EventBus subscribers: 100 class, 200 resources,
     * 300 home, 400 mine.
     */
    @OnClick({R.id.ll_class, R.id.ll_find, R.id.ll_control, R.id.ll_home, R.id.ll_mine, R.id.rl_show_base_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_class:
                setOnClickDefault();
                tvClass.setTextColor(this.getResources().getColor(R.color.col_fb96bb));
                ivClass.setSelected(true);
                if (classFragment == null) {
                    classFragment = new ClassFragment();
                    select_class = true;
                }
                switchContentFragment(classFragment);

                EventBus.getDefault().post(100);
                // Every selection of the class tab re-runs the update/ad check with the current
                // preferences.
                getHomeAppUpdateOrAds(U.getPreferences("class_id", ""), U.getPreferences("class_Grade", ""));
                break;

            case R.id.ll_find:
                // If this preference lookup returns empty, a toast asks the user to create a class
                // and the method returns before any tab state changes. ll_home and ll_control use
                // the same check.
                if (TextUtils.isEmpty(U.getPreferences("", ""))) {
                    MToast.show("还没有班级,先创建班级");
                    return;
                }
                setOnClickDefault();
                tvFind.setTextColor(this.getResources().getColor(R.color.col_fb96bb));
                ivFind.setSelected(true);
                if (resourcesFragment == null) {
                    resourcesFragment = new ResourcesFragment();
                    select_resource = true;
                }
                switchContentFragment(resourcesFragment);
                EventBus.getDefault().post(200);
                break;
            case R.id.ll_home:
                if (TextUtils.isEmpty(U.getPreferences("", ""))) {
                    MToast.show("还没有班级,先创建班级");
                    return;
                }
                setOnClickDefault();
                // setOnClickDefault hid the title bar, so the home tab shows it again with its
                // right-hand button and title.
                rlShowBaseTitle.setVisibility(View.VISIBLE);
                rlShowBaseTitleRight.setVisibility(View.VISIBLE);
                tvShowBaseTitleName.setText("家园");
                tvHome.setTextColor(this.getResources().getColor(R.color.col_fb96bb));
                ivHome.setSelected(true);
                if (conversationListFragment == null) {
                    conversationListFragment = new CustomConversationListFragment();
                }
                Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversationlist").appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                        .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                        .build();
                conversationListFragment.setUri(uri);
                switchContentFragment(conversationListFragment);

                EventBus.getDefault().post(300);
                break;
            case R.id.ll_control:
                if (TextUtils.isEmpty(U.getPreferences("", ""))) {
                    MToast.show("还没有班级,先创建班级");
                    return;
                }
                // The add button opens the pop window and leaves the selected tab unchanged.
                showMainAddWindow();
                break;

            case R.id.ll_mine:
                setOnClickDefault();
                tvMime.setTextColor(this.getResources().getColor(R.color.col_fb96bb));
                ivMine.setSelected(true);
                if (meFragment == null) {
                    meFragment = new MeFragment();
                }
                switchContentFragment(meFragment);
                EventBus.getDefault().post(400);
                break;
            case R.id.rl_show_base_title_right:
                startActivity(new Intent(this, ParentAddressListActivity.class));
                break;
        }
    }


    private void showMainAddWindow() {
        if (mMainAddPopWindow == null) {
            mMainAddPopWindow = new MainAddPopWindow(this);
            mMainAddPopWindow.init(rlMainAddContainer);

        }
        mMainAddPopWindow.showMoreWindow(rlMainAddContainer);
    }


    /**
     * Hides the title bar, turns all four tab labels grey and deselects their icons, so the caller
     * can highlight exactly one tab.
     */
    private void setOnClickDefault() {

        rlShowBaseTitle.setVisibility(View.GONE);

        tvClass.setTextColor(this.getResources().getColor(R.color.col_9b9));
        tvFind.setTextColor(this.getResources().getColor(R.color.col_9b9));
        tvHome.setTextColor(this.getResources().getColor(R.color.col_9b9));
        tvMime.setTextColor(this.getResources().getColor(R.color.col_9b9));

        ivClass.setSelected(false);
        ivFind.setSelected(false);
        ivHome.setSelected(false);
        ivMine.setSelected(false);

    }


    boolean select_class = false;
    boolean select_resource = false;
    boolean select_home = false;
    boolean select_mine = false;


    /**
     * 基础权限申请成功
     */
    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {

    }

    /**
     * 基础权限申请失败
     */
    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {

    }

    /**
     * 不再询问的时候回调此方法，仅仅在有不再询问框的情况下才回调
     */
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionAgain() {
        // Runs after the user refused with "don't ask again", when the system dialog can no longer
        // be shown. It calls openAppDetails with the permission_hint string instead.
        openAppDetails(getString(R.string.permission_hint));

    }


}
