package com.dalvirix.teacher;

import android.support.annotation.IdRes;

/**
 * Holds only static constants, so nothing in it needs an instance. Being final, it cannot be
 * subclassed to add or shadow entries.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies the value into each class that reads it. A changed value
     * therefore reaches other classes only after they are recompiled, and a stale copy will look
     * up a different view. Because they are constants, these ids are also legal as switch case
     * labels and as annotation arguments, which a non-final field would not be.
     */
    public static final class id {
        @IdRes
        public static final int iv_item_discover = 0x7f09014b;
        @IdRes
        public static final int iv_lock = 0x7f09014c;
        @IdRes
        public static final int iv_loginfast_close = 0x7f09014d;
        @IdRes
        public static final int iv_logo = 0x7f09014e;
        @IdRes
        public static final int iv_mic = 0x7f09014f;
        @IdRes
        public static final int iv_mine = 0x7f090150;
        @IdRes
        public static final int iv_navigation_back = 0x7f090151;
        @IdRes
        public static final int iv_next_1 = 0x7f090152;
        @IdRes
        public static final int iv_next_2 = 0x7f090153;
        @IdRes
        public static final int iv_next_3 = 0x7f090154;
        @IdRes
        public static final int iv_next_4 = 0x7f090155;
        @IdRes
        public static final int iv_next_week = 0x7f090156;
        @IdRes
        public static final int iv_no = 0x7f090157;
        @IdRes
        public static final int iv_no_icon = 0x7f090158;
        @IdRes
        public static final int iv_pager = 0x7f090159;
        @IdRes
        public static final int iv_pause = 0x7f09015a;
        @IdRes
        public static final int iv_pldp = 0x7f09015b;
        @IdRes
        public static final int iv_preview_course_close = 0x7f09015c;
        @IdRes
        public static final int iv_remind_in = 0x7f09015d;
        @IdRes
        public static final int iv_scan = 0x7f09015e;
        @IdRes
        public static final int iv_scan_back = 0x7f09015f;
        @IdRes
        public static final int iv_schedule_add_class_done = 0x7f090160;
        @IdRes
        public static final int iv_schedule_add_class_todo = 0x7f090161;
        @IdRes
        public static final int iv_schedule_class_situation_done = 0x7f090162;
        @IdRes
        public static final int iv_schedule_class_situation_todo = 0x7f090163;
        @IdRes
        public static final int iv_schedule_family_task_done = 0x7f090164;
        @IdRes
        public static final int iv_schedule_family_task_todo = 0x7f090165;
        @IdRes
        public static final int iv_schedule_student_icon = 0x7f090166;
        @IdRes
        public static final int iv_schedule_week_arrange_done = 0x7f090167;
        @IdRes
        public static final int iv_schedule_week_arrange_todo = 0x7f090168;
        @IdRes
        public static final int iv_share_native_qq = 0x7f090169;
        @IdRes
        public static final int iv_share_native_wx = 0x7f09016a;
        @IdRes
        public static final int iv_share_qq = 0x7f09016b;
        @IdRes
        public static final int iv_share_weixin = 0x7f09016c;
        @IdRes
        public static final int iv_show_all_domain_subjects = 0x7f09016d;
        @IdRes
        public static final int iv_show_base_title_back = 0x7f09016e;
        @IdRes
        public static final int iv_show_base_title_left_close = 0x7f09016f;
        @IdRes
        public static final int iv_show_base_title_right = 0x7f090170;
        @IdRes
        public static final int iv_show_discover_all_icon = 0x7f090171;
        @IdRes
        public static final int iv_show_domain_icon = 0x7f090172;
        @IdRes
        public static final int iv_show_frag_pic = 0x7f090173;
        @IdRes
        public static final int iv_show_h5_loading_avatar = 0x7f090174;
        @IdRes
        public static final int iv_show_launch_pic = 0x7f090175;
        @IdRes
        public static final int iv_show_logo_pic = 0x7f090176;
        @IdRes
        public static final int iv_show_notification_portrait = 0x7f090177;
        @IdRes
        public static final int iv_show_progressing = 0x7f090178;
        @IdRes
        public static final int iv_show_rotate_pic = 0x7f090179;
        @IdRes
        public static final int iv_show_splash_bg = 0x7f09017a;
        @IdRes
        public static final int iv_show_territory_icon = 0x7f09017b;
        @IdRes
        public static final int iv_show_territory_lesson = 0x7f09017c;
        @IdRes
        public static final int iv_show_week_choose_lesson_domain = 0x7f09017d;
        @IdRes
        public static final int iv_show_week_choose_lesson_portrait = 0x7f09017e;
        @IdRes
        public static final int iv_show_week_choose_status = 0x7f09017f;
        @IdRes
        public static final int iv_show_week_summary_portrait = 0x7f090180;
        @IdRes
        public static final int iv_small_play = 0x7f090181;
        @IdRes
        public static final int iv_student_add_class_next = 0x7f090182;
        @IdRes
        public static final int iv_student_class_situation_next = 0x7f090183;
        @IdRes
        public static final int iv_student_details_back = 0x7f090184;
        @IdRes
        public static final int iv_student_family_task_next = 0x7f090185;
        @IdRes
        public static final int iv_student_icon = 0x7f090186;
        @IdRes
        public static final int iv_student_in = 0x7f090187;
        @IdRes
        public static final int iv_student_type = 0x7f090188;
        @IdRes
        public static final int iv_student_week_arrange_next = 0x7f090189;
        @IdRes
        public static final int iv_task_close = 0x7f09018a;
        @IdRes
        public static final int iv_task_icon = 0x7f09018b;
        @IdRes
        public static final int iv_teacher_code_back = 0x7f09018c;
        @IdRes
        public static final int iv_teacher_header = 0x7f09018d;
        @IdRes
        public static final int iv_text_cancel = 0x7f09018e;
        @IdRes
        public static final int iv_this_week = 0x7f09018f;
        @IdRes
        public static final int iv_title_1 = 0x7f090190;
        @IdRes
        public static final int iv_title_collection = 0x7f090191;
        @IdRes
        public static final int iv_title_comment = 0x7f090192;
        @IdRes
        public static final int iv_transfer_manager_back = 0x7f090193;
        @IdRes
        public static final int iv_transfer_manager_select = 0x7f090194;
        @IdRes
        public static final int iv_user_change = 0x7f090195;
        @IdRes
        public static final int iv_voice = 0x7f090196;
        @IdRes
        public static final int iv_yes = 0x7f090197;
        /**
         * Values rise by exactly one per field, in name order. Here iv_yes is 0x7f090197 and
         * largeLabel is 0x7f090198. Adding or removing a name shifts the value of every name that
         * sorts after it.
         */
        @IdRes
        public static final int largeLabel = 0x7f090198;
        @IdRes
        public static final int layout_head = 0x7f090199;
        @IdRes
        public static final int layout_praise = 0x7f09019a;
        @IdRes
        public static final int layout_praise_area = 0x7f09019b;
        @IdRes
        public static final int layout_top = 0x7f09019c;
        @IdRes
        public static final int left = 0x7f09019d;
        @IdRes
        public static final int letter = 0x7f09019e;
        @IdRes
        public static final int lin = 0x7f09019f;
        @IdRes
        public static final int line = 0x7f0901a0;
        /**
         * The order is plain character-code order rather than natural-number order. Digits (0x30
         * to 0x39) come before '_' (0x5f), so line1 and line3 sort ahead of line_2. That gives
         * line1 0x7f0901a1, line3 0x7f0901a2 and line_2 0x7f0901a3.
         */
        @IdRes
        public static final int line1 = 0x7f0901a1;
        @IdRes
        public static final int line3 = 0x7f0901a2;
        @IdRes
        public static final int line_2 = 0x7f0901a3;
        @IdRes
        public static final int listMode = 0x7f0901a4;
        @IdRes
        public static final int listView = 0x7f0901a5;
        @IdRes
        public static final int list_item = 0x7f0901a6;
        @IdRes
        public static final int ll_add_class = 0x7f0901a7;
        @IdRes
        public static final int ll_add_information_name = 0x7f0901a8;
        @IdRes
        public static final int ll_batch_comment = 0x7f0901a9;
        @IdRes
        public static final int ll_cancel_remind = 0x7f0901aa;
        @IdRes
        public static final int ll_class = 0x7f0901ab;
        @IdRes
        public static final int ll_collection_detail_list = 0x7f0901ac;
        @IdRes
        public static final int ll_collection_in = 0x7f0901ad;
        @IdRes
        public static final int ll_contact = 0x7f0901ae;
        @IdRes
        public static final int ll_control = 0x7f0901af;
        @IdRes
        public static final int ll_course = 0x7f0901b0;
        @IdRes
        public static final int ll_course_have = 0x7f0901b1;
        @IdRes
        public static final int ll_discover = 0x7f0901b2;
        @IdRes
        public static final int ll_discover_all_list = 0x7f0901b3;
        @IdRes
        public static final int ll_edit_information_kindergarten = 0x7f0901b4;
        @IdRes
        public static final int ll_edit_information_name = 0x7f0901b5;
        @IdRes
        public static final int ll_edit_information_tell = 0x7f0901b6;
        @IdRes
        public static final int ll_edit_information_title = 0x7f0901b7;
        @IdRes
        public static final int ll_field = 0x7f0901b8;
        @IdRes
        public static final int ll_find = 0x7f0901b9;
        @IdRes
        public static final int ll_home = 0x7f0901ba;
        @IdRes
        public static final int ll_homework = 0x7f0901bb;
        @IdRes
        public static final int ll_kindergarten_name = 0x7f0901bc;
        @IdRes
        public static final int ll_kindergarten_region = 0x7f0901bd;
        @IdRes
        public static final int ll_login = 0x7f0901be;
        @IdRes
        public static final int ll_main_add_class_notice = 0x7f0901bf;
        @IdRes
        public static final int ll_main_add_homework = 0x7f0901c0;
        @IdRes
        public static final int ll_main_add_week_plan = 0x7f0901c1;
        @IdRes
        public static final int ll_main_tab = 0x7f0901c2;
        @IdRes
        public static final int ll_message_check = 0x7f0901c3;
        @IdRes
        public static final int ll_mine = 0x7f0901c4;
        @IdRes
        public static final int ll_msg = 0x7f0901c5;
        @IdRes
        public static final int ll_next_week = 0x7f0901c6;
        @IdRes
        public static final int ll_no_child = 0x7f0901c7;
        @IdRes
        public static final int ll_remind_pay = 0x7f0901c8;
        @IdRes
        public static final int ll_scan_qr_code = 0x7f0901c9;
        @IdRes
        public static final int ll_show_controler_time = 0x7f0901ca;
        @IdRes
        public static final int ll_show_h5_title = 0x7f0901cb;
        @IdRes
        public static final int ll_show_notice_item = 0x7f0901cc;
        @IdRes
        public static final int ll_show_subject_details = 0x7f0901cd;
        @IdRes
        public static final int ll_skip_it = 0x7f0901ce;
        @IdRes
        public static final int ll_task_tab = 0x7f0901cf;
        @IdRes
        public static final int ll_this_week = 0x7f0901d0;
        @IdRes
        public static final int ll_title_bar = 0x7f0901d1;
        @IdRes
        public static final int load = 0x7f0901d2;
        @IdRes
        public static final int load_more_load_end_view = 0x7f0901d3;
        @IdRes
        public static final int load_more_load_fail_view = 0x7f0901d4;
        @IdRes
        public static final int load_more_loading_view = 0x7f0901d5;
        @IdRes
        public static final int loading_page = 0x7f0901d6;
        @IdRes
        public static final int loading_progress = 0x7f0901d7;
        @IdRes
        public static final int loading_text = 0x7f0901d8;
        @IdRes
        public static final int loading_tv_message = 0x7f0901d9;
        @IdRes
        public static final int loading_view = 0x7f0901da;
        @IdRes
        public static final int lv_collection = 0x7f0901db;
        @IdRes
        public static final int lv_course_list = 0x7f0901dc;
        @IdRes
        public static final int lv_transfer_manage = 0x7f0901dd;
        @IdRes
        public static final int main_container = 0x7f0901de;
        @IdRes
        public static final int main_view_pager = 0x7f0901df;
        @IdRes
        public static final int mask = 0x7f0901e0;
        @IdRes
        public static final int masked = 0x7f0901e1;
        @IdRes
        public static final int matrix = 0x7f0901e2;
        @IdRes
        public static final int media_actions = 0x7f0901e3;
        @IdRes
        public static final int memberItem = 0x7f0901e4;
        @IdRes
        public static final int message = 0x7f0901e5;
        @IdRes
        public static final int message_check = 0x7f0901e6;
        @IdRes
        public static final int mgv_field = 0x7f0901e7;
        @IdRes
        public static final int middle = 0x7f0901e8;
        @IdRes
        public static final int min = 0x7f0901e9;
        @IdRes
        public static final int mini = 0x7f0901ea;
        @IdRes
        public static final int mlv_report_list = 0x7f0901eb;
        @IdRes
        public static final int month = 0x7f0901ec;
        @IdRes
        public static final int multiply = 0x7f0901ed;
        @IdRes
        public static final int name = 0x7f0901ee;
        @IdRes
        public static final int navigation_header_container = 0x7f0901ef;
        @IdRes
        public static final int never = 0x7f0901f0;
        @IdRes
        public static final int no_student_class_code = 0x7f0901f1;
        @IdRes
        public static final int none = 0x7f0901f2;
        @IdRes
        public static final int normal = 0x7f0901f3;
        @IdRes
        public static final int notification_back = 0x7f0901f4;
        @IdRes
        public static final int notification_background = 0x7f0901f5;
        @IdRes
        public static final int notification_main_column = 0x7f0901f6;
        @IdRes
        public static final int notification_main_column_container = 0x7f0901f7;
        @IdRes
        public static final int notification_swipe_layout = 0x7f0901f8;
        @IdRes
        public static final int numIndicator = 0x7f0901f9;
        @IdRes
        public static final int numIndicatorInside = 0x7f0901fa;
        @IdRes
        public static final int number = 0x7f0901fb;
        @IdRes
        public static final int operation_bg = 0x7f0901fc;
        /**
         * options1 to options3 hold consecutive values, 0x7f0901fd to 0x7f0901ff. Computing one
         * from another by adding an offset holds only while no other name sorts between them.
         */
        @IdRes
        public static final int options1 = 0x7f0901fd;
        @IdRes
        public static final int options2 = 0x7f0901fe;
        @IdRes
        public static final int options3 = 0x7f0901ff;
        @IdRes
        public static final int optionspicker = 0x7f090200;
        @IdRes
        public static final int origin_check = 0x7f090201;
        @IdRes
        public static final int outmost_container = 0x7f090202;
        @IdRes
        public static final int packed = 0x7f090203;
        @IdRes
        public static final int page_indicator = 0x7f090204;
        @IdRes
        public static final int parallax = 0x7f090205;
        @IdRes
        public static final int parent = 0x7f090206;
        @IdRes
        public static final int parentPanel = 0x7f090207;
        @IdRes
        public static final int parent_matrix = 0x7f090208;
        @IdRes
        public static final int pb_act_h5 = 0x7f090209;
        @IdRes
        public static final int pb_show_homework_progress = 0x7f09020a;
        @IdRes
        public static final int photo_picker_footer = 0x7f09020b;
        @IdRes
        public static final int pic_camera = 0x7f09020c;
        @IdRes
        public static final int pic_type = 0x7f09020d;
        @IdRes
        public static final int pickerToolbar = 0x7f09020e;
        @IdRes
        public static final int pin = 0x7f09020f;
        @IdRes
        public static final int popup_dialog_button_cancel = 0x7f090210;
        @IdRes
        public static final int popup_dialog_button_ok = 0x7f090211;
        @IdRes
        public static final int popup_dialog_message = 0x7f090212;
        @IdRes
        public static final int popup_dialog_prompt_button = 0x7f090213;
        @IdRes
        public static final int popup_dialog_title = 0x7f090214;
        @IdRes
        public static final int portrait = 0x7f090215;
        @IdRes
        public static final int preview = 0x7f090216;
        @IdRes
        public static final int preview_text = 0x7f090217;
        @IdRes
        public static final int progress_circular = 0x7f090218;
        @IdRes
        public static final int progress_horizontal = 0x7f090219;
        @IdRes
        public static final int radio = 0x7f09021a;
        @IdRes
        public static final int ratingBar = 0x7f09021b;
        @IdRes
        public static final int rc_ac_btn_download_button = 0x7f09021c;
        @IdRes
        public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f09021d;
        @IdRes
        public static final int rc_ac_iv_file_type_image = 0x7f09021e;
        @IdRes
        public static final int rc_ac_layout_preview_container = 0x7f09021f;
        @IdRes
        public static final int rc_ac_ll_base_title = 0x7f090220;
        @IdRes
        public static final int rc_ac_ll_content_container = 0x7f090221;
        @IdRes
        public static final int rc_ac_ll_download_file_detail_info = 0x7f090222;
        @IdRes
        public static final int rc_ac_ll_progress_view = 0x7f090223;
        @IdRes
        public static final int rc_ac_ll_sd_card = 0x7f090224;
        @IdRes
        public static final int rc_ac_ll_sd_card_one = 0x7f090225;
        @IdRes
        public static final int rc_ac_ll_sd_card_two = 0x7f090226;
        @IdRes
        public static final int rc_ac_pb_download_progress = 0x7f090227;
        @IdRes
        public static final int rc_ac_tv_download_progress = 0x7f090228;
        /**
         * Uppercase letters (0x41 to 0x5a) sort before lowercase ones (0x61 to 0x7a). So the names
         * ending in SD_card come before the one ending in audio, even though 'a' precedes 'S' when
         * case is ignored.
         */
        @IdRes
        public static final int rc_ac_tv_file_manager_SD_card = 0x7f090229;
        @IdRes
        public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f09022a;
        @IdRes
        public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f09022b;
        @IdRes
        public static final int rc_ac_tv_file_manager_audio = 0x7f09022c;
        @IdRes
        public static final int rc_ac_tv_file_manager_file = 0x7f09022d;
        @IdRes
        public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f09022e;
        @IdRes
        public static final int rc_ac_tv_file_manager_picture = 0x7f09022f;
        @IdRes
        public static final int rc_ac_tv_file_manager_video = 0x7f090230;
        @IdRes
        public static final int rc_ac_tv_file_name = 0x7f090231;
        @IdRes
        public static final int rc_ac_tv_file_size = 0x7f090232;
        @IdRes
        public static final int rc_action_bar_back = 0x7f090233;
        @IdRes
        public static final int rc_action_bar_ok = 0x7f090234;
        @IdRes
        public static final int rc_action_bar_title = 0x7f090235;
        @IdRes
        public static final int rc_actionbar = 0x7f090236;
        @IdRes
        public static final int rc_ad_iv_file_list_go_back = 0x7f090237;
        @IdRes
        public static final int rc_ad_ll_file_list_title = 0x7f090238;
        @IdRes
        public static final int rc_ad_tv_file_list_select_state = 0x7f090239;
        @IdRes
        public static final int rc_ad_tv_file_list_title = 0x7f09023a;
        @IdRes
        public static final int rc_audio_input_toggle = 0x7f09023b;
        @IdRes
        public static final int rc_audio_state_image = 0x7f09023c;
        @IdRes
        public static final int rc_audio_state_text = 0x7f09023d;
        @IdRes
        public static final int rc_audio_timer = 0x7f09023e;
        @IdRes
        public static final int rc_back = 0x7f09023f;
        @IdRes
        public static final int rc_base_container = 0x7f090240;
        @IdRes
        public static final int rc_btn_cancel = 0x7f090241;
        @IdRes
        public static final int rc_btn_ok = 0x7f090242;
        @IdRes
        public static final int rc_checkbox = 0x7f090243;
        @IdRes
        public static final int rc_close_button = 0x7f090244;
        @IdRes
        public static final int rc_container_layout = 0x7f090245;
        @IdRes
        public static final int rc_content = 0x7f090246;
        @IdRes
        public static final int rc_conversation_content = 0x7f090247;
        @IdRes
        public static final int rc_conversation_list_empty_layout = 0x7f090248;
        @IdRes
        public static final int rc_conversation_msg_block = 0x7f090249;
        @IdRes
        public static final int rc_conversation_notification_container = 0x7f09024a;
        @IdRes
        public static final int rc_conversation_notification_textView = 0x7f09024b;
        @IdRes
        public static final int rc_conversation_status = 0x7f09024c;
        @IdRes
        public static final int rc_conversation_time = 0x7f09024d;
        @IdRes
        public static final int rc_conversation_title = 0x7f09024e;
        @IdRes
        public static final int rc_cs_btn_cancel = 0x7f09024f;
        @IdRes
        public static final int rc_cs_btn_ok = 0x7f090250;
        @IdRes
        public static final int rc_cs_btn_select = 0x7f090251;
        @IdRes
        public static final int rc_cs_evaluate_content = 0x7f090252;
        @IdRes
        public static final int rc_cs_group_checkBox = 0x7f090253;
        @IdRes
        public static final int rc_cs_group_dialog_listView = 0x7f090254;
        @IdRes
        public static final int rc_cs_msg = 0x7f090255;
        @IdRes
        public static final int rc_cs_resolved = 0x7f090256;
        @IdRes
        public static final int rc_cs_resolved_or_not = 0x7f090257;
        @IdRes
        public static final int rc_cs_resolving = 0x7f090258;
        @IdRes
        public static final int rc_cs_rootView = 0x7f090259;
        @IdRes
        public static final int rc_cs_stars = 0x7f09025a;
        @IdRes
        public static final int rc_cs_tv_divide = 0x7f09025b;
        @IdRes
        public static final int rc_cs_tv_group_name = 0x7f09025c;
        @IdRes
        public static final int rc_cs_tv_title = 0x7f09025d;
        @IdRes
        public static final int rc_cs_unresolved = 0x7f09025e;
        @IdRes
        public static final int rc_cs_yes_no = 0x7f09025f;
        @IdRes
        public static final int rc_description = 0x7f090260;
        @IdRes
        public static final int rc_dialog_popup_item_name = 0x7f090261;
        @IdRes
        public static final int rc_divider = 0x7f090262;
        @IdRes
        public static final int rc_edit_text = 0x7f090263;
        @IdRes
        public static final int rc_emoticon_tab_add = 0x7f090264;
        @IdRes
        public static final int rc_emoticon_tab_iv = 0x7f090265;
        @IdRes
        public static final int rc_emoticon_toggle = 0x7f090266;
        @IdRes
        public static final int rc_emotion_scroll_tab = 0x7f090267;
        @IdRes
        public static final int rc_emotion_tab_bar = 0x7f090268;
        @IdRes
        public static final int rc_empty_tv = 0x7f090269;
        @IdRes
        public static final int rc_et_search = 0x7f09026a;
        @IdRes
        public static final int rc_evaluate_level = 0x7f09026b;
        @IdRes
        public static final int rc_ext_amap = 0x7f09026c;
        @IdRes
        public static final int rc_ext_emoji_item = 0x7f09026d;
        @IdRes
        public static final int rc_ext_loading = 0x7f09026e;
        @IdRes
        public static final int rc_ext_location_marker = 0x7f09026f;
        @IdRes
        public static final int rc_ext_my_location = 0x7f090270;
        @IdRes
        public static final int rc_ext_plugin_icon = 0x7f090271;
        @IdRes
        public static final int rc_ext_plugin_title = 0x7f090272;
        @IdRes
        public static final int rc_extension = 0x7f090273;
        @IdRes
        public static final int rc_filtered_location_list = 0x7f090274;
        @IdRes
        public static final int rc_fm_ll_storage_folder_list_load = 0x7f090275;
        @IdRes
        public static final int rc_fm_lv_storage_folder_list_files = 0x7f090276;
        @IdRes
        public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f090277;
        @IdRes
        public static final int rc_fm_tv_no_file_message = 0x7f090278;
        @IdRes
        public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f090279;
        @IdRes
        public static final int rc_fragment = 0x7f09027a;
        @IdRes
        public static final int rc_frame = 0x7f09027b;
        @IdRes
        public static final int rc_icon = 0x7f09027c;
        @IdRes
        public static final int rc_img = 0x7f09027d;
        @IdRes
        public static final int rc_img_header_network = 0x7f09027e;
        @IdRes
        public static final int rc_indicator = 0x7f09027f;
        @IdRes
        public static final int rc_input_extension = 0x7f090280;
        @IdRes
        public static final int rc_input_main = 0x7f090281;
        @IdRes
        public static final int rc_input_switch = 0x7f090282;
        /**
         * rc_item0 through rc_item9 are contiguous, so rc_item0 + n equals rc_itemN for n from 0
         * to 9. For example, 0x7f090283 + 3 = 0x7f090286 for rc_item3. This holds only while the
         * single digits stay the last characters and no other name falls between rc_item0 and
         * rc_item9. A name such as rc_item10 would sort between rc_item1 and rc_item2 and shift
         * every later value by one.
         */
        @IdRes
        public static final int rc_item0 = 0x7f090283;
        @IdRes
        public static final int rc_item1 = 0x7f090284;
        @IdRes
        public static final int rc_item2 = 0x7f090285;
        @IdRes
        public static final int rc_item3 = 0x7f090286;
        @IdRes
        public static final int rc_item4 = 0x7f090287;
        @IdRes
        public static final int rc_item5 = 0x7f090288;
        @IdRes
        public static final int rc_item6 = 0x7f090289;
        @IdRes
        public static final int rc_item7 = 0x7f09028a;
        @IdRes
        public static final int rc_item8 = 0x7f09028b;
        @IdRes
        public static final int rc_item9 = 0x7f09028c;
        /**
         * rc_item_conversation follows rc_item9 because '_' (0x5f) sorts after every digit. So the
         * rc_itemN run stays unbroken.
         */
        @IdRes
        public static final int rc_item_conversation = 0x7f09028d;
        @IdRes
        public static final int rc_iv_press_back = 0x7f09028e;
        @IdRes
        public static final int rc_layout = 0x7f09028f;
        @IdRes
        public static final int rc_layout_item_message = 0x7f090290;
        @IdRes
        public static final int rc_layout_msg_list = 0x7f090291;
        @IdRes
        public static final int rc_layout_network = 0x7f090292;
        @IdRes
        public static final int rc_left = 0x7f090293;
        @IdRes
        public static final int rc_list = 0x7f090294;
        @IdRes
        public static final int rc_list_dialog_popup_options = 0x7f090295;
        @IdRes
        public static final int rc_list_nearby = 0x7f090296;
        @IdRes
        public static final int rc_location_marker_title = 0x7f090297;
        /**
         * This is the last and highest value, 0x7f090298. Entries run from 0x014b to 0x0298, which
         * is 0x14d + 1 = 334 fields with no gaps and no repeated value. Java rejects two fields
         * with the same name, so each name maps to exactly one id.
         */
        @IdRes
        public static final int rc_logo = 0x7f090298;
    }
  }
