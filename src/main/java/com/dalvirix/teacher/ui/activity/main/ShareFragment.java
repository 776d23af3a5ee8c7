/*
 * Shows a web page inside a fragment and exposes native actions to that page's JavaScript under
 * the name Android. onCreateView inflates the layout, shows a refresh indicator and sets up the
 * WebView, which loads the share page with the stored user's verify token. Load progress hides the
 * indicator, and load errors switch the loading page to its no-network state. Every navigation the
 * page attempts is handed to H5Activity instead of happening in place. Bridge methods run off the
 * UI thread, so the ones that touch the WebView post their work to it; the others decode payloads
 * and pass them to share and payment helpers.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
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

import com.alibaba.fastjson.JSON;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ShareBean;
import com.dalvirix.teacher.bean.WeChatBean;
import com.dalvirix.teacher.common.Logger;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.pay.Alipay;
import com.dalvirix.teacher.pay.Base64;
import com.dalvirix.teacher.pay.WechatPay;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.view.LoadingPage;
import com.dalvirix.teacher.util.ImageUtil;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.ShareUtil;
import com.dalvirix.teacher.util.UserAgentUtils;

public class ShareFragment extends BaseFragment implements LoadingPage.OnReloadListener {
    private static final String TAG = ShareFragment.class.getSimpleName();

    /**
     * Null until initWebView runs, which is why later callers check it before use.
     */
    WebView share_web;

    LoadingPage loading_page;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_share, null, false);
        // The indicator stays up until page progress reaches 100, or until onDestroy hides it.
        showRefreshProgress();
        loading_page = rootView.findViewById(R.id.loading_page);
        loading_page.noNetWorkHideBackView();


        initWebView(rootView);

        return rootView;
    }



    private void initWebView(View rootView) {
        share_web = rootView.findViewById(R.id.share_web);
        share_web.getSettings().setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share_web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registers this fragment as the script object Android, so each @JavascriptInterface
        // method below can be called from page scripts.
        share_web.addJavascriptInterface(this, "Android");

        share_web.getSettings().setUseWideViewPort(true);
        share_web.getSettings().setLoadWithOverviewMode(true);

        // Online, the page is always fetched fresh. Offline, any cached copy is used even if it is
        // stale, and the network is tried only when nothing is cached.
        boolean isNetWorkAvalible = NetworkUtil.isNetWorkAvalible(getContext());
        if (isNetWorkAvalible) {
            Log.v("TTT", "true   ");
            share_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            Log.v("TTT", "false   ");
            share_web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        WebSettings settings = share_web.getSettings();
        // The user agent is a fixed app prefix followed by UserAgentUtils' value, so the server
        // can recognise requests from this app.
        settings.setUserAgentString("android-demoapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
        settings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The stored user's verify token is appended as the token query parameter, so user info
        // must already be stored when the view is created.
        share_web.loadUrl("https://api.teacher-app.example/v3/teacher/share?token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token());

        share_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.v("TTT", "分享 onProgressChanged:" + newProgress);
                // Values below 100 are only logged. The indicator is hidden once the page reports
                // completion.
                if (newProgress >= 100) {
                    hideRefreshProgress();
                }
            }
        });
        share_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                Log.v("TTT", "onLoadResource:" + url);
                super.onLoadResource(view, url);

            }

            // Only main-frame failures show the no-network state, so a failing image or script
            // does not replace a page that otherwise loaded. The detailed log is limited to API 23
            // and up, where the error's code and description can be read.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= 23) {
                    Log.v("TTT", "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + request.getUrl());
                }
                if (request.isForMainFrame()) {
                    errorReceive();
                }

            }

            // Legacy callback used by the platform for errors loading the main document, so it
            // shows the error state without a frame check.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v("TTT", "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
                errorReceive();

            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);


            }

            // Returning true cancels every in-page navigation, and the URL goes to nativeUrl
            // instead. Newer platforms call this overload, older ones call the String overload
            // below, and both behave the same.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= 21) {
                    Log.e("TTT", "shouldOverrideUrlLoading url:" + request.getUrl().toString());
                    nativeUrl(view, request.getUrl().toString());
                }
                return true;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("TTT", "shouldOverrideUrlLoading url:" + url);
                nativeUrl(view, url);
                return true;
            }
        });

    }

    /**
     * Replaces the page area with the loading page's no-network state. onReload reloads the
     * WebView in place.
     */
    private void errorReceive() {

        loading_page.show(LoadingPage.STATE_NO_NETWORK);
    }

    /**
     * Opens the URL through H5Activity.createIntent with the fragment's context. The WebView stays
     * on the page it was showing.
     */
    public void nativeUrl(WebView webview, String url) {


        H5Activity.createIntent(getContext(), url);


    }



    /**
     * Hides an indicator that may still be showing, then detaches child views and destroys the
     * WebView so it releases its resources before the fragment goes away.
     */
    @Override
    public void onDestroy() {

        hideRefreshProgress();

        if (share_web != null) {
            share_web.removeAllViews();
            share_web.destroy();
        }


        super.onDestroy();
    }

    public static ShareFragment newInstance(String from) {
        ShareFragment fragment = new ShareFragment();
        return fragment;
    }


    /**
     * Runs on the WebView's bridge thread. Messages are matched exactly and case-sensitively, and
     * unknown ones do nothing. back and refresh are posted to the WebView's thread, and back moves
     * only when history exists. gotologin and gotologout both clear the stored user and open
     * MainActivity.
     */
    @JavascriptInterface
    public void doback(String msg) {
        Log.v(TAG, "doback---------msg-：" + msg);
        if ("close".equals(msg)) {
            if (share_web != null) {

            }
        }
        if ("back".equals(msg) && share_web != null) {
            share_web.post(new Runnable() {
                @Override
                public void run() {
                    if (share_web != null && share_web.canGoBack()) {
                        share_web.goBack();
                    }
                }
            });
        }
        if ("refresh".equals(msg) && share_web != null) {
            share_web.post(new Runnable() {
                @Override
                public void run() {
                    if (share_web != null) {
                        share_web.reload();
                    }
                }
            });
        }
        //退出登录
        if ("gotologin".equals(msg)) {
            SaveUserInfo.getInstance().clearUserInfo();
            MainActivity.createIntent(getContext());

        }
        if ("gotologout".equals(msg)) {
            SaveUserInfo.getInstance().clearUserInfo();
            MainActivity.createIntent(getContext());
        }

    }


    @JavascriptInterface
    public void gotopay(String  msg) {
        Logger.getLogger(ShareFragment.class).d("gotopay---------json-：" + msg);


    }

    /**
     * msg is Base64 text of a ShareBean JSON, decoded with the platform default charset. The
     * thumbnail string's bytes are turned into a bitmap for the WeChat share. A payload without a
     * message or thumbImage throws a NullPointerException here.
     */
    @JavascriptInterface
    public void shareWechat(String  msg) {

        String json =  new String(Base64.decode(msg));
        Logger.getLogger(ShareFragment.class).d("shareWechat---------json-：" + json);

        ShareBean bean = JSON.parseObject(json,ShareBean.class);


        ShareUtil.showWeChat(bean.getMessage().getTitle(),bean.getMessage().getDesc(),bean.getMessage().getMediaPage(),
                        ImageUtil.Bytes2Bimap(bean.getMessage().getThumbImage().getBytes()));
    }
    /**
     * Expects the same Base64 ShareBean payload as shareWechat but sends it to the QQ share.
     */
    @JavascriptInterface
    public void shareQQ(String  msg) {

        String json =  new String(Base64.decode(msg));
        Logger.getLogger(ShareFragment.class).d("shareQQ---------json-：" + json);
        ShareBean bean = JSON.parseObject(json,ShareBean.class);


        ShareUtil.showQQ(bean.getMessage().getTitle(),bean.getMessage().getDesc(),bean.getMessage().getMediaPage(),
                ImageUtil.Bytes2Bimap(bean.getMessage().getThumbImage().getBytes()));
    }


    /**
     * msg is Base64 text of a WeChatBean JSON, which is decoded, parsed and passed to
     * WechatPay.pay with the fragment's context.
     */
    @JavascriptInterface
    public void gotowechatpay(String  msg) {
        Log.v(TAG, "gotowechatpay---------msg-：" + msg);

        String json =  new String(Base64.decode(msg));
        Log.v(TAG, "gotowechatpay---------json-：" + json);
        WeChatBean bean = JSON.parseObject(json, WeChatBean.class);

        WechatPay.pay(getContext(),bean);



    }

    /**
     * Unlike the other payloads, msg is passed to Alipay as order info without decoding.
     * getContext is cast to AppCompatActivity, so the host must be one or the cast throws.
     */
    @JavascriptInterface
    public void gotoaliapppay(String msg) {
        Log.v(TAG, "gotoaliapppay---------msg-：" + msg);


        Alipay alipay = new Alipay((AppCompatActivity) getContext());

        String orderInfo = msg;
        alipay.pay(orderInfo);

    }


    /**
     * Reloads the current page, and does nothing before the WebView has been created.
     */
    @Override
    public void onReload() {
        if (share_web != null) {
            share_web.reload();
        }

    }



}
