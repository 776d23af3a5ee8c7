package com.dalvirix.teacher;

import android.support.annotation.StringRes;

/**
 * Holds resource ids as compile-time constants. Each field is static final int set from a literal,
 * so the Java compiler copies the value into every class that reads it. That is what lets these
 * ids appear where Java requires a constant expression, such as annotation arguments and switch
 * case labels; a non-final or computed field could not go there. The other side is that a caller
 * compiled against an old value keeps that value until it is itself recompiled, so changing a
 * number here does not reach classes that are already built. The class is final and declares
 * nothing of its own besides the nested group.
 */
public final class R2 {
	public static final class string {
		/**
		 * Values follow the Android resource id layout: the package byte in the top eight bits,
		 * the type byte next, then a 16-bit entry index. Every field here shares the prefix
		 * 0x7f0f, so only the low 16 bits differ, starting at 0x0000 on this first name. For a
		 * lookup such as getString to return the intended text, each value must equal the id the
		 * packaged resource table gives that name. An id that matches no entry makes the lookup
		 * throw Resources.NotFoundException, and one that matches a different entry shows the
		 * wrong string without any error.
		 */
		@StringRes public static final int abc_action_bar_home_description=0x7f0f0000;
		@StringRes public static final int abc_action_bar_home_description_format=0x7f0f0001;
		@StringRes public static final int abc_action_bar_home_subtitle_description_format=0x7f0f0002;
		@StringRes public static final int abc_action_bar_up_description=0x7f0f0003;
		@StringRes public static final int abc_action_menu_overflow_description=0x7f0f0004;
		@StringRes public static final int abc_action_mode_done=0x7f0f0005;
		@StringRes public static final int abc_activity_chooser_view_see_all=0x7f0f0006;
		@StringRes public static final int abc_activitychooserview_choose_application=0x7f0f0007;
		@StringRes public static final int abc_capital_off=0x7f0f0008;
		@StringRes public static final int abc_capital_on=0x7f0f0009;
		@StringRes public static final int abc_font_family_body_1_material=0x7f0f000a;
		@StringRes public static final int abc_font_family_body_2_material=0x7f0f000b;
		@StringRes public static final int abc_font_family_button_material=0x7f0f000c;
		@StringRes public static final int abc_font_family_caption_material=0x7f0f000d;
		@StringRes public static final int abc_font_family_display_1_material=0x7f0f000e;
		@StringRes public static final int abc_font_family_display_2_material=0x7f0f000f;
		@StringRes public static final int abc_font_family_display_3_material=0x7f0f0010;
		@StringRes public static final int abc_font_family_display_4_material=0x7f0f0011;
		@StringRes public static final int abc_font_family_headline_material=0x7f0f0012;
		@StringRes public static final int abc_font_family_menu_material=0x7f0f0013;
		@StringRes public static final int abc_font_family_subhead_material=0x7f0f0014;
		@StringRes public static final int abc_font_family_title_material=0x7f0f0015;
		@StringRes public static final int abc_search_hint=0x7f0f0016;
		@StringRes public static final int abc_searchview_description_clear=0x7f0f0017;
		@StringRes public static final int abc_searchview_description_query=0x7f0f0018;
		@StringRes public static final int abc_searchview_description_search=0x7f0f0019;
		@StringRes public static final int abc_searchview_description_submit=0x7f0f001a;
		@StringRes public static final int abc_searchview_description_voice=0x7f0f001b;
		@StringRes public static final int abc_shareactionprovider_share_with=0x7f0f001c;
		@StringRes public static final int abc_shareactionprovider_share_with_application=0x7f0f001d;
		@StringRes public static final int abc_toolbar_collapse_description=0x7f0f001e;
		/**
		 * Names are ordered purely by their characters, not grouped by prefix. So this entry
		 * follows the whole abc_ run, and the index simply continues at 0x001f after 0x001e.
		 */
		@StringRes public static final int advice_voice=0x7f0f001f;
		@StringRes public static final int all_image=0x7f0f0020;
		@StringRes public static final int app_auth_code=0x7f0f0021;
		/**
		 * A name that is a prefix of another sorts first. app_auth_code at 0x0021 comes before
		 * app_auth_code_send at 0x0022, which comes before app_auth_code_send_first at 0x0023. The
		 * same rule puts done at 0x0055 ahead of done_with_count at 0x0056.
		 */
		@StringRes public static final int app_auth_code_send=0x7f0f0022;
		@StringRes public static final int app_auth_code_send_first=0x7f0f0023;
		@StringRes public static final int app_class_authcode=0x7f0f0024;
		@StringRes public static final int app_get_points=0x7f0f0025;
		@StringRes public static final int app_login=0x7f0f0026;
		@StringRes public static final int app_login_immediate=0x7f0f0027;
		@StringRes public static final int app_login_invite_student=0x7f0f0028;
		@StringRes public static final int app_login_phone=0x7f0f0029;
		@StringRes public static final int app_login_sms=0x7f0f002a;
		@StringRes public static final int app_mine_phone=0x7f0f002b;
		@StringRes public static final int app_name=0x7f0f002c;
		@StringRes public static final int app_network_exception_retry=0x7f0f002d;
		@StringRes public static final int app_tab_share=0x7f0f002e;
		@StringRes public static final int appbar_scrolling_view_behavior=0x7f0f002f;
		@StringRes public static final int bottom_sheet_behavior=0x7f0f0030;
		@StringRes public static final int cancel=0x7f0f0031;
		@StringRes public static final int character_counter_pattern=0x7f0f0032;
		@StringRes public static final int class_add_student=0x7f0f0033;
		@StringRes public static final int class_child_list=0x7f0f0034;
		@StringRes public static final int class_code_share=0x7f0f0035;
		@StringRes public static final int class_create=0x7f0f0036;
		@StringRes public static final int class_create_first=0x7f0f0037;
		@StringRes public static final int class_create_hint=0x7f0f0038;
		@StringRes public static final int class_delete_collection=0x7f0f0039;
		@StringRes public static final int class_delete_stu=0x7f0f003a;
		@StringRes public static final int class_edit_it=0x7f0f003b;
		@StringRes public static final int class_name=0x7f0f003c;
		@StringRes public static final int class_no_child=0x7f0f003d;
		@StringRes public static final int class_not_exits=0x7f0f003e;
		@StringRes public static final int class_notice=0x7f0f003f;
		@StringRes public static final int class_quit_already=0x7f0f0040;
		@StringRes public static final int class_quit_it=0x7f0f0041;
		@StringRes public static final int class_quit_notification=0x7f0f0042;
		@StringRes public static final int class_student_collection_or=0x7f0f0043;
		@StringRes public static final int class_student_delete_or=0x7f0f0044;
		@StringRes public static final int class_type=0x7f0f0045;
		@StringRes public static final int comment_cancel=0x7f0f0046;
		@StringRes public static final int comment_delete=0x7f0f0047;
		@StringRes public static final int comment_warn_content=0x7f0f0048;
		@StringRes public static final int comment_warn_title=0x7f0f0049;
		@StringRes public static final int confirm_to_delete=0x7f0f004a;
		@StringRes public static final int crop__cancel=0x7f0f004b;
		@StringRes public static final int crop__done=0x7f0f004c;
		@StringRes public static final int crop__pick_error=0x7f0f004d;
		@StringRes public static final int crop__rotate=0x7f0f004e;
		@StringRes public static final int crop__saving=0x7f0f004f;
		@StringRes public static final int crop__wait=0x7f0f0050;
		@StringRes public static final int delete=0x7f0f0051;
		@StringRes public static final int deleted_a_photo=0x7f0f0052;
		@StringRes public static final int domain_all_classes=0x7f0f0053;
		@StringRes public static final int domain_all_subjects=0x7f0f0054;
		@StringRes public static final int done=0x7f0f0055;
		@StringRes public static final int done_with_count=0x7f0f0056;
		@StringRes public static final int evaluate_history=0x7f0f0057;
		@StringRes public static final int help=0x7f0f0058;
		@StringRes public static final int homework=0x7f0f0059;
		@StringRes public static final int image=0x7f0f005a;
		@StringRes public static final int image_index=0x7f0f005b;
		@StringRes public static final int load_end=0x7f0f005c;
		@StringRes public static final int load_failed=0x7f0f005d;
		@StringRes public static final int loading=0x7f0f005e;
		@StringRes public static final int loading_default_messsage=0x7f0f005f;
		@StringRes public static final int login_quit=0x7f0f0060;
		@StringRes public static final int msg_amount_limit=0x7f0f0061;
		@StringRes public static final int msg_no_camera=0x7f0f0062;
		@StringRes public static final int my_collection=0x7f0f0063;
		@StringRes public static final int net_unavailable=0x7f0f0064;
		@StringRes public static final int network_is_unconnected=0x7f0f0065;
		@StringRes public static final int password_toggle_content_description=0x7f0f0066;
		@StringRes public static final int path_password_eye=0x7f0f0067;
		@StringRes public static final int path_password_eye_mask_strike_through=0x7f0f0068;
		@StringRes public static final int path_password_eye_mask_visible=0x7f0f0069;
		@StringRes public static final int path_password_strike_through=0x7f0f006a;
		@StringRes public static final int pb_loading=0x7f0f006b;
		@StringRes public static final int permission_cancel=0x7f0f006c;
		@StringRes public static final int permission_hint=0x7f0f006d;
		@StringRes public static final int permission_message_permission_failed=0x7f0f006e;
		@StringRes public static final int permission_message_permission_rationale=0x7f0f006f;
		@StringRes public static final int permission_resume=0x7f0f0070;
		@StringRes public static final int permission_setting=0x7f0f0071;
		@StringRes public static final int permission_title_permission_failed=0x7f0f0072;
		@StringRes public static final int permission_title_permission_rationale=0x7f0f0073;
		@StringRes public static final int phone_No_can_not_empty=0x7f0f0074;
		@StringRes public static final int phone_No_format_error=0x7f0f0075;
		@StringRes public static final int pickerview_cancel=0x7f0f0076;
		@StringRes public static final int pickerview_day=0x7f0f0077;
		@StringRes public static final int pickerview_hours=0x7f0f0078;
		@StringRes public static final int pickerview_minutes=0x7f0f0079;
		@StringRes public static final int pickerview_month=0x7f0f007a;
		@StringRes public static final int pickerview_seconds=0x7f0f007b;
		@StringRes public static final int pickerview_submit=0x7f0f007c;
		@StringRes public static final int pickerview_year=0x7f0f007d;
		@StringRes public static final int point_market=0x7f0f007e;
		@StringRes public static final int preview=0x7f0f007f;
		@StringRes public static final int quit=0x7f0f0080;
		@StringRes public static final int quit_app_content=0x7f0f0081;
		@StringRes public static final int quit_app_title=0x7f0f0082;
		@StringRes public static final int rationale_ask_again=0x7f0f0083;
		@StringRes public static final int rc_ac_file_download_btn=0x7f0f0084;
		@StringRes public static final int rc_ac_file_download_open_file_btn=0x7f0f0085;
		@StringRes public static final int rc_ac_file_download_preview=0x7f0f0086;
		@StringRes public static final int rc_ac_file_download_progress_pause=0x7f0f0087;
		@StringRes public static final int rc_ac_file_download_progress_tv=0x7f0f0088;
		@StringRes public static final int rc_ac_file_download_request_permission=0x7f0f0089;
		@StringRes public static final int rc_ac_file_download_request_permission_cancel=0x7f0f008a;
		@StringRes public static final int rc_ac_file_download_request_permission_sure=0x7f0f008b;
		/**
		 * Ordering compares character codes, so uppercase letters sort before lowercase ones.
		 * rc_ac_file_manager_SD_card at 0x008c lands ahead of the _category_ names because 'S' is
		 * 0x53 and 'c' is 0x63. The _SD_card_one and _SD_card_two variants then follow it at
		 * 0x008d and 0x008e.
		 */
		@StringRes public static final int rc_ac_file_manager_SD_card=0x7f0f008c;
		@StringRes public static final int rc_ac_file_manager_SD_card_one=0x7f0f008d;
		@StringRes public static final int rc_ac_file_manager_SD_card_two=0x7f0f008e;
		@StringRes public static final int rc_ac_file_manager_category_audio=0x7f0f008f;
		@StringRes public static final int rc_ac_file_manager_category_file=0x7f0f0090;
		@StringRes public static final int rc_ac_file_manager_category_picture=0x7f0f0091;
		@StringRes public static final int rc_ac_file_manager_category_title=0x7f0f0092;
		@StringRes public static final int rc_ac_file_manager_category_video=0x7f0f0093;
		@StringRes public static final int rc_ac_file_manager_dir_title=0x7f0f0094;
		@StringRes public static final int rc_ac_file_manager_mobile_memory=0x7f0f0095;
		@StringRes public static final int rc_ac_file_preview_begin_download=0x7f0f0096;
		@StringRes public static final int rc_ac_file_preview_can_not_open_file=0x7f0f0097;
		@StringRes public static final int rc_ac_file_preview_deleted=0x7f0f0098;
		@StringRes public static final int rc_ac_file_preview_download_cancel=0x7f0f0099;
		@StringRes public static final int rc_ac_file_preview_download_error=0x7f0f009a;
		@StringRes public static final int rc_ac_file_preview_download_resume=0x7f0f009b;
		@StringRes public static final int rc_ac_file_preview_downloaded=0x7f0f009c;
		@StringRes public static final int rc_ac_file_send_preview=0x7f0f009d;
		@StringRes public static final int rc_action_bar_back=0x7f0f009e;
		@StringRes public static final int rc_action_bar_ok=0x7f0f009f;
		@StringRes public static final int rc_ad_file_size=0x7f0f00a0;
		@StringRes public static final int rc_ad_folder_files_number=0x7f0f00a1;
		@StringRes public static final int rc_ad_folder_no_files=0x7f0f00a2;
		@StringRes public static final int rc_ad_send_file_no_select_file=0x7f0f00a3;
		@StringRes public static final int rc_ad_send_file_select_file=0x7f0f00a4;
		@StringRes public static final int rc_afternoon_format=0x7f0f00a5;
		@StringRes public static final int rc_android_permission_ACCESS_COARSE_LOCATION=0x7f0f00a6;
		@StringRes public static final int rc_android_permission_ACCESS_FINE_LOCATION=0x7f0f00a7;
		@StringRes public static final int rc_android_permission_CAMERA=0x7f0f00a8;
		@StringRes public static final int rc_android_permission_PROCESS_OUTGOING_CALLS=0x7f0f00a9;
		@StringRes public static final int rc_android_permission_READ_EXTERNAL_STORAGE=0x7f0f00aa;
		@StringRes public static final int rc_android_permission_READ_PHONE_STATE=0x7f0f00ab;
		@StringRes public static final int rc_android_permission_RECORD_AUDIO=0x7f0f00ac;
		@StringRes public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE=0x7f0f00ad;
		@StringRes public static final int rc_android_settings_action_MANAGE_OVERLAY_PERMISSION=0x7f0f00ae;
		@StringRes public static final int rc_audio_input=0x7f0f00af;
		@StringRes public static final int rc_audio_input_hover=0x7f0f00b0;
		@StringRes public static final int rc_authorities_fileprovider=0x7f0f00b1;
		@StringRes public static final int rc_blacklist_prompt=0x7f0f00b2;
		@StringRes public static final int rc_called_accept=0x7f0f00b3;
		@StringRes public static final int rc_called_is_calling=0x7f0f00b4;
		@StringRes public static final int rc_called_not_accept=0x7f0f00b5;
		@StringRes public static final int rc_called_on_hook=0x7f0f00b6;
		@StringRes public static final int rc_cancel=0x7f0f00b7;
		@StringRes public static final int rc_choose_members=0x7f0f00b8;
		@StringRes public static final int rc_confirm=0x7f0f00b9;
		/**
		 * Sorts before rc_conversation_list_app_public_service at 0x00bb because 'L' is 0x4C and
		 * 'l' is 0x6C. Java field names are case-sensitive, so the two spellings are separate
		 * constants with separate values. Renaming one to match the other's case would collide at
		 * compile time.
		 */
		@StringRes public static final int rc_conversation_List_operation_failure=0x7f0f00ba;
		@StringRes public static final int rc_conversation_list_app_public_service=0x7f0f00bb;
		@StringRes public static final int rc_conversation_list_default_discussion_name=0x7f0f00bc;
		@StringRes public static final int rc_conversation_list_dialog_cancel_top=0x7f0f00bd;
		@StringRes public static final int rc_conversation_list_dialog_remove=0x7f0f00be;
		@StringRes public static final int rc_conversation_list_dialog_set_top=0x7f0f00bf;
		@StringRes public static final int rc_conversation_list_empty_prompt=0x7f0f00c0;
		@StringRes public static final int rc_conversation_list_my_chatroom=0x7f0f00c1;
		@StringRes public static final int rc_conversation_list_my_customer_service=0x7f0f00c2;
		@StringRes public static final int rc_conversation_list_my_discussion=0x7f0f00c3;
		@StringRes public static final int rc_conversation_list_my_group=0x7f0f00c4;
		@StringRes public static final int rc_conversation_list_my_private_conversation=0x7f0f00c5;
		@StringRes public static final int rc_conversation_list_not_connected=0x7f0f00c6;
		@StringRes public static final int rc_conversation_list_popup_cancel_top=0x7f0f00c7;
		@StringRes public static final int rc_conversation_list_popup_set_top=0x7f0f00c8;
		@StringRes public static final int rc_conversation_list_public_service=0x7f0f00c9;
		@StringRes public static final int rc_conversation_list_system_conversation=0x7f0f00ca;
		@StringRes public static final int rc_cs_average=0x7f0f00cb;
		@StringRes public static final int rc_cs_cancel=0x7f0f00cc;
		@StringRes public static final int rc_cs_evaluate=0x7f0f00cd;
		@StringRes public static final int rc_cs_evaluate_human=0x7f0f00ce;
		@StringRes public static final int rc_cs_evaluate_robot=0x7f0f00cf;
		@StringRes public static final int rc_cs_evaluate_title=0x7f0f00d0;
		@StringRes public static final int rc_cs_leave_message=0x7f0f00d1;
		@StringRes public static final int rc_cs_message_submited=0x7f0f00d2;
		@StringRes public static final int rc_cs_please_comment=0x7f0f00d3;
		@StringRes public static final int rc_cs_please_leave_message=0x7f0f00d4;
		@StringRes public static final int rc_cs_resolved_or_not=0x7f0f00d5;
		@StringRes public static final int rc_cs_satisfactory=0x7f0f00d6;
		@StringRes public static final int rc_cs_select_group=0x7f0f00d7;
		@StringRes public static final int rc_cs_submit=0x7f0f00d8;
		@StringRes public static final int rc_cs_submit_evaluate_content=0x7f0f00d9;
		@StringRes public static final int rc_cs_submit_message=0x7f0f00da;
		@StringRes public static final int rc_cs_unsatisfactory=0x7f0f00db;
		@StringRes public static final int rc_cs_very_satisfactory=0x7f0f00dc;
		@StringRes public static final int rc_cs_very_unsatisfactory=0x7f0f00dd;
		@StringRes public static final int rc_day_format=0x7f0f00de;
		@StringRes public static final int rc_daybreak_format=0x7f0f00df;
		@StringRes public static final int rc_dialog_button_clear=0x7f0f00e0;
		@StringRes public static final int rc_dialog_cancel=0x7f0f00e1;
		@StringRes public static final int rc_dialog_item_message_copy=0x7f0f00e2;
		@StringRes public static final int rc_dialog_item_message_delete=0x7f0f00e3;
		@StringRes public static final int rc_dialog_item_message_more=0x7f0f00e4;
		@StringRes public static final int rc_dialog_item_message_recall=0x7f0f00e5;
		@StringRes public static final int rc_dialog_ok=0x7f0f00e6;
		@StringRes public static final int rc_discussion_nt_msg_for_add=0x7f0f00e7;
		@StringRes public static final int rc_discussion_nt_msg_for_added=0x7f0f00e8;
		@StringRes public static final int rc_discussion_nt_msg_for_exit=0x7f0f00e9;
		@StringRes public static final int rc_discussion_nt_msg_for_is_open_invite_close=0x7f0f00ea;
		@StringRes public static final int rc_discussion_nt_msg_for_is_open_invite_open=0x7f0f00eb;
		@StringRes public static final int rc_discussion_nt_msg_for_removed=0x7f0f00ec;
		@StringRes public static final int rc_discussion_nt_msg_for_rename=0x7f0f00ed;
		@StringRes public static final int rc_discussion_nt_msg_for_who_removed=0x7f0f00ee;
		@StringRes public static final int rc_discussion_nt_msg_for_you=0x7f0f00ef;
		@StringRes public static final int rc_exceeded_max_limit=0x7f0f00f0;
		@StringRes public static final int rc_exit_calling=0x7f0f00f1;
		@StringRes public static final int rc_ext_cancel=0x7f0f00f2;
		@StringRes public static final int rc_ext_exit_location_sharing=0x7f0f00f3;
		@StringRes public static final int rc_ext_exit_location_sharing_confirm=0x7f0f00f4;
		@StringRes public static final int rc_ext_location_permission_failed=0x7f0f00f5;
		@StringRes public static final int rc_ext_search=0x7f0f00f6;
		@StringRes public static final int rc_ext_search_no_result=0x7f0f00f7;
		@StringRes public static final int rc_ext_send=0x7f0f00f8;
		@StringRes public static final int rc_ext_warning=0x7f0f00f9;
		@StringRes public static final int rc_file_not_exist=0x7f0f00fa;
		@StringRes public static final int rc_forbidden_in_chatroom=0x7f0f00fb;
		@StringRes public static final int rc_fr_file_category_title_audio=0x7f0f00fc;
		@StringRes public static final int rc_fr_file_category_title_other=0x7f0f00fd;
		@StringRes public static final int rc_fr_file_category_title_ram=0x7f0f00fe;
		/**
		 * Entry index 0x00ff is followed by 0x0100 on the next line. The index fills the whole low
		 * 16 bits, so passing 255 carries into the next byte without touching the 0x0f type byte
		 * above it.
		 */
		@StringRes public static final int rc_fr_file_category_title_sd=0x7f0f00ff;
		@StringRes public static final int rc_fr_file_category_title_text=0x7f0f0100;
		@StringRes public static final int rc_fr_file_category_title_video=0x7f0f0101;
		@StringRes public static final int rc_fr_file_list_most_selected_files=0x7f0f0102;
		@StringRes public static final int rc_fr_file_size_limit=0x7f0f0103;
		@StringRes public static final int rc_fr_loading_file_message=0x7f0f0104;
		@StringRes public static final int rc_fr_no_file_message=0x7f0f0105;
		@StringRes public static final int rc_fr_storage_folder_list_no_files=0x7f0f0106;
		@StringRes public static final int rc_fr_storage_folder_list_search=0x7f0f0107;
		@StringRes public static final int rc_friday_format=0x7f0f0108;
		@StringRes public static final int rc_heartbeat_timer=0x7f0f0109;
		@StringRes public static final int rc_image_default_saved_path=0x7f0f010a;
		@StringRes public static final int rc_info_forbidden_to_talk=0x7f0f010b;
		@StringRes public static final int rc_info_not_in_chatroom=0x7f0f010c;
		@StringRes public static final int rc_info_not_in_discussion=0x7f0f010d;
		@StringRes public static final int rc_info_not_in_group=0x7f0f010e;
		@StringRes public static final int rc_init_failed=0x7f0f010f;
		@StringRes public static final int rc_input_send=0x7f0f0110;
		@StringRes public static final int rc_input_voice=0x7f0f0111;
		@StringRes public static final int rc_item_change_group_name=0x7f0f0112;
		@StringRes public static final int rc_item_create_group=0x7f0f0113;
		@StringRes public static final int rc_item_created_group=0x7f0f0114;
		@StringRes public static final int rc_item_dismiss_groups=0x7f0f0115;
		@StringRes public static final int rc_item_divided_string=0x7f0f0116;
		@StringRes public static final int rc_item_etc=0x7f0f0117;
		@StringRes public static final int rc_item_group_notification_summary=0x7f0f0118;
		@StringRes public static final int rc_item_invitation=0x7f0f0119;
		@StringRes public static final int rc_item_join_group=0x7f0f011a;
		@StringRes public static final int rc_item_quit_groups=0x7f0f011b;
		@StringRes public static final int rc_item_remove_group_after_str=0x7f0f011c;
		@StringRes public static final int rc_item_remove_group_before_str=0x7f0f011d;
		@StringRes public static final int rc_item_remove_group_member=0x7f0f011e;
		@StringRes public static final int rc_item_remove_self=0x7f0f011f;
		@StringRes public static final int rc_item_to_join_group=0x7f0f0120;
		@StringRes public static final int rc_item_you=0x7f0f0121;
		@StringRes public static final int rc_join_chatroom_failure=0x7f0f0122;
		@StringRes public static final int rc_kicked_from_chatroom=0x7f0f0123;
		@StringRes public static final int rc_location_fail=0x7f0f0124;
		@StringRes public static final int rc_location_fetching=0x7f0f0125;
		@StringRes public static final int rc_location_sharing_ended=0x7f0f0126;
		@StringRes public static final int rc_location_sharing_exceed_max=0x7f0f0127;
		@StringRes public static final int rc_location_temp_failed=0x7f0f0128;
		@StringRes public static final int rc_media_message_default_save_path=0x7f0f0129;
		@StringRes public static final int rc_message_content_draft=0x7f0f012a;
		@StringRes public static final int rc_message_content_file=0x7f0f012b;
		@StringRes public static final int rc_message_content_image=0x7f0f012c;
		@StringRes public static final int rc_message_content_location=0x7f0f012d;
		@StringRes public static final int rc_message_content_mentioned=0x7f0f012e;
		@StringRes public static final int rc_message_content_rich_text=0x7f0f012f;
		@StringRes public static final int rc_message_content_voice=0x7f0f0130;
		@StringRes public static final int rc_message_unknown=0x7f0f0131;
		@StringRes public static final int rc_message_unread_count=0x7f0f0132;
		/**
		 * Last entry, at 0x0133, which is 307 in decimal. Counting from 0x0000 gives 308 string
		 * ids, each one higher than the line before, with no value repeated. A repeated value
		 * would make two names resolve to the same text.
		 */
		@StringRes public static final int rc_monday_format=0x7f0f0133;
	}
}
