/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served). WeChat Pay needs the WeChat app
 * and Tencent's servers, which cannot be had here, so the handle it returns is one of a device
 * without a usable WeChat: isWXAppInstalled() asks the package manager for the WeChat package
 * (absent here, so false), isWXAppSupportAPI() is always false, registerApp() succeeds, and
 * sendReq() sends nothing and returns false, so no payment is ever made.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private static final String TAG = "WXAPIFactory";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new UnavailableWXAPI(context, appId);
    }

    private static final class UnavailableWXAPI implements IWXAPI {
        private final Context context;
        private String appId;

        UnavailableWXAPI(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean isWXAppInstalled() {
            if (context == null) {
                return false;
            }
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isWXAppSupportAPI() {
            // No WeChat here speaks this SDK's API.
            return false;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            Log.d(TAG, "registerApp " + appId);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.w(TAG, "sendReq type=" + (req == null ? "null" : String.valueOf(req.getType()))
                    + " appId=" + appId + ": WeChat is not available, nothing sent");
            return false;
        }
    }
}
