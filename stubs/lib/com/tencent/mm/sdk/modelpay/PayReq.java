/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served): a WeChat Pay request. It only
 * carries the order fields; the stand-in API never sends it anywhere.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    /** The SDK's command type for "pay by WeChat". */
    public static final int COMMAND_PAY_BY_WX = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return COMMAND_PAY_BY_WX;
    }
}
