/*
 * Sends GET and POST requests through one static AsyncHttpClient and turns relative paths into
 * absolute URLs by prefixing MApi.BASE_URL in getAbsoluteUrl. The overloads differ in how
 * parameters arrive (a TreeMap wrapped into RequestParams, RequestParams directly, or none) and in
 * whether the handler is a plain AsyncHttpResponseHandler or an MResponseHandler. getDebug is the
 * only method that sends its url without the prefix. Because every method shares the one client,
 * cancelAllRequests stops requests started by any caller.
 */
package com.dalvirix.teacher.common.http;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.TreeMap;

/**
 * package: com.dalvirix.teacher.common.http
 * describe: Http请求封装的助手类
 */

public class HttpHelper {

    /**
     * Shared by every method and exposed publicly, so any setting changed on it applies to all
     * requests.
     */
    public static AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    public static AsyncHttpClient getAsyncHttpClient() {
        return asyncHttpClient;
    }

    /**
     * Sends url exactly as given, without the BASE_URL prefix and with no parameters.
     */
    public static void getDebug(String url, AsyncHttpResponseHandler responseHandler){
        asyncHttpClient.get(url,responseHandler);
    }
    /**
     * 封装http get请求
     *
     * @param url
     * @param params
     * @param responseHandler
     */
    public static void get(String url, TreeMap<String, String> params, AsyncHttpResponseHandler responseHandler) {

        asyncHttpClient.get(getAbsoluteUrl(url), new RequestParams(params), responseHandler);
        // The absolute URL is computed a second time here, only for the verbose log line.
        Log.v("TTT","getAbsoluteUrl(url):"+getAbsoluteUrl(url));

    }

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        asyncHttpClient.get(getAbsoluteUrl(url), params, responseHandler);
    }

    /**
     * 封装http post请求
     *
     * @param url
     * @param responseHandler
     */
    public static void post(String url, AsyncHttpResponseHandler responseHandler) {
        asyncHttpClient.post(getAbsoluteUrl(url), responseHandler);
    }

    /**
     * Non-null params are logged at error level before posting; null params are posted without a
     * log line.
     */
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        if (params!=null){
            Log.e("TAG",params.toString());
        }
        asyncHttpClient.post(getAbsoluteUrl(url), params, responseHandler);
    }




    /**
     * 封装http post请求
     *
     * @param url
     * @param params
     * @param responseHandler
     */
    public static void post(String url, TreeMap<String, String> params, MResponseHandler responseHandler) {
        // Java picks the most specific overload at compile time, so a caller passing an
        // MResponseHandler lands here rather than in the AsyncHttpResponseHandler version.
        asyncHttpClient.post(getAbsoluteUrl(url), new RequestParams(params), responseHandler);
    }


    /**
     * 封装http post请求
     *
     * @param url
     * @param params
     * @param responseHandler
     */
    public static void post(String url, RequestParams params, MResponseHandler responseHandler) {
        asyncHttpClient.post(getAbsoluteUrl(url), params, responseHandler);

    }



    /**
     * 封装http post请求
     *
     * @param url
     * @param params
     * @param responseHandler
     */
    public static void post(String url, TreeMap<String, String> params, AsyncHttpResponseHandler responseHandler) {
        asyncHttpClient.post(getAbsoluteUrl(url), new RequestParams(params), responseHandler);
    }

    public static void post(String url,MResponseHandler responseHandler){
        asyncHttpClient.post(getAbsoluteUrl(url),responseHandler);
    }
    /**
     * The flag is handed to the client; because the client is shared, every pending request from
     * any caller is cancelled.
     */
    public static void cancelAllRequests(boolean flag) {
        asyncHttpClient.cancelAllRequests(flag);
    }

    /**
     * 相对路径 - 绝对路径
     *
     * @param relativeUrl
     * @return
     */

    public static String getAbsoluteUrl(String relativeUrl) {
        // Plain concatenation with no separator added, so a relative path must start with '/':
        // '/login' becomes BASE_URL followed by '/login'.
        return MApi.BASE_URL + relativeUrl
                ;
    }

}
