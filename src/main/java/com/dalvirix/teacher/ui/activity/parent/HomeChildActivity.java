/*
 * Hosts a full-screen WebView page for the child home screen and links it to native features. Page
 * script calls the JsInterface methods registered as "Android" to navigate, close, log out, share
 * to WeChat or QQ, and start WeChat or Alipay payments. onCreate builds the loading overlay,
 * WebView and buttons only when the stored user has a non-empty verify token; otherwise it hands
 * off to MainActivity. The selected child arrives through intent extras, onNewIntent,
 * ChangeChildEvent or the result of HomeChangeChildActivity. It is held in
 * new_student_id/new_student_name and copied into student_id just before a button needs it.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dalvirix.teacher.ui.activity.parent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ShareBean;
import com.dalvirix.teacher.bean.WeChatBean;
import com.dalvirix.teacher.common.Logger;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.ChangeChildEvent;
import com.dalvirix.teacher.event.Wechat2PayEvent;
import com.dalvirix.teacher.pay.Alipay;
import com.dalvirix.teacher.pay.Base64;
import com.dalvirix.teacher.pay.WechatPay;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.main.ShareFragment;
import com.dalvirix.teacher.ui.activity.parent.dialog.GameBuyDialog;
import com.dalvirix.teacher.ui.activity.parent.dialog.ParentalControlDialog;
import com.dalvirix.teacher.ui.view.LoadingPage;
import com.dalvirix.teacher.util.ImageUtil;
import com.dalvirix.teacher.util.ShareUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeChildActivity extends BaseActivity implements View.OnClickListener, LoadingPage.OnReloadListener {


    public static final String KEY_URL = "key_url";
    ImageButton ib_parent;
    ImageButton ib_classification;
    ImageButton ib_dope;
    ImageView iv_game_switch;
    Button bt_change_child;
    Button bt_buy;
    WebView webView;
    private String TAG = HomeChildActivity.class.getSimpleName();
    /**
     * Extra keys used both to send and to read back the child in HomeChangeChildActivity.
     * NotificationsChildActivity reads the same "key_student_id" literal.
     */
    private static  String KEY_STUDENT_NAME = "key_student_name";
    private static  String KEY_STUDENT_ID = "key_student_id";
    /**
     * Decides whether the WebViewClient reloads http(s) navigations itself; it starts true and the
     * shown code only ever assigns true.
     */
    private boolean isFristLoadUrl = true;
    /**
     * Request code for HomeChangeChildActivity, matched in onActivityResult.
     */
    private static final int HOME_CHANGE_CHILD_ID = 5;


    RelativeLayout h5_loading_relativelayout;
    ImageView h5_loading_imageview;
    AnimationDrawable animationDrawable;
    LoadingPage game_home_loading_page;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering ChangeChildEvent
        // and Wechat2PayEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();


    }


    /**
     * student_id/student_name are the child the buttons act on. new_student_id/new_student_name
     * hold the latest pending choice from an intent or event and are copied over when used.
     */
    String student_id;
    String student_name;
    String new_student_id;
    String new_student_name;
    /**
     * Stays -1000 until payEvent stores the code carried by a Wechat2PayEvent; elsewhere it is
     * only logged.
     */
    int wechat_code = -1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Registered before the token check, so the branch that forwards to MainActivity also
            // receives events until onDestroy.
            EventBus.getDefault().register(this);



            // Both extras are null when the activity is started through the no-argument
            // createIntent.
            new_student_id = getIntent().getStringExtra(KEY_STUDENT_ID);
            new_student_name = getIntent().getStringExtra(KEY_STUDENT_NAME);
            Log.v(TAG, "111new_student_id:" + new_student_id);
            Log.v(TAG, "111new_student_name:" + new_student_name);


            // A null or empty verify token means no logged-in user, so the page is never built and
            // MainActivity is opened instead.
            if (SaveUserInfo.getInstance().getUserInfo().getVerify_token() !=null && !"".equals(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {


                // Order matters: the offline check below needs h5_loading_relativelayout and
                // animationDrawable from initLoading and game_home_loading_page from initView.
                initLoading();
                initWebView();
                initView();


                if (new_student_id == null || "".equals(new_student_id)) {
                    Log.v("PPP","onCreate 11wechat_code:"+wechat_code );
                }

                // When offline at start, the spinner overlay is hidden and the LoadingPage shows
                // its no-network state; its reload action calls onReload.
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    h5_loading_relativelayout.setVisibility(View.GONE);
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    game_home_loading_page.show(LoadingPage.STATE_NO_NETWORK);
                }


            } else {
                MainActivity.createIntent(this);

        }


    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_home_child);

    }


    /**
     * Looks up the bottom controls and routes ib_parent, ib_classification, ib_dope and bt_buy
     * through onClick. The game switch image is hidden and bt_change_child gets no listener here.
     */
    private void initView() {
        game_home_loading_page = findViewById(R.id.game_home_loading_page);
        game_home_loading_page.setOnReloadListener(this);
        game_home_loading_page.noNetWorkHideBackView();
        ib_parent = findViewById(R.id.ib_parent);
        ib_classification = findViewById(R.id.ib_classification);
        ib_dope = findViewById(R.id.ib_dope);
        bt_change_child = findViewById(R.id.bt_change_child);
        iv_game_switch = findViewById(R.id.iv_game_switch);
        iv_game_switch.setVisibility(View.GONE);
        bt_change_child.setOnClickListener(null);
        ib_parent.setOnClickListener(this);
        ib_classification.setOnClickListener(this);
        ib_dope.setOnClickListener(this);
        bt_buy = findViewById(R.id.bt_buy);
        bt_buy.setOnClickListener(this);


    }

    /**
     * Configures the WebView with a progress hook that hides the loading overlay and a client that
     * keeps navigation inside this WebView and maps errors to the no-network page. It also applies
     * storage settings and adds the "Android" JavaScript bridge.
     */
    private void initWebView() {
        webView = findViewById(R.id.root_view);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 90% progress the page counts as shown, so the overlay is hidden and the frame
                // animation stopped. Later callbacks at higher progress repeat this without harm
                // because isRunning is checked first.
                if (newProgress >= 90) {
                    h5_loading_relativelayout.setVisibility(View.GONE);
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "----------------1shouldOverrideUrlLoading url:" + url + "    isFristLoadUrl：" + isFristLoadUrl);

                if (isFristLoadUrl && URLUtil.isNetworkUrl(url)) {
                    isFristLoadUrl = true;
                    view.loadUrl(url);
                }
                return true;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    Log.e(TAG, "----------------2shouldOverrideUrlLoading url:" + request.getUrl().toString() + "    isFristLoadUrl：" + isFristLoadUrl);
                    if (isFristLoadUrl && URLUtil.isNetworkUrl(request.getUrl().toString())) {
                        isFristLoadUrl = true;
                        view.loadUrl(request.getUrl().toString());
                    }
                }
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Log.v(TAG, "HomeChildActivity onPageFinished:" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v(TAG, "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
                showError();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.v(TAG, "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + request.getUrl());

                }
                if (request.isForMainFrame()) {
                    showError();
                }
            }

        });
        // Loads bypass the HTTP cache, so the page is fetched from the network each time. DOM
        // storage, databases and app cache still persist under private app directories.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load some http resources, which API 21+ blocks by default.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);


        webView.getSettings().setAppCachePath(this.getDir("appcache", MODE_PRIVATE).getPath());
        webView.getSettings().setDatabasePath(this.getDir("databases", MODE_PRIVATE).getPath());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Methods annotated @JavascriptInterface become callable from page script as
        // window.Android.<name>. They run on the WebView's bridge thread, not the UI thread.
        webView.addJavascriptInterface(new JsInterface(), "Android");

    }

    // Bridge exposed to the page's JavaScript as "Android".
    private class JsInterface {

        @JavascriptInterface

        public void doback(String msg) {
            Log.v(TAG, "doback---------msg-：" + msg);
            // "close" finishes the activity only while webView is set.
            if ("close".equals(msg)) {

                if (webView != null) {
                    finish();
                }
            }
            if ("back".equals(msg)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            // "back" only steps within WebView history; on the first page it does
                            // nothing and does not leave the activity.
                            if (webView.canGoBack()) {
                                webView.goBack();
                            }
                        }
                    }
                });
            }

            if ("refresh".equals(msg)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.reload();
                        }
                    }
                });
            }

            // "gotologin" and "gotologout" behave the same: saved user info is cleared and
            // MainActivity is opened.
            if ("gotologin".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(HomeChildActivity.this);
            }

            if ("gotologout".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(HomeChildActivity.this);
            }

        }

        @JavascriptInterface
        public void goUrl(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null && URLUtil.isNetworkUrl(url)) {
                        webView.loadUrl(url);
                    }
                }
            });
        }


        @JavascriptInterface
        public void shareWechat(String msg) {
            byte[] binary = Base64.decode(msg);
            String json = new String(binary);
            Logger.getLogger(ShareFragment.class).d("shareWechat---------json-：" + json);
            ShareBean bean = JSON.parseObject(json, ShareBean.class);
            ShareUtil.showWeChat(bean.getMessage().getTitle(), bean.getMessage().getDesc(), bean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(bean.getMessage().getThumbImage().getBytes()));
        }

        @JavascriptInterface
        public void shareQQ(String msg) {
            byte[] binary = Base64.decode(msg);
            String json = new String(binary);
            Logger.getLogger(ShareFragment.class).d("shareQQ---------json-：" + json);
            ShareBean bean = JSON.parseObject(json, ShareBean.class);
            ShareUtil.showQQ(bean.getMessage().getTitle(), bean.getMessage().getDesc(), bean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(bean.getMessage().getThumbImage().getBytes()));

        }



        @JavascriptInterface
        public void gotopay(String msg) {
            Logger.getLogger(ShareFragment.class).d("gotopay---------json-：" + msg);
            if (new_student_id != null && !"".equals(new_student_id)) {
                student_id = new_student_id;
            }

            if(student_id!= null && "".equals(student_id)){
            }


        }

        @JavascriptInterface
        public void gotowechatpay(String msg) {
            Log.v(TAG, "gotowechatpay---------msg-：" + msg);
            byte[] binary = Base64.decode(msg);
            String json = new String(binary);
            Log.v(TAG, "gotowechatpay---------json-：" + json);
            WeChatBean bean = JSON.parseObject(json, WeChatBean.class);
            WechatPay.pay(HomeChildActivity.this, bean);
        }

        @JavascriptInterface
        public void gotoaliapppay(String msg) {
            Log.v(TAG, "gotoaliapppay---------msg-：" + msg);

            Alipay alipay = new Alipay(HomeChildActivity.this);

            String orderInfo = msg;
            alipay.pay(orderInfo);
        }


    }

    /**
     * The null check covers an error callback that arrives before initView assigns the loading
     * page.
     */
    private void showError() {
        if (game_home_loading_page != null) {
            game_home_loading_page.show(LoadingPage.STATE_NO_NETWORK);
        }
    }


    /**
     * Shows the overlay and starts the frame animation set as the image view's background in the
     * layout. The cast fails if that background is not an AnimationDrawable.
     */
    private void initLoading() {
        h5_loading_relativelayout = findViewById(R.id.h5_loading_relativelayout);
        h5_loading_relativelayout.setVisibility(View.VISIBLE);
        h5_loading_imageview = findViewById(R.id.h5_loading_imageview);
        animationDrawable = (AnimationDrawable) h5_loading_imageview.getBackground();
        animationDrawable.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.v("PPP","onResume wechat_code:" +wechat_code);
    }

    @Subscribe
    @MainThread
    public void changeChild(ChangeChildEvent event) {
        Log.v("PPP","changeChild wechat_code:" +wechat_code);
        Log.v(TAG, "changeChild   new_student_name:" + event.getName());
        Log.v(TAG, "changeChild   wechat_code:" + wechat_code);

            new_student_id = event.getId();
            new_student_name = event.getName();


    }

    @Subscribe
    public void payEvent(Wechat2PayEvent event){
        Log.v("PPP","payEvent wechat_code:" +event.getCode());

        wechat_code = event.getCode();

        Log.v(TAG, "payEvent   new_student_id:" + new_student_id);
        if(new_student_id!= null && "".equals(new_student_id)){
        }



    }


    /**
     * Starts the screen without child extras, so new_student_id stays null.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, HomeChildActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_change_child:
                if (new_student_id != null && !"".equals(new_student_id)) {
                    student_id = new_student_id;
                }
                // The current id and name are sent so HomeChangeChildActivity can show the
                // selection. Its result returns to onActivityResult under the same keys.
                Intent intent = new Intent(this, HomeChangeChildActivity.class);
                intent.putExtra(KEY_STUDENT_ID, student_id);
                intent.putExtra(KEY_STUDENT_NAME, student_name);
                startActivityForResult(intent, HOME_CHANGE_CHILD_ID);

                break;
            case R.id.ib_classification:
                if (new_student_id != null && !"".equals(new_student_id)) {
                    student_id = new_student_id;
                }

                break;
            case R.id.ib_dope:
                if (new_student_id != null && !"".equals(new_student_id)) {
                    student_id = new_student_id;
                }
                NotificationsChildActivity.createIntent(this, student_id);
                break;
            case R.id.ib_parent:
                if (new_student_id != null && !"".equals(new_student_id)) {
                    student_id = new_student_id;
                }
                ParentalControlDialog dialog = ParentalControlDialog.newInstance(student_id);
                dialog.show(getSupportFragmentManager(), "PARENTAL_CONTROL_DIALOG");

                break;
            case R.id.bt_buy:
                GameBuyDialog gameBuyDialog = GameBuyDialog.newInstance();
                gameBuyDialog.show(getSupportFragmentManager(), "buy");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("PPP","getData wechat_code:"+ wechat_code);

        Log.v(TAG, "int requestCode:" + requestCode + " int resultCode:" + resultCode + " Intent data:" + data);
        switch (requestCode) {
            case HOME_CHANGE_CHILD_ID:
                if (data != null) {
                    student_id = data.getStringExtra(KEY_STUDENT_ID);
                    student_name = data.getStringExtra(KEY_STUDENT_NAME);
                    Log.v(TAG, "onActivityResult id:" + data.getStringExtra(KEY_STUDENT_ID));
                    Log.v(TAG, "onActivityResult name:" + data.getStringExtra(KEY_STUDENT_NAME));
                    bt_change_child.setText(student_name);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        new_student_id = intent.getStringExtra(KEY_STUDENT_ID);
        new_student_name = intent.getStringExtra(KEY_STUDENT_NAME);
        Log.v(TAG, "222new_student_id:" + new_student_id);
        Log.v(TAG, "222new_student_name:" + new_student_name);

        if (new_student_id != null && !"".equals(new_student_id) &&!"null".equals(new_student_id)) {
            bt_change_child.setText(new_student_name);
        }


    }


    /**
     * Overload carrying the child's name and id, which onCreate or onNewIntent read back.
     */
    public static void createIntent(Context context, String name, String id) {
        Intent intent = new Intent(context, HomeChildActivity.class);
        intent.putExtra(KEY_STUDENT_NAME, name);
        intent.putExtra(KEY_STUDENT_ID, id);
        context.startActivity(intent);
    }


    @Override
    public void onReload() {

        if (new_student_id != null && !"".equals(new_student_id) &&!"null".equals(new_student_id)) {
            if (new_student_id != null && !"".equals(new_student_id)) {
                student_id = new_student_id;
            }
            Log.v(TAG, "onReload student_id:" + student_id);
        }
    }



}
