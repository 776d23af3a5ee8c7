/*
 * Collects the server base address, string keys, integer request codes and helpers that build
 * absolute URLs. The helpers join path segments onto BASE_URL by plain concatenation without
 * encoding, so the ids passed in must already be URL-safe. The three detail-page helpers also
 * append a token query parameter. They read it from the SaveUserInfo singleton at call time, so
 * each URL carries whatever user info is stored at that moment. The non-final statics here are
 * mutable state shared across the whole process.
 */
package com.dalvirix.teacher.net;

import com.dalvirix.teacher.database.sp.SaveUserInfo;

/**
 * 路由地址或者参数统一管理
 */

public class ApiConfig {
    /**
     * Keep the trailing '/'. Retrofit resolves Api's relative paths under it, and the helpers
     * below concatenate paths straight onto it. The system property teacher.api points the app at
     * another server (e.g. the stand-in server on this machine).
     */
    public static final String BASE_URL = System.getProperty("teacher.api", "https://api.teacherapp.example/v3/");
    /**
     * A file: URI rather than an HTTP address, so it resolves against the device's external
     * storage, not the server.
     */
    public static final String BASE_ABS_URL = "file:///sdcard/Android/data/com.dalvirix.teacher/";
    /**
     * A plain filesystem path, not a URI, to the Android/data parent folder on external storage.
     */
    public static final String CACHE_ROOT = "/mnt/sdcard/Android/data/";
    public static final String ANDROID = "android";
    public static final String PRODUCT_INTRODUCE="product_introduce";
    public static final String TEACHER = "teacher";
    public static final String USER_ID = "user_id";
    public static final String MONTH_SUBJECT_ID = "month_subject_id";
    public static final String WEEK_SUBJECT_ID = "week_subject_id";
    public static final String WEEK_CHOOSE_SUBJECT_ID = "week_choose_subject_id";
    public static final String APP_CLASS_EXITED = "";
    public static final String TYPE = "type";
    public static final String CLASS_BANNER = "class_banneer";
    public static final String STUDENT_BANNER = "student_banner";
    public static final String STUDENT_DELETE = "student_delete";
    public static final String PERMISION_NEVER_ASK = "permision_never_ask";
    public static final String RESOURCE_FRAGMENT = "resource_fragment";

    /**
     * Six fixed integer codes, 1001 through 1006, each distinct so a receiver can tell them apart
     * in a switch.
     */
    public static final int ResultCode1001 = 1001;
    public static final int ResultCode1002 = 1002;
    public static final int ResultCode1003 = 1003;
    public static final int ResultCode1004 = 1004;
    public static final int ResultCode1005 = 1005;
    public static final int ResultCode1006 = 1006;
    public static final String CLASS_ID = "class_id";
    public static final String PLATFORM = "platform";
    public static final String GOTOPAY = "goToPay";
    public static final String APP_TYPE = "app_type";
    public static final String TIMESTAMP = "timestamp";
    public static final String IFCLICK = "if_click";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String ADD_SCHOOL_SUCCESS = "add_school_success";
    public static final String SCHOOL_LEAVE = "school_leave";
    public static final String CLASS_GRADE = "class_Grade";
    public static final String H5ACTIVITY = "H5Activity";
    public static final String ENTERTYPE = "enterType";
    public static final String IFLOGIN = "ifLogin";
    public static final String RONG_IM_UID = "rong_im_uid";
    public static final String RONG_IM_TOKEN = "rong_im_token";
    public static final String RONG_IM_AVATAR = "rong_im_avatar";
    public static final String RONG_IM_REALNAME = "rong_im_realname";
    public static final String STARTTIMESTAMP = "startTimeStamp";
    public static final String ENDTIMESTAMP = "endTimeStamp";
    public static final String ID = "id";
    public static final String TYPE_ID = "type_id";
    /**
     * Not final, so this shared default of 200 can be changed by any code at runtime.
     */
    public static int UserIconWidth = 200;
    /**
     * Mutable process-wide flag that starts false until some code sets it.
     */
    public static boolean IS_NOTICE = false;
    public static final String IFADDSCHOOL="ifAddSchool";
    public static final String MY_INTEGRAL="my_integral";
    /**
     * Not final, unlike the keys around it, so this value and QUIT_LOGIN can be reassigned at
     * runtime.
     */
    public static String WEEKS="weeks";
    public static String QUIT_LOGIN = "quit_login";
    /**
     * Joins ANDROID, a fixed product tag, TEACHER, "2.0.5", "rv" and "25" with hyphens, and ends
     * with a trailing space. Every part is a constant, so the whole string is a compile-time
     * constant.
     */
    public static final String APP_USER_AGENT = ApiConfig.ANDROID+"-miyamibao-"+ApiConfig.TEACHER+"-"+"2.0.5"+"-rv-"+"25"+" ";


    /**
     * 上传文本聊天
     *
     * @param class_id
     */
    public static String upLoadAudioTexts(String class_id) {
        // Builds the same path that Api.upload targets, but as an absolute URL. For example, a
        // class_id of 42 gives BASE_URL + "teacher/classes/42/messages/create".
        return BASE_URL + "teacher/classes/" + class_id + "/messages/create";
    }

    /**
     * 上传图片
     */
    public static String uploadPic() {
        // A fixed absolute upload address with no parameters.
        return BASE_URL + "upload/aws";
    }


    /**
     * 获取班级交流具体的html
     */
    public static String getClassBannerHtmlContent(String class_id, String content_id) {
        // For example, class 7 and content 3 give BASE_URL +
        // "teacher/classes/7/contents/3/detail?token=" followed by the stored verify token. The
        // token is read fresh on every call.
        return ApiConfig.BASE_URL + "teacher/classes/" + class_id + "/contents/" + content_id + "/detail?" +

                "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token();
    }

    /**
     * 获取学生交流具体的html
     */
    public static String getStuBannerHtmlContent(String class_id, String stu_id, String content_id) {
        // Same pattern as the class detail URL, with a students/{stu_id} segment between the class
        // and contents segments.
        return ApiConfig.BASE_URL + "teacher/classes/" + class_id + "/students/" + stu_id + "/contents/" + content_id + "/detail?" +

                "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token();
    }


    /**
     * 获取收藏内容具体的html
     */
    public static String getCollectionHtmlContent(String content_id) {
        // Unlike the other two detail helpers, this URL has no class segment, only the favorite
        // content id and the token.
        return ApiConfig.BASE_URL + "teacher/favorite/contents/" + content_id + "/detail?" +

                "token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token();
    }
}
