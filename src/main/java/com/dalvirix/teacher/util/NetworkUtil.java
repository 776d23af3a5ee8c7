/*
 * Answers questions about the current connection from the system's active NetworkInfo and opens
 * the wireless settings screen. Each query goes through activeInfo, so a null Context, a missing
 * ConnectivityManager and no active network all count as not connected. setHomeUpdateAdsEvent is
 * separate: it queues one Retrofit call and handles the answer only by logging it.
 */
package com.dalvirix.teacher.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.dalvirix.teacher.bean.HomeUpdateAdsBean;
import com.dalvirix.teacher.net.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络状态工具, plus the report of what the user did with the home pop-up.
 */
public class NetworkUtil {
    private static final String TAG = "NetworkUtil";

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Going through the application context gives the same system service whatever kind of
        // Context is passed.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络 (a network is up and connected).
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // isConnected is false while a network is still connecting, so only a usable link counts.
        return info != null && info.isConnected();
    }

    /**
     * 网络是否可用; same test as isNetworkConnected.
     */
    public static boolean isNetWorkAvalible(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * 当前是否连着 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // Both checks are needed because the active network can be Wi-Fi that is not yet
        // connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 当前是否连着移动网络
     */
    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 网络连接类型: a ConnectivityManager.TYPE_* value, or -1 when nothing is connected.
     */
    public static int getConnectedType(Context context) {
        NetworkInfo info = activeInfo(context);
        // For example, a connected Wi-Fi network gives TYPE_WIFI (1), a connected mobile network
        // gives TYPE_MOBILE (0), and no connection gives -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /**
     * 打开系统网络设置
     */
    public static void startToSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity Context without this flag throws, so the
            // flag is added only in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "no network settings screen: " + e);
        }
    }

    /**
     * 上报首页弹窗事件 (teacher/popup/modify): type 1 = closed, 2 = opened; mark identifies the
     * pop-up. Fire and forget: the answer is only logged.
     */
    public static void setHomeUpdateAdsEvent(int type, String mark) {
        // enqueue returns at once and the callback runs later. Nothing retries a report that fails
        // or is lost.
        RetrofitClient.createApi().setHomeAppUpdateAdsEvent(type, mark).enqueue(new Callback<HomeUpdateAdsBean>() {
            @Override
            public void onResponse(Call<HomeUpdateAdsBean> call, Response<HomeUpdateAdsBean> response) {
                // body() is null for a non-2xx answer or an empty body, so the HTTP code is logged
                // instead.
                HomeUpdateAdsBean bean = response.body();
                if (bean != null) {
                    Log.d(TAG, "setHomeUpdateAdsEvent status:" + bean.getStatus() + " code:" + bean.getCode());
                } else {
                    Log.d(TAG, "setHomeUpdateAdsEvent http " + response.code());
                }
            }

            @Override
            public void onFailure(Call<HomeUpdateAdsBean> call, Throwable t) {
                // Reached on a network error or when the answer cannot be converted into
                // HomeUpdateAdsBean.
                Log.d(TAG, "setHomeUpdateAdsEvent failed: " + t);
            }
        });
    }
}
