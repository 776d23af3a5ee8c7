/*
 * Launches a WeChat payment from server-issued order fields after checking that WeChat is
 * installed and supports the pay API; either failed check only shows a toast.
 */
package com.dalvirix.teacher.pay;

import android.content.Context;

import com.dalvirix.teacher.bean.WeChatBean;
import com.dalvirix.teacher.common.MToast;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WechatPay {

    public static void pay(Context context, WeChatBean weChatBean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        if (!msgApi.isWXAppInstalled()) {
            MToast.show("未安装微信");
        } else if (!msgApi.isWXAppSupportAPI()) {
            MToast.show("该微信版本不支持支付功能");
        } else {
            PayReq request = new PayReq();
            request.appId = weChatBean.getAppid();
            request.partnerId = weChatBean.getPartnerid();
            request.prepayId = weChatBean.getPrepayid();
            request.nonceStr = weChatBean.getNoncestr();
            // The numeric timestamp is turned into a String by concatenation, because the request
            // field holds text.
            request.timeStamp = weChatBean.getTimestamp() + "";
            request.packageValue = "Sign=WXPay";
            request.sign = weChatBean.getSign();
            // 将该app注册到微信
            msgApi.registerApp(weChatBean.getAppid());
            msgApi.sendReq(request);
        }
    }
}
