package com.dalvirix.teacher;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Android resource ids, grouped by resource type so callers can write R2.id.title or
 * R2.drawable.abc_btn_check_material. Each field is a static final int with a literal initializer,
 * which makes it a Java constant expression. That lets it appear in annotation values and switch
 * case labels. It also means javac copies the number into every class file that reads it, so after
 * a value here changes, every reader must be recompiled or it keeps the old number. At runtime the
 * number is what gets looked up, not the name. Each value must therefore equal the id the packaged
 * app gives that resource, or the lookup lands on a different resource or on none.
 */
public final class R2 {

    /**
     * Values follow Android's packed 0xPPTTEEEE id layout: a package byte, a type byte, then a
     * 16-bit entry index. For example, 2131230727 is 0x7F080007: package 0x7F, type 0x08, entry 7.
     * Every field here shares the upper half 0x7F08, and the values climb by exactly one per
     * field, from entry 7 to entry 14 (2131230734).
     */
    public static final class drawable {

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230728;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230729;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230730;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131230733;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230734;
    }

    /**
     * Every field here shares the upper half 0x7F09, so ids never collide with the 0x7F08 drawable
     * values above. The first value, 2131297260, is 0x7F0903EC (entry 1004), and the last,
     * 2131297587, is 0x7F090533 (entry 1331). That is 328 consecutive numbers for 328 fields, with
     * no gaps and no repeats. If two fields shared a value, both names would select the same view.
     * The package byte 0x7F keeps the top bit clear, so every value stays a positive int (below
     * 0x80000000 = 2147483648) and sign never matters in comparisons.
     */
    public static final class id {

