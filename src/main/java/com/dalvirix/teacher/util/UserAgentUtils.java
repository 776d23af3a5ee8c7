package com.dalvirix.teacher.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * 系统 User-Agent, put after the app's own prefix in web views and HTTP headers.
 */
public class UserAgentUtils {

    /**
     * The system HTTP agent, e.g. "Dalvik/2.1.0 (Linux; U; Android 9; MI 8 Build/PKQ1)". Characters
     * outside printable ASCII are written as \\uXXXX, since HTTP header values must be ASCII.
     */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (TextUtils.isEmpty(agent)) {
            agent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                    + " Build/" + Build.ID + ")";
        }
        StringBuilder sb = new StringBuilder(agent.length());
        for (int i = 0; i < agent.length(); i++) {
            char c = agent.charAt(i);
            if (c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
