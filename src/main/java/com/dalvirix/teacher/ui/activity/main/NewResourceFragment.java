/*
 * Shows a class-level resource page in a WebView and opens each link the page navigates to in
 * H5Activity. When its view is created, it binds views, opens ChangeClassTypeActivity if no class
 * code is stored for the logged-in user or guest, and configures the WebView. Each onResume sets
 * the user agent and reloads the page for the stored class code, and a 1009 result from the picker
 * reloads it as well. Page scripts call back through JsInterface for navigation, logout, sharing
 * and payment. The time between onResume and onPause is reported as a "resource_home" event.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.dalvirix.teacher.ui.activity.teacher.ChangeClassTypeActivity;
import com.dalvirix.teacher.ui.view.LoadingPage;
import com.dalvirix.teacher.util.ImageUtil;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.ShareUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.UserAgentUtils;

public class NewResourceFragment extends BaseFragment {
    private final static String TAG = NewResourceFragment.class.getSimpleName();
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Created in initWebView and torn down and nulled in onDestroy. JsInterface checks it for null
     * before posting work.
     */
    WebView share_web;
    @BindView(R.id.pb_act_h5)
    ProgressBar pbActH5;

    /**
     * The single instance handed out by newInstance. It is cleared in onDestroy only when it still
     * refers to the fragment being destroyed.
     */
    private static NewResourceFragment fragment = null;
    @BindView(R.id.tv_class_select)
    TextView tvClassSelect;
    LoadingPage loading_page;
    TextView tv_resource_title;
    /**
     * Milliseconds as a string, set in onResume and reported in onPause as the start of the visit.
     */
    private String startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and not attached; the fragment manager attaches
        // the returned view.
        View rootView = inflater.inflate(R.layout.fragment_new_resource, null, false);

        // Binding comes first because showRefreshProgress, the progress callbacks and the class
        // label rely on the bound pbActH5 and tvClassSelect.
        unbinder = ButterKnife.bind(this, rootView);

        showRefreshProgress();
        loading_page = rootView.findViewById(R.id.loading_page);
        tv_resource_title = rootView.findViewById(R.id.tv_resource_title);
        loading_page.noNetWorkHideBackView();
        tv_resource_title.setText("资源");
        // loading_page must be assigned first, because initWebView registers the reload listener
        // on it.
        initWebView(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (share_web != null) {
            // Before destroy(), the WebView is blanked, its history and cache are cleared, and it
            // is detached from its parent so the layout no longer references it.
            share_web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            share_web.clearHistory();
            share_web.clearCache(true);
            ViewGroup vg = (ViewGroup) share_web.getParent();
            if (vg != null) {
                vg.removeView(share_web);
            }
            share_web.destroy();
            share_web = null;
        }
        // The identity check keeps a newer instance from being dropped when an older one is
        // destroyed.
        if (fragment == this) {
            fragment = null;
        }

        super.onDestroy();
    }

    private void initWebView(View rootView) {
        // The preference keyed by the user id holds that user's class code, and the "guest" key
        // holds the code for someone who is not logged in.
        Log.e("ttt==", U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), null) + "");
        Log.e("ifLogin", U.getPreferences("ifLogin", false) + "");

        // If no class code is stored for the current user, or for the guest when logged out, the
        // picker is opened with request code 109 before the page loads.
        if (U.getPreferences("ifLogin", false)) {
            if (TextUtils.isEmpty(U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), null))) {
                startActivityForResult(new Intent(getActivity(), ChangeClassTypeActivity.class), 109);
            }
        } else {
            if (TextUtils.isEmpty(U.getPreferences("guest", null))) {
                startActivityForResult(new Intent(getActivity(), ChangeClassTypeActivity.class), 109);
            }
        }


        share_web = rootView.findViewById(R.id.share_web);
        share_web.getSettings().setJavaScriptEnabled(true);
        // The JsInterface methods marked @JavascriptInterface become callable from page scripts
        // under the name "Android".
        share_web.addJavascriptInterface(new JsInterface(), "Android");

        share_web.getSettings().setAppCacheEnabled(true);
        // With a network, cached pages are bypassed. Offline, a cached copy is used when one
        // exists.
        if (NetworkUtil.isNetWorkAvalible(getContext())) {
            Log.v("TTT", "true   ");
            share_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            Log.v("TTT", "false   ");
            share_web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Retrying after an error reloads the class page and swaps the error view back for the
        // WebView.
        loading_page.setOnReloadListener(new LoadingPage.OnReloadListener() {
            @Override
            public void onReload() {
                showSomeClassWebContent();
                share_web.setVisibility(View.VISIBLE);
                loading_page.setVisibility(View.GONE);
            }
        });
        share_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.v("TTT", "资源 onProgressChanged:" + newProgress);
                // At 100 the progress bar and refresh indicator are hidden. Below that, the bar
                // shows the percentage. pbActH5 is checked because unbind may have nulled it.
                if (newProgress >= 100) {
                    if (pbActH5 != null) pbActH5.setVisibility(View.GONE);
                    hideRefreshProgress();
                } else {
                    if (pbActH5 != null) pbActH5.setProgress(newProgress);
                }
            }
        });

        share_web.setWebViewClient(new WebViewClient() {


            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.v("TTT", "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + request.getUrl());
                }
                if (request.isForMainFrame()) {
                    errorReceive();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v("TTT", "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
                errorReceive();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.e("TTT", "shouldOverrideUrlLoading url:" + request.getUrl().toString());
                    nativeUrl(view, request.getUrl().toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("TTT", "shouldOverrideUrlLoading url:" + url);
                if (!TextUtils.isEmpty(url) && url.length() > 20 && !TextUtils.equals(url.substring(0, 20), "https://api.demoapp.example/v3/".substring(0, 20))) {
                    nativeUrl(view, url);
                } else {
                    nativeUrl(view, url);
                }
                return true;
            }

        });

    }

    /**
     * The reload listener set in initWebView is what leaves this state.
     */
    private void errorReceive() {
        loading_page.show(LoadingPage.STATE_NO_NETWORK);
    }

    /**
     * Opens url in a new H5Activity, with extras that mark the request as coming from the resource
     * fragment.
     */
    public void nativeUrl(WebView webview, String url) {
        startActivity(new Intent(getActivity(), H5Activity.class)
                .putExtra("key_url", url)
                .putExtra("key_type", "resourceFrag")
                .putExtra("enterType", "resource_fragment"));
    }


    /**
     * Relies on share_web having been created in onCreateView. The page is reloaded on every
     * resume, so a class picked elsewhere shows up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        WebSettings webSettings = share_web.getSettings();

        // The app's own prefix is put before the string from UserAgentUtils.getUserAgent.
        webSettings.setUserAgentString("android-demoapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        showSomeClassWebContent();

        startTime = System.currentTimeMillis() + "";

    }

    @Override
    public void onPause() {
        super.onPause();
        // End and timestamp come from two separate currentTimeMillis calls, so they can differ by
        // a millisecond.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "resource_home", countlyTimeMap);
    }

    /**
     * The class code is the user's stored code, else the guest's code, else "1". For example, with
     * no code stored for the user and "3" stored for the guest, grade 3 loads. classCode is never
     * null, since it is reassigned only with non-empty values.
     */
    private void showSomeClassWebContent() {

        String classCode = "1";
        if (!TextUtils.isEmpty(U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), null))) {
            classCode = U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), null);
        } else if (!TextUtils.isEmpty(U.getPreferences("guest", null))) {
            classCode = U.getPreferences("guest", null);
        }
        swichClass(classCode);

    }

    /**
     * Only "1", "2" and "3" are handled. Any other stored code loads nothing and leaves the label
     * unchanged.
     */
    private void swichClass(String classCode) {
        switch (classCode) {
            case "1":
                showSomeClassUrl("小班", classCode);
                break;
            case "2":
                showSomeClassUrl("中班", classCode);

                break;
            case "3":
                showSomeClassUrl("大班", classCode);
                break;
        }
    }

    /**
     * The label shows the class name, and the URL carries the user's verify token and the class
     * code as grade. For example, code "2" produces grade=2.
     */
    private void showSomeClassUrl(String className, String classCode) {
        tvClassSelect.setText(className);
        share_web.loadUrl("https://api.demoapp.example/v3/teacher/resource?token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token() + "&grade=" + classCode);
    }


    /**
     * Returns the same instance until onDestroy clears it, and creates one on first use.
     */
    public static NewResourceFragment newInstance(String from) {
        if (null == fragment) {
            fragment = new NewResourceFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinding nulls tvClassSelect and pbActH5, which is why the progress callback checks
        // pbActH5 before using it.
        unbinder.unbind();
    }


    @OnClick(R.id.tv_class_select)
    public void onViewClicked() {
        // The current label is passed as "selectClass". Request code 109 matches the first-run
        // prompt in initWebView.
        startActivityForResult(new Intent(getActivity(), ChangeClassTypeActivity.class).putExtra("selectClass", tvClassSelect.getText().toString()), 109);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1009 triggers a reload, whatever the request code, and data is not
        // read.
        if (resultCode == 1009) {
            showSomeClassWebContent();
        }
    }

    /**
     * Page scripts call these methods on the WebView's bridge thread, not the UI thread. For that
     * reason, WebView work is posted to share_web.
     */
    @SuppressLint("JavascriptInterface")
    public class JsInterface {
        @JavascriptInterface
        public void doback(final String msg) {
            Log.v(TAG, "doback---------msg-：" + msg);

            // "close" and "back" both go back one page when history allows it, and "refresh"
            // reloads. All of this runs on the UI thread through post.
            if (share_web != null) share_web.post(new Runnable() {
                @Override
                public void run() {
                    if ("close".equals(msg)) {
                        if (share_web.canGoBack() == true) {
                            share_web.goBack();
                            WebBackForwardList mWebBackForwardList = share_web.copyBackForwardList();
                            if (mWebBackForwardList.getSize() < 0)
                                return;
                        }

                    }

                    if ("back".equals(msg)) {
                        if (share_web != null && share_web.canGoBack() == true) {
                            share_web.goBack();
                            WebBackForwardList mWebBackForwardList = share_web.copyBackForwardList();
                            if (mWebBackForwardList.getSize() < 0)
                                return;
                        }

                    }

                    if ("refresh".equals(msg)) {
                        if (share_web != null)
                            share_web.reload();
                    }
                }
            });

            // "gotologin" and "gotologout" are handled the same way: stored user info is cleared,
            // then MainActivity.createIntent is called. This runs directly on the bridge thread.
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
        public void gotopay(final String msg) {
            // Only logged; no payment is started from this method.
            Logger.getLogger(ShareFragment.class).d("gotopay---------json-：" + msg);
        }

        //            微信分享
        @JavascriptInterface
        public void shareWechat(final String msg) {
            // msg is Base64 of a JSON ShareBean. The thumbnail string's bytes are turned into a
            // bitmap by ImageUtil.Bytes2Bimap.
            String json = new String(Base64.decode(msg));
            Logger.getLogger(ShareFragment.class).d("shareWechat---------json-：" + json);

            ShareBean bean = JSON.parseObject(json, ShareBean.class);
            ShareUtil.showWeChat(bean.getMessage().getTitle(), bean.getMessage().getDesc(), bean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(bean.getMessage().getThumbImage().getBytes()));

        }

        //            QQ分享
        @JavascriptInterface
        public void shareQQ(final String msg) {
            // Decoded and parsed the same way as shareWechat, but handed to ShareUtil.showQQ.
            String json = new String(Base64.decode(msg));
            Logger.getLogger(ShareFragment.class).d("shareQQ---------json-：" + json);

            ShareBean bean = JSON.parseObject(json, ShareBean.class);

            ShareUtil.showQQ(bean.getMessage().getTitle(), bean.getMessage().getDesc(), bean.getMessage().getMediaPage(), ImageUtil.Bytes2Bimap(bean.getMessage().getThumbImage().getBytes()));

        }

        @JavascriptInterface
        public void gotowechatpay(final String msg) {
            Log.v(TAG, "gotowechatpay---------msg-：" + msg);
            // msg is Base64 of a JSON WeChatBean. The parsed bean goes to WechatPay.pay.
            String json = new String(Base64.decode(msg));
            Log.v(TAG, "gotowechatpay---------json-：" + json);
            WeChatBean bean = JSON.parseObject(json, WeChatBean.class);
            WechatPay.pay(getContext(), bean);
        }

        @JavascriptInterface
        public void gotoaliapppay(final String msg) {
            Log.v(TAG, "gotoaliapppay---------msg-：" + msg);
            // The host must be an AppCompatActivity for this cast. msg is passed to Alipay.pay as
            // the order info, without decoding.
            Alipay alipay = new Alipay((AppCompatActivity) getContext());
            final String orderInfo = msg;
            alipay.pay(orderInfo);
        }
    }
}
