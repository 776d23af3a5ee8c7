/*
 * Starts Alipay payments from an activity and reports each outcome on the thread that built the
 * object. Each pay call Base64-decodes the order string, runs the blocking PayTask.payV2 on a new
 * thread and sends the result map to mHandler. The two overloads tag the message with different
 * codes, and only one wraps the map with a callback in a Bean. The handler turns the status into a
 * toast, a Wechat2PayEvent posted on EventBus and navigation to HomeChildActivity.
 */
package com.dalvirix.teacher.pay;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.event.Wechat2PayEvent;
import com.dalvirix.teacher.ui.activity.parent.HomeChildActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Alipay {
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_PAY2_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Callback variant: on success it passes the raw result string to the callback,
                // opens HomeChildActivity, finishes the host activity and posts event 0. On
                // failure it only toasts and posts event 2, leaving the user on the current
                // screen.
                case SDK_PAY_FLAG: {
                    Bean bean = (Bean) msg.obj;
                    PayResult payResult = new PayResult((Map<String, String>) bean.getMap());
                    String aaaa = JSON.toJSONString(payResult);
                    Log.v("TTT", "支付回调：" + aaaa);
                    payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String result = payResult.getResult();
                        if (bean.getCallback() != null) {
                            bean.getCallback().onPaySuccess(result);
                        }
                        MToast.show("支付成功");

                        HomeChildActivity.createIntent(context);
                        context.finish();
                        EventBus.getDefault().post(new Wechat2PayEvent(0));
                    } else {
                        // 支付失败
                        MToast.show("支付失败");
                        EventBus.getDefault().post(new Wechat2PayEvent(2));
                    }
                    break;
                }
                // Plain variant: it opens HomeChildActivity in both outcomes without finishing the
                // host, and posts event 0 on success and 2 otherwise.
                case SDK_PAY2_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String aaaa = JSON.toJSONString(payResult);
                    Log.v("TTT", "支付回调：" + aaaa);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        HomeChildActivity.createIntent(context);
                        EventBus.getDefault().post(new Wechat2PayEvent(0));
                        payResult.getResult();
                        MToast.show("支付成功");
                    } else {
                        // 支付失败
                        HomeChildActivity.createIntent(context);
                        EventBus.getDefault().post(new Wechat2PayEvent(2));
                        MToast.show("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    private AppCompatActivity context;

    public Alipay(AppCompatActivity context) {
        this.context = context;
    }

    public void pay(final String orderInfo, AlipayCallback alipayCallback) {
        // Decoded once on the calling thread; new String(byte[]) uses the platform default
        // charset.
        String orderInfo1 = new String(Base64.decode(orderInfo));

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why it runs on this
                // separate thread rather than on the UI thread.
                PayTask alipay = new PayTask(context);

                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Log.i("msp", result.toString());

                Bean bean = new Bean(result, alipayCallback);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = bean;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Same flow as the callback overload, except that the map is sent directly under
     * SDK_PAY2_FLAG.
     */
    public void pay(String orderInfo) {
        String orderInfo1 = new String(Base64.decode(orderInfo));
        Log.v("TTT", "解码后：" + orderInfo1);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY2_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public interface AlipayCallback {
        void onPaySuccess(String res);
    }

    /**
     * Carries the result map and the caller's callback together, because a Message has a single
     * obj slot for the handler to read.
     */
    public class Bean {
        public Map<String, String> map;
        public AlipayCallback callback;

        public Bean(Map<String, String> map, AlipayCallback callback) {
            this.map = map;
            this.callback = callback;
        }

        public Map<String, String> getMap() {
            return map;
        }

        public void setMap(Map<String, String> map) {
            this.map = map;
        }

        public AlipayCallback getCallback() {
            return callback;
        }

        public void setCallback(AlipayCallback callback) {
            this.callback = callback;
        }
    }
}
