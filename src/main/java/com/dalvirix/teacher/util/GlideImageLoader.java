package com.dalvirix.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载: the banner hands each image path (a URL string) to Glide.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide refuses to start a load for a destroyed activity; the banner may still page then.
        Context loadContext = context;
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            loadContext = context.getApplicationContext();
        }
        Glide.with(loadContext)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
}
