/*
 * Stand-in for ShareSDK (cn.sharesdk, not served). The real platforms hand the share to the WeChat
 * or QQ app, which cannot be had here. This one does what can be done in the process: share() keeps
 * the params (see ShareSDK.getSharedParams) and reports to the listener on the main thread, as the
 * real SDK reports on its callback thread: onComplete when the params carry something to share (a
 * title, text, link or image), onError when they carry nothing or MobSDK.init was not called.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mob.MobSDK;

import java.util.HashMap;

public abstract class Platform {
    /** The action code the listener receives for a share. */
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    protected Platform() {
    }

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        final PlatformActionListener l = listener;
        final Throwable failure;
        if (MobSDK.getAppkey() == null) {
            failure = new IllegalStateException("MobSDK.init has not been called");
        } else if (params == null || !params.hasContent()) {
            failure = new IllegalArgumentException("nothing to share: no title, text, url or image");
        } else {
            failure = null;
            ShareSDK.recordShare(getName(), params);
        }
        Log.d("ShareSDK", getName() + " share " + (failure == null ? "done" : "failed: " + failure.getMessage()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                if (failure == null) {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    l.onError(Platform.this, ACTION_SHARE, failure);
                }
            }
        });
    }

    /** What to share; only the fields the app sets. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private Bitmap imageData;
        private String imageUrl;
        private String imagePath;

        public ShareParams() {
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImagePath() {
            return imagePath;
        }

        boolean hasContent() {
            return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(text) || !TextUtils.isEmpty(url)
                    || !TextUtils.isEmpty(titleUrl) || imageData != null || !TextUtils.isEmpty(imageUrl)
                    || !TextUtils.isEmpty(imagePath);
        }
    }
}
