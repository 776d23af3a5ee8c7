/*
 * Stand-in for MobSDK (com.mob, not served), the base of ShareSDK: init only keeps the context and
 * the app key and secret, which the ShareSDK stand-in checks before it shares.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context sContext;
    private static String sAppKey;
    private static String sAppSecret;

    private MobSDK() {
    }

    public static synchronized void init(Context context, String appKey, String appSecret) {
        sContext = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        sAppKey = appKey;
        sAppSecret = appSecret;
    }

    public static synchronized Context getContext() {
        return sContext;
    }

    public static synchronized String getAppkey() {
        return sAppKey;
    }

    public static synchronized String getAppSecret() {
        return sAppSecret;
    }
}
