package com.dalvirix.teacher;

import android.support.annotation.DrawableRes;

/**
 * Resource-id constants. The nested drawable class holds one resource id
 * for each drawable asset.
 */
public final class R2 {

    /**
     * All 284 constants below hold distinct values that run upward by exactly one, from 0x7f08000f
     * to 0x7f08012a, with no gaps. The names are in ASCII order, so the first differing character
     * decides where a name sits. Each value is one step above the line before it, which keeps the
     * list and the numbers in the same order.
     */
    public static final class drawable {
        /**
         * The value follows the standard Android resource id layout: package byte, type byte, then
         * a 16-bit entry index. For example, 0x7f08000f splits into package 0x7f, type 0x08 and
         * entry 0x000f, which is 15. Every constant in this class shares the 0x7f08 prefix. Only
         * the low 16 bits change from one line to the next.
         */
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f08000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f080010;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080012;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080013;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f080014;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f080015;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080016;
        @DrawableRes
        public static final int abc_control_background_material=0x7f080017;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f080018;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f080019;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f08001a;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001b;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f08001c;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001d;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f08001e;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08001f;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080020;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f080021;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080022;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080023;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080024;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f080025;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f080026;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f080027;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f080028;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f080029;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f08002a;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f08002b;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f08002c;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f08002d;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f08002e;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f08002f;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f080030;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f080031;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f080032;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f080033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080034;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f080035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f080036;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f080037;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f080038;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f080039;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003a;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f08003b;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f08003c;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f08003d;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f08003e;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080040;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080041;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080042;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080043;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f080044;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f080045;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f080046;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f080047;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f080048;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f080049;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f08004a;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f08004b;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08004c;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f08004d;
        /**
         * Underscore is ASCII 0x5F, which is below every lowercase letter. That is why the
         * "abc_text_select_handle" names come before "abc_textfield" here, and why their ids are
         * lower (0x4e to 0x53 against 0x54 to 0x58).
         */
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f08004e;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f08004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080050;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080052;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080053;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080054;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f080055;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080056;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f080057;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f080058;
        @DrawableRes
        public static final int abc_vector_test=0x7f080059;
        /**
         * Digits and letters sort before underscore-joined suffixes only by their ASCII codes.
         * Here "abc_vector_test" comes just before "artwork_2x" because 'b' is lower than 'r'. The
         * ids follow that order, giving 0x59 and 0x5a.
         */
        @DrawableRes
        public static final int artwork_2x=0x7f08005a;
        @DrawableRes
        public static final int avd_hide_password=0x7f08005b;
        @DrawableRes
        public static final int avd_show_password=0x7f08005c;
        @DrawableRes
        public static final int b_comment_tips_bg=0x7f08005d;
        /**
         * Each digit image and its "_pressed" form sit next to each other, so a pressed id is
         * always its plain id plus one. For example, eight is 0x5e and eight_pressed is 0x5f. The
         * digits are ordered by their spelled names, not their numeric value: eight, five, four,
         * nine, one, seven, six, three, two, zero.
         */
        @DrawableRes
        public static final int b_validate_number_eight=0x7f08005e;
        @DrawableRes
        public static final int b_validate_number_eight_pressed=0x7f08005f;
        @DrawableRes
        public static final int b_validate_number_five=0x7f080060;
        @DrawableRes
        public static final int b_validate_number_five_pressed=0x7f080061;
        @DrawableRes
        public static final int b_validate_number_four=0x7f080062;
        @DrawableRes
        public static final int b_validate_number_four_pressed=0x7f080063;
        @DrawableRes
        public static final int b_validate_number_nine=0x7f080064;
        @DrawableRes
        public static final int b_validate_number_nine_pressed=0x7f080065;
        @DrawableRes
        public static final int b_validate_number_one=0x7f080066;
        @DrawableRes
        public static final int b_validate_number_one_pressed=0x7f080067;
        @DrawableRes
        public static final int b_validate_number_seven=0x7f080068;
        @DrawableRes
        public static final int b_validate_number_seven_pressed=0x7f080069;
        @DrawableRes
        public static final int b_validate_number_six=0x7f08006a;
        @DrawableRes
        public static final int b_validate_number_six_pressed=0x7f08006b;
        @DrawableRes
        public static final int b_validate_number_three=0x7f08006c;
        @DrawableRes
        public static final int b_validate_number_three_pressed=0x7f08006d;
        @DrawableRes
        public static final int b_validate_number_two=0x7f08006e;
        @DrawableRes
        public static final int b_validate_number_two_pressed=0x7f08006f;
        /**
         * The zero pair closes the digit group at 0x70 and 0x71, so the whole "b_validate_number"
         * run covers 0x5e through 0x71. That is twenty ids for ten digits in two states.
         */
        @DrawableRes
        public static final int b_validate_number_zero=0x7f080070;
        @DrawableRes
        public static final int b_validate_number_zero_pressed=0x7f080071;
        @DrawableRes
        public static final int bg_checkbox=0x7f080072;
        @DrawableRes
        public static final int bg_circle_progress_refresh=0x7f080073;
        @DrawableRes
        public static final int bg_circle_progress_refresh_red=0x7f080074;
        @DrawableRes
        public static final int bg_circle_progress_refresh_red_rotate=0x7f080075;
        @DrawableRes
        public static final int bg_circle_progress_refresh_white=0x7f080076;
        @DrawableRes
        public static final int bg_circle_progress_refresh_white_rotate=0x7f080077;
        @DrawableRes
        public static final int bg_corners_homework=0x7f080078;
        @DrawableRes
        public static final int bg_discover_item=0x7f080079;
        @DrawableRes
        public static final int bg_item_fragment=0x7f08007a;
        @DrawableRes
        public static final int bg_preview_audio=0x7f08007b;
        @DrawableRes
        public static final int bg_preview_video=0x7f08007c;
        @DrawableRes
        public static final int bg_welcome_default=0x7f08007d;
        @DrawableRes
        public static final int black_background=0x7f08007e;
        @DrawableRes
        public static final int btn_add_pink=0x7f08007f;
        @DrawableRes
        public static final int btn_corner_input=0x7f080080;
        @DrawableRes
        public static final int btn_green_full=0x7f080081;
        @DrawableRes
        public static final int btn_landing_white=0x7f080082;
        @DrawableRes
        public static final int btn_login_corner_purple_light=0x7f080083;
        @DrawableRes
        public static final int btn_login_corner_red_light=0x7f080084;
        @DrawableRes
        public static final int btn_logout_corner_translucent_red=0x7f080085;
        @DrawableRes
        public static final int btn_qr_code_pink=0x7f080086;
        @DrawableRes
        public static final int btn_schedule_green=0x7f080087;
        @DrawableRes
        public static final int btn_schedule_pink=0x7f080088;
        @DrawableRes
        public static final int btn_schedule_purple=0x7f080089;
        @DrawableRes
        public static final int btn_schedule_red=0x7f08008a;
        @DrawableRes
        public static final int btn_schedule_white=0x7f08008b;
        @DrawableRes
        public static final int btn_send_pink=0x7f08008c;
        @DrawableRes
        public static final int btn_student_course_d5d=0x7f08008d;
        @DrawableRes
        public static final int btn_student_list_green=0x7f08008e;
        @DrawableRes
        public static final int btn_student_pink=0x7f08008f;
        @DrawableRes
        public static final int btn_student_report_c2c=0x7f080090;
        @DrawableRes
        public static final int btn_student_report_full_white=0x7f080091;
        @DrawableRes
        public static final int btn_student_report_gray=0x7f080092;
        @DrawableRes
        public static final int btn_student_report_half_black=0x7f080093;
        @DrawableRes
        public static final int btn_student_report_red=0x7f080094;
        @DrawableRes
        public static final int btn_student_report_white=0x7f080095;
        @DrawableRes
        public static final int btn_student_report_white_half=0x7f080096;
        @DrawableRes
        public static final int btn_student_white=0x7f080097;
        @DrawableRes
        public static final int btn_student_white_new=0x7f080098;
        @DrawableRes
        public static final int button_child_name_bg=0x7f080099;
        @DrawableRes
        public static final int button_corners_gray_16=0x7f08009a;
        @DrawableRes
        public static final int button_corners_nor_purple_shape=0x7f08009b;
        @DrawableRes
        public static final int button_corners_nor_shape=0x7f08009c;
        @DrawableRes
        public static final int button_corners_nor_shape_light=0x7f08009d;
        @DrawableRes
        public static final int button_corners_nor_shape_pass=0x7f08009e;
        @DrawableRes
        public static final int button_corners_nor_shape_purple_light=0x7f08009f;
        @DrawableRes
        public static final int button_corners_red_16=0x7f0800a0;
        @DrawableRes
        public static final int button_corners_shape=0x7f0800a1;
        @DrawableRes
        public static final int button_corners_shape_full_red=0x7f0800a2;
        @DrawableRes
        public static final int button_corners_shape_gray=0x7f0800a3;
        @DrawableRes
        public static final int button_corners_shape_pink=0x7f0800a4;
        @DrawableRes
        public static final int button_corners_shape_purple=0x7f0800a5;
        @DrawableRes
        public static final int button_corners_shape_red=0x7f0800a6;
        @DrawableRes
        public static final int button_corners_state=0x7f0800a7;
        @DrawableRes
        public static final int button_corners_state2_pass=0x7f0800a8;
        @DrawableRes
        public static final int button_corners_text_state=0x7f0800a9;
        @DrawableRes
        public static final int button_corners_text_state2=0x7f0800aa;
        @DrawableRes
        public static final int button_corners_week_plan_choose_auto=0x7f0800ab;
        @DrawableRes
        public static final int button_corners_week_plan_choose_manual=0x7f0800ac;
        @DrawableRes
        public static final int button_tab=0x7f0800ad;
        @DrawableRes
        public static final int button_tab_blue=0x7f0800ae;
        @DrawableRes
        public static final int class_selector=0x7f0800af;
        @DrawableRes
        public static final int color_progressbar=0x7f0800b0;
        @DrawableRes
        public static final int corners_ads_skip_btn=0x7f0800b1;
        @DrawableRes
        public static final int corners_bg_discover_item=0x7f0800b2;
        @DrawableRes
        public static final int corners_homework_complete=0x7f0800b3;
        @DrawableRes
        public static final int corners_homework_complete_hint=0x7f0800b4;
        @DrawableRes
        public static final int corners_tv_yellow=0x7f0800b5;
        @DrawableRes
        public static final int corners_user_notice_item=0x7f0800b6;
        /**
         * The double underscore in the "crop__" names is part of the name as written. These names
         * still sort after "corners_" and before "custom_", at 0xb7 through 0xba.
         */
        @DrawableRes
        public static final int crop__divider=0x7f0800b7;
        @DrawableRes
        public static final int crop__selectable_background=0x7f0800b8;
        @DrawableRes
        public static final int crop__texture=0x7f0800b9;
        @DrawableRes
        public static final int crop__tile=0x7f0800ba;
        @DrawableRes
        public static final int custom_progress_primary=0x7f0800bb;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f0800bc;
        @DrawableRes
        public static final int design_fab_background=0x7f0800bd;
        @DrawableRes
        public static final int design_ic_visibility=0x7f0800be;
        @DrawableRes
        public static final int design_ic_visibility_off=0x7f0800bf;
        @DrawableRes
        public static final int design_password_eye=0x7f0800c0;
        @DrawableRes
        public static final int design_snackbar_background=0x7f0800c1;
        @DrawableRes
        public static final int dialog_custom_bg=0x7f0800c2;
        @DrawableRes
        public static final int dialog_loading_bg=0x7f0800c3;
        @DrawableRes
        public static final int edit_corners_bg=0x7f0800c4;
        @DrawableRes
        public static final int edit_corners_shape_select=0x7f0800c5;
        @DrawableRes
        public static final int edit_corners_shape_unselect=0x7f0800c6;
        @DrawableRes
        public static final int find_selector=0x7f0800c7;
        @DrawableRes
        public static final int frame_animation=0x7f0800c8;
        @DrawableRes
        public static final int garden_selector=0x7f0800c9;
        @DrawableRes
        public static final int gray_radius=0x7f0800ca;
        @DrawableRes
        public static final int h5_load_animation=0x7f0800cb;
        @DrawableRes
        public static final int home_selector=0x7f0800cc;
        @DrawableRes
        public static final int ic_launcher_background=0x7f0800cd;
        @DrawableRes
        public static final int ic_launcher_foreground=0x7f0800ce;
        @DrawableRes
        public static final int icon_address_portrait=0x7f0800cf;
        @DrawableRes
        public static final int icon_checkbox_selected=0x7f0800d0;
        @DrawableRes
        public static final int icon_checkbox_unselected=0x7f0800d1;
        @DrawableRes
        public static final int icon_class_share=0x7f0800d2;
        @DrawableRes
        public static final int icon_launch_text=0x7f0800d3;
        @DrawableRes
        public static final int icon_logo_network_error=0x7f0800d4;
        @DrawableRes
        public static final int icon_netbar_next_white=0x7f0800d5;
        @DrawableRes
        public static final int icon_netbar_notice_red=0x7f0800d6;
        @DrawableRes
        public static final int icon_notice_list=0x7f0800d7;
        @DrawableRes
        public static final int icon_preview_audio_default=0x7f0800d8;
        @DrawableRes
        public static final int icon_preview_audio_play=0x7f0800d9;
        @DrawableRes
        public static final int icon_preview_close=0x7f0800da;
        /**
         * These names also contain a double underscore. Since underscore sorts below letters,
         * "icon_refresh__" comes before "icon_share_" and after "icon_preview_". Their ids are
         * 0xdb to 0xdd.
         */
        @DrawableRes
        public static final int icon_refresh__down_arrow=0x7f0800db;
        @DrawableRes
        public static final int icon_refresh__down_circle=0x7f0800dc;
        @DrawableRes
        public static final int icon_refresh__success=0x7f0800dd;
        @DrawableRes
        public static final int icon_share_qq=0x7f0800de;
        @DrawableRes
        public static final int icon_share_weixin=0x7f0800df;
        @DrawableRes
        public static final int icon_toast_net_fail=0x7f0800e0;
        @DrawableRes
        public static final int icon_update=0x7f0800e1;
        @DrawableRes
        public static final int icon_week_summary=0x7f0800e2;
        @DrawableRes
        public static final int item_corners_recording_white_half_circle=0x7f0800e3;
        @DrawableRes
        public static final int item_notify_child_custom_bg=0x7f0800e4;
        @DrawableRes
        public static final int iv_no_child=0x7f0800e5;
        @DrawableRes
        public static final int iv_schedule_blue=0x7f0800e6;
        @DrawableRes
        public static final int iv_schedule_green=0x7f0800e7;
        @DrawableRes
        public static final int iv_schedule_orange=0x7f0800e8;
        @DrawableRes
        public static final int iv_schedule_pink=0x7f0800e9;
        @DrawableRes
        public static final int iv_schedule_purple=0x7f0800ea;
        @DrawableRes
        public static final int line_edittext_bg=0x7f0800eb;
        @DrawableRes
        public static final int line_edittext_focus=0x7f0800ec;
        @DrawableRes
        public static final int line_edittext_normal=0x7f0800ed;
        @DrawableRes
        public static final int list_item_divider=0x7f0800ee;
        @DrawableRes
        public static final int loading_avatar01=0x7f0800ef;
        @DrawableRes
        public static final int loading_avatar02=0x7f0800f0;
        @DrawableRes
        public static final int loading_avatar03=0x7f0800f1;
        @DrawableRes
        public static final int logout_button_corners_shape=0x7f0800f2;
        @DrawableRes
        public static final int logout_button_corners_shape_pass=0x7f0800f3;
        @DrawableRes
        public static final int mine_selector=0x7f0800f4;
        /**
         * The month backgrounds are ordered by full name, not by colour. All four
         * "month_corners_bg_item_" names come first. Then come the plain "month_corners_bg_"
         * names, which start with blue at 0xf5 and then resume with orange at 0xfa.
         */
        @DrawableRes
        public static final int month_corners_bg_blue=0x7f0800f5;
        @DrawableRes
        public static final int month_corners_bg_item_blue=0x7f0800f6;
        @DrawableRes
        public static final int month_corners_bg_item_orange=0x7f0800f7;
        @DrawableRes
        public static final int month_corners_bg_item_purple=0x7f0800f8;
        @DrawableRes
        public static final int month_corners_bg_item_red=0x7f0800f9;
        /**
         * This entry follows the item_red id at 0xf9, even though the plain blue entry is at 0xf5.
         * Same-colour pairs are therefore not next to each other by id.
         */
        @DrawableRes
        public static final int month_corners_bg_orange=0x7f0800fa;
        @DrawableRes
        public static final int month_corners_bg_purple=0x7f0800fb;
        @DrawableRes
        public static final int month_corners_bg_red=0x7f0800fc;
        @DrawableRes
        public static final int n_teacher_comment_bubble=0x7f0800fd;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f0800fe;
        @DrawableRes
        public static final int no_banner=0x7f0800ff;
        @DrawableRes
        public static final int notification_action_background=0x7f080100;
        @DrawableRes
        public static final int notification_bg=0x7f080101;
        @DrawableRes
        public static final int notification_bg_low=0x7f080102;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f080103;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f080104;
        @DrawableRes
        public static final int notification_bg_normal=0x7f080105;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f080106;
        @DrawableRes
        public static final int notification_icon_background=0x7f080107;
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f080108;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f080109;
        @DrawableRes
        public static final int notification_tile_bg=0x7f08010a;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f08010b;
        @DrawableRes
        public static final int page_icon_current=0x7f08010c;
        @DrawableRes
        public static final int parental_control_layer_pb=0x7f08010d;
        @DrawableRes
        public static final int pb_corners_shape=0x7f08010e;
        @DrawableRes
        public static final int pi_select=0x7f08010f;
        @DrawableRes
        public static final int pi_unselect=0x7f080110;
        @DrawableRes
        public static final int pic_nav_icon_tv_done=0x7f080111;
        @DrawableRes
        public static final int pic_nav_icon_tv_normal=0x7f080112;
        /**
         * Each play control has a plain state, a "_prs" state and a "_selector" entry, in that
         * order. Pause uses 0x113 to 0x115 and play uses 0x116 to 0x118, so each three-id group
         * starts at a fixed offset within its run.
         */
        @DrawableRes
        public static final int play_btn_pause=0x7f080113;
        @DrawableRes
        public static final int play_btn_pause_prs=0x7f080114;
        @DrawableRes
        public static final int play_btn_pause_selector=0x7f080115;
        @DrawableRes
        public static final int play_btn_play=0x7f080116;
        @DrawableRes
        public static final int play_btn_play_prs=0x7f080117;
        @DrawableRes
        public static final int play_btn_play_selector=0x7f080118;
        @DrawableRes
        public static final int po_seekbar=0x7f080119;
        @DrawableRes
        public static final int progress_refresh_dashboard=0x7f08011a;
        /**
         * The name is used exactly as it is spelled. Its id, 0x11b, is fixed by where that
         * spelling sorts, right after "progress_refresh_dashboard".
         */
        @DrawableRes
        public static final int progress_refresh_hojder=0x7f08011b;
        /**
         * From here the "rc_ac_" and "rc_ad_" names sort as two groups, because 'c' is lower than
         * 'd'. All eight "rc_ac_" ids, 0x11c to 0x123, come before any "rc_ad_" id.
         */
        @DrawableRes
        public static final int rc_ac_audio_file_icon=0x7f08011c;
        @DrawableRes
        public static final int rc_ac_btn_file_download_open_button=0x7f08011d;
        @DrawableRes
        public static final int rc_ac_file_preview=0x7f08011e;
        @DrawableRes
        public static final int rc_ac_other_file_icon=0x7f08011f;
        @DrawableRes
        public static final int rc_ac_ram_icon=0x7f080120;
        @DrawableRes
        public static final int rc_ac_sd_card_icon=0x7f080121;
        @DrawableRes
        public static final int rc_ac_text_file_icon=0x7f080122;
        @DrawableRes
        public static final int rc_ac_video_file_icon=0x7f080123;
        @DrawableRes
        public static final int rc_ad_list_audio_icon=0x7f080124;
        @DrawableRes
        public static final int rc_ad_list_file_checked=0x7f080125;
        @DrawableRes
        public static final int rc_ad_list_file_icon=0x7f080126;
        @DrawableRes
        public static final int rc_ad_list_file_unchecked=0x7f080127;
        @DrawableRes
        public static final int rc_ad_list_folder_icon=0x7f080128;
        @DrawableRes
        public static final int rc_ad_list_other_icon=0x7f080129;
        /**
         * This is the highest value in the class, 0x7f08012a. Subtracting the first value,
         * 0x7f08000f, gives 0x11b, which is 283. Adding one for the first entry gives the 284
         * constants listed.
         */
        @DrawableRes
        public static final int rc_ad_list_pdf_icon=0x7f08012a;
    }
}
