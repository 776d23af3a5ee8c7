package com.dalvirix.teacher;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Holds each resource ID as a static final int with a literal initializer, so every field is a
 * compile-time constant. That lets it appear where Java demands a constant, such as annotation
 * arguments and switch case labels. A value is only meaningful if it equals the ID the packaged
 * resource table gives the same name. A hand edit still compiles but sends lookups to another
 * resource or to none.
 */
public final class R2 {
    /**
     * IDs of integer resources, all with the prefix 0x7f0a. In the Android 0xPPTTEEEE layout, 0x7f
     * is the application package and 0x0a is the type slot these entries got. The low 16 bits are
     * the entry index, counted up from 0x0000 with no gaps.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0a0001;
        @IntegerRes
        public static final int animation_default_duration=0x7f0a0002;
        @IntegerRes
        public static final int animation_duration=0x7f0a0003;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0a0004;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0a0005;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0a0006;
        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0a0007;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0a0008;
        @IntegerRes
        public static final int hide_password_duration=0x7f0a0009;
        /**
         * rc_audio_encoding_bit_rate is 0x7f0a000a, entry 10 of the integer type. Read as a number
         * it is 2,131,361,802, which is the ID and not any configured bit rate.
         */
        @IntegerRes
        public static final int rc_audio_encoding_bit_rate=0x7f0a000a;
        @IntegerRes
        public static final int rc_chatroom_first_pull_message_count=0x7f0a000b;
        @IntegerRes
        public static final int rc_custom_service_evaluation_interval=0x7f0a000c;
        @IntegerRes
        public static final int rc_extension_emoji_count_per_page=0x7f0a000d;
        @IntegerRes
        public static final int rc_extension_plugin_count_per_page=0x7f0a000e;
        @IntegerRes
        public static final int rc_image_quality=0x7f0a000f;
        @IntegerRes
        public static final int rc_image_size=0x7f0a0010;
        @IntegerRes
        public static final int rc_max_original_image_size=0x7f0a0011;
        @IntegerRes
        public static final int rc_message_recall_interval=0x7f0a0012;
        @IntegerRes
        public static final int rc_read_receipt_request_interval=0x7f0a0013;
        @IntegerRes
        public static final int rc_resume_file_transfer_size_each_slice=0x7f0a0014;
        @IntegerRes
        public static final int show_password_duration=0x7f0a0015;
        /**
         * status_bar_notification_info_maxnum is 0x7f0a0016, entry 22, so this type holds 23
         * entries. Names are in sorted order, so a new name only gets 0x7f0a0017 if it sorts last;
         * otherwise every later entry shifts by one.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0a0016;
    }
    /**
     * IDs of id resources, all with the prefix 0x7f09. Names are in ASCII order, so the upper-case
     * names from ALT to Translate come before the lower-case ones and take the lowest entries.
     * Adding or renaming one changes the entry number of every name sorted after it.
     */
    public static final class id {
        @IdRes
        public static final int ALT=0x7f090000;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support=0x7f090001;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support=0x7f090002;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support=0x7f090003;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support=0x7f090004;
        @IdRes
        public static final int C=0x7f090005;
        @IdRes
        public static final int CE=0x7f090006;
        @IdRes
        public static final int CTRL=0x7f090007;
        @IdRes
        public static final int EC=0x7f090008;
        @IdRes
        public static final int FUNCTION=0x7f090009;
        @IdRes
        public static final int FixedBehind=0x7f09000a;
        @IdRes
        public static final int FixedFront=0x7f09000b;
        @IdRes
        public static final int META=0x7f09000c;
        @IdRes
        public static final int MatchLayout=0x7f09000d;
        @IdRes
        public static final int SC=0x7f09000e;
        @IdRes
        public static final int SCE=0x7f09000f;
        @IdRes
        public static final int SHIFT=0x7f090010;
        @IdRes
        public static final int SYM=0x7f090011;
        @IdRes
        public static final int Scale=0x7f090012;
        @IdRes
        public static final int Translate=0x7f090013;
        @IdRes
        public static final int ac_iv_search_loading=0x7f090014;
        @IdRes
        public static final int ac_ll_filter_view=0x7f090015;
        @IdRes
        public static final int account=0x7f090016;
        @IdRes
        public static final int action0=0x7f090017;
        @IdRes
        public static final int action_bar=0x7f090018;
        @IdRes
        public static final int action_bar_activity_content=0x7f090019;
        @IdRes
        public static final int action_bar_container=0x7f09001a;
        @IdRes
        public static final int action_bar_root=0x7f09001b;
        @IdRes
        public static final int action_bar_spinner=0x7f09001c;
        @IdRes
        public static final int action_bar_subtitle=0x7f09001d;
        @IdRes
        public static final int action_bar_title=0x7f09001e;
        @IdRes
        public static final int action_container=0x7f09001f;
        @IdRes
        public static final int action_context_bar=0x7f090020;
        @IdRes
        public static final int action_discard=0x7f090021;
        @IdRes
        public static final int action_divider=0x7f090022;
        @IdRes
        public static final int action_image=0x7f090023;
        @IdRes
        public static final int action_menu_divider=0x7f090024;
        @IdRes
        public static final int action_menu_presenter=0x7f090025;
        @IdRes
        public static final int action_mode_bar=0x7f090026;
        @IdRes
        public static final int action_mode_bar_stub=0x7f090027;
        @IdRes
        public static final int action_mode_close_button=0x7f090028;
        @IdRes
        public static final int action_picker_done=0x7f090029;
        @IdRes
        public static final int action_text=0x7f09002a;
        @IdRes
        public static final int actions=0x7f09002b;
        @IdRes
        public static final int activity_chooser_view_content=0x7f09002c;
        @IdRes
        public static final int activity_main=0x7f09002d;
        @IdRes
        public static final int add=0x7f09002e;
        @IdRes
        public static final int alertTitle=0x7f09002f;
        @IdRes
        public static final int all=0x7f090030;
        @IdRes
        public static final int always=0x7f090031;
        @IdRes
        public static final int arc=0x7f090032;
        @IdRes
        public static final int article_back=0x7f090033;
        @IdRes
        public static final int article_title=0x7f090034;
        @IdRes
        public static final int article_web=0x7f090035;
        @IdRes
        public static final int async=0x7f090036;
        @IdRes
        public static final int auto=0x7f090037;
        @IdRes
        public static final int back=0x7f090038;
        @IdRes
        public static final int bannerContainer=0x7f090039;
        @IdRes
        public static final int bannerDefaultImage=0x7f09003a;
        @IdRes
        public static final int bannerTitle=0x7f09003b;
        @IdRes
        public static final int bannerViewPager=0x7f09003c;
        @IdRes
        public static final int basic=0x7f09003d;
        @IdRes
        public static final int beginning=0x7f09003e;
        @IdRes
        public static final int bgaqrcode_camera_preview=0x7f09003f;
        @IdRes
        public static final int blocking=0x7f090040;
        @IdRes
        public static final int blurring_view=0x7f090041;
        @IdRes
        public static final int bn_no_child=0x7f090042;
        @IdRes
        public static final int bn_resource=0x7f090043;
        @IdRes
        public static final int bn_student_detail=0x7f090044;
        @IdRes
        public static final int bottom=0x7f090045;
        @IdRes
        public static final int bt_Scan_QR_code=0x7f090046;
        @IdRes
        public static final int bt_add_class=0x7f090047;
        @IdRes
        public static final int bt_bind_box=0x7f090048;
        @IdRes
        public static final int bt_buy=0x7f090049;
        @IdRes
        public static final int bt_change_child=0x7f09004a;
        @IdRes
        public static final int bt_class_login=0x7f09004b;
        @IdRes
        public static final int bt_create_class=0x7f09004c;
        @IdRes
        public static final int bt_enter=0x7f09004d;
        @IdRes
        public static final int bt_layout=0x7f09004e;
        @IdRes
        public static final int bt_layout_pass=0x7f09004f;
        @IdRes
        public static final int bt_layout_passed=0x7f090050;
        @IdRes
        public static final int bt_layout_passing=0x7f090051;
        @IdRes
        public static final int bt_login=0x7f090052;
        @IdRes
        public static final int bt_login_login=0x7f090053;
        @IdRes
        public static final int bt_loginfast_phone=0x7f090054;
        @IdRes
        public static final int bt_logout_box=0x7f090055;
        @IdRes
        public static final int bt_qr_code_submit=0x7f090056;
        @IdRes
        public static final int bt_save_add=0x7f090057;
        @IdRes
        public static final int bt_teacher_code_submit=0x7f090058;
        @IdRes
        public static final int btnAlbum=0x7f090059;
        @IdRes
        public static final int btnCancel=0x7f09005a;
        @IdRes
        public static final int btnPreview=0x7f09005b;
        @IdRes
        public static final int btnSubmit=0x7f09005c;
        @IdRes
        public static final int btn_add_child=0x7f09005d;
        @IdRes
        public static final int btn_apply_manager=0x7f09005e;
        @IdRes
        public static final int btn_cancel=0x7f09005f;
        @IdRes
        public static final int btn_class_create=0x7f090060;
        @IdRes
        public static final int btn_class_join=0x7f090061;
        @IdRes
        public static final int btn_class_share=0x7f090062;
        @IdRes
        public static final int btn_course_create=0x7f090063;
        @IdRes
        public static final int btn_creat_class_submit=0x7f090064;
        @IdRes
        public static final int btn_done=0x7f090065;
        @IdRes
        public static final int btn_family_task=0x7f090066;
        @IdRes
        public static final int btn_homework_send=0x7f090067;
        @IdRes
        public static final int btn_join_class_submit=0x7f090068;
        @IdRes
        public static final int btn_landing_to_login=0x7f090069;
        @IdRes
        public static final int btn_navigation_icon=0x7f09006a;
        @IdRes
        public static final int btn_play=0x7f09006b;
        @IdRes
        public static final int btn_report=0x7f09006c;
        @IdRes
        public static final int btn_success_to_use=0x7f09006d;
        @IdRes
        public static final int btn_un_bind=0x7f09006e;
        @IdRes
        public static final int buttonPanel=0x7f09006f;
        @IdRes
        public static final int camera_mask=0x7f090070;
        @IdRes
        public static final int cancel_action=0x7f090071;
        @IdRes
        public static final int card_task=0x7f090072;
        @IdRes
        public static final int catalog_listview=0x7f090073;
        @IdRes
        public static final int catalog_window=0x7f090074;
        @IdRes
        public static final int cb_show_week_choose_lesson=0x7f090075;
        @IdRes
        public static final int cbzb_zbarview=0x7f090076;
        @IdRes
        public static final int center=0x7f090077;
        @IdRes
        public static final int centerCrop=0x7f090078;
        @IdRes
        public static final int center_crop=0x7f090079;
        @IdRes
        public static final int center_horizontal=0x7f09007a;
        @IdRes
        public static final int center_inside=0x7f09007b;
        @IdRes
        public static final int center_vertical=0x7f09007c;
        @IdRes
        public static final int chains=0x7f09007d;
        @IdRes
        public static final int change_user_close=0x7f09007e;
        @IdRes
        public static final int changing=0x7f09007f;
        @IdRes
        public static final int checkbox=0x7f090080;
        @IdRes
        public static final int checkmark=0x7f090081;
        @IdRes
        public static final int chronometer=0x7f090082;
        @IdRes
        public static final int circle=0x7f090083;
        @IdRes
        public static final int circleIndicator=0x7f090084;
        @IdRes
        public static final int class_name_title=0x7f090085;
        @IdRes
        public static final int client_listView=0x7f090086;
        @IdRes
        public static final int clip_horizontal=0x7f090087;
        @IdRes
        public static final int clip_vertical=0x7f090088;
        @IdRes
        public static final int collapseActionView=0x7f090089;
        @IdRes
        public static final int container=0x7f09008a;
        @IdRes
        public static final int container_et=0x7f09008b;
        @IdRes
        public static final int contentPanel=0x7f09008c;
        @IdRes
        public static final int content_container=0x7f09008d;
        @IdRes
        public static final int conversation_id=0x7f09008e;
        @IdRes
        public static final int coordinator=0x7f09008f;
        @IdRes
        public static final int cover=0x7f090090;
        @IdRes
        public static final int crop_image=0x7f090091;
        @IdRes
        public static final int custom=0x7f090092;
        @IdRes
        public static final int customPanel=0x7f090093;
        @IdRes
        public static final int day=0x7f090094;
        @IdRes
        public static final int dbv=0x7f090095;
        @IdRes
        public static final int dd=0x7f090096;
        @IdRes
        public static final int decor_content_parent=0x7f090097;
        @IdRes
        public static final int default_activity_button=0x7f090098;
        @IdRes
        public static final int description=0x7f090099;
        @IdRes
        public static final int design_bottom_sheet=0x7f09009a;
        @IdRes
        public static final int design_menu_item_action_area=0x7f09009b;
        @IdRes
        public static final int design_menu_item_action_area_stub=0x7f09009c;
        @IdRes
        public static final int design_menu_item_text=0x7f09009d;
        @IdRes
        public static final int design_navigation_view=0x7f09009e;
        @IdRes
        public static final int dialog_parental_control=0x7f09009f;
        @IdRes
        public static final int dialog_parental_control_close=0x7f0900a0;
        @IdRes
        public static final int dialog_parental_control_text=0x7f0900a1;
        @IdRes
        public static final int dialog_parental_control_title=0x7f0900a2;
        @IdRes
        public static final int disableHome=0x7f0900a3;
        @IdRes
        public static final int done_cancel_bar=0x7f0900a4;
        @IdRes
        public static final int edit_query=0x7f0900a5;
        @IdRes
        public static final int empty_view=0x7f0900a6;
        @IdRes
        public static final int end=0x7f0900a7;
        @IdRes
        public static final int end_padder=0x7f0900a8;
        @IdRes
        public static final int enter=0x7f0900a9;
        @IdRes
        public static final int enterAlways=0x7f0900aa;
        @IdRes
        public static final int enterAlwaysCollapsed=0x7f0900ab;
        @IdRes
        public static final int error_no_students_layout=0x7f0900ac;
        @IdRes
        public static final int et=0x7f0900ad;
        @IdRes
        public static final int et_add_phone=0x7f0900ae;
        @IdRes
        public static final int et_add_student_name=0x7f0900af;
        @IdRes
        public static final int et_class_name=0x7f0900b0;
        @IdRes
        public static final int et_content=0x7f0900b1;
        @IdRes
        public static final int et_edit_class_name=0x7f0900b2;
        @IdRes
        public static final int et_edit_name=0x7f0900b3;
        @IdRes
        public static final int et_input_code=0x7f0900b4;
        @IdRes
        public static final int et_kindergarten_name=0x7f0900b5;
        @IdRes
        public static final int et_login_sms=0x7f0900b6;
        @IdRes
        public static final int et_loginfast_phone=0x7f0900b7;
        @IdRes
        public static final int et_phone_number=0x7f0900b8;
        @IdRes
        public static final int et_teacher_code=0x7f0900b9;
        @IdRes
        public static final int et_text=0x7f0900ba;
        @IdRes
        public static final int et_title=0x7f0900bb;
        @IdRes
        public static final int evaluate_text=0x7f0900bc;
        @IdRes
        public static final int evaluating_history_swipe_layout=0x7f0900bd;
        @IdRes
        public static final int exitUntilCollapsed=0x7f0900be;
        @IdRes
        public static final int expand_activities_button=0x7f0900bf;
        @IdRes
        public static final int expanded_menu=0x7f0900c0;
        @IdRes
        public static final int ext_main_bar=0x7f0900c1;
        @IdRes
        public static final int fill=0x7f0900c2;
        @IdRes
        public static final int fill_horizontal=0x7f0900c3;
        @IdRes
        public static final int fill_vertical=0x7f0900c4;
        @IdRes
        public static final int fitCenter=0x7f0900c5;
        @IdRes
        public static final int fitXY=0x7f0900c6;
        @IdRes
        public static final int fit_center=0x7f0900c7;
        @IdRes
        public static final int fit_end=0x7f0900c8;
        @IdRes
        public static final int fit_start=0x7f0900c9;
        @IdRes
        public static final int fit_xy=0x7f0900ca;
        @IdRes
        public static final int fixed=0x7f0900cb;
        @IdRes
        public static final int fl_base_view_content=0x7f0900cc;
        @IdRes
        public static final int fl_frag_base_view_content=0x7f0900cd;
        /**
         * fl_input_webView_home and fl_input_webview_home differ only in the case of one letter,
         * yet they are two distinct IDs, 0x7f0900ce and 0x7f0900cf. Finding the view needs the
         * exact spelling used where it is declared.
         */
        @IdRes
        public static final int fl_input_webView_home=0x7f0900ce;
        @IdRes
        public static final int fl_input_webview_home=0x7f0900cf;
        @IdRes
        public static final int follow=0x7f0900d0;
        @IdRes
        public static final int forever=0x7f0900d1;
        @IdRes
        public static final int framLayout=0x7f0900d2;
        @IdRes
        public static final int frameLayout3=0x7f0900d3;
        @IdRes
        public static final int func=0x7f0900d4;
        @IdRes
        public static final int game_home_loading_page=0x7f0900d5;
        @IdRes
        public static final int ghost_view=0x7f0900d6;
        @IdRes
        public static final int grid=0x7f0900d7;
        @IdRes
        public static final int gridView=0x7f0900d8;
        @IdRes
        public static final int gridlist=0x7f0900d9;
        @IdRes
        public static final int guide_1=0x7f0900da;
        @IdRes
        public static final int h5_loading_imageview=0x7f0900db;
        @IdRes
        public static final int h5_loading_relativelayout=0x7f0900dc;
        @IdRes
        public static final int head_banner=0x7f0900dd;
        @IdRes
        public static final int home=0x7f0900de;
        @IdRes
        public static final int homeAsUp=0x7f0900df;
        @IdRes
        public static final int hour=0x7f0900e0;
        @IdRes
        public static final int i_am=0x7f0900e1;
        @IdRes
        public static final int i_am_1=0x7f0900e2;
        @IdRes
        public static final int i_am_parent=0x7f0900e3;
        @IdRes
        public static final int i_am_teacher=0x7f0900e4;
        @IdRes
        public static final int ib_classification=0x7f0900e5;
        @IdRes
        public static final int ib_dope=0x7f0900e6;
        @IdRes
        public static final int ib_parent=0x7f0900e7;
        @IdRes
        public static final int ibtn_class_empty_menu=0x7f0900e8;
        @IdRes
        public static final int ibtn_topbar_arrow_down=0x7f0900e9;
        @IdRes
        public static final int ibtn_topbar_icon_back=0x7f0900ea;
        @IdRes
        public static final int ibtn_topbar_icon_close=0x7f0900eb;
        @IdRes
        public static final int icon=0x7f0900ec;
        @IdRes
        public static final int icon_group=0x7f0900ed;
        @IdRes
        public static final int ifRoom=0x7f0900ee;
        @IdRes
        public static final int image=0x7f0900ef;
        @IdRes
        public static final int imageView=0x7f0900f0;
        @IdRes
        public static final int imageView1=0x7f0900f1;
        @IdRes
        public static final int imageView_add=0x7f0900f2;
        @IdRes
        public static final int imageView_close=0x7f0900f3;
        @IdRes
        public static final int image_layout=0x7f0900f4;
        @IdRes
        public static final int imageview_ll_add=0x7f0900f5;
        @IdRes
        public static final int imageview_rl_add=0x7f0900f6;
        @IdRes
        public static final int include_item_header=0x7f0900f7;
        @IdRes
        public static final int include_item_netbar=0x7f0900f8;
        @IdRes
        public static final int index_total=0x7f0900f9;
        @IdRes
        public static final int indicator=0x7f0900fa;
        @IdRes
        public static final int indicatorInside=0x7f0900fb;
        @IdRes
        public static final int info=0x7f0900fc;
        @IdRes
        public static final int introduction=0x7f0900fd;
        @IdRes
        public static final int italic=0x7f0900fe;
        @IdRes
        public static final int item_classes_name=0x7f0900ff;
        @IdRes
        public static final int item_classes_select_state=0x7f090100;
        @IdRes
        public static final int item_course_head_time=0x7f090101;
        @IdRes
        public static final int item_name=0x7f090102;
        @IdRes
        public static final int item_no_student_head=0x7f090103;
        @IdRes
        public static final int item_student_head=0x7f090104;
        @IdRes
        public static final int item_student_head_task=0x7f090105;
        @IdRes
        public static final int item_student_head_time=0x7f090106;
        @IdRes
        public static final int item_student_name=0x7f090107;
        @IdRes
        public static final int item_touch_helper_previous_elevation=0x7f090108;
        @IdRes
        public static final int iv_1=0x7f090109;
        @IdRes
        public static final int iv_2=0x7f09010a;
        @IdRes
        public static final int iv_3=0x7f09010b;
        @IdRes
        public static final int iv_4=0x7f09010c;
        @IdRes
        public static final int iv_about_us=0x7f09010d;
        @IdRes
        public static final int iv_add_collection=0x7f09010e;
        @IdRes
        public static final int iv_add_course=0x7f09010f;
        @IdRes
        public static final int iv_addresslist_head=0x7f090110;
        @IdRes
        public static final int iv_alert_close=0x7f090111;
        @IdRes
        public static final int iv_alert_pic=0x7f090112;
        @IdRes
        public static final int iv_artwork=0x7f090113;
        @IdRes
        public static final int iv_back=0x7f090114;
        @IdRes
        public static final int iv_back_left=0x7f090115;
        @IdRes
        public static final int iv_bg=0x7f090116;
        @IdRes
        public static final int iv_bind_TV_done=0x7f090117;
        @IdRes
        public static final int iv_bind_TV_icon=0x7f090118;
        @IdRes
        public static final int iv_bind_device=0x7f090119;
        @IdRes
        public static final int iv_btn_bg_task=0x7f09011a;
        @IdRes
        public static final int iv_category_tag=0x7f09011b;
        @IdRes
        public static final int iv_class=0x7f09011c;
        @IdRes
        public static final int iv_class_banner=0x7f09011d;
        @IdRes
        public static final int iv_class_change_cancel=0x7f09011e;
        @IdRes
        public static final int iv_class_close=0x7f09011f;
        @IdRes
        public static final int iv_class_goods=0x7f090120;
        @IdRes
        public static final int iv_class_large=0x7f090121;
        @IdRes
        public static final int iv_class_middle=0x7f090122;
        @IdRes
        public static final int iv_class_small=0x7f090123;
        @IdRes
        public static final int iv_class_task=0x7f090124;
        @IdRes
        public static final int iv_close=0x7f090125;
        @IdRes
        public static final int iv_collection_back=0x7f090126;
        @IdRes
        public static final int iv_collection_detail_list_back=0x7f090127;
        @IdRes
        public static final int iv_collection_select=0x7f090128;
        @IdRes
        public static final int iv_collection_status=0x7f090129;
        @IdRes
        public static final int iv_collection_thumb=0x7f09012a;
        @IdRes
        public static final int iv_complete=0x7f09012b;
        @IdRes
        public static final int iv_control=0x7f09012c;
        @IdRes
        public static final int iv_course_icon=0x7f09012d;
        @IdRes
        public static final int iv_course_icon_new=0x7f09012e;
        @IdRes
        public static final int iv_course_picture=0x7f09012f;
        @IdRes
        public static final int iv_course_status=0x7f090130;
        @IdRes
        public static final int iv_delete=0x7f090131;
        @IdRes
        public static final int iv_detail_play=0x7f090132;
        @IdRes
        public static final int iv_device_back=0x7f090133;
        @IdRes
        public static final int iv_discover_all_back=0x7f090134;
        @IdRes
        public static final int iv_discover_all_detail_back=0x7f090135;
        @IdRes
        public static final int iv_domain_detail_play=0x7f090136;
        @IdRes
        public static final int iv_edit_code=0x7f090137;
        @IdRes
        public static final int iv_edit_information_back=0x7f090138;
        @IdRes
        public static final int iv_edit_name=0x7f090139;
        @IdRes
        public static final int iv_edit_name_back=0x7f09013a;
        @IdRes
        public static final int iv_error=0x7f09013b;
        @IdRes
        public static final int iv_family_task_back=0x7f09013c;
        @IdRes
        public static final int iv_field=0x7f09013d;
        @IdRes
        public static final int iv_find=0x7f09013e;
        @IdRes
        public static final int iv_game_switch=0x7f09013f;
        @IdRes
        public static final int iv_guide=0x7f090140;
        @IdRes
        public static final int iv_help_center=0x7f090141;
        @IdRes
        public static final int iv_home=0x7f090142;
        @IdRes
        public static final int iv_icon=0x7f090143;
        @IdRes
        public static final int iv_icon_cancel=0x7f090144;
        @IdRes
        public static final int iv_icon_check=0x7f090145;
        @IdRes
        public static final int iv_icon_play=0x7f090146;
        @IdRes
        public static final int iv_icon_recording=0x7f090147;
        @IdRes
        public static final int iv_is_parent=0x7f090148;
        @IdRes
        public static final int iv_is_teacher=0x7f090149;
        /**
         * iv_item_banner is 0x7f09014a; 0x14a is 330, so the id type runs from entry 0 to 330 and
         * holds 331 IDs.
         */
        @IdRes
        public static final int iv_item_banner=0x7f09014a;
    }
}
