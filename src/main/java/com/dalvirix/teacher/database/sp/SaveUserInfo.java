/*
 * Caches the user's profile, the current advertisement and the share content in the default
 * SharedPreferences, with one key per bean field. Each put method copies a bean's getters into
 * keys, and each get method builds a new bean from the same keys. A put followed by a get
 * therefore gives back the same values, while missing entries come back as null strings or 0 ints.
 * The single instance is reached through getInstance, and clearUserInfo removes only the user
 * keys, so ad and share data stay in place.
 */
package com.dalvirix.teacher.database.sp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.bean.AdvertisementBean;
import com.dalvirix.teacher.bean.ShareBean;
import com.dalvirix.teacher.bean.UserInfoBean;
import com.dalvirix.teacher.util.U;

public class SaveUserInfo {
    //用户ID
    private String USER_ID = "user_id";
    //用户真实姓名
    private String REAL_NAME = "real_name";
    //token
    private String VERIFY_TOKEN = "verify_token";
    //身份
    private String IDENTITY = "identity";
    //创建时间
    private String CREATED_AT = "created_at";
    //更新时间
    private String UPDATED_AT = "updated_at";
    //学校状态
    private String SCHOOL_STATUS = "school_status";

    //广告相关
    private String ADS_ID = "ads_id";
    private String ADS_RESOURCE = "ads_resource";
    private String ADS_TITLE = "ads_title";
    private String ADS_THUMB = "ads_thumb";
    private String ADS_URL = "ads_url";
    /**
     * Version, expire and times are stored with putInt, so they must be read with getInt. Reading
     * these keys with getString would throw ClassCastException.
     */
    private String ADS_VERSION = "ads_version";
    private String ADS_START_DATE = "ads_start_date";
    private String ADS_END_DATE = "ads_end_date";
    private String ADS_EXPIRE = "ads_expire";
    //广告播放次数
    private String ADS_TIMES = "ads_times";
    //分享
    private String SHARE_TITLE = "share_title";
    private String SHARE_DESC = "share_desc";
    private String SHARE_THUMBIMAGE = "share_thumbImage";
    private String SHARE_MEDIAPAGE = "share_mediapage";

    /**
     * The constructor is private, so the holder's INSTANCE is the only object.
     */
    private SaveUserInfo() {

    }

    /**
     * Holder is loaded on the first call, so the instance is created lazily, and class
     * initialization creates it only once.
     */
    public static SaveUserInfo getInstance() {
        return SaveUserInfo.Holder.INSTANCE;
    }

    public void putUserInfo(UserInfoBean.DataBean userInfoBean) {
        // Every put goes through one editor and is followed by commit, so each commit writes all
        // changes queued so far, and after the last one all seven keys are on disk. A null bean
        // throws NullPointerException at the first getter.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        SharedPreferences.Editor edit = preferences.edit();
        // A null value makes putString act like remove, so the key disappears and getUserInfo
        // reads it back as null.
        edit.putString(USER_ID, userInfoBean.getUser_id()).commit();
        edit.putString(REAL_NAME, userInfoBean.getReal_name()).commit();

        Log.v("TTT", "putUserInfo token saved");

        edit.putString(VERIFY_TOKEN, userInfoBean.getVerify_token()).commit();
        edit.putString(IDENTITY, userInfoBean.getIdentity()).commit();
        edit.putString(CREATED_AT, userInfoBean.getCreated_at()).commit();
        edit.putString(UPDATED_AT, userInfoBean.getUpdated_at()).commit();

        // school_status is an int that getUserInfo reads with default 0, so a stored 0 and an
        // absent value look the same.
        edit.putInt(SCHOOL_STATUS, userInfoBean.getSchool_status()).commit();
    }

