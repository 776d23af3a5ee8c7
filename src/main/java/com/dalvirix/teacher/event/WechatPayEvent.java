/*
 * Payment-result event holding an error code and a trade number. The static post method sends it
 * through EventCenter, and EventHandler subscribers receive it.
 */
package com.dalvirix.teacher.event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatPayEvent {
    //失败
    public static final int CODE_FAILURE = -1;
    //取消
    public static final int CODE_CANCLE = -2;
    //成功
    public static final int CODE_SUCCESS = 0;
    /**
     * Compared against CODE_SUCCESS 0, CODE_FAILURE -1 or CODE_CANCLE -2.
     */
    int errCode;
    String tradeNo;

    public WechatPayEvent(int errCode, String tradeNo) {
        this.errCode = errCode;
        this.tradeNo = tradeNo;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public static void post(int errCode, String tradeNo) {
        // A non-sticky post, so only subscribers registered at this moment receive it.
        EventCenter.post(new WechatPayEvent(errCode, tradeNo));
    }

    public static class EventHandler extends BaseEventHandler<WechatPayEvent> {

        public EventHandler() {
        }

        /**
         * ThreadMode.MAIN delivers on the main thread, whichever thread posted.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        @Override
        public void onEvent(WechatPayEvent event) {

        }
    }
}
