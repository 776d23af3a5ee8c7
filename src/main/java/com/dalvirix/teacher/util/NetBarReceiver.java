/*
 * Broadcast receiver that, on a connectivity change, checks whether any network is connected and
 * publishes the result as a NetBarEvent on the default EventBus, adding a toast when there is
 * none.
 */
package com.dalvirix.teacher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NetBarEvent;
import com.dalvirix.teacher.common.MToast;

import org.greenrobot.eventbus.EventBus;

/**
 * 判断网络是否连接
 */
public class NetBarReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            boolean isNetOk = NetworkUtil.isNetworkConnected(context);
            // Only the first check decides the outcome; the wifi, mobile and type calls only feed
            // the log line.
            Log.i("NetBarReceiver", "NetBar网络状态：" + isNetOk + "-wifi状态" + NetworkUtil.isWifiConnected(context)
                    + "-移动网络连接状态" + NetworkUtil.isMobileConnected(context) + "--网络连接类型-" + NetworkUtil.getConnectedType(context));

            if (isNetOk) {
                //如果有网络就把通知推送至订阅者
                EventBus.getDefault().post(new NetBarEvent(true));
            } else {
                //如果无网络则发出错误提示消息
                EventBus.getDefault().post(new NetBarEvent(false));
                MToast.showPicText(context.getResources().getString(R.string.network_is_unconnected));
            }
        }
    }
}
