/*
 * Hosts a WebView page and gives its script a bridge object named "Android" for native actions:
 * stepping back, reloading or closing, clearing the stored user and opening MainActivity, WeChat
 * and QQ sharing, and WeChat or Alipay payment. onCreate reads the URL extra, sets up the
 * WebView's settings and clients, registers the bridge and enables JavaScript before it posts the
 * load. WebView calls bridge methods on a background thread, so the back and refresh actions post
 * their WebView calls with runOnUiThread. Share and WeChat pay payloads arrive as Base64 text
 * holding JSON, which is decoded and then parsed with fastjson into beans.
 */
package com.dalvirix.teacher.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ShareBean;
import com.dalvirix.teacher.bean.WeChatBean;
import com.dalvirix.teacher.common.Logger;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.pay.Alipay;
import com.dalvirix.teacher.pay.Base64;
import com.dalvirix.teacher.pay.WechatPay;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.main.ShareFragment;
import com.dalvirix.teacher.util.ImageUtil;
import com.dalvirix.teacher.util.ShareUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PayH5Activity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the page URL read in onCreate.
     */
    public static final String KEY_URL = "key_url";

    /**
     * URL that is loaded and also handed to openedOutside when a link is followed.
     */
    String keyUrl;
    WebView webView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("TTT", "GameH5Activity onCreate");

        keyUrl = this.getIntent().getStringExtra(KEY_URL);
        keyUrl="www.baidu.com";
        webView = this.findViewById(R.id.root_view);
        WebSettings webSettings = webView.getSettings();

        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        } else {
            // Older platforms: call the setter via reflection
            try {
                Class<?> clazz = webView.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webView.getSettings(), false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e("TTT", "GameH5Activity onProgressChanged: " + newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openedOutside(keyUrl, Uri.parse(url));
            }
        });
        Log.v("TTT", "GameH5Activity url:" + keyUrl);

        // Page script reaches the methods below as window.Android.gotopay(...) and so on.
        webView.addJavascriptInterface(new JsInterface(), "Android");
        webSettings.setJavaScriptEnabled(true);

        // onCreate already runs on the UI thread, so runOnUiThread runs this load at once rather
        // than queueing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(keyUrl);
            }
        });

    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_game_h5);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Starts MainActivity, not this class; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context make
     * the call.
     */
    public static void createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void createIntent(PayH5Activity activity, String url) {
    }

    @SuppressLint("JavascriptInterface")
    public class JsInterface {
        @JavascriptInterface
        public void gotopay(String json) {
            Logger.getLogger(ShareFragment.class).d("gotopay---------json-：" + json);
            PayH5Activity.this.createIntent(PayH5Activity.this, "https://api.example/v2/order/index?package_id=" + json + "&token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token() + "&student_id=a14effd6f7a8b0760cd2a493424d2218");
        }

        @JavascriptInterface
        public void doback(String msg) {
            Log.v(TAG, "doback---------msg-：" + msg);
            if ("close".equals(msg)) {
                if (webView != null)
                    finish();
            }

            if ("back".equals(msg)) {
                // WebView methods must run on the UI thread, while this method is called on the
                // bridge thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null && webView.canGoBack()) {
                            webView.goBack();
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

            if ("gotologin".equals(msg)) {
                // gotologin and gotologout do the same thing: clear the stored user and open
                // MainActivity.
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(PayH5Activity.this);
            }

            if ("gotologout".equals(msg)) {
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(PayH5Activity.this);
            }

        }

        @JavascriptInterface
        public void shareWechat(String json) {
            json = new String(Base64.decode(json));
            Logger.getLogger(ShareFragment.class).d("shareWechat---------json-：" + json);
            ShareBean shareBean = JSON.parseObject(json, ShareBean.class);
            ShareUtil.showWeChat(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
        }

        @JavascriptInterface
        public void shareQQ(String json) {
            json = new String(Base64.decode(json));
            Logger.getLogger(ShareFragment.class).d("shareQQ---------json-：" + json);
            ShareBean shareBean = JSON.parseObject(json, ShareBean.class);
            ShareUtil.showQQ(shareBean.getMessage().getTitle(), shareBean.getMessage().getDesc(), shareBean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(shareBean.getMessage().getThumbImage().getBytes()));
        }

        @JavascriptInterface
        public void gotowechatpay(String msg) {
            Log.v(TAG, "gotowechatpay---------msg-：" + msg);
            msg = new String(Base64.decode(msg));
            Log.v(TAG, "gotowechatpay---------json-：" + msg);
            WeChatBean mWeChatBean = JSON.parseObject(msg, WeChatBean.class);
            WechatPay.pay(PayH5Activity.this, mWeChatBean);
        }

        @JavascriptInterface
        public void gotoaliapppay(String msg) {
            Log.v(TAG, "gotoaliapppay---------msg-：" + msg);
            Alipay alipay = new Alipay(PayH5Activity.this);
            alipay.pay(msg);
        }
    }

    /**
     * Simple class name, used as the log tag by the bridge methods.
     */
    public static final String TAG = PayH5Activity.class.getSimpleName();
}
