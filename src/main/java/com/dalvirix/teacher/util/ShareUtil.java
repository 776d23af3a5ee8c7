/*
 * Shares a titled link, optionally with an in-memory bitmap, to WeChat or QQ through ShareSDK.
 * Both methods run the same sequence: initialise MobSDK with the app key and secret, fill a
 * ShareParams, attach a listener, then call share. The listener reports each outcome three ways: a
 * log line, an analytics event through UT with an empty label and no extra data, and a toast to
 * the user.
 */
package com.dalvirix.teacher.util;

import android.graphics.Bitmap;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.mob.MobSDK;

import java.util.HashMap;

public class ShareUtil {
    /**
     * MobSDK is initialised on every call, so callers need no separate setup before sharing. The
     * listener is attached before share() so that this call's outcome reaches it.
     */
    public static void showWeChat(String title, String content, String url, Bitmap bitmap) {
        MobSDK.init(MiBabyApplication.getAppContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

        Platform platform_wxFriend = ShareSDK.getPlatform(Wechat.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();

        // The share type is set explicitly only on the WeChat path. The QQ path leaves it unset
        // and relies on title, text, title URL and image alone.
        sp.setShareType(4);

        //设置分享标题，如果设置为空，则分享不成功
        sp.setTitle(title);
        //设置分享的文本
        sp.setText(content);
        //设置分享链接
        sp.setUrl(url);  //网友点进链接后，可以看到分享的详情

        // A null bitmap leaves the image data unset, so the share carries only title, text and
        // link.
        if (bitmap != null) {
            sp.setImageData(bitmap);   //分享的图片
        }

        // Image URL and path are cleared, so the only image source is the bitmap data set above,
        // or none at all.
        sp.setImageUrl(null);
        sp.setImagePath(null);

        platform_wxFriend.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                Log.i("share_wechat_onComplete", "onComplete");
                UT.event(MiBabyApplication.getAppContext(), "share_page_wechat_success", "", null);

                MToast.show(MiBabyApplication.getAppContext().getResources().getString(R.string.share_complete));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Both the log line and the toast carry the raw platform code and throwable
                // message. For example, code 9 with message "x" shows 分享出错-onError-9-x.
                Log.i("share_wechat_onError", "onError" + "-" + i + "-" + throwable.getMessage());
                UT.event(MiBabyApplication.getAppContext(), "share_page_wechat_error", "", null);

                MToast.show("分享出错-" + "onError" + "-" + i + "-" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("share_wechat_onCancel", "onCancel");
                UT.event(MiBabyApplication.getAppContext(), "share_page_wechat_cancel", "", null);

                MToast.show(MiBabyApplication.getAppContext().getResources().getString(R.string.share_cancel));
            }
        });

        platform_wxFriend.share(sp);
    }

    /**
     * Unlike the WeChat path, the link goes into the title URL, no share type is set, and image
     * URL and path are not cleared. When a bitmap is present it is still passed as image data.
     */
    public static void showQQ(String title, String content, String url, Bitmap bitmap) {
        MobSDK.init(MiBabyApplication.getAppContext(), "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

        Platform.ShareParams sp = new Platform.ShareParams();
        //设置分享标题，如果设置为空，则分享不成功
        sp.setTitle(title);
        //设置分享的文本
        sp.setText(content);
        //设置分享链接
        sp.setTitleUrl(url);

        if (bitmap != null) {
            sp.setImageData(bitmap);
        }
        Platform platform_qq = ShareSDK.getPlatform(QQ.NAME);
        platform_qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                Log.i("share_qq_onComplete", "onComplete");
                // These event names differ from the WeChat ones only by "qq", which lets analytics
                // tell the two platforms apart.
                UT.event(MiBabyApplication.getAppContext(), "share_page_qq_success", "", null);
                MToast.show(MiBabyApplication.getAppContext().getResources().getString(R.string.share_complete));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("share_qq_onError", "onError" + "-" + i + "-" + throwable.getMessage());
                UT.event(MiBabyApplication.getAppContext(), "share_page_qq_error", "", null);
                MToast.show("分享出错-" + "onError" + "-" + i + "-" + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("share_qq_onCancel", "onCancel");
                UT.event(MiBabyApplication.getAppContext(), "share_page_qq_cancel", "", null);
                MToast.show(MiBabyApplication.getAppContext().getResources().getString(R.string.share_cancel));
            }
        });

        platform_qq.share(sp);
    }

}
