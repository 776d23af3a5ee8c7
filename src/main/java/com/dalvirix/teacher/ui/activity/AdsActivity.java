/*
 * Shows a full-screen launch ad. A launch image covers the screen for one second while a local
 * HTML page from the ad's folder on external storage loads into a WebView, and a countdown on the
 * skip label runs on a single-thread executor. When the countdown ends or the label is tapped, the
 * executor is stopped and the user goes to the main or add-kindergarten screen, passing through a
 * school check when a verify token is stored. Tapping any link in the page opens the detail page
 * instead. When a network is available, the activity also fetches ad metadata and, if a newer
 * version is offered, downloads and unpacks the new bundle on disk.
 */
package com.dalvirix.teacher.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.AdvertisementBean;
import com.dalvirix.teacher.bean.CheckSchoolBean;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.Api;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.teacher.AddKindergartenActivity;
import com.dalvirix.teacher.util.BtnClickListener;
import com.dalvirix.teacher.util.ButtonCountTimerRunnable;
import com.dalvirix.teacher.util.DownLoaderTask;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.ZipExtractorTask;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsActivity extends BaseActivity {
    @BindView(R.id.iv_show_launch_pic)
    ImageView ivShowLaunchPic;
    @BindView(R.id.tv_show_skip_time)
    TextView tvShowSkipTime;

    @BindView(R.id.wv_ads)
    WebView webView;
    /**
     * Runs the single countdown task; it is shut down on skip, on link navigation and in
     * onDestroy, so the timer stops with the screen.
     */
    private ExecutorService executors;
    private int countTime = 5;
    private String indexUrl;
    private String detailUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
        initData();
        setListener();
    }

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_ads);
    }

    private void initView() {
        intWebView();//webview 的设置

        int times = SaveUserInfo.getInstance().getAdsInfo().getTimes() + 1;
        executors = Executors.newSingleThreadExecutor();

        // times is the stored count plus one, and only a stored -1 gives 0, which keeps the
        // default of 5. A stored 4 passes 5 to the timer; a stored 9 passes 10.
        countTime = times == 0 ? countTime : times;
        BtnClickListener listener = new BtnClickListener() {
            @Override
            public void clickButton() {
                if (executors != null) {
                    executors.shutdownNow();
                }
                // ButtonCountTimerRunnable executes on the executor thread, so any call it makes
                // to this listener arrives off the UI thread; closing is therefore posted back to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeAdsAct();
                    }
                });
            }
        };
        ButtonCountTimerRunnable buttonCountTimerRunnable = new ButtonCountTimerRunnable(tvShowSkipTime, countTime, listener);
        executors.execute(buttonCountTimerRunnable);

        // After one second the launch image is hidden and the full-screen flag set in onCreate is
        // cleared.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivShowLaunchPic.setVisibility(View.GONE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }, 1000);
    }

    private void initData() {
        // Both pages live in the folder named by the stored advertisement id. The index page is
        // loaded from disk even when offline, and the server is asked for updates only when a
        // network is available.
        indexUrl = "file:///sdcard/Android/data/com.dalvirix.teacher/" + SaveUserInfo.getInstance().getAdsInfo().getAdvertisement_id() + "/index.html";
        detailUrl = "file:///sdcard/Android/data/com.dalvirix.teacher/" + SaveUserInfo.getInstance().getAdsInfo().getAdvertisement_id() + "/detail.html";
        webView.loadUrl(indexUrl);

        if (NetworkUtil.isNetWorkAvalible(this)) {
            getH5ZipRes();
        }

    }

    private void setListener() {
        tvShowSkipTime.setOnClickListener(this);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void intWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持与JS交互
        webSettings.setDefaultTextEncodingName("utf-8"); //设置默认编码
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);//不启用内置缩放装置
        webSettings.setDisplayZoomControls(false);//不显示原生缩放按钮
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE skips the WebView cache, so pages are read again from their files on each
        // load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        webView.requestFocusFromTouch();

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Remote debugging of the page is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // getErrorCode and getDescription exist only from API 23. Errors are only logged and
            // never shown to the user.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.v("TTT", "1 onReceivedError errorCode:" + error.getErrorCode() + "  description:" + error.getDescription() + "   failingUrl:" + request.getUrl());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.v("TTT", "2 onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
        }

        // Every link in the ad, whatever its target, opens detailUrl through nativeUrl; returning
        // true keeps the WebView itself from navigating. Below API 21 the tap is swallowed and
        // nothing opens.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT < 21) {
                return true;
            }
            String url = request.getUrl().toString();
            Log.e("TTT", "shouldOverrideUrlLoading url:" + url);
            nativeUrl(view, detailUrl);
            return true;
        }

        // Older overload with the same behavior: the tapped url is logged, but detailUrl is opened
        // instead.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("TTT", "shouldOverrideUrlLoading url:" + url);
            nativeUrl(view, detailUrl);
            return true;
        }
    };


    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // The WebView is made visible only when loading reaches 100. The null check covers
            // callbacks that arrive after onDestroy has cleared the field.
            if (newProgress == 100 && webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    /**
     * MainActivity is started before H5Activity so that the detail page sits on top of it;
     * doSkipAct then closes the ad.
     */
    public void nativeUrl(WebView webview, String url) {
        MainActivity.createIntent(this);
        H5Activity.createIntent(this, url);
        doSkipAct();
    }

    public void getH5ZipRes() {
        Api api = RetrofitClient.createApi();
        api.getH5ZipMsg().enqueue(new Callback<AdvertisementBean>() {
            @Override
            public void onResponse(Call<AdvertisementBean> call, Response<AdvertisementBean> response) {
                // An update happens only when the body is non-null, status is 1, expire is 0, the
                // server version is greater than the stored one, and the advertisement id resolves
                // inside the ad folder. For example, a stored version of 3 with a server version
                // of 4 triggers a download, while a server version of 3 does nothing.
                AdvertisementBean adsBean = response.body();
                Log.v("TTT", "response:" + response);
                if (adsBean != null) {
                    if (adsBean.getStatus() == 1) {
                        if (adsBean.getData().getExpire() == 0) {//是否过期
                            //版本号比较是否更新
                            if (adsBean.getData().getVersion() > SaveUserInfo.getInstance().getAdsInfo().getVersion()
                                    && isInAdsFolder(adsBean.getData().getAdvertisement_id())) {//服务器版本号比较高，就更新
                                // Captured as final so that the whenSaved runnable can store it
                                // later.
                                final AdvertisementBean.DataBean data = adsBean.getData();
                                //下载文件
                                String zipUrl = adsBean.getData().getResource();

                                String adsId = adsBean.getData().getAdvertisement_id();

                                final DownLoaderTask download = doDownLoadWork(zipUrl);
                                doZipExtractorWork(adsId);
                                //存储信息: once the bundle is saved and unpacked. A failed download keeps the old
                                //version, so the next launch tries again.
                                download.whenSaved(new Runnable() {
                                    @Override
                                    public void run() {
                                        SaveUserInfo.getInstance().putAdsInfo(data);
                                    }
                                });

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AdvertisementBean> call, Throwable t) {
                // On failure the current bundle and the stored ad info stay untouched; the only
                // results are a log entry and a notice.
                Log.v("AdsActivity", t.getMessage() + "-" + t.getCause());
                showOnFailtureNotice(t);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_skip_time:
                // Same exit as the countdown listener, but this call is already on the UI thread,
                // so closeAdsAct runs directly.
                if (executors != null) {
                    executors.shutdownNow();
                }
                closeAdsAct();
                break;
        }
    }

    /**
     * Both paths are made canonical, so '.' and '..' segments and symbolic links are resolved
     * before the comparison. A name such as "42" gives base/42.zip, whose parent is base, so the
     * result is true; "../x" resolves above base and "a/b" into a subfolder, so both give false.
     * Any IOException while resolving also gives false.
     */
    private static boolean isInAdsFolder(String name) {
        try {
            File base = new File("/mnt/sdcard/Android/data/com.dalvirix.teacher/").getCanonicalFile();
            File target = new File(base, name + ".zip").getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns the started task so the caller can attach a whenSaved action to it.
     */
    private DownLoaderTask doDownLoadWork(String downloadZipUrl) {
        DownLoaderTask downLoaderTask = new DownLoaderTask(downloadZipUrl, "/mnt/sdcard/Android/data/com.dalvirix.teacher/", this);
        downLoaderTask.execute();
        return downLoaderTask;
    }

    /**
     * Checks the name again, then unpacks <folder>/<name>.zip into the folder itself.
     */
    public void doZipExtractorWork(String fileName) {
        if (!isInAdsFolder(fileName)) {
            return;
        }
        ZipExtractorTask task = new ZipExtractorTask("/mnt/sdcard/Android/data/com.dalvirix.teacher/" + fileName + ".zip", "/mnt/sdcard/Android/data/com.dalvirix.teacher/", this, true);
        task.execute();
    }

    public static void createIntent(Context context) {
        Intent intent = new Intent(context, AdsActivity.class);
        context.startActivity(intent);
    }

    /**
     * A stored verify token sends the user through the school check; with an empty or null token
     * the main screen opens directly.
     */
    private void closeAdsAct() {
        if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
            checkSchool();
        } else {
            MainActivity.createIntent(this);
            finish();
        }
    }

    public void doSkipAct() {
        // Clears the static isMain flag on ButtonCountTimerRunnable and stops the timer before
        // finishing, because the caller has already started the next screens.
        ButtonCountTimerRunnable.isMain = false;
        if (executors != null) {
            executors.shutdownNow();
        }
        finish();
    }

    /**
     * 检测学校验证token
     */
    private void checkSchool() {

        showRefreshProgress();
        // Both callbacks hide the progress indicator first, and every outcome finishes this
        // activity. Code 15 opens AddKindergartenActivity with a start_up extra; any other code, a
        // null body or a failed request opens MainActivity.
        RetrofitClient.createApi().check().enqueue(new Callback<CheckSchoolBean>() {
            @Override
            public void onResponse(Call<CheckSchoolBean> call, Response<CheckSchoolBean> response) {
                hideRefreshProgress();
                CheckSchoolBean user = response.body();
                if (user != null) {
                    if (user.getCode() == 15) {
                        // code为15时跳转到添加幼儿园界面
                        startActivity(new Intent(AdsActivity.this, AddKindergartenActivity.class).putExtra("start_up", "adsActivity_on"));
                        finish();
                    } else {//老师主页
                        MainActivity.createIntent(AdsActivity.this);
                        finish();
                    }
                } else {
                    MainActivity.createIntent(AdsActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CheckSchoolBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
                MainActivity.createIntent(AdsActivity.this);
                finish();
            }
        });
    }

    /**
     * Pauses and resumes the page along with the screen; the null checks cover the field that
     * onDestroy clears.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupts the countdown thread so that it stops along with the screen.
        if (executors != null) {
            executors.shutdownNow();
        }

        if (webView != null) {
            // The page is blanked, its history and cache are cleared, and the view is detached
            // from its parent before destroy(). Setting the field to null afterwards makes the
            // null checks in the other callbacks skip it.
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
}