        @IdRes
        public static final int textinput_counter = 2131297260;
        @IdRes
        public static final int textinput_error = 2131297261;
        @IdRes
        public static final int tick = 2131297262;
        @IdRes
        public static final int time = 2131297263;
        @IdRes
        public static final int timepicker = 2131297264;
        @IdRes
        public static final int title = 2131297265;
        /**
         * A capital 'D' (0x44) sorts before '_' (0x5F), so this name takes a lower value than
         * title_template even though it is longer.
         */
        @IdRes
        public static final int titleDividerNoCustom = 2131297266;
        @IdRes
        public static final int titleView = 2131297267;
        @IdRes
        public static final int title_template = 2131297268;
        @IdRes
        public static final int tl_empty = 2131297269;
        @IdRes
        public static final int tl_title = 2131297270;
        @IdRes
        public static final int toolbar = 2131297271;
        @IdRes
        public static final int toolbar_bottom = 2131297272;
        @IdRes
        public static final int toolbar_top = 2131297273;
        @IdRes
        public static final int top = 2131297274;
        /**
         * topPanel follows top, which is a prefix of it. topbar_icon_back comes after topPanel
         * because 'P' (0x50) sorts before 'b' (0x62).
         */
        @IdRes
        public static final int topPanel = 2131297275;
        @IdRes
        public static final int topbar_icon_back = 2131297276;
        @IdRes
        public static final int total_relative = 2131297277;
        @IdRes
        public static final int touch_outside = 2131297278;
        @IdRes
        public static final int transition_current_scene = 2131297279;
        @IdRes
        public static final int transition_layout_save = 2131297280;
        @IdRes
        public static final int transition_position = 2131297281;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131297282;
        @IdRes
        public static final int transition_transform = 2131297283;
        @IdRes
        public static final int trm_menu_item_icon = 2131297284;
        @IdRes
        public static final int trm_menu_item_text = 2131297285;
        @IdRes
        public static final int trm_recyclerview = 2131297286;
        /**
         * tvLetter and tvTitle sort ahead of every tv_ name because 'L' and 'T' are below '_'.
         * Their values, 2131297287 and 2131297288, come just before tv_QR.
         */
        @IdRes
        public static final int tvLetter = 2131297287;
        @IdRes
        public static final int tvTitle = 2131297288;
        /**
         * 'Q' sorts before every small letter, so tv_QR gets the lowest value of the tv_ group
         * (2131297289), one below tv_about_us.
         */
        @IdRes
        public static final int tv_QR = 2131297289;
        @IdRes
        public static final int tv_about_us = 2131297290;
        @IdRes
        public static final int tv_add_class_1 = 2131297291;
        @IdRes
        public static final int tv_add_student_cancel = 2131297292;
        @IdRes
        public static final int tv_addresslist_name = 2131297293;
        /**
         * tv_all_complete_game and tv_all_complete_game_number are separate ids one apart. One
         * being a prefix of the other gives no link between the views they name.
         */
        @IdRes
        public static final int tv_all_complete_game = 2131297294;
        @IdRes
        public static final int tv_all_complete_game_number = 2131297295;
        @IdRes
        public static final int tv_all_course = 2131297296;
        @IdRes
        public static final int tv_all_field = 2131297297;
        @IdRes
        public static final int tv_all_time = 2131297298;
        @IdRes
        public static final int tv_artworl_1 = 2131297299;
        @IdRes
        public static final int tv_artworl_2 = 2131297300;
        @IdRes
        public static final int tv_back_left = 2131297301;
        @IdRes
        public static final int tv_bind_content = 2131297302;
        @IdRes
        public static final int tv_buy_price = 2131297303;
        @IdRes
        public static final int tv_buy_price_title = 2131297304;
        @IdRes
        public static final int tv_cancel = 2131297305;
        @IdRes
        public static final int tv_child_name = 2131297306;
        @IdRes
        public static final int tv_child_num = 2131297307;
        @IdRes
        public static final int tv_class = 2131297308;
        @IdRes
        public static final int tv_class_code = 2131297309;
        @IdRes
        public static final int tv_class_goods = 2131297310;
        @IdRes
        public static final int tv_class_name = 2131297311;
        @IdRes
        public static final int tv_class_new_code = 2131297312;
        @IdRes
        public static final int tv_class_points = 2131297313;
        @IdRes
        public static final int tv_class_select = 2131297314;
        @IdRes
        public static final int tv_class_situation_1 = 2131297315;
        @IdRes
        public static final int tv_class_situation_2_num = 2131297316;
        @IdRes
        public static final int tv_class_situation_3 = 2131297317;
        @IdRes
        public static final int tv_class_situation_4 = 2131297318;
        @IdRes
        public static final int tv_class_task = 2131297319;
        @IdRes
        public static final int tv_class_text = 2131297320;
        @IdRes
        public static final int tv_class_type = 2131297321;
        @IdRes
        public static final int tv_collection_cancel = 2131297322;
        @IdRes
        public static final int tv_collection_delete = 2131297323;
        @IdRes
        public static final int tv_collection_detail_list_name = 2131297324;
        @IdRes
        public static final int tv_collection_detail_list_right = 2131297325;
        @IdRes
        public static final int tv_collection_item_name = 2131297326;
        @IdRes
        public static final int tv_collection_item_summary = 2131297327;
        @IdRes
        public static final int tv_collection_name = 2131297328;
        @IdRes
        public static final int tv_collection_num = 2131297329;
        @IdRes
        public static final int tv_collection_right = 2131297330;
        @IdRes
        public static final int tv_college_name = 2131297331;
        @IdRes
        public static final int tv_commit = 2131297332;
        @IdRes
        public static final int tv_content = 2131297333;
        @IdRes
        public static final int tv_continu = 2131297334;
        @IdRes
        public static final int tv_course = 2131297335;
        @IdRes
        public static final int tv_course_name = 2131297336;
        @IdRes
        public static final int tv_course_name_new = 2131297337;
        @IdRes
        public static final int tv_course_num = 2131297338;
        @IdRes
        public static final int tv_course_status = 2131297339;
        @IdRes
        public static final int tv_date_section = 2131297340;
        @IdRes
        public static final int tv_delete_student = 2131297341;
        @IdRes
        public static final int tv_discover = 2131297342;
        @IdRes
        public static final int tv_discover_all_detail_title = 2131297343;
        @IdRes
        public static final int tv_divider_message = 2131297344;
        @IdRes
        public static final int tv_duration = 2131297345;
        @IdRes
        public static final int tv_edit = 2131297346;
        @IdRes
        public static final int tv_edit_attend_class = 2131297347;
        @IdRes
        public static final int tv_edit_child_name = 2131297348;
        @IdRes
        public static final int tv_edit_course = 2131297349;
        @IdRes
        public static final int tv_edit_information_commit = 2131297350;
        @IdRes
        public static final int tv_edit_information_kindergarten = 2131297351;
        @IdRes
        public static final int tv_edit_information_name = 2131297352;
        @IdRes
        public static final int tv_edit_name_commit = 2131297353;
        @IdRes
        public static final int tv_error = 2131297354;
        @IdRes
        public static final int tv_error_info = 2131297355;
        @IdRes
        public static final int tv_family_1 = 2131297356;
        @IdRes
        public static final int tv_family_task_1 = 2131297357;
        @IdRes
        public static final int tv_field = 2131297358;
        @IdRes
        public static final int tv_find = 2131297359;
        @IdRes
        public static final int tv_finish_num = 2131297360;
        @IdRes
        public static final int tv_finish_task = 2131297361;
        @IdRes
        public static final int tv_finish_task_num = 2131297362;
        @IdRes
        public static final int tv_h5_share = 2131297363;
        @IdRes
        public static final int tv_h5_title_name = 2131297364;
        @IdRes
        public static final int tv_help_center = 2131297365;
        @IdRes
        public static final int tv_history = 2131297366;
        @IdRes
        public static final int tv_home = 2131297367;
        @IdRes
        public static final int tv_homework_complete_sure = 2131297368;
        @IdRes
        public static final int tv_homework_send_parent = 2131297369;
        @IdRes
        public static final int tv_icon_recording = 2131297370;
        @IdRes
        public static final int tv_identifying_code = 2131297371;
        @IdRes
        public static final int tv_if_attend_class = 2131297372;
        @IdRes
        public static final int tv_information_one = 2131297373;
        @IdRes
        public static final int tv_information_two = 2131297374;
        @IdRes
        public static final int tv_introduce = 2131297375;
        @IdRes
        public static final int tv_item_discover = 2131297376;
        @IdRes
        public static final int tv_item_discover_name = 2131297377;
        @IdRes
        public static final int tv_join_title = 2131297378;
        @IdRes
        public static final int tv_kindergarten_name = 2131297379;
        @IdRes
        public static final int tv_kindergarten_region = 2131297380;
        @IdRes
        public static final int tv_line = 2131297381;
        @IdRes
        public static final int tv_load_more_message = 2131297382;
        @IdRes
        public static final int tv_login_authcode = 2131297383;
        @IdRes
        public static final int tv_login_phone = 2131297384;
        @IdRes
        public static final int tv_login_title = 2131297385;
        @IdRes
        public static final int tv_market_price = 2131297386;
        @IdRes
        public static final int tv_market_price_title = 2131297387;
        @IdRes
        public static final int tv_message_template = 2131297388;
        @IdRes
        public static final int tv_message_template_title = 2131297389;
        @IdRes
        public static final int tv_message_toparent = 2131297390;
        @IdRes
        public static final int tv_mime = 2131297391;
        @IdRes
        public static final int tv_name = 2131297392;
        @IdRes
        public static final int tv_navigatio_right = 2131297393;
        @IdRes
        public static final int tv_navigatio_title = 2131297394;
        @IdRes
        public static final int tv_next_page = 2131297395;
        @IdRes
        public static final int tv_no_child = 2131297396;
        @IdRes
        public static final int tv_no_list = 2131297397;
        @IdRes
        public static final int tv_no_parent = 2131297398;
        @IdRes
        public static final int tv_no_teacher_code = 2131297399;
        @IdRes
        public static final int tv_obtain_sms = 2131297400;
        @IdRes
        public static final int tv_play_time = 2131297401;
        @IdRes
        public static final int tv_pldp = 2131297402;
        @IdRes
        public static final int tv_point_name = 2131297403;
        @IdRes
        public static final int tv_points = 2131297404;
        @IdRes
        public static final int tv_pre_page = 2131297405;
        @IdRes
        public static final int tv_prompt = 2131297406;
        @IdRes
        public static final int tv_relist = 2131297407;
        @IdRes
        public static final int tv_remind_topay = 2131297408;
        @IdRes
        public static final int tv_report_month_date = 2131297409;
        @IdRes
        public static final int tv_report_tag1 = 2131297410;
        @IdRes
        public static final int tv_report_tag2 = 2131297411;
        @IdRes
        public static final int tv_resource_title = 2131297412;
        @IdRes
        public static final int tv_schedule = 2131297413;
        @IdRes
        public static final int tv_schedule_student_name = 2131297414;
        @IdRes
        public static final int tv_schedule_student_tell = 2131297415;
        @IdRes
        public static final int tv_school_name = 2131297416;
        @IdRes
        public static final int tv_share_cancel = 2131297417;
        @IdRes
        public static final int tv_share_native_cancel = 2131297418;
        @IdRes
        public static final int tv_short_child_name = 2131297419;
        @IdRes
        public static final int tv_short_detail_child_name = 2131297420;
        @IdRes
        public static final int tv_short_edit_child_name = 2131297421;
        @IdRes
        public static final int tv_short_me_child_name = 2131297422;
        @IdRes
        public static final int tv_short_schedule_child_name = 2131297423;
        @IdRes
        public static final int tv_show_audio_name = 2131297424;
        @IdRes
        public static final int tv_show_base_title_name = 2131297425;
        @IdRes
        public static final int tv_show_base_title_right = 2131297426;
        @IdRes
        public static final int tv_show_choose_classes = 2131297427;
        @IdRes
        public static final int tv_show_choose_subject_name = 2131297428;
        @IdRes
        public static final int tv_show_current_page = 2131297429;
        @IdRes
        public static final int tv_show_current_time = 2131297430;
        @IdRes
        public static final int tv_show_discover_all_date = 2131297431;
        @IdRes
        public static final int tv_show_discover_all_name = 2131297432;
        @IdRes
        public static final int tv_show_domain_name = 2131297433;
        @IdRes
        public static final int tv_show_domain_title = 2131297434;
        @IdRes
        public static final int tv_show_have_praise = 2131297435;
        @IdRes
        public static final int tv_show_have_question = 2131297436;
        @IdRes
        public static final int tv_show_have_readed = 2131297437;
        @IdRes
        public static final int tv_show_homework_complete = 2131297438;
        @IdRes
        public static final int tv_show_homework_complete_hint = 2131297439;
        @IdRes
        public static final int tv_show_homework_parent = 2131297440;
        @IdRes
        public static final int tv_show_homework_time = 2131297441;
        @IdRes
        public static final int tv_show_homework_title = 2131297442;
        @IdRes
        public static final int tv_show_loading = 2131297443;
        @IdRes
        public static final int tv_show_month_subject_name = 2131297444;
        @IdRes
        public static final int tv_show_not_read = 2131297445;
        @IdRes
        public static final int tv_show_notice_class = 2131297446;
        @IdRes
        public static final int tv_show_notice_detail = 2131297447;
        @IdRes
        public static final int tv_show_notice_list_detail_next = 2131297448;
        /**
         * The list_detail names repeat the words of the plain tv_show_notice_* fields, but each is
         * a separate id. For example, tv_show_notice_question (2131297456) and
         * tv_show_notice_list_detail_question (2131297449) differ by 7.
         */
        @IdRes
        public static final int tv_show_notice_list_detail_question = 2131297449;
        @IdRes
        public static final int tv_show_notice_list_detail_readed = 2131297450;
        @IdRes
        public static final int tv_show_notice_list_detail_reply = 2131297451;
        @IdRes
        public static final int tv_show_notice_name = 2131297452;
        @IdRes
        public static final int tv_show_notice_not_readed = 2131297453;
        @IdRes
        public static final int tv_show_notice_praise = 2131297454;
        @IdRes
        public static final int tv_show_notice_praise_add = 2131297455;
        @IdRes
        public static final int tv_show_notice_question = 2131297456;
        @IdRes
        public static final int tv_show_notice_question_add = 2131297457;
        @IdRes
        public static final int tv_show_notice_readed = 2131297458;
        @IdRes
        public static final int tv_show_notice_time = 2131297459;
        @IdRes
        public static final int tv_show_notice_title = 2131297460;
        @IdRes
        public static final int tv_show_notification_content = 2131297461;
        @IdRes
        public static final int tv_show_notification_name = 2131297462;
        @IdRes
        public static final int tv_show_notification_red_dot = 2131297463;
        @IdRes
        public static final int tv_show_notification_time = 2131297464;
        @IdRes
        public static final int tv_show_share_authcode = 2131297465;
        @IdRes
        public static final int tv_show_skip_time = 2131297466;
        @IdRes
        public static final int tv_show_splash_time = 2131297467;
        @IdRes
        public static final int tv_show_step_desc = 2131297468;
        @IdRes
        public static final int tv_show_step_name = 2131297469;
        @IdRes
        public static final int tv_show_territory_name = 2131297470;
        @IdRes
        public static final int tv_show_total_page = 2131297471;
        @IdRes
        public static final int tv_show_total_time = 2131297472;
        @IdRes
        public static final int tv_show_week_choose_date = 2131297473;
        @IdRes
        public static final int tv_show_week_choose_lesson_name = 2131297474;
        @IdRes
        public static final int tv_show_week_choose_num = 2131297475;
        @IdRes
        public static final int tv_show_week_lesson_content = 2131297476;
        @IdRes
        public static final int tv_show_week_lesson_title = 2131297477;
        @IdRes
        public static final int tv_show_week_subject_name = 2131297478;
        @IdRes
        public static final int tv_show_week_summary_content = 2131297479;
        @IdRes
        public static final int tv_show_week_summary_name = 2131297480;
        @IdRes
        public static final int tv_show_week_summary_red_dot = 2131297481;
        @IdRes
        public static final int tv_show_week_summary_time = 2131297482;
        @IdRes
        public static final int tv_show_welcome_children_hint = 2131297483;
        @IdRes
        public static final int tv_star = 2131297484;
        @IdRes
        public static final int tv_statistics_date = 2131297485;
        @IdRes
        public static final int tv_student_add_class_num = 2131297486;
        @IdRes
        public static final int tv_student_class_code = 2131297487;
        @IdRes
        public static final int tv_student_class_situation_num = 2131297488;
        @IdRes
        public static final int tv_student_comment = 2131297489;
        @IdRes
        public static final int tv_student_detail_name = 2131297490;
        @IdRes
        public static final int tv_student_detail_title = 2131297491;
        @IdRes
        public static final int tv_student_name = 2131297492;
        @IdRes
        public static final int tv_student_parent_status = 2131297493;
        @IdRes
        public static final int tv_student_report = 2131297494;
        @IdRes
        public static final int tv_student_status_dec = 2131297495;
        @IdRes
        public static final int tv_student_status_name = 2131297496;
        @IdRes
        public static final int tv_student_status_num = 2131297497;
        @IdRes
        public static final int tv_student_tell = 2131297498;
        @IdRes
        public static final int tv_student_type = 2131297499;
        @IdRes
        public static final int tv_student_week_arrange_num = 2131297500;
        @IdRes
        public static final int tv_sure = 2131297501;
        @IdRes
        public static final int tv_task = 2131297502;
        @IdRes
        public static final int tv_task_done = 2131297503;
        @IdRes
        public static final int tv_task_done_num = 2131297504;
        @IdRes
        public static final int tv_task_name = 2131297505;
        @IdRes
        public static final int tv_task_num = 2131297506;
        @IdRes
        public static final int tv_task_part = 2131297507;
        @IdRes
        public static final int tv_task_part_num = 2131297508;
        @IdRes
        public static final int tv_task_todo = 2131297509;
        @IdRes
        public static final int tv_teacher_name = 2131297510;
        @IdRes
        public static final int tv_teacher_phone = 2131297511;
        @IdRes
        public static final int tv_tell = 2131297512;
        @IdRes
        public static final int tv_time = 2131297513;
        @IdRes
        public static final int tv_title = 2131297514;
        @IdRes
        public static final int tv_title_1 = 2131297515;
        @IdRes
        public static final int tv_title_2 = 2131297516;
        @IdRes
        public static final int tv_todo_name = 2131297517;
        @IdRes
        public static final int tv_todo_num = 2131297518;
        @IdRes
        public static final int tv_total = 2131297519;
        @IdRes
        public static final int tv_total_task = 2131297520;
        @IdRes
        public static final int tv_transfer_manager_commit = 2131297521;
        @IdRes
        public static final int tv_transfer_manager_name = 2131297522;
        @IdRes
        public static final int tv_user_change_cancel = 2131297523;
        @IdRes
        public static final int tv_voice_time = 2131297524;
        /**
         * The numeric suffixes are not a sequence. tv_week_arrange_1, _4 and _5 hold consecutive
         * values 2131297525 to 2131297527, and no _2 or _3 field exists, so a suffix cannot be
         * turned into a value by adding an offset.
         */
        @IdRes
        public static final int tv_week_arrange_1 = 2131297525;
        @IdRes
        public static final int tv_week_arrange_4 = 2131297526;
        @IdRes
        public static final int tv_week_arrange_5 = 2131297527;
        @IdRes
        public static final int tv_week_choose_lesson_next = 2131297528;
        @IdRes
        public static final int tv_week_choose_next = 2131297529;
        @IdRes
        public static final int tv_week_complete_game = 2131297530;
        @IdRes
        public static final int tv_week_complete_game_number = 2131297531;
        @IdRes
        public static final int tv_week_in = 2131297532;
        @IdRes
        public static final int tv_week_name = 2131297533;
        @IdRes
        public static final int tv_week_plan_choose_auto = 2131297534;
        @IdRes
        public static final int tv_week_plan_choose_manual = 2131297535;
        @IdRes
        public static final int tv_week_total_contact = 2131297536;
        @IdRes
        public static final int tv_week_total_homework = 2131297537;
        @IdRes
        public static final int type_image = 2131297538;
        @IdRes
        public static final int type_text = 2131297539;
        @IdRes
        public static final int unfollow = 2131297540;
        @IdRes
        public static final int uniform = 2131297541;
        @IdRes
        public static final int up = 2131297542;
        @IdRes
        public static final int useLogo = 2131297543;
        @IdRes
        public static final int v_show_view = 2131297544;
        @IdRes
        public static final int v_view = 2131297545;
        @IdRes
        public static final int view = 2131297546;
        /**
         * viewPager and viewpager differ only in letter case. Java names and resource names are
         * both case-sensitive, so these are two ids, 2131297547 and 2131297558, 11 apart. Picking
         * the wrong spelling targets a different view rather than failing to compile.
         */
        @IdRes
        public static final int viewPager = 2131297547;
        @IdRes
        public static final int view_bottom = 2131297548;
        @IdRes
        public static final int view_offset_helper = 2131297549;
        @IdRes
        public static final int view_right = 2131297550;
        @IdRes
        public static final int view_show_have_praise = 2131297551;
        @IdRes
        public static final int view_show_have_question = 2131297552;
        @IdRes
        public static final int view_show_have_readed = 2131297553;
        @IdRes
        public static final int view_show_not_read = 2131297554;
        /**
         * view_show_week_choose_num and view_show_week_choose_num2 are separate ids (2131297555
         * and 2131297556). The trailing digit marks a different view, not a second index into one.
         */
        @IdRes
        public static final int view_show_week_choose_num = 2131297555;
        @IdRes
        public static final int view_show_week_choose_num2 = 2131297556;
        @IdRes
        public static final int view_top = 2131297557;
        /**
         * This lower-case viewpager sorts after view_top because small letters come after '_', so
         * its value lands 11 above viewPager.
         */
        @IdRes
        public static final int viewpager = 2131297558;
        /**
         * visible, wrap and wrap_content are id names in their own right here. Within this class
         * they are plain int ids, separate from any layout attribute values that share the same
         * words.
         */
        @IdRes
        public static final int visible = 2131297559;
        @IdRes
        public static final int voice_num = 2131297560;
        @IdRes
        public static final int volume_animation = 2131297561;
        @IdRes
        public static final int vp_discover = 2131297562;
        @IdRes
        public static final int vp_photos = 2131297563;
        @IdRes
        public static final int vv_show_preview_course_video = 2131297564;
        @IdRes
        public static final int vw_course = 2131297565;
        @IdRes
        public static final int vw_discover = 2131297566;
        @IdRes
        public static final int vw_field = 2131297567;
        @IdRes
        public static final int web_container = 2131297568;
        @IdRes
        public static final int web_title = 2131297569;
        @IdRes
        public static final int whole_layout = 2131297570;
        @IdRes
        public static final int withText = 2131297571;
        @IdRes
        public static final int wrap = 2131297572;
        @IdRes
        public static final int wrap_content = 2131297573;
        @IdRes
        public static final int wv_act_point = 2131297574;
        @IdRes
        public static final int wv_ads = 2131297575;
        @IdRes
        public static final int year = 2131297576;
        /**
         * The zxing_ fields continue the same numbering with no break and share the 0x7F09 upper
         * half. The name prefix does not place them in a separate type or range, and
         * zxing_viewfinder_view at 2131297587 is the highest id value.
         */
        @IdRes
        public static final int zxing_back_button = 2131297577;
        @IdRes
        public static final int zxing_barcode_scanner = 2131297578;
        @IdRes
        public static final int zxing_barcode_surface = 2131297579;
        @IdRes
        public static final int zxing_camera_error = 2131297580;
        @IdRes
        public static final int zxing_decode = 2131297581;
        @IdRes
        public static final int zxing_decode_failed = 2131297582;
        @IdRes
        public static final int zxing_decode_succeeded = 2131297583;
        @IdRes
        public static final int zxing_possible_result_points = 2131297584;
        @IdRes
        public static final int zxing_prewiew_size_ready = 2131297585;
        @IdRes
        public static final int zxing_status_view = 2131297586;
        /**
         * This is the last id entry, 0x7F090533. A new id name sorting anywhere in the list would
         * leave the current values out of step with the byte-order rule until every value after it
         * is regenerated.
         */
        @IdRes
        public static final int zxing_viewfinder_view = 2131297587;
    }
}
