package com.dalvirix.teacher.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 防内存泄漏的 Handler: messages run the callback on the main thread, but queued messages hold
 * the callback (and so the screen it belongs to) only weakly. The WeakHandler itself keeps the
 * callback, so it lives as long as the screen holding the WeakHandler. Messages may be sent from
 * any thread (e.g. a Timer).
 */
public class WeakHandler {
    private final Handler.Callback callback;
    private final ExecHandler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback target = callback.get();
            if (target != null) {
                target.handleMessage(msg);
            }
        }
    }
}
