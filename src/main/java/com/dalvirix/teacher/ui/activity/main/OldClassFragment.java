/*
 * Shows the teacher's current class as a student-list web page inside a WebView, with native
 * title, menu, login and create-class screens around it. onCreateView binds the views and
 * registers for EventBus, then init builds the WebView and either loads the page for an already
 * selected class or calls teacherGetAllClass, which picks the default class (or the first one) and
 * loads that page. A ChangeClassEvent stores the chosen id and name, and getData then rebuilds the
 * WebView from scratch. Links tapped in the page never navigate in place: nativeUrl opens them in
 * H5Activity. select_class_id wins over old_classes_id wherever a class id is needed, webUrl keeps
 * the last loaded page for onReload, and class_id feeds the edit screen.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NetBarEvent;
import com.dalvirix.teacher.bean.TeacherClassBean;
import com.dalvirix.teacher.bean.TeacherGetClassesStudentsBean;
import com.dalvirix.teacher.database.sp.PrefHelper;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.ChangeClassEvent;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.ClassSharedActivty;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.LoginFastActivity;
import com.dalvirix.teacher.ui.activity.teacher.ClassChangeActivity;
import com.dalvirix.teacher.ui.activity.teacher.EditClassActivity;
import com.dalvirix.teacher.ui.adapter.ClassEmptyAdapter;
import com.dalvirix.teacher.ui.adapter.DeleteListener;
import com.dalvirix.teacher.ui.view.LoadingPage;
import com.dalvirix.teacher.ui.view.toprightmenu.MenuItem;
import com.dalvirix.teacher.ui.view.toprightmenu.TopRightMenu;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.UserAgentUtils;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ren.yale.android.cachewebviewlib.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DeleteListener, whose onDelete reloads the data, and LoadingPage.OnReloadListener,
 * whose onReload retries the last page after the no-network state was shown.
 */
public class OldClassFragment extends BaseFragment implements DeleteListener, LoadingPage.OnReloadListener {
    /**
     * The only message what value the handler acts on: it hides the two guide views. onPause
     * clears it from the handler's queue.
     */
    private static final int MESSAGE_IS_FIRST = 0x01;
    /**
     * Single shared instance handed out by newInstance. onDestroy clears it only while it still
     * points at the object being destroyed.
     */
    private static OldClassFragment fragment;
    TextView tv_pldp;
    ImageView iv_pldp;
    ImageButton iv_user_change;
    ListView listView;
    ClassEmptyAdapter adapter;
    private Button btnClassCreate;
    private RelativeLayout rlClassFastLogin;
    private View rlClassCreate;
    private ImageButton iBtnTitleRight, iBtnTitleArrowDown;
    private RelativeLayout rlTitleRight;
    RelativeLayout error_no_students_layout;
    private String TAG = OldClassFragment.class.getSimpleName();
    /**
     * Class chosen from the server list in teacherGetAllClass: the default class or, if there is
     * none, the first one.
     */
    public String old_classes_id;
    /**
     * Class picked through ChangeClassEvent. onEvent builds it by concatenation, so it can hold
     * the text "null", which several checks below reject explicitly.
     */
    public String select_class_id;
    /**
     * Title text for the picked class. onEvent maps a "null" name to empty, and an empty name
     * makes getData fall back to fetching all classes.
     */
    private String select_class_name = "班级";
    TextView class_name_title;
    RelativeLayout rl_class_name_title;
    private WebView webView;
    /**
     * Full student-list address, including the token query, of the page loaded last. onReload
     * loads it again.
     */
    private String webUrl;
    private Handler handler;
    /**
     * Set to 1 when the class list contains a default class, otherwise 0, which selects the
     * first-class fallback.
     */
    private int isHave;
    /**
     * Id of the class whose page was loaded last. popWindow passes it to teacherGetStudents, and
     * it goes to EditClassActivity.
     */
    private String class_id;
    private RelativeLayout no_network_rl;
    /**
     * Written by shouldOverrideUrlLoading with the tapped address and by onPageFinished with the
     * stored H5 address when that is not empty.
     */
    private String netChangeUrl;
    ProgressBar pbH5Act;
    LoadingPage loading_page;
    RelativeLayout fl_input_webView_home;

