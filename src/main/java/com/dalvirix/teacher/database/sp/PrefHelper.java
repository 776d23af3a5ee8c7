/*
 * Persists a few app-wide flags and strings in the default SharedPreferences file, which is
 * obtained from the application context. Each getter and setter pair shares one key constant.
 * Getters read with a fixed default, and setters write through commit, so the value is on disk
 * before the call returns. Nothing is cached here, so every call reads the preferences again.
 */
package com.dalvirix.teacher.database.sp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalvirix.teacher.MiBabyApplication;

/**
 * SharedPreferences
 */
public class PrefHelper {
    // 是否为第一次进入应用
    private final static String IS_FIRST_JOIN = "is_first_join";
    // 该应用是否为第一次运行
    private final static String APP_FIRST_LAUNCH = "app_first_launch";
    // H5压缩包是否存在
    private final static String IS_H5_ZIP_EXITS = "is_h5_zip_exits";
    //H5_URL
    private final static String H5_WEB_URL = "h5_web_url";

    //优兔标题
    private final static String LAUNCH_TITLE = "launch_title";
    //图片
    private final static String LAUNCH_NAME = "launch_name";
    //音频
    private final static String LAUNCH_AUDIO_NAME = "LAUNCH_AUDIO_NAME";

    /**
     * 检查应用程序是否是第一次运行
     */
    public static boolean isFirstJoinState() {
        // MiBabyApplication.getAppContext() must already return a context, since every method here
        // resolves the preferences through it.
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // The default is false, so on a fresh install this reports false until
        // markFirstJoinState(true) has been stored.
        boolean isFirstRun = p.getBoolean(IS_FIRST_JOIN, false);
        return isFirstRun;
    }

    /**
     * 标记应用程序为已运行状态
     */
    public static void markFirstJoinState(boolean state) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // commit writes synchronously and returns a success flag, which is ignored here.
        p.edit().putBoolean(IS_FIRST_JOIN, state).commit();
    }

    /**
     * 检查应用程序是否为第一次进行
     */
    public static boolean getAppFirstLaunchState() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // Unlike the join flag, this defaults to true. With nothing stored, the app counts as on
        // its first launch until setAppFirstLaunchState(false) is committed.
        boolean isFirstRun = p.getBoolean(APP_FIRST_LAUNCH, true);
        return isFirstRun;
    }

    /**
     * 标记应用程序为第一次运行
     */
    public static void setAppFirstLaunchState(boolean state) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        p.edit().putBoolean(APP_FIRST_LAUNCH, state).commit();
    }

    //获取h5是否压缩成功
    public static boolean isH5ZipExits() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // A missing key reads as false, so the zip counts as absent until
        // setH5ZipExitsStatus(true) is committed.
        boolean isFirstRun = p.getBoolean(IS_H5_ZIP_EXITS, false);
        return isFirstRun;
    }

    //记下zip压缩包状态
    public static void setH5ZipExitsStatus(boolean state) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        p.edit().putBoolean(IS_H5_ZIP_EXITS, state).commit();
    }

    //获取当前h5页面URL
    public static String getH5WebUrl() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // Returns the empty string, never null, when no URL was saved. Storing null through
        // setH5WebUrl acts like removing the key, so it also reads back as empty.
        String h5WebUrl = p.getString(H5_WEB_URL, "");
        return h5WebUrl;
    }


    //记下URL地址
    public static void setH5WebUrl(String webUrl) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        p.edit().putString(H5_WEB_URL, webUrl).commit();
    }


    //获取优兔标题
    public static String getLaunchTitle() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // Uses the same empty-string default as the other string getters when no title is stored.
        String h5WebUrl = p.getString(LAUNCH_TITLE, "");
        return h5WebUrl;
    }


    //记下优兔标题
    public static void setLaunchTitle(String launchTitle) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        p.edit().putString(LAUNCH_TITLE, launchTitle).commit();
    }


    //获取优兔背景
    public static String getLaunchBgName() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // Reads the LAUNCH_NAME key, which setLaunchBgName writes, and returns an empty string
        // when it is unset.
        String h5WebUrl = p.getString(LAUNCH_NAME, "");
        return h5WebUrl;
    }


    //记下优兔背景
    public static void setLaunchBgName(String launchBgName) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        p.edit().putString(LAUNCH_NAME, launchBgName).commit();
    }


    //获取启动音频名称
    public static String getLaunchAudioName() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // The stored key is the uppercase literal in LAUNCH_AUDIO_NAME. Changing any key string
        // here makes values saved under the old key unreachable.
        String h5WebUrl = p.getString(LAUNCH_AUDIO_NAME, "");
        return h5WebUrl;
    }


    //记下启动音频名称
    public static void setLaunchAudioName(String launchAudioName) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // Writes through commit like every other setter in this class.
        p.edit().putString(LAUNCH_AUDIO_NAME, launchAudioName).commit();
    }

}
