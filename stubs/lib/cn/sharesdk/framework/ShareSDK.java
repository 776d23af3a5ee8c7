/*
 * Stand-in for ShareSDK (cn.sharesdk, not served): hands out the platforms the app shares to
 * (WeChat friends and QQ) and keeps, per platform name, every params object that was shared, for
 * tests to read with getSharedParams.
 */
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {
    private static final Map<String, List<Platform.ShareParams>> SHARED = new HashMap<>();

    private ShareSDK() {
    }

    /** The platform of that name, or null for a platform this build does not carry. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (QQ.NAME.equals(name)) {
            return new QQ();
        }
        return null;
    }

    /** A copy of the params shared so far to that platform, oldest first. */
    public static List<Platform.ShareParams> getSharedParams(String platformName) {
        synchronized (SHARED) {
            List<Platform.ShareParams> list = SHARED.get(platformName);
            return list == null ? new ArrayList<Platform.ShareParams>() : new ArrayList<>(list);
        }
    }

    public static void clearSharedParams() {
        synchronized (SHARED) {
            SHARED.clear();
        }
    }

    static void recordShare(String platformName, Platform.ShareParams params) {
        synchronized (SHARED) {
            List<Platform.ShareParams> list = SHARED.get(platformName);
            if (list == null) {
                list = new ArrayList<>();
                SHARED.put(platformName, list);
            }
            list.add(params);
        }
    }
}
