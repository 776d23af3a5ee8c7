/*
 * Sets up process-wide services once, when Android creates the Application. It keeps the
 * application Context in a static field and resets the shared parent list. It registers MToast and
 * installs one OkHttp client in OkHttpUtils, then calls RetrofitClient.init, UT.init, Countly init
 * and RongIM init in that order. The client's interceptor runs for each request made through
 * OkHttpUtils and looks up the stored token per request rather than capturing it at startup.
 */
package com.dalvirix.teacher;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.util.UT;
import com.dalvirix.teacher.util.UserAgentUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;
import ly.count.android.sdk.Countly;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 应用入口: starts what every screen relies on (toasts, the HTTP client, analytics, IM).
 */
public class MiBabyApplication extends Application {
    /**
     * Set only in onCreate, so getAppContext returns null if it is called before
     * Application.onCreate has run.
     */
    private static Context appContext;
    /**
     * The current class's parents, fetched once by MainActivity and read by the chat screens.
     */
    public static List<ParentAddressBean.DataBean> parentAddressList;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Explicitly reset to null at startup, so readers must handle null until the list is
        // filled again.
        parentAddressList = null;
        MToast.register(this);
        // Both timeouts are 10 seconds: a request that connects but receives nothing for 10 s
        // fails with a timeout IOException.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Each request carries the login token and the app's User-Agent, as the
                        // hand-built requests of the screens do.
                        Request original = chain.request();
                        HttpUrl url = original.url();
                        String token = SaveUserInfo.getInstance().getUserInfo().getVerify_token();
                        // The token is appended only when one is stored and the URL has no token
                        // parameter yet. A request that sets its own token keeps it, and none is
                        // duplicated. For example, a URL ending in ?page=2 becomes
                        // ?page=2&token=<stored>.
                        if (!TextUtils.isEmpty(token) && url.queryParameter("token") == null) {
                            url = url.newBuilder().addQueryParameter("token", token).build();
                        }
                        // Removing before adding leaves exactly one User-Agent header. addHeader
                        // alone would keep any earlier value as a second header.
                        Request request = original.newBuilder()
                                .url(url)
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", ApiConfig.APP_USER_AGENT + UserAgentUtils.getUserAgent())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build());
        RetrofitClient.init();
        UT.init(this, "teacher", "official");
        URI api = URI.create(ApiConfig.BASE_URL);
        Countly.sharedInstance().init(this, api.getScheme() + "://" + api.getAuthority(), "teacher");
        RongIM.init(this);
    }
}
