/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, served, but a billing
 * service: its payV2 opens the Alipay app or, without it, asks Alipay's servers
 * (mobilegw.alipay.com) for a web cashier, neither of which can be had here). This one shows no
 * cashier and takes no money: payV2 keeps the order string it was given (see getOrders) and answers
 * as the SDK does when the cashier is left without paying: resultStatus "6001" (用户中途取消).
 * Like the real call it returns the result map to the calling (background) thread.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {
    private static final List<String> ORDERS = new ArrayList<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        synchronized (ORDERS) {
            ORDERS.add(orderInfo);
        }
        Log.d("PayTask", "payV2 from " + (activity == null ? null : activity.getClass().getSimpleName())
                + ": no Alipay cashier here, not paid");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** The order strings given to payV2 so far, oldest first. */
    public static List<String> getOrders() {
        synchronized (ORDERS) {
            return new ArrayList<>(ORDERS);
        }
    }
}
