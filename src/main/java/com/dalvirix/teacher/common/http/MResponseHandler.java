/*
 * Turns raw HTTP responses into subclass callbacks by parsing each body as a CommonBean envelope.
 * A status of 1 passes the envelope's data on as JSON text to onSuccess(String). Any other status
 * goes to onError; codes 2 and 3 then also cancel every request on HttpHelper's shared client,
 * clear saved user info and call MainActivity.createIntent, while other codes show the message as
 * a toast. A body that parses to null and a transport failure both end in one fixed toast.
 */
package com.dalvirix.teacher.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.activity.main.MainActivity;

import cz.msebera.android.httpclient.Header;

/**
 * package: com.dalvirix.teacher.common.http
 * describe: Http请求Response和错误Response的处理
 */

public abstract class MResponseHandler extends AsyncHttpResponseHandler {

    /**
     * 将 null 值替换为空串
     */

    private ValueFilter filter = new ValueFilter() {
        // During serialization of data, any null property value is written as an empty string, so
        // onSuccess receives "" instead of null for such fields.
        @Override
        public Object process(Object object, String name, Object value) {

            if (value == null) {
                value = "";
            }
            return value;
        }
    };

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decodes the bytes with the platform default charset.
        String resultJson = new String(responseBody);
        // Malformed JSON makes parseObject throw here; a null result is routed to onFailure below.
        CommonBean commonData = JSON.parseObject(resultJson, CommonBean.class);

        if (commonData != null && commonData.getStatus() == 1) {

            // Only the data part is serialized again, so subclasses get it as JSON text without
            // the envelope; WriteNullStringAsEmpty also writes null strings as "".
            String json = JSONObject.toJSONString(commonData.getData(), filter, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty);


            onSuccess(json);
        } else {
            if (commonData == null) {
                // The return is required, because the code below dereferences commonData.
                onFailure(statusCode, headers, responseBody, new JSONException("empty response body"));
                return;
            }
            // onError runs first for every non-success envelope, before the session handling or
            // the toast below.
            onError(""+commonData.getCode(),commonData.getMessage());
            // && binds tighter than ||, so this reads (non-null and code 2) or code 3; commonData
            // is already non-null at this point. Code 2 or 3 cancels pending requests, clears
            // stored user info, then calls MainActivity.createIntent with the application context.
            if (commonData != null && commonData.getCode() == 2 || commonData.getCode() == 3) {
                HttpHelper.cancelAllRequests(true);
                SaveUserInfo.getInstance().clearUserInfo();
                MainActivity.createIntent(MiBabyApplication.getAppContext());
            } else {
                // Any other code shows the server's message as a toast after onError has run.
                MToast.show(commonData.getMessage());
            }

        }

    }

    protected abstract void onError(String code, String message);

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Transport failures and a null envelope both end here with one fixed toast; onError is
        // not called on this path.
        MToast.show("网络失败～");
    }

    /**
     * Receives only the data field of a status-1 response, as JSON text.
     */
    public abstract void onSuccess(String data);

    public void onErrorMsg(String errorData) {
    }
    ///////////////////////////////////////////////////////////////////////////
    // 基类方法
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onStart() {
        // These overrides only delegate to super, so their behaviour is that of
        // AsyncHttpResponseHandler.
        super.onStart();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onUserException(Throwable error) {
        super.onUserException(error);
    }

}
