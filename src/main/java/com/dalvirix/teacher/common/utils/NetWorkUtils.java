/*
 * Reports whether the active network is connected. It returns false for a null context, a missing
 * connectivity service or no active network, so callers never get an exception.
 */
package com.dalvirix.teacher.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具
 */
public class NetWorkUtils {

    /**
     * Whether a network is up and connected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, e.g. in airplane mode.
        return info != null && info.isConnected();
    }
}
