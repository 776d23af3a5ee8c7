/*
 * Generic callback that reports either success data or a failure message, both typed as T.
 */
package com.dalvirix.teacher.common.http;

/**
 * package: com.dalvirix.teacher.common.http
 * describe: Http返回一些状态和数据的回调
 */

public interface  DataCallback<T> {

    void onSuccess(T data);

    void onFailure(T errorMsg);

}
