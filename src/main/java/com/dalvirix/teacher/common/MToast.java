/*
 * Shows short toasts through one static Context that register must set first, and each show
 * variant throws a RuntimeException while it is missing. A single static Toast is cancelled and
 * replaced on every call, so only the newest message stays on screen. Only show(CharSequence)
 * hands itself over to the main thread; the picture and resource-id variants run on the calling
 * thread.
 */
package com.dalvirix.teacher.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalvirix.teacher.R;

/**
 * package: com.dalvirix.teacher.common
 */

public class MToast {

    /**
     * The latest toast; all three show variants cancel it before replacing it, so messages never
     * queue up.
     */
    private static Toast toast;
    /**
     * Set by register and kept statically for the life of the process; passing an application
     * context avoids holding on to an activity.
     */
    public static Context context;

    /**
     * Throwing here means the class cannot be used as an instance, even through reflection; all
     * use is through static methods.
     */
    private MToast() {
        throw new UnsupportedOperationException("Cann't be instantiated MToast");
    }


    /**
     * Must run before any show call, or every show variant throws.
     */
    public static void register(Context context) {
        MToast.context=context;
    }


    public static void show(final CharSequence msg) {
if(context==null){
    throw new RuntimeException("MToast unregister Context in Application");
}
        // A toast can only be made on the main thread, so a call from a network callback's
        // thread is handed over to it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Runs again on the main looper, where the thread check passes and the toast
                    // is built.
                    show(msg);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    /**
     * No main-thread hand-off here, so callers must already be on the main thread.
     */
    public static void showPicText(CharSequence msg) {

if(context==null){
    throw new RuntimeException("MToast unregister Context in Application");
}
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // 内容居中
        toast.setGravity(Gravity.CENTER, 0, 0);
        // 获取toast布局
        LinearLayout llToast = (LinearLayout) toast.getView();
        // 创建一个ImageView
        ImageView ivShowPic = new ImageView(context);
        // 设置一幅图片
        ivShowPic.setImageResource(R.drawable.icon_toast_net_fail);
        // 加入到toastview中
        if (llToast != null) {
            // Index 0 places the image before the text; if getView returns null the toast shows
            // text only.
            llToast.addView(ivShowPic, 0);
        }
        toast.setText(msg);
        toast.show();
    }


    /**
     * Resolves resId through the registered context, so an unknown id makes getString throw; like
     * showPicText it expects the main thread.
     */
    public static void show(int resId) {
if(context==null){
    throw new RuntimeException("MToast unregister Context in Application");
}
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
        toast.setText(context.getString(resId));
        toast.show();
    }


}
