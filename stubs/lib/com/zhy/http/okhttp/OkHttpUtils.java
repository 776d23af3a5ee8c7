// Stand-in for okhttputils (com.zhy:okhttputils, not served): the process-wide holder of the
// OkHttpClient. initClient hands in the app's own client (the Application calls it at start);
// without it a default client is made.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static volatile OkHttpUtils mInstance;
    private volatile OkHttpClient mOkHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /** Keeps okHttpClient as the shared client (null keeps the current one, or a default). */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        synchronized (OkHttpUtils.class) {
            if (mInstance == null) {
                mInstance = new OkHttpUtils(okHttpClient);
            } else if (okHttpClient != null) {
                mInstance.mOkHttpClient = okHttpClient;
            }
            return mInstance;
        }
    }

    public static OkHttpUtils getInstance() {
        OkHttpUtils instance = mInstance;
        return instance != null ? instance : initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
