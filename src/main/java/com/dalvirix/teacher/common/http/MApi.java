/*
 * Holds the server base address used by HttpHelper, a debug POST helper with fixed parameters, and
 * an emoji check over UTF-16 text. containsEmoji walks the string once, combining surrogate pairs
 * into code points and testing single chars against fixed ranges and values, and returns on the
 * first match.
 */
package com.dalvirix.teacher.common.http;

import java.util.TreeMap;

/**
 * package: com.dalvirix.teacher.common.http
 */

public class MApi {

    /**
     * Prefix for every relative path passed through HttpHelper.getAbsoluteUrl; it has no trailing
     * slash.
     */
    public static final String BASE_URL = "http://192.168.0.8";

    /**
     * Posts to url (prefixed with BASE_URL) with two fixed form fields, companyType and isDebug,
     * through the MResponseHandler overload.
     */
    public static void debug(String url, MResponseHandler handler){
        TreeMap<String,String> params=new TreeMap<String,String>();
        params.put("companyType","1");
        params.put("isDebug","true");
        HttpHelper.post(url,params,handler);
    }
    /**
     * 检测String中是否含有表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // A null source throws here; an empty string skips the loop and returns false.
        int len = source.length();
        boolean isEmoji = false;
        for (int i = 0; i < len; i++) {
            char hs = source.charAt(i);
            // A high surrogate is combined with the next char into a code point: 0xD83D then
            // 0xDE00 gives (0x3D*0x400)+0x200+0x10000 = 0x1F600, which lies inside the tested
            // range.
            if (0xd800 <= hs && hs <= 0xdbff) {
                // A high surrogate at the last index is skipped. After a pair, the loop still
                // visits the low surrogate, which matches none of the single-char tests.
                if (i < source.length() - 1) {
                    char ls = source.charAt(i + 1);
                    int uc = ((hs - 0xd800) * 0x400) + (ls - 0xdc00) + 0x10000;
                    if (0x1d000 <= uc && uc <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                // non surrogate
                if (0x2100 <= hs && hs <= 0x27ff && hs != 0x263b) {
                    return true;
                } else if (0x2B05 <= hs && hs <= 0x2b07) {
                    return true;
                } else if (0x2934 <= hs && hs <= 0x2935) {
                    return true;
                } else if (0x3297 <= hs && hs <= 0x3299) {
                    return true;
                } else if (hs == 0xa9 || hs == 0xae || hs == 0x303d || hs == 0x3030
                        || hs == 0x2b55 || hs == 0x2b1c
                        || hs == 0x2b1b || hs == 0x2b50|| hs==0x231a) {
                    return true;
                }

                // Nothing assigns isEmoji, so only the index check matters here; a following char
                // of 0x20E3 counts the current char as a match.
                if (!isEmoji && source.length() > 1 && i < source.length() - 1) {
                    char ls = source.charAt(i + 1);
                    if (ls == 0x20e3) {
                        return true;
                    }
                }

            }
        }
        // Reached only when no test matched, so the result is false.
        return isEmoji;
    }

}