    /**
     * Every call after the first returns the same shared instance, whatever from is, until it is
     * destroyed.
     */
    public static OldClassFragment newInstance(String from) {
        if (fragment == null) {
            fragment = new OldClassFragment();
        }
        return fragment;
    }

    public OldClassFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_class, null, false);
        // The refresh progress stays up until the page reaches 100% or the class request answers.
        showRefreshProgress();
        rlClassFastLogin = rootView.findViewById(R.id.rl_class_fastLogin);
        rlClassCreate = rootView.findViewById(R.id.rl_class_create);
        iBtnTitleRight = rootView.findViewById(R.id.ibtn_class_empty_menu);
        iBtnTitleArrowDown = rootView.findViewById(R.id.ibtn_topbar_arrow_down);
        rlTitleRight = rootView.findViewById(R.id.rl_class_empty_menu);
        error_no_students_layout = rootView.findViewById(R.id.error_no_students_layout);
        Button bt_class_login = rootView.findViewById(R.id.bt_class_login);
        btnClassCreate = rootView.findViewById(R.id.btn_class_create);
        pbH5Act = rootView.findViewById(R.id.pb_act_h5);
        loading_page = rootView.findViewById(R.id.loading_page);
        //没有网络为透明背景
        loading_page.noNetWorkHideBackView();
        fl_input_webView_home = rootView.findViewById(R.id.fl_input_webView_home);
        no_network_rl = rootView.findViewById(R.id.include_item_netbar);
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(OldClassFragment.this)) {
            EventBus.getDefault().register(OldClassFragment.this);
        }
        // An empty verify token means no one is logged in, so the login prompt is shown and the
        // menu buttons are hidden. onResume shows them again once a token exists. init still runs
        // below either way.
        if (TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
            rlClassFastLogin.setVisibility(View.VISIBLE);
            iBtnTitleRight.setVisibility(View.GONE);
            iBtnTitleArrowDown.setVisibility(View.GONE);
            rlTitleRight.setVisibility(View.GONE);
            bt_class_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginFastActivity.createIntent(getActivity());
                }
            });
        }
        // init binds the remaining views, builds the WebView and starts the first load.
        return init(rootView);
    }

    private void errorReceive() {
        // Switches loading_page to its no-network state. A retry from there arrives in onReload.
        loading_page.show(LoadingPage.STATE_NO_NETWORK);
    }

    @NonNull
    private View init(View rootView) {
        //班级名字
        class_name_title = rootView.findViewById(R.id.class_name_title);
        rl_class_name_title = rootView.findViewById(R.id.rl_class_name_title);
        //小箭头   点击 代替 非动漫 班级点击事件
        iBtnTitleArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用点击
                class_name_title.performClick();
            }
        });
        //进入切换班级界面
        class_name_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeChildClass();
            }
        });
        /*第一次进班级页面不显示 引导页面   养成学习好习惯*/
        tv_pldp = rootView.findViewById(R.id.tv_pldp);
        iv_pldp = rootView.findViewById(R.id.iv_pldp);
        // Created on the thread running onCreateView, so its messages are handled there. Returning
        // true marks each message as consumed.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MESSAGE_IS_FIRST:
                        /*养成学习好习惯隐藏*/
                        tv_pldp.setVisibility(View.GONE);
                        iv_pldp.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        //切换到动漫班级详情界面
        iv_user_change = rootView.findViewById(R.id.iv_user_change);
        // Records a timestamp in countlyMap, passes it to UT.event, then opens the three-item
        // menu.
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "class_top_right_dot_button", countlyMap);
                popWindow();
            }
        });

        // The WebView is created in code and inserted at index 0, so it sits behind the
        // container's other children. It stays hidden until a class page is chosen.
        webView = new WebView(getActivity());
        fl_input_webView_home.addView(webView, 0);
        webView.setVisibility(View.GONE);
        initWebView();

        listView = rootView.findViewById(R.id.listView);
        listView.setDividerHeight(0);

        //切换到动漫班级详情界面
        if (!TextUtils.isEmpty(select_class_id) && !"null".equals(select_class_id)) {
            class_name_title.setText(select_class_name + "");
            webView.setVisibility(View.VISIBLE);
            webUrl = "https://api.classroom.example/v3/teacher/classes/" + select_class_id + "/studentList" + "?" + "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token();
            webView.loadUrl(webUrl);
            //孩子集合
            class_id = select_class_id;
        } else {
            teacherGetAllClass();
        }
        return rootView;
    }

    /**
     * 去掉地址中的参数部分，避免在日志中输出 token
     */
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        // Cuts at the first '?'. For example "a/b?token=x?y" becomes "a/b", and an address without
        // '?' is returned unchanged.
        int index = url.indexOf('?');
        return index >= 0 ? url.substring(0, index) : url;
    }

    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        // Mixed-content mode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setJavaScriptEnabled(true);//支持js
        // Sends a fixed app prefix followed by UserAgentUtils' value. sendRequestWithHttpClient
        // sends the same header.
        webSetting.setUserAgentString("android-classroom-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置webview加载的页面的模式
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列显示
        //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // The cache mode is chosen once, when the settings are applied. getData calls this again
        // for each new WebView, so each instance follows the connectivity at the time it was
        // created.
        if (NetworkUtils.isConnected(getActivity())) {
            //根据cache-control决定是否从网络上取数据。
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网，则优先从本地缓存获取
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Makes JsInterface callable from the page as window.Android, for example
        // Android.doback('back').
        webView.addJavascriptInterface(new JsInterface(), "Android");
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar and the refresh progress are hidden. Every other value only moves
                // the bar. getData shows the bar again for the next load.
                if (newProgress == 100) {
                    //移除 进度条
                    pbH5Act.setVisibility(View.GONE);
                    hideRefreshProgress();
                } else {
                    pbH5Act.setProgress(newProgress);//设置百分比
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebResourceError.getErrorCode and getDescription exist only from API 23, so the
                // detailed log is guarded. This overload also fires for failed subresources, and
                // every error switches to the no-network state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.v("TTT", "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + withoutQuery(String.valueOf(request.getUrl())));
                }
                Log.v("TTT", "1 onReceivedError errorCode:" + error);
                errorReceive();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older-API callback. Any failure here also shows the no-network state.
                Log.v("TTT", "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + withoutQuery(failingUrl));
                errorReceive();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.e("TTT", "shouldOverrideUrlLoading url:" + request.getUrl().toString());
                    nativeUrl(view, request.getUrl().toString());
                } else {
                    Log.e("TTT", "shouldOverrideUrlLoading request:not LOLLIPOP" + request.toString());
                    nativeUrl(view, request.toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("TTT", "shouldOverrideUrlLoading url:" + url);
                // Keeps the tapped address, then hands it to H5Activity. Returning true keeps this
                // page in place.
                netChangeUrl = url;
                if (!TextUtils.isEmpty(url) && url.length()>20 &&
                        !TextUtils.equals(url.substring(0, 20), "https://api.classroom.example/v3/".substring(0, 20))) {
                    nativeUrl(view, url);
                } else {
                    nativeUrl(view, url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each load, a script calls play() on every audio element in the page.
                view.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('audio'); for(var i=0;i<videos.length;i++){videos[i].play();}})()");
                // A non-empty H5 address stored in preferences replaces the last tapped address
                // held in netChangeUrl.
                String h5WebUrl = PrefHelper.getH5WebUrl();
                if (!TextUtils.isEmpty(h5WebUrl)) {
                    netChangeUrl = h5WebUrl;
                }
                Log.v("TTT", "H5Activity onPageFinished:" + withoutQuery(url));
            }
        });
    }

    public void nativeUrl(WebView webview, String url) {
        // Opens H5Activity with the address in "key_url" and "resource_fragment" as "enterType".
        // The webview argument is not used.
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("key_url", url);
        intent.putExtra("enterType", "resource_fragment");
        startActivity(intent);
    }

    @Override
    public void onReload() {
        // Shows the WebView again, hides the loading page and reloads webUrl. Before onCreateView
        // has built a WebView, nothing happens.
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
            loading_page.setVisibility(View.GONE);
            webView.loadUrl(webUrl);
        }
    }

    /**
     * 切换班级
     */
    private void changeChildClass() {
        Log.v(TAG, "点击 classes_id:" + old_classes_id);
        Log.v(TAG, "点击 select_class_id:" + select_class_id);
        // A picked class takes precedence over the server default. When neither id is set, the tap
        // does nothing.
        if (select_class_id != null && !select_class_id.equals("")) {
            ClassChangeActivity.createIntent(getContext(), select_class_id);
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        } else if (old_classes_id != null && !"".equals(old_classes_id)) {
            ClassChangeActivity.createIntent(getContext(), old_classes_id);
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        }
    }

    /**
     * 网络改变监听
     */
    @Subscribe
    public void onEventMainThread(NetBarEvent event) {
        // true from the event hides the network bar, and false shows it.
        setNetState(event.isNet());
    }

    /*网络情况设置*/
    public void setNetState(boolean netState) {
        // On false the bar becomes visible, and tapping it opens the system settings through
        // NetworkUtil.
        if (no_network_rl != null) {
            no_network_rl.setVisibility(netState ? View.GONE : View.VISIBLE);
            no_network_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    NetworkUtil.startToSettings(getActivity());
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private String startTime;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whatever page the WebView shows each time the fragment resumes.
        webView.reload();
        // Start of the visible period. onPause sends it as startTimeStamp.
        startTime = System.currentTimeMillis() + "";
        // Once the first-join flag is set, the guide views stay hidden.
        if (PrefHelper.isFirstJoinState()) {
            /*养成学习好习惯隐藏*/
            tv_pldp.setVisibility(View.GONE);
            iv_pldp.setVisibility(View.GONE);
        }
        // After a login made elsewhere, hides the prompt and restores the menu. The arrow is shown
        // later by teacherGetAllClass.
        if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
            rlClassFastLogin.setVisibility(View.GONE);
            iBtnTitleRight.setVisibility(View.VISIBLE);
            rlTitleRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the visible period as start and end timestamps under the event "class_list".
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "class_list", countlyTimeMap);
        // Drops any pending guide-hiding message, so the handler does not touch the views after
        // the pause.
        handler.removeMessages(MESSAGE_IS_FIRST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        if (fragment == this) {
            fragment = null;
        }
    }

    /**
     * 修改班级
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(ChangeClassEvent event) {
        // Concatenation turns a null id or name into the text "null". For example, id 12 with a
        // null name gives select_class_id "12" and an empty name, so getData fetches all classes
        // instead of loading class 12.
        select_class_id = event.getClass_id() + "";
        select_class_name = event.getClass_name() + "";
        if (select_class_name.equals("null")) {
            select_class_name = "";
        }
        // Hides the old page and the create-class view before getData loads the new class.
        webView.setVisibility(View.GONE);
        rlClassCreate.setVisibility(View.GONE);
        class_name_title.setText(select_class_name + "");
        getData();
    }


    /*获取数据*/
    public void getData() {
        // Each call removes and destroys the previous WebView, then adds a brand-new one at
        // index 0 and repoints the field to it.
        if (webView != null) {
            fl_input_webView_home.removeView(webView);
            webView.destroy();
        }
        webView = new WebView(getActivity());
        fl_input_webView_home.addView(webView, 0);
        // The new WebView has default settings and no clients, so initWebView must run again
        // before anything loads. The progress UI is reset for the new load.
        showRefreshProgress();
        webView.setVisibility(View.VISIBLE);
        pbH5Act.setVisibility(View.VISIBLE);
        initWebView();
        // Both the id and the name must be non-empty to load the page directly. Otherwise the
        // whole class list is requested again.
        if (select_class_id != null && !select_class_id.equals("")
                && select_class_name != null && !select_class_name.equals("")) {
            webUrl = "https://api.classroom.example/v3/teacher/classes/" + select_class_id + "/studentList" + "?" + "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token();
            webView.loadUrl(webUrl);
            class_id = select_class_id;
        } else {
            teacherGetAllClass();
        }
    }


    private void teacherGetAllClass() {
        // Asynchronous request. Retrofit on Android delivers the callbacks on the main thread, so
        // the views can be touched directly.
        RetrofitClient.createApi().teacherGetAllClasses().enqueue(new Callback<TeacherClassBean>() {
            @Override
            public void onResponse(Call<TeacherClassBean> call, Response<TeacherClassBean> response) {
                hideRefreshProgress();
                hideRefreshProgress();
                // A null body (for example on an HTTP error) changes nothing beyond hiding the
                // progress.
                TeacherClassBean commonBean = response.body();
                if (commonBean != null) {
                    // Status 1 is success. It sets FirstLogin to true again, so the logout branch
                    // below becomes possible again after a later failure.
                    if (commonBean.getStatus() == 1) {
                        U.savePreferences("FirstLogin", true);
                        final List<TeacherClassBean.DataBean> list = commonBean.getData();
                        //判断是否有孩子 如果没有孩子显示一张图片和 班级滚动视图隐藏
                        if (list.size() <= 0) {
                            class_name_title.setText("班级");
                            rlClassFastLogin.setVisibility(View.GONE);
                            error_no_students_layout.setVisibility(View.GONE);
                            iBtnTitleRight.setVisibility(View.GONE);
                            iBtnTitleArrowDown.setVisibility(View.GONE);
                            rlTitleRight.setVisibility(View.GONE);
                            rlClassCreate.setVisibility(View.VISIBLE);
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIs_default().equals("1")) {
                                    U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), list.get(i).getClass_grade());
                                }
                            }
                            // The create button only records the event "init_class_creat_touch".
                            btnClassCreate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    countlyMap.put("timestamp", System.currentTimeMillis() + "");
                                    UT.event(getActivity(), "init_class_creat_touch", countlyMap);
                                }
                            });
                        } else {
                            //列表显示班级并根据is_default设置班级
                            if (null != list && list.size() != 0) {
                                // Each item with is_default "1" sets the title and old_classes_id,
                                // so with several defaults the last one wins. For example [A(0),
                                // B(1), C(1)] selects C. Its grade is saved under the user id
                                // unless "if_click" is set.
                                isHave = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getIs_default().equals("1")) {
                                        class_name_title.setText(list.get(i).getClass_name());
                                        old_classes_id = list.get(i).getClass_id();
                                        if (!U.getPreferences("if_click", false)) {
                                            U.savePreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), list.get(i).getClass_grade());
                                        }
                                        // isHave is reset before this loop, so the first-class
                                        // fallback below runs only when this response has no
                                        // default class.
                                        isHave = 1;
                                    }
                                }
                                // With no default, the first class is used. For example [A(0),
                                // B(0)] selects A.
                                if (isHave != 1) {
                                    class_name_title.setText(list.get(0).getClass_name());
                                    old_classes_id = list.get(0).getClass_id();
                                }
                                // Loads the chosen class's list page and records it in class_id
                                // for the edit menu.
                                webView.setVisibility(View.VISIBLE);
                                webUrl = "https://api.classroom.example/v3/teacher/classes/" + old_classes_id + "/studentList" + "?" + "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token();
                                webView.loadUrl(webUrl);
                                class_id = old_classes_id;
                            }
                            iBtnTitleArrowDown.setVisibility(View.VISIBLE);
                            // An empty old_classes_id (for example a class returned without an id)
                            // shows the no-students layout instead of the create view.
                            if (!TextUtils.isEmpty(old_classes_id)) {
                            } else {
                                //判断是否有孩子 如果没有孩子显示一张图片和班级底部菜单
                                Log.v(TAG, "没有幼儿页面显示");
                                error_no_students_layout.setVisibility(View.VISIBLE);
                                rlClassCreate.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                            }
                        }
                    } else if (U.getPreferences("FirstLogin", true) &&
                            (commonBean.getCode() == 3 ||
                                    commonBean.getCode() == 2 ||
                                    commonBean.getCode() == 86)) {
                        U.savePreferences("ifAddSchool", false);
                        U.savePreferences("FirstLogin", false);
                        getActivity().finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        getActivity().startActivity(new Intent(getActivity(), LoginFastActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherClassBean> call, Throwable t) {
                Log.v(TAG, "onFailure teacherGetAllClass ");
                // Failures only report the throwable through showOnFailtureNotice. The page and
                // views keep their current state.
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The WebView is blanked and its history, cache and form data cleared. It is taken out of
        // its parent before destroy(), as the existing note requires. The field is then nulled, so
        // onReload skips its work.
        if (webView != null) {
            //如果先调用destroy()方法，则会命中if (isDestroyed()) return;这一行代码，需要先onDetachedFromWindow()，再destory()
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearCache(true);
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.clearFormData();
            webView.clearMatches();
            webView.clearSslPreferences();
            webView.clearDisappearingChildren();
            webView.clearAnimation();
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 提供接口 自定义首页返回
    ///////////////////////////////////////////////////////////////////////////
    @SuppressLint("JavascriptInterface")
    public class JsInterface {
        @JavascriptInterface
        public void doback(String msg) {
            // "close" finishes the host activity, but only while a WebView exists.
            if ("close".equals(msg)) {
                //关闭当前界面
                if (webView != null) {
                    getActivity().finish();
                }
            }
            if ("back".equals(msg) && webView != null) {
                // "back" is posted to the WebView's own thread, and it goes back only when the
                // WebView has history.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null && webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs a GET on a new thread with the app's user agent. On status 200 with a content type
     * containing "text/json", it relaunches the app's launch activity with CLEAR_TOP. Any
     * exception is only printed, and the connection manager is always shut down in finally.
     */
    private void sendRequestWithHttpClient(final String baseUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpCient = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(baseUrl);
                httpGet.addHeader("User-Agent", "android-classroom-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
                try {
                    HttpResponse httpResponse = httpCient.execute(httpGet);
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {//200
                        HttpEntity entity = httpResponse.getEntity();
                        if (entity.getContentType().toString().contains("text/json")) {
                            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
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


    private void popWindow() {
        int mScreenDensity = U.getScreenDensityDpi();
        // Sizes scale with screen dpi from a base of 320. At 320 the height is 260 and the offsets
        // are (-170, 15). At 480 they are 380 and (-250, 20).
        float popHeight = 20 + mScreenDensity / 4f * 3;
        float topWith = -170 - 160 * ((mScreenDensity - 320) / 320f);
        float topHeight = 15 + 10 * ((mScreenDensity - 320) / 320f);
        final TopRightMenu mTopRightMenu = new TopRightMenu((MainActivity) getContext());
        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_add, getResources().getString(R.string.class_add_student)));// 添加学生
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_edit, getResources().getString(R.string.class_edit_it)));//编辑
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_share, getResources().getString(R.string.class_code_share)));// 分享班级码

        mTopRightMenu
                .setHeight((int) popHeight)
                .setWidth(0)
                .showIcon(true) // 显示菜单图标
                .dimBackground(true) // 背景变暗
                .needAnimationStyle(true) // 显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (position == 0) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_add_student", countlyMap);
                            addStudentIntoClass();
                        } else if (position == 1) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_quit_class", countlyMap);
                            //幼儿编辑姓名 家长姓名 幼儿生日 班级名称生日  班级升级年龄 已经班级码
                            teacherGetStudents(class_id);
                        } else if (position == 2) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_class_share", countlyMap);
                            shareClassCode();
                        }
                    }
                }).showAsDropDown(iBtnTitleRight, (int) (topWith), (int) (topHeight));
    }


    /**
     * Filled only by a successful teacherGetStudents. After a failure, EditClassActivity gets the
     * values from the previous class or the defaults 0 and null.
     */
    private int class_code;
    private int class_type;
    private String class_name;


    /**
     * 获取班级学生信息
     */
    private void teacherGetStudents(final String classID) {
        // Opens EditClassActivity in every outcome except a null body, with or without fresh
        // details.
        showRefreshProgress();
        RetrofitClient.createApi().getAllStudentsByClassId(classID).enqueue(new Callback<TeacherGetClassesStudentsBean>() {
            @Override
            public void onResponse(Call<TeacherGetClassesStudentsBean> call, Response<TeacherGetClassesStudentsBean> response) {
                hideRefreshProgress();
                TeacherGetClassesStudentsBean commonBean = response.body();
                if (commonBean != null) {
                    // Only status 1 refreshes the cached fields. Any other status still opens the
                    // editor with the old values.
                    if (commonBean.getStatus() == 1) {
                        class_code = commonBean.getClasses().getClass_code();
                        class_name = commonBean.getClasses().getClass_name();
                        class_type = commonBean.getClasses().getClass_grade();
                    }
                    startActivity(new Intent(getActivity(), EditClassActivity.class)
                            .putExtra("class_id", class_id)
                            .putExtra("class_code", class_code)
                            .putExtra("class_type", class_type)
                            .putExtra("class_name", class_name));
                }
            }

            @Override
            public void onFailure(Call<TeacherGetClassesStudentsBean> call, Throwable t) {
                showOnFailtureNotice(t);
                startActivity(new Intent(getActivity(), EditClassActivity.class)
                        .putExtra("class_id", class_id)
                        .putExtra("class_code", class_code)
                        .putExtra("class_type", class_type)
                        .putExtra("class_name", class_name));
            }
        });
    }

    /*分享班级码*/
    private void shareClassCode() {
        // Same precedence as changeChildClass, with "null" also rejected. With no id set, nothing
        // opens.
        if (select_class_id != null && !select_class_id.equals("") && !"null".equals(select_class_id)) {
            //跳转班级分享界面
            ClassSharedActivty.createIntent(getActivity(), select_class_id);
        } else if (old_classes_id != null && !"".equals(old_classes_id)) {
            //跳转班级分享界面
            ClassSharedActivty.createIntent(getActivity(), old_classes_id);
        }
    }

    /**
     * 点击添加幼儿
     */
    private void addStudentIntoClass() {
        if (select_class_id != null && !select_class_id.equals("") && !"null".equals(select_class_id)) {
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        } else if (old_classes_id != null && !"".equals(old_classes_id)) {
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        }
    }

    /**
     * {删除幼儿 刷新}
     */
    @Override
    public void onDelete() {
        // Returns without reloading when there is no token or no adapter. Otherwise getData
        // rebuilds the page for the current class.
        if (SaveUserInfo.getInstance().getUserInfo().getVerify_token() == null || adapter == null) {
            return;
        }
        getData();
    }

}
