/*
 * Shows one web page in a WebView under a title bar. onCreate reads the url, wires the back and
 * reload handlers and sets up the WebView, which loads the page at once when the device is online.
 * A chrome client drives the progress line and the title, and a view client swaps in the
 * no-network page when the main page fails. A JavaScript bridge named "Android" lets the page
 * close the screen, go back or reload. Back from the hardware key, the title bar or the page walks
 * the WebView history before finishing, and onDestroy removes the bridge and destroys the WebView.
 */
package com.dalvirix.teacher.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.ui.view.LoadingPage;
import com.dalvirix.teacher.util.UserAgentUtils;

/**
 * Plain web page screen with a title bar: shows the url of the "key_url" extra (the points
 * records page of "我的积分"), with the page title in the bar, a progress line while loading and
 * the no-network page (back / reload) when loading fails or the device is offline.
 */
public class UniversalWebActivity extends BaseActivity implements LoadingPage.OnBackListener, LoadingPage.OnReloadListener {
    private static final String TAG = UniversalWebActivity.class.getSimpleName();
    /**
     * Callers must put the url under this extra; if they don't, keyUrl is null.
     */
    private static final String KEY_URL = "key_url";

    ProgressBar pbH5Act;
    LoadingPage loading_page;
    TextView tv_point_name;
    ImageButton ibtnTopBack;
    RelativeLayout rlTopBack;
    WebView webView;

    private String keyUrl;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_universal_web);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because setListener and initWebView use the view fields
        // and this class never assigns them itself.
        super.onCreate(savedInstanceState);
        keyUrl = getIntent().getStringExtra(KEY_URL);
        setListener();
        // initWebView ends by loading the page, so keyUrl has to be read before this call.
        initWebView();
    }

    private void setListener() {
        loading_page.setOnBackListener(this);
        loading_page.setOnReloadListener(this);
        // The button and the layout around it share one listener, so a tap on either goes through
        // goBack.
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        };
        ibtnTopBack.setOnClickListener(backListener);
        rlTopBack.setOnClickListener(backListener);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets an https page load http resources. Platforms below API 21 lack this setting and
            // skip it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString("android-exampleapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
        // The same name is removed again in onDestroy.
        webView.addJavascriptInterface(new JsInterface(), "Android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; below that it shows the current value, e.g. 40 fills 40 of
                // the bar's range.
                if (newProgress == 100) {
                    pbH5Act.setVisibility(View.GONE);
                } else {
                    pbH5Act.setVisibility(View.VISIBLE);
                    pbH5Act.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title keeps whatever the bar showed before.
                if (!TextUtils.isEmpty(title)) {
                    tv_point_name.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // Called for a failing main page only (on newer platforms the request-based
            // callback forwards just those), so a missing image or script leaves the page up.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.v(TAG, "onReceivedError errorCode:" + errorCode + "  description:" + description + "   failingUrl:" + failingUrl);
                // The error page replaces the WebView, and its reload button leads to onReload.
                showError();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Sets the title again from the finished page, with the same check for empty.
                if (!TextUtils.isEmpty(title)) {
                    tv_point_name.setText(title);
                }
            }
        });

        loadUrl();
    }

    private void loadUrl() {
        // When offline at start, the error page shows without any load being tried.
        if (NetWorkUtils.isNetworkConnected(this)) {
            // The error page is hidden before the WebView is shown, so a reload after an error
            // swaps the two back.
            loading_page.hide();
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(keyUrl);
        } else {
            showError();
        }
    }

    private void showError() {
        loading_page.show(LoadingPage.STATE_NO_NETWORK);
        // With the WebView gone, goBack skips the page history and finishes the screen.
        webView.setVisibility(View.GONE);
    }

    /**
     * The title bar's back goes back inside the page history first, then closes the screen.
     */
    private void goBack() {
        if (webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    // Bridge exposed to the page's JavaScript as "Android". Its calls arrive on a background
    // thread, so they are handed to the UI thread.
    private class JsInterface {

        @JavascriptInterface
        public void doback(final String msg) {
            Log.v(TAG, "doback---------msg-：" + msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Runnable runs later on the UI thread, so the WebView is checked again
                    // there.
                    if (webView == null) {
                        return;
                    }
                    // Any message other than "close", "back" or "refresh" is ignored. "close"
                    // finishes without walking the history.
                    if ("close".equals(msg)) {
                        finish();
                    } else if ("back".equals(msg)) {
                        goBack();
                    } else if ("refresh".equals(msg)) {
                        webView.reload();
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling does not also finish
            // the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onReload() {
        // The network is checked here too, so a tap while still offline only shows a toast and
        // leaves the error page as it is.
        if (NetWorkUtils.isNetworkConnected(this)) {
            loadUrl();
        } else {
            MToast.showPicText("网络异常");
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The bridge is taken off before the WebView is destroyed.
            webView.removeJavascriptInterface("Android");
            webView.destroy();
        }
        super.onDestroy();
    }
}