    public UserInfoBean.DataBean getUserInfo() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        // A new bean is built on every call, and changes to it are not saved unless it is passed
        // back to putUserInfo.
        UserInfoBean.DataBean userInfoBean = new UserInfoBean.DataBean();
        userInfoBean.setUser_id(preferences.getString(USER_ID, null));
        userInfoBean.setReal_name(preferences.getString(REAL_NAME, null));
        userInfoBean.setVerify_token(preferences.getString(VERIFY_TOKEN, null));
        userInfoBean.setIdentity(preferences.getString(IDENTITY, null));
        userInfoBean.setCreated_at(preferences.getString(CREATED_AT, null));
        userInfoBean.setUpdated_at(preferences.getString(UPDATED_AT, null));
        userInfoBean.setSchool_status(preferences.getInt(SCHOOL_STATUS, 0));
        return userInfoBean;
    }

    public void putAdsInfo(AdvertisementBean.DataBean adsInfoBean) {
        // Uses the same write pattern as putUserInfo: one editor, with a commit after every put.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(ADS_ID, adsInfoBean.getAdvertisement_id()).commit();
        edit.putString(ADS_RESOURCE, adsInfoBean.getResource()).commit();
        edit.putString(ADS_TITLE, adsInfoBean.getTitle()).commit();
        edit.putString(ADS_THUMB, adsInfoBean.getThumb()).commit();
        edit.putString(ADS_URL, adsInfoBean.getUrl()).commit();
        edit.putInt(ADS_VERSION, adsInfoBean.getVersion()).commit();

        edit.putString(ADS_START_DATE, adsInfoBean.getStart_date()).commit();
        edit.putString(ADS_END_DATE, adsInfoBean.getEnd_date()).commit();
        edit.putInt(ADS_EXPIRE, adsInfoBean.getExpire()).commit();

        // times is the ad's play count as an int. getAdsInfo returns 0 for it when nothing was
        // saved.
        edit.putInt(ADS_TIMES, adsInfoBean.getTimes()).commit();
    }

    public AdvertisementBean.DataBean getAdsInfo() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        AdvertisementBean.DataBean adsInfoBean = new AdvertisementBean.DataBean();
        // Absent ad keys read as null for the strings and 0 for version, expire and times, so with
        // no saved ad every field is null or 0.
        adsInfoBean.setAdvertisement_id(preferences.getString(ADS_ID, null));
        adsInfoBean.setResource(preferences.getString(ADS_RESOURCE, null));
        adsInfoBean.setTitle(preferences.getString(ADS_TITLE, null));
        adsInfoBean.setThumb(preferences.getString(ADS_THUMB, null));
        adsInfoBean.setUrl(preferences.getString(ADS_URL, null));
        adsInfoBean.setVersion(preferences.getInt(ADS_VERSION, 0));
        adsInfoBean.setStart_date(preferences.getString(ADS_START_DATE, null));
        adsInfoBean.setEnd_date(preferences.getString(ADS_END_DATE, null));
        adsInfoBean.setExpire(preferences.getInt(ADS_EXPIRE, 0));

        adsInfoBean.setTimes(preferences.getInt(ADS_TIMES, 0));

        return adsInfoBean;
    }

    public void putShareInfo(ShareBean.MessageBean msgBean) {
        // The order of the four puts does not matter, since each commit includes every change
        // queued on the editor.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(SHARE_TITLE, msgBean.getTitle()).commit();
        edit.putString(SHARE_DESC, msgBean.getDesc()).commit();
        edit.putString(SHARE_MEDIAPAGE, msgBean.getMediaPage()).commit();
        edit.putString(SHARE_THUMBIMAGE, msgBean.getThumbImage()).commit();
    }

    public ShareBean.MessageBean getShareInfo() {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        ShareBean.MessageBean msgBean = new ShareBean.MessageBean();
        // Share keys missing from preferences give null fields in the returned bean.
        msgBean.setTitle(preferences.getString(SHARE_TITLE, null));
        msgBean.setDesc(preferences.getString(SHARE_DESC, null));
        msgBean.setMediaPage(preferences.getString(SHARE_MEDIAPAGE, null));
        msgBean.setThumbImage(preferences.getString(SHARE_THUMBIMAGE, null));

        return msgBean;
    }

    //清除用户信息
    public void clearUserInfo() {
        // U.clearPreferences runs first, then the seven user keys are removed one commit at a
        // time. Ad and share keys are left untouched.
        U.clearPreferences();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MiBabyApplication.getAppContext());
        preferences.edit().remove(USER_ID).commit();
        preferences.edit().remove(REAL_NAME).commit();
        preferences.edit().remove(VERIFY_TOKEN).commit();
        preferences.edit().remove(IDENTITY).commit();
        preferences.edit().remove(CREATED_AT).commit();
        preferences.edit().remove(UPDATED_AT).commit();
        preferences.edit().remove(SCHOOL_STATUS).commit();
    }


    /**
     * INSTANCE is built when getInstance first touches Holder.
     */
    private static final class Holder {
        private static final SaveUserInfo INSTANCE = new SaveUserInfo();
    }
}
