package com.dalvirix.teacher.event;

/**
 * 支付结果 (posted on the default EventBus after an Alipay payment): code 0 = paid, 2 = failed.
 */
public class Wechat2PayEvent {
    private final int code;

    public Wechat2PayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
