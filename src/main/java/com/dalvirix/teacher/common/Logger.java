/*
 * Thin wrapper over android.util.Log that fixes a tag once per class and logs at debug level.
 */
package com.dalvirix.teacher.common;

import android.util.Log;

/**
 * 日志: Logger.getLogger(SomeActivity.class).d("...") logs under the class's simple name.
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        // A null class falls back to the tag "Logger" instead of throwing.
        return new Logger(clazz == null ? "Logger" : clazz.getSimpleName());
    }

    public void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }
}
