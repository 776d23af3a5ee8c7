/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served; Central only has the newer
 * com.tencent.mm.opensdk package): base of the requests sent to the WeChat app.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** Kind of request (the SDK's command type). */
    public abstract int getType();
}
