package com.dalvirix.teacher;

import android.support.annotation.StringRes;

/**
 * Holds string resource ids as static final int constants. Because they are compile-time
 * constants, the compiler copies each value into every class that reads it. A changed value only
 * takes effect once those classes are rebuilt too.
 */
public final class R2 {


    /**
     * The lowercase class name matches the resource type, so a lookup reads R2.string.name. Being
     * final, these fields can appear where Java needs a constant expression, such as annotation
     * arguments and switch case labels, which non-final fields cannot.
     */
    public static final class string {

        @StringRes
        public static final int rc_month_format = 0x7f0f0134;
        /**
         * Values rise by exactly one per field in name order across the whole class, from
         * 0x7f0f0134 here to 0x7f0f025a at the end. That is 0x025a - 0x0134 + 1 = 295 ids with no
         * gaps and no duplicates. A value that breaks this run is out of step with the ids around
         * it.
         */
        @StringRes
        public static final int rc_morning_format = 0x7f0f0135;
        @StringRes
        public static final int rc_name = 0x7f0f0136;
        @StringRes
        public static final int rc_network_error = 0x7f0f0137;
        @StringRes
        public static final int rc_network_exception = 0x7f0f0138;
        @StringRes
        public static final int rc_network_is_busy = 0x7f0f0139;
        @StringRes
        public static final int rc_new_message_divider_content = 0x7f0f013a;
        @StringRes
        public static final int rc_new_messages = 0x7f0f013b;
        @StringRes
        public static final int rc_night_format = 0x7f0f013c;
        @StringRes
        public static final int rc_noon_format = 0x7f0f013d;
        @StringRes
        public static final int rc_notice_connecting = 0x7f0f013e;
        @StringRes
        public static final int rc_notice_create_discussion = 0x7f0f013f;
        @StringRes
        public static final int rc_notice_create_discussion_fail = 0x7f0f0140;
        @StringRes
        public static final int rc_notice_data_is_loading = 0x7f0f0141;
        @StringRes
        public static final int rc_notice_disconnect = 0x7f0f0142;
        @StringRes
        public static final int rc_notice_download_fail = 0x7f0f0143;
        @StringRes
        public static final int rc_notice_enter_chatroom = 0x7f0f0144;
        @StringRes
        public static final int rc_notice_input_conversation_error = 0x7f0f0145;
        @StringRes
        public static final int rc_notice_load_data_fail = 0x7f0f0146;
        @StringRes
        public static final int rc_notice_network_unavailable = 0x7f0f0147;
        @StringRes
        public static final int rc_notice_select_one_picture_at_last = 0x7f0f0148;
        @StringRes
        public static final int rc_notice_tick = 0x7f0f0149;
        @StringRes
        public static final int rc_notification_channel_name = 0x7f0f014a;
        @StringRes
        public static final int rc_notification_new_msg = 0x7f0f014b;
        @StringRes
        public static final int rc_notification_new_plural_msg = 0x7f0f014c;
        @StringRes
        public static final int rc_notification_ticker_text = 0x7f0f014d;
        @StringRes
        public static final int rc_other_is_sharing_location = 0x7f0f014e;
        @StringRes
        public static final int rc_others_are_sharing_location = 0x7f0f014f;
        @StringRes
        public static final int rc_permission_camera = 0x7f0f0150;
        @StringRes
        public static final int rc_permission_grant_needed = 0x7f0f0151;
        @StringRes
        public static final int rc_permission_microphone = 0x7f0f0152;
        @StringRes
        public static final int rc_permission_microphone_and_camera = 0x7f0f0153;
        @StringRes
        public static final int rc_picprev_origin = 0x7f0f0154;
        @StringRes
        public static final int rc_picprev_origin_size = 0x7f0f0155;
        @StringRes
        public static final int rc_picprev_select = 0x7f0f0156;
        @StringRes
        public static final int rc_picsel_catalog_allpic = 0x7f0f0157;
        @StringRes
        public static final int rc_picsel_catalog_number = 0x7f0f0158;
        @StringRes
        public static final int rc_picsel_pictype = 0x7f0f0159;
        @StringRes
        public static final int rc_picsel_selected_max = 0x7f0f015a;
        @StringRes
        public static final int rc_picsel_take_picture = 0x7f0f015b;
        @StringRes
        public static final int rc_picsel_toolbar = 0x7f0f015c;
        @StringRes
        public static final int rc_picsel_toolbar_preview = 0x7f0f015d;
        @StringRes
        public static final int rc_picsel_toolbar_preview_num = 0x7f0f015e;
        @StringRes
        public static final int rc_picsel_toolbar_send = 0x7f0f015f;
        @StringRes
        public static final int rc_picsel_toolbar_send_num = 0x7f0f0160;
        @StringRes
        public static final int rc_plugin_image = 0x7f0f0161;
        @StringRes
        public static final int rc_plugin_location = 0x7f0f0162;
        @StringRes
        public static final int rc_plugin_location_message = 0x7f0f0163;
        @StringRes
        public static final int rc_plugin_location_sharing = 0x7f0f0164;
        @StringRes
        public static final int rc_plugins_camera = 0x7f0f0165;
        @StringRes
        public static final int rc_plugins_files = 0x7f0f0166;
        @StringRes
        public static final int rc_plugins_voip = 0x7f0f0167;
        @StringRes
        public static final int rc_pub_service_info_account = 0x7f0f0168;
        @StringRes
        public static final int rc_pub_service_info_description = 0x7f0f0169;
        @StringRes
        public static final int rc_pub_service_info_enter = 0x7f0f016a;
        @StringRes
        public static final int rc_pub_service_info_follow = 0x7f0f016b;
        @StringRes
        public static final int rc_pub_service_info_unfollow = 0x7f0f016c;
        @StringRes
        public static final int rc_quit_custom_service = 0x7f0f016d;
        @StringRes
        public static final int rc_read_all = 0x7f0f016e;
        @StringRes
        public static final int rc_read_receipt_status = 0x7f0f016f;
        @StringRes
        public static final int rc_real_time_exit_notification = 0x7f0f0170;
        @StringRes
        public static final int rc_real_time_join_notification = 0x7f0f0171;
        @StringRes
        public static final int rc_real_time_location_sharing = 0x7f0f0172;
        @StringRes
        public static final int rc_real_time_location_summary = 0x7f0f0173;
        @StringRes
        public static final int rc_recall_failed = 0x7f0f0174;
        @StringRes
        public static final int rc_recall_failed_for_network_unavailable = 0x7f0f0175;
        @StringRes
        public static final int rc_recalled_a_message = 0x7f0f0176;
        @StringRes
        public static final int rc_rejected_by_blacklist_prompt = 0x7f0f0177;
        /**
         * Ordering is by plain character comparison of the names, not by meaning. So the weekday
         * entries are scattered among other rc_ names rather than grouped together.
         */
        @StringRes
        public static final int rc_saturday_format = 0x7f0f0178;
        @StringRes
        public static final int rc_save_picture = 0x7f0f0179;
        @StringRes
        public static final int rc_save_picture_at = 0x7f0f017a;
        @StringRes
        public static final int rc_search = 0x7f0f017b;
        @StringRes
        public static final int rc_send_format = 0x7f0f017c;
        @StringRes
        public static final int rc_setting_clear_msg_fail = 0x7f0f017d;
        @StringRes
        public static final int rc_setting_clear_msg_name = 0x7f0f017e;
        @StringRes
        public static final int rc_setting_clear_msg_prompt = 0x7f0f017f;
        @StringRes
        public static final int rc_setting_clear_msg_success = 0x7f0f0180;
        @StringRes
        public static final int rc_setting_conversation_notify = 0x7f0f0181;
        @StringRes
        public static final int rc_setting_conversation_notify_fail = 0x7f0f0182;
        @StringRes
        public static final int rc_setting_get_conversation_notify_fail = 0x7f0f0183;
        @StringRes
        public static final int rc_setting_name = 0x7f0f0184;
        @StringRes
        public static final int rc_setting_set_top = 0x7f0f0185;
        @StringRes
        public static final int rc_setting_set_top_fail = 0x7f0f0186;
        @StringRes
        public static final int rc_src_file_not_found = 0x7f0f0187;
        /**
         * Names are kept exactly as the resource names spell them. Changing a field name here
         * without changing the matching resource name breaks the link between the two.
         */
        @StringRes
        public static final int rc_sunsay_format = 0x7f0f0188;
        @StringRes
        public static final int rc_thuresday_format = 0x7f0f0189;
        @StringRes
        public static final int rc_tuesday_format = 0x7f0f018a;
        @StringRes
        public static final int rc_user_recalled_message = 0x7f0f018b;
        @StringRes
        public static final int rc_voice_cancel = 0x7f0f018c;
        @StringRes
        public static final int rc_voice_failure = 0x7f0f018d;
        @StringRes
        public static final int rc_voice_rec = 0x7f0f018e;
        @StringRes
        public static final int rc_voice_short = 0x7f0f018f;
        @StringRes
        public static final int rc_voice_too_long = 0x7f0f0190;
        @StringRes
        public static final int rc_voip_cpu_error = 0x7f0f0191;
        @StringRes
        public static final int rc_voip_occupying = 0x7f0f0192;
        @StringRes
        public static final int rc_waiting = 0x7f0f0193;
        @StringRes
        public static final int rc_wednesday_format = 0x7f0f0194;
        @StringRes
        public static final int rc_year_format = 0x7f0f0195;
        @StringRes
        public static final int rc_yes = 0x7f0f0196;
        @StringRes
        public static final int rc_yesterday_format = 0x7f0f0197;
        @StringRes
        public static final int rc_you_are_sharing_location = 0x7f0f0198;
        @StringRes
        public static final int rc_you_recalled_a_message = 0x7f0f0199;
        /**
         * This group starts right after the last rc_ entry. The run continues unbroken: 0x7f0f0199
         * + 1 = 0x7f0f019a.
         */
        @StringRes
        public static final int recycler_swipe_click_load_more = 0x7f0f019a;
        @StringRes
        public static final int recycler_swipe_data_empty = 0x7f0f019b;
        @StringRes
        public static final int recycler_swipe_load_error = 0x7f0f019c;
        @StringRes
        public static final int recycler_swipe_load_more_message = 0x7f0f019d;
        @StringRes
        public static final int recycler_swipe_more_not = 0x7f0f019e;
        @StringRes
        public static final int search_menu_title = 0x7f0f019f;
        @StringRes
        public static final int self_content_edit = 0x7f0f01a0;
        @StringRes
        public static final int settings = 0x7f0f01a1;
        @StringRes
        public static final int share_cancel = 0x7f0f01a2;
        @StringRes
        public static final int share_complete = 0x7f0f01a3;
        @StringRes
        public static final int share_error = 0x7f0f01a4;
        /**
         * The ssdk_ block runs from 0x7f0f01a5 to 0x7f0f0236, 146 consecutive ids. A name added
         * inside this range would shift every later value in the class by one. That is why values
         * must not be reused from memory after such a change.
         */
        @StringRes
        public static final int ssdk_alipay = 0x7f0f01a5;
        @StringRes
        public static final int ssdk_alipay_client_inavailable = 0x7f0f01a6;
        @StringRes
        public static final int ssdk_alipaymoments = 0x7f0f01a7;
        @StringRes
        public static final int ssdk_bluetooth = 0x7f0f01a8;
        @StringRes
        public static final int ssdk_dingding = 0x7f0f01a9;
        @StringRes
        public static final int ssdk_dont_keep_activitys_client = 0x7f0f01aa;
        @StringRes
        public static final int ssdk_douban = 0x7f0f01ab;
        @StringRes
        public static final int ssdk_dropbox = 0x7f0f01ac;
        @StringRes
        public static final int ssdk_email = 0x7f0f01ad;
        @StringRes
        public static final int ssdk_evernote = 0x7f0f01ae;
        @StringRes
        public static final int ssdk_facebook = 0x7f0f01af;
        @StringRes
        public static final int ssdk_facebookmessenger = 0x7f0f01b0;
        @StringRes
        public static final int ssdk_facebookmessenger_client_inavailable = 0x7f0f01b1;
        @StringRes
        public static final int ssdk_flickr = 0x7f0f01b2;
        @StringRes
        public static final int ssdk_foursquare = 0x7f0f01b3;
        @StringRes
        public static final int ssdk_gender_female = 0x7f0f01b4;
        @StringRes
        public static final int ssdk_gender_male = 0x7f0f01b5;
        @StringRes
        public static final int ssdk_google_plus_client_inavailable = 0x7f0f01b6;
        @StringRes
        public static final int ssdk_googleplus = 0x7f0f01b7;
        @StringRes
        public static final int ssdk_instagram = 0x7f0f01b8;
        @StringRes
        public static final int ssdk_instagram_client_inavailable = 0x7f0f01b9;
        @StringRes
        public static final int ssdk_instapager_email_or_password_incorrect = 0x7f0f01ba;
        @StringRes
        public static final int ssdk_instapager_login_html = 0x7f0f01bb;
        @StringRes
        public static final int ssdk_instapaper = 0x7f0f01bc;
        @StringRes
        public static final int ssdk_instapaper_email = 0x7f0f01bd;
        @StringRes
        public static final int ssdk_instapaper_login = 0x7f0f01be;
        @StringRes
        public static final int ssdk_instapaper_logining = 0x7f0f01bf;
        @StringRes
        public static final int ssdk_instapaper_pwd = 0x7f0f01c0;
        @StringRes
        public static final int ssdk_kaixin = 0x7f0f01c1;
        @StringRes
        public static final int ssdk_kakaostory = 0x7f0f01c2;
        @StringRes
        public static final int ssdk_kakaostory_client_inavailable = 0x7f0f01c3;
        @StringRes
        public static final int ssdk_kakaotalk = 0x7f0f01c4;
        @StringRes
        public static final int ssdk_kakaotalk_client_inavailable = 0x7f0f01c5;
        @StringRes
        public static final int ssdk_laiwang = 0x7f0f01c6;
        @StringRes
        public static final int ssdk_laiwang_client_inavailable = 0x7f0f01c7;
        @StringRes
        public static final int ssdk_laiwangmoments = 0x7f0f01c8;
        @StringRes
        public static final int ssdk_line = 0x7f0f01c9;
        @StringRes
        public static final int ssdk_line_client_inavailable = 0x7f0f01ca;
        @StringRes
        public static final int ssdk_linkedin = 0x7f0f01cb;
        @StringRes
        public static final int ssdk_meipai = 0x7f0f01cc;
        @StringRes
        public static final int ssdk_mingdao = 0x7f0f01cd;
        @StringRes
        public static final int ssdk_mingdao_share_content = 0x7f0f01ce;
        @StringRes
        public static final int ssdk_neteasemicroblog = 0x7f0f01cf;
        @StringRes
        public static final int ssdk_oks_cancel = 0x7f0f01d0;
        @StringRes
        public static final int ssdk_oks_confirm = 0x7f0f01d1;
        @StringRes
        public static final int ssdk_oks_contacts = 0x7f0f01d2;
        @StringRes
        public static final int ssdk_oks_multi_share = 0x7f0f01d3;
        @StringRes
        public static final int ssdk_oks_pull_to_refresh = 0x7f0f01d4;
        @StringRes
        public static final int ssdk_oks_refreshing = 0x7f0f01d5;
        @StringRes
        public static final int ssdk_oks_release_to_refresh = 0x7f0f01d6;
        @StringRes
        public static final int ssdk_oks_share = 0x7f0f01d7;
        @StringRes
        public static final int ssdk_oks_share_canceled = 0x7f0f01d8;
        @StringRes
        public static final int ssdk_oks_share_completed = 0x7f0f01d9;
        @StringRes
        public static final int ssdk_oks_share_failed = 0x7f0f01da;
        @StringRes
        public static final int ssdk_oks_sharing = 0x7f0f01db;
        @StringRes
        public static final int ssdk_pinterest = 0x7f0f01dc;
        @StringRes
        public static final int ssdk_pinterest_client_inavailable = 0x7f0f01dd;
        @StringRes
        public static final int ssdk_plurk = 0x7f0f01de;
        @StringRes
        public static final int ssdk_pocket = 0x7f0f01df;
        @StringRes
        public static final int ssdk_qq = 0x7f0f01e0;
        @StringRes
        public static final int ssdk_qq_client_inavailable = 0x7f0f01e1;
        @StringRes
        public static final int ssdk_qzone = 0x7f0f01e2;
        @StringRes
        public static final int ssdk_renren = 0x7f0f01e3;
        @StringRes
        public static final int ssdk_share_to_facebook = 0x7f0f01e4;
        @StringRes
        public static final int ssdk_share_to_googleplus = 0x7f0f01e5;
        @StringRes
        public static final int ssdk_share_to_mingdao = 0x7f0f01e6;
        @StringRes
        public static final int ssdk_share_to_qq = 0x7f0f01e7;
        @StringRes
        public static final int ssdk_share_to_qzone = 0x7f0f01e8;
        @StringRes
        public static final int ssdk_share_to_qzone_default = 0x7f0f01e9;
        @StringRes
        public static final int ssdk_share_to_youtube = 0x7f0f01ea;
        @StringRes
        public static final int ssdk_shortmessage = 0x7f0f01eb;
        @StringRes
        public static final int ssdk_sina_web_close = 0x7f0f01ec;
        @StringRes
        public static final int ssdk_sina_web_login_title = 0x7f0f01ed;
        @StringRes
        public static final int ssdk_sina_web_net_error = 0x7f0f01ee;
        @StringRes
        public static final int ssdk_sina_web_refresh = 0x7f0f01ef;
        @StringRes
        public static final int ssdk_sina_web_title = 0x7f0f01f0;
        @StringRes
        public static final int ssdk_sinaweibo = 0x7f0f01f1;
        @StringRes
        public static final int ssdk_sms_btn_next = 0x7f0f01f2;
        @StringRes
        public static final int ssdk_sms_btn_sende_voice = 0x7f0f01f3;
        @StringRes
        public static final int ssdk_sms_btn_submit = 0x7f0f01f4;
        @StringRes
        public static final int ssdk_sms_china = 0x7f0f01f5;
        @StringRes
        public static final int ssdk_sms_choose_country = 0x7f0f01f6;
        @StringRes
        public static final int ssdk_sms_code = 0x7f0f01f7;
        @StringRes
        public static final int ssdk_sms_country_search = 0x7f0f01f8;
        @StringRes
        public static final int ssdk_sms_dialog_btn_back = 0x7f0f01f9;
        @StringRes
        public static final int ssdk_sms_dialog_btn_cancel = 0x7f0f01fa;
        @StringRes
        public static final int ssdk_sms_dialog_btn_login = 0x7f0f01fb;
        @StringRes
        public static final int ssdk_sms_dialog_btn_ok = 0x7f0f01fc;
        @StringRes
        public static final int ssdk_sms_dialog_btn_sure = 0x7f0f01fd;
        @StringRes
        public static final int ssdk_sms_dialog_btn_wait = 0x7f0f01fe;
        @StringRes
        public static final int ssdk_sms_dialog_close_identify_page = 0x7f0f01ff;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_des = 0x7f0f0200;
        @StringRes
        public static final int ssdk_sms_dialog_confirm_title = 0x7f0f0201;
        @StringRes
        public static final int ssdk_sms_dialog_error_code = 0x7f0f0202;
        @StringRes
        public static final int ssdk_sms_dialog_error_des = 0x7f0f0203;
        /**
         * The numbered suffixes 100 to 109 happen to fall on consecutive ids, 0x7f0f0204 to
         * 0x7f0f020d. That follows only from name order. Deriving one of these ids by adding an
         * offset to another is not a rule the class keeps, so look each one up by name.
         */
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_100 = 0x7f0f0204;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_101 = 0x7f0f0205;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_102 = 0x7f0f0206;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_103 = 0x7f0f0207;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_104 = 0x7f0f0208;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_105 = 0x7f0f0209;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_106 = 0x7f0f020a;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_107 = 0x7f0f020b;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_108 = 0x7f0f020c;
        @StringRes
        public static final int ssdk_sms_dialog_error_desc_109 = 0x7f0f020d;
        /**
         * ssdk_sms_dialog_error_title sorts after ..._error_desc_109 because the character 't'
         * compares greater than 'd'. That is why it sits here and not before the numbered entries.
         */
        @StringRes
        public static final int ssdk_sms_dialog_error_title = 0x7f0f020e;
        @StringRes
        public static final int ssdk_sms_dialog_login_success = 0x7f0f020f;
        @StringRes
        public static final int ssdk_sms_dialog_net_error = 0x7f0f0210;
        @StringRes
        public static final int ssdk_sms_dialog_send_success = 0x7f0f0211;
        @StringRes
        public static final int ssdk_sms_dialog_smart_dec = 0x7f0f0212;
        @StringRes
        public static final int ssdk_sms_dialog_smart_title = 0x7f0f0213;
        @StringRes
        public static final int ssdk_sms_dialog_system_error = 0x7f0f0214;
        @StringRes
        public static final int ssdk_sms_dialog_voice_text = 0x7f0f0215;
        @StringRes
        public static final int ssdk_sms_input_code_hint = 0x7f0f0216;
        @StringRes
        public static final int ssdk_sms_input_phone_hint = 0x7f0f0217;
        @StringRes
        public static final int ssdk_sms_input_voice_code = 0x7f0f0218;
        @StringRes
        public static final int ssdk_sms_login = 0x7f0f0219;
        @StringRes
        public static final int ssdk_sms_phone = 0x7f0f021a;
        @StringRes
        public static final int ssdk_sms_send_again = 0x7f0f021b;
        @StringRes
        public static final int ssdk_sms_top_identify_text = 0x7f0f021c;
        @StringRes
        public static final int ssdk_sms_top_text = 0x7f0f021d;
        @StringRes
        public static final int ssdk_sms_zone = 0x7f0f021e;
        @StringRes
        public static final int ssdk_sohumicroblog = 0x7f0f021f;
        @StringRes
        public static final int ssdk_sohusuishenkan = 0x7f0f0220;
        @StringRes
        public static final int ssdk_symbol_ellipsis = 0x7f0f0221;
        @StringRes
        public static final int ssdk_telegram = 0x7f0f0222;
        @StringRes
        public static final int ssdk_telegram_client_inavailable = 0x7f0f0223;
        @StringRes
        public static final int ssdk_tencentweibo = 0x7f0f0224;
        @StringRes
        public static final int ssdk_tumblr = 0x7f0f0225;
        @StringRes
        public static final int ssdk_twitter = 0x7f0f0226;
        @StringRes
        public static final int ssdk_use_login_button = 0x7f0f0227;
        @StringRes
        public static final int ssdk_vkontakte = 0x7f0f0228;
        @StringRes
        public static final int ssdk_website = 0x7f0f0229;
        @StringRes
        public static final int ssdk_wechat = 0x7f0f022a;
        @StringRes
        public static final int ssdk_wechat_client_inavailable = 0x7f0f022b;
        @StringRes
        public static final int ssdk_wechatfavorite = 0x7f0f022c;
        @StringRes
        public static final int ssdk_wechatmoments = 0x7f0f022d;
        @StringRes
        public static final int ssdk_weibo_oauth_regiseter = 0x7f0f022e;
        @StringRes
        public static final int ssdk_weibo_upload_content = 0x7f0f022f;
        @StringRes
        public static final int ssdk_whatsapp = 0x7f0f0230;
        @StringRes
        public static final int ssdk_whatsapp_client_inavailable = 0x7f0f0231;
        @StringRes
        public static final int ssdk_yixin = 0x7f0f0232;
        @StringRes
        public static final int ssdk_yixin_client_inavailable = 0x7f0f0233;
        @StringRes
        public static final int ssdk_yixinmoments = 0x7f0f0234;
        @StringRes
        public static final int ssdk_youdao = 0x7f0f0235;
        @StringRes
        public static final int ssdk_youtube = 0x7f0f0236;
        /**
         * This entry sits between ssdk_youtube and the camelCase str names. "status..." sorts
         * before "strN..." because 'a' compares less than 'r'.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0f0237;
        /**
         * Mixed-case names follow the same character order as the rest. Uppercase letters compare
         * below lowercase ones, so strUpgradeDialogVersionLabel at 0x7f0f024f still comes before
         * string_help_text at 0x7f0f0250: 'U' is 0x55 and 'i' is 0x69.
         */
        @StringRes
        public static final int strNetworkTipsCancelBtn = 0x7f0f0238;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 0x7f0f0239;
        @StringRes
        public static final int strNetworkTipsMessage = 0x7f0f023a;
        @StringRes
        public static final int strNetworkTipsTitle = 0x7f0f023b;
        @StringRes
        public static final int strNotificationClickToContinue = 0x7f0f023c;
        @StringRes
        public static final int strNotificationClickToInstall = 0x7f0f023d;
        @StringRes
        public static final int strNotificationClickToRetry = 0x7f0f023e;
        @StringRes
        public static final int strNotificationClickToView = 0x7f0f023f;
        @StringRes
        public static final int strNotificationDownloadError = 0x7f0f0240;
        @StringRes
        public static final int strNotificationDownloadSucc = 0x7f0f0241;
        @StringRes
        public static final int strNotificationDownloading = 0x7f0f0242;
        @StringRes
        public static final int strNotificationHaveNewVersion = 0x7f0f0243;
        @StringRes
        public static final int strToastCheckUpgradeError = 0x7f0f0244;
        @StringRes
        public static final int strToastCheckingUpgrade = 0x7f0f0245;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 0x7f0f0246;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 0x7f0f0247;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 0x7f0f0248;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 0x7f0f0249;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 0x7f0f024a;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 0x7f0f024b;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 0x7f0f024c;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 0x7f0f024d;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 0x7f0f024e;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 0x7f0f024f;
        /**
         * After the str block the run continues with lowercase names again. The step is still one
         * per field: 0x7f0f024f + 1 = 0x7f0f0250.
         */
        @StringRes
        public static final int string_help_text = 0x7f0f0250;
        @StringRes
        public static final int sure = 0x7f0f0251;
        @StringRes
        public static final int title_settings_dialog = 0x7f0f0252;
        @StringRes
        public static final int undo = 0x7f0f0253;
        @StringRes
        public static final int update_app_imediately = 0x7f0f0254;
        /**
         * Entries near the end have the largest values in the class. A name that sorts after these
         * would take 0x7f0f025b and above without moving any existing value.
         */
        @StringRes
        public static final int week_plan = 0x7f0f0255;
        @StringRes
        public static final int yes = 0x7f0f0256;
        @StringRes
        public static final int zxing_app_name = 0x7f0f0257;
        @StringRes
        public static final int zxing_button_ok = 0x7f0f0258;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 0x7f0f0259;
        @StringRes
        public static final int zxing_msg_default_status = 0x7f0f025a;
    }
}
