package com.dalvirix.teacher.ui.activity.main;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.util.UserAgentUtils;

/**
 * Full-screen game page that a web page opens with doback("intogame=<url>"): the url comes in
 * the "key_url" extra and plays in a WebView placed in fl_input_webview_home. A loading cover
 * with an animated picture stays over it until the page has loaded. The page's "Android" bridge
 * can close the screen, go back or reload.
 */
public class TeacherPlayActivity extends BaseActivity {
    private static final String TAG = TeacherPlayActivity.class.getSimpleName();
    private static final String KEY_URL = "key_url";

    RelativeLayout rlShowH5LoadingAvatar;
    ImageView ivShowH5LoadingAvatar;
    FrameLayout flInputWebviewHome;

    private WebView webView;
    private String keyUrl;

    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_teacher_play);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        keyUrl = getIntent().getStringExtra(KEY_URL);

        initWebView();
        loadGame();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        webView = new WebView(this);
        flInputWebviewHome.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUserAgentString("android-exampleapp-teacher-2.0.5-rv-25 " + UserAgentUtils.getUserAgent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.addJavascriptInterface(new JsInterface(), "Android");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100) {
                    hideLoading();
                }
            }
        });
        // Links inside the game stay in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.v(TAG, "onPageFinished:" + url);
                hideLoading();
            }
        });
    }

    /**
     * Without a network or a url the cover stays up with a notice; otherwise the loading
     * animation runs until the page is loaded.
     */
    private void loadGame() {
        if (TextUtils.isEmpty(keyUrl)) {
            MToast.show("游戏地址为空");
            return;
        }
        if (!NetWorkUtils.isNetworkConnected(this)) {
            MToast.showPicText("网络异常");
            return;
        }
        showLoading();
        webView.loadUrl(keyUrl);
    }

    private void showLoading() {
        rlShowH5LoadingAvatar.setVisibility(View.VISIBLE);
        Drawable background = ivShowH5LoadingAvatar.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }

    private void hideLoading() {
        if (rlShowH5LoadingAvatar == null || rlShowH5LoadingAvatar.getVisibility() == View.GONE) {
            return;
        }
        rlShowH5LoadingAvatar.setVisibility(View.GONE);
        Drawable background = ivShowH5LoadingAvatar.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
    }

    // Bridge exposed to the game's JavaScript as "Android". Its calls arrive on a background
    // thread, so they are handed to the UI thread.
    private class JsInterface {

        @JavascriptInterface
        public void doback(final String msg) {
            Log.v(TAG, "doback---------msg-：" + msg);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView == null) {
                        return;
                    }
                    if ("close".equals(msg)) {
                        finish();
                    } else if ("back".equals(msg)) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    } else if ("refresh".equals(msg)) {
                        webView.reload();
                    }
                }
            });
        }
    }

    /**
     * Back walks back through the game's pages first, then closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The WebView is taken out of the layout and destroyed, so the game's sound and timers stop.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            flInputWebviewHome.removeView(webView);
            webView.removeJavascriptInterface("Android");
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
