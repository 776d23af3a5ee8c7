package com.dalvirix.teacher.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.database.sp.SaveUserInfo;

/**
 * 应用的小型键值存储 (class id, grade, IM token, flags...).
 * <p>
 * Values live in U's own preference files, not in the default file of PrefHelper and SaveUserInfo,
 * so clearPreferences() never touches the login, advertisement or launch keys.
 * <p>
 * Strings and booleans are kept apart: the same key may hold a String and a boolean at once (the
 * user's id is used both ways), and a read of the other type returns the default instead of
 * throwing.
 * <p>
 * A value whose key is the logged-in user's id belongs to that user on this device ("introduce
 * page seen", chosen grade) and goes to a second file that clearPreferences() keeps: login and
 * logout clear the session, but a returning user is still recognised.
 */
public class U {
    // 会话数据, cleared by clearPreferences()
    private static final String SESSION_FILE = "mibaby_u";
    // 按用户id保存的本机数据, kept across logins
    private static final String USER_FILE = "mibaby_u_user";

    private static final String STRING_PREFIX = "s:";
    private static final String BOOLEAN_PREFIX = "b:";

    private static SharedPreferences session() {
        return MiBabyApplication.getAppContext().getSharedPreferences(SESSION_FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences user() {
        return MiBabyApplication.getAppContext().getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
    }

    /**
     * True when the key is the id of the user logged in right now.
     */
    private static boolean isUserKey(String key) {
        String userId = SaveUserInfo.getInstance().getUserInfo().getUser_id();
        return !TextUtils.isEmpty(userId) && userId.equals(key);
    }

    /**
     * The file that holds the typed key: the per-user file if it has it, otherwise the session.
     */
    private static SharedPreferences holder(String typedKey) {
        SharedPreferences user = user();
        return user.contains(typedKey) ? user : session();
    }

    public static String getPreferences(String key, String defValue) {
        if (key == null) {
            return defValue;
        }
        String typedKey = STRING_PREFIX + key;
        try {
            return holder(typedKey).getString(typedKey, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static boolean getPreferences(String key, boolean defValue) {
        if (key == null) {
            return defValue;
        }
        String typedKey = BOOLEAN_PREFIX + key;
        try {
            return holder(typedKey).getBoolean(typedKey, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * A null value removes the String stored under the key.
     */
    public static void savePreferences(String key, String value) {
        if (key == null) {
            return;
        }
        String typedKey = STRING_PREFIX + key;
        if (isUserKey(key)) {
            user().edit().putString(typedKey, value).apply();
            session().edit().remove(typedKey).apply();
        } else {
            session().edit().putString(typedKey, value).apply();
        }
    }

    public static void savePreferences(String key, boolean value) {
        if (key == null) {
            return;
        }
        String typedKey = BOOLEAN_PREFIX + key;
        if (isUserKey(key)) {
            user().edit().putBoolean(typedKey, value).apply();
            session().edit().remove(typedKey).apply();
        } else {
            session().edit().putBoolean(typedKey, value).apply();
        }
    }

    /**
     * 清除会话数据. The per-user values (keyed by a user's id) stay.
     */
    public static void clearPreferences() {
        session().edit().clear().apply();
    }

    /**
     * 屏幕密度 dpi, e.g. 480 on an xxhdpi screen.
     */
    public static int getScreenDensityDpi() {
        return MiBabyApplication.getAppContext().getResources().getDisplayMetrics().densityDpi;
    }
}
