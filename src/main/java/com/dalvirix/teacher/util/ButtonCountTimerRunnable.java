/*
 * Counts down by sleeping one second per step, posting each remaining count to a TextView through
 * a Handler, then calls the listener.
 */
package com.dalvirix.teacher.util;

import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

/**
 * Button 计时器
 */
public class ButtonCountTimerRunnable implements Runnable {

    private int T = 0;
    /**
     * Bound to the looper of the thread that constructs this object, which is where the text
     * updates run.
     */
    private Handler countHandler = new Handler();
    private TextView mShowSkipTime;
    private BtnClickListener mClickListener;
    /**
     * Static, so one flag is shared by every instance; when false the listener is not called.
     */
    public static volatile boolean isMain = true;

    public ButtonCountTimerRunnable(TextView showSkipTime, int T, BtnClickListener clickListener) {
        this.mShowSkipTime = showSkipTime;
        this.T = T;
        this.mClickListener = clickListener;
    }

    @Override
    public void run() {
        try {
            while (T > 0) {
                // The posted code shows the value T had when it was posted.
                final int count = T;
                countHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mShowSkipTime != null) {
                            mShowSkipTime.setText(Html.fromHtml(count + " <font color='#FFFFFF'><big><small>跳过</small></big></font>"));
                        }
                    }
                });
                Thread.sleep(1000);
                T--;
            }
            // E.g. T=3 shows 3, 2, 1 over about three seconds, then clickButton runs on the thread
            // executing run(), not through the handler; a start value of 0 or less calls it at
            // once, and an interrupt skips it.
            if (isMain && mClickListener != null) {
                mClickListener.clickButton();
            }

        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
    }
}
