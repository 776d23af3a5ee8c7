/*
 * Stand-in for voiceutil (cn.qssq666.voiceutil, not served): where recordings go. Each call names a
 * new .mp3 file in <java.io.tmpdir>/voiceutil (on Android java.io.tmpdir is the app's cache dir);
 * the file itself is not created here.
 */
package cn.qssq666.voiceutil.utils;

import java.io.File;

public final class MediaDirectoryUtils {
    private static int sCounter;

    private MediaDirectoryUtils() {
    }

    public static File getTempMp3FileName() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "voiceutil");
        dir.mkdirs();
        int n;
        synchronized (MediaDirectoryUtils.class) {
            n = ++sCounter;
        }
        return new File(dir, "record_" + System.currentTimeMillis() + "_" + n + ".mp3");
    }
}
