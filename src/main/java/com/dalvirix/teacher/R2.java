/*
 * Declares int constants that name the app's Android resources, one nested class per kind:
 * strings, integers, view ids, drawables, dimensions, attributes, booleans and colors. Callers
 * write R2.string.cancel or R2.id.toolbar. Nothing here executes. Each field is a static final int
 * with a constant initializer, so javac copies the number into every class that reads it, and a
 * changed value reaches those callers only after they are recompiled. Within one nested class
 * every value shares its upper 16 bits, for example 0x7f0f for strings and 0x7f09 for ids. The
 * support annotations tag each field's resource kind so lint can flag an id of one kind passed
 * where another kind is expected.
 */
package com.dalvirix.teacher;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * R2 holds only static nested classes, so no instance is ever needed. It declares no constructor,
 * so Java supplies a public no-argument one, but every member is read through the class name.
 * Because all fields are compile-time constants, they can appear where Java demands a constant,
 * such as switch case labels and annotation element values; a non-final static int could not.
 */
public final class R2 {
	/**
	 * String resource ids. Every value starts with 0x7f0f, and the low 16 bits rise by one per
	 * field, from 0x0000 at the first field to 0x025a at the last, so the class holds 603 ids. The
	 * int is only a key: Context.getString or Resources.getString with it returns the text stored
	 * for the current locale.
	 */
	public static final class string {
		/**
		 * A low half of 0x0000 marks the first string id. Values rise as the names rise in ASCII
		 * order, so this field gets 0x7f0f0000 and abc_action_bar_home_description_format, whose
		 * name extends this one, gets 0x7f0f0001.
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
		/**
		 * The twelve abc_font_family_ ids run from 0x7f0f000a to 0x7f0f0015 in name order, from
		 * body_1 to title. The digits in body_1 or display_4 are part of the names and play no
		 * part in the values.
		 */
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
		/**
		 * abc_search_hint sorts before abc_searchview_description_clear because '_' (0x5f) is
		 * below 'v' (0x76), which gives them 0x7f0f0016 and 0x7f0f0017.
		 */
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
		 * advice_voice comes right after the abc_ block at 0x7f0f001f because "ad" sorts after
		 * "ab". From here the values keep rising by one per field.
		 */
		@StringRes public static final int advice_voice=0x7f0f001f;
		@StringRes public static final int all_image=0x7f0f0020;
		/**
		 * app_auth_code, app_auth_code_send and app_auth_code_send_first take 0x21, 0x22 and 0x23
		 * in the low half. A name that is a prefix of another sorts first, so the shortest name
		 * gets the lowest value.
		 */
		@StringRes public static final int app_auth_code=0x7f0f0021;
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
		/**
		 * app_name is 0x7f0f002c. Like every field here it is only a key, and the text it stands
		 * for is chosen from the resources when it is looked up.
		 */
		@StringRes public static final int app_name=0x7f0f002c;
		@StringRes public static final int app_network_exception_retry=0x7f0f002d;
		@StringRes public static final int app_tab_share=0x7f0f002e;
		/**
		 * appbar_scrolling_view_behavior (0x2f) follows app_tab_share (0x2e) because '_' (0x5f) is
		 * below 'b' (0x62), so every app_ name sorts ahead of appbar_.
		 */
		@StringRes public static final int appbar_scrolling_view_behavior=0x7f0f002f;
		@StringRes public static final int bottom_sheet_behavior=0x7f0f0030;
		/**
		 * cancel, comment_cancel, rc_cancel, rc_cs_cancel, rc_dialog_cancel and rc_ext_cancel are
		 * six separate fields with low halves 0x31, 0x46, 0xb7, 0xcc, 0xe1 and 0xf2. Each resolves
		 * to its own string, so text set under one id does not change the others.
		 */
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
		/**
		 * The double underscore belongs to the identifier. The six crop__ ids take 0x4b to 0x50 in
		 * name order: cancel, done, pick_error, rotate, saving, wait.
		 */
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
		/**
		 * The capital N is part of the name. phone_No_can_not_empty and phone_No_format_error take
		 * 0x74 and 0x75 because 'c' sorts before 'f'.
		 */
		@StringRes public static final int phone_No_can_not_empty=0x7f0f0074;
		@StringRes public static final int phone_No_format_error=0x7f0f0075;
		/**
		 * The eight pickerview_ ids run from 0x76 to 0x7d in name order, so cancel is lowest and
		 * year highest. That order does not follow the order of calendar units.
		 */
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
		/**
		 * From 0x7f0f0084 here through 0x7f0f0199 every name begins with rc_. The run ends before
		 * recycler_swipe_click_load_more because "rc" sorts below "re".
		 */
		@StringRes public static final int rc_ac_file_download_btn=0x7f0f0084;
		@StringRes public static final int rc_ac_file_download_open_file_btn=0x7f0f0085;
		@StringRes public static final int rc_ac_file_download_preview=0x7f0f0086;
		@StringRes public static final int rc_ac_file_download_progress_pause=0x7f0f0087;
		@StringRes public static final int rc_ac_file_download_progress_tv=0x7f0f0088;
		@StringRes public static final int rc_ac_file_download_request_permission=0x7f0f0089;
		@StringRes public static final int rc_ac_file_download_request_permission_cancel=0x7f0f008a;
		@StringRes public static final int rc_ac_file_download_request_permission_sure=0x7f0f008b;
		/**
		 * Uppercase S (0x53) sorts below lowercase c (0x63), so the three SD_card ids at 0x8c to
		 * 0x8e come before rc_ac_file_manager_category_audio at 0x8f.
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
		/**
		 * The permission suffixes keep their uppercase spelling. ACCESS_COARSE_LOCATION (0xa6)
		 * precedes ACCESS_FINE_LOCATION (0xa7) because 'C' sorts before 'F', and
		 * WRITE_EXTERNAL_STORAGE ends the group at 0xad.
		 */
		@StringRes public static final int rc_android_permission_ACCESS_COARSE_LOCATION=0x7f0f00a6;
		@StringRes public static final int rc_android_permission_ACCESS_FINE_LOCATION=0x7f0f00a7;
		@StringRes public static final int rc_android_permission_CAMERA=0x7f0f00a8;
		@StringRes public static final int rc_android_permission_PROCESS_OUTGOING_CALLS=0x7f0f00a9;
		@StringRes public static final int rc_android_permission_READ_EXTERNAL_STORAGE=0x7f0f00aa;
		@StringRes public static final int rc_android_permission_READ_PHONE_STATE=0x7f0f00ab;
		@StringRes public static final int rc_android_permission_RECORD_AUDIO=0x7f0f00ac;
		@StringRes public static final int rc_android_permission_WRITE_EXTERNAL_STORAGE=0x7f0f00ad;
		/**
		 * This id, 0xae, follows the rc_android_permission_ group because "settings" sorts after
		 * "permission".
		 */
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
		 * Capital L sorts below lowercase l, so this id, 0x7f0f00ba, comes ahead of
		 * rc_conversation_list_app_public_service at 0x7f0f00bb. The two names differ only in the
		 * case of that letter and are separate fields.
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
		/**
		 * rc_day_format (0xde) precedes rc_daybreak_format (0xdf) because '_' is below 'b'. The
		 * same prefix rule places every shorter name ahead of its extensions.
		 */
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
		/**
		 * The six rc_fr_file_category_title_ ids run from 0xfc to 0x101. title_sd is 0x7f0f00ff
		 * and title_text is 0x7f0f0100, so the low half simply carries into the next hex digit.
		 */
		@StringRes public static final int rc_fr_file_category_title_audio=0x7f0f00fc;
		@StringRes public static final int rc_fr_file_category_title_other=0x7f0f00fd;
		@StringRes public static final int rc_fr_file_category_title_ram=0x7f0f00fe;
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
		 * rc_monday_format is 0x7f0f0133, a low half of 307, so it is the 308th string id. It is
		 * also the last field written on a single line.
		 */
		@StringRes public static final int rc_monday_format=0x7f0f0133;
        @StringRes
        public static final int rc_month_format = 0x7f0f0134;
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
         * The weekday-format ids are spread across the run by name rather than by weekday:
         * rc_friday_format is 0x108, rc_monday_format 0x133, rc_saturday_format 0x178,
         * rc_tuesday_format 0x18a and rc_wednesday_format 0x194.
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
         * recycler_swipe_click_load_more (0x19a) is the first value after the rc_ run. The five
         * recycler_swipe_ ids end at 0x19e.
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
         * ssdk_alipay (0x1a5) opens a run of names beginning ssdk_ that lasts through ssdk_youtube
         * at 0x236. status_bar_notification_info_overflow follows it because "ss" sorts below
         * "st".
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
        /**
         * ssdk_gender_female (0x1b4) precedes ssdk_gender_male (0x1b5) because 'f' sorts before
         * 'm'. The order carries no other meaning.
         */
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
        /**
         * The two ssdk_instapager_ names take 0x1ba and 0x1bb, ahead of ssdk_instapaper at 0x1bc,
         * because 'g' sorts below 'p'. Lookups go by these identifiers exactly as written.
         */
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
         * The digits in the ten error_desc_ names belong to the names and do not enter the values.
         * desc_100 is 0x7f0f0204 and desc_109 is 0x7f0f020d.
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
         * ssdk_sms_dialog_error_title (0x20e) comes after all ten error_desc_ ids because
         * "error_t" sorts above "error_d".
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
         * status_bar_notification_info_overflow takes 0x237, directly after the ssdk_ run.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0f0237;
        /**
         * The camelCase names sort by ASCII like the rest. Because uppercase letters are below
         * lowercase i, every str id with a capital after "str", from 0x238 to 0x24f, precedes
         * string_help_text at 0x250.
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
        /**
         * strToastCheckUpgradeError (0x244) precedes strToastCheckingUpgrade (0x245) because 'U'
         * (0x55) is below 'i' (0x69).
         */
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
        @StringRes
        public static final int string_help_text = 0x7f0f0250;
        /**
         * sure is 0x251, between string_help_text at 0x250 and title_settings_dialog at 0x252.
         */
        @StringRes
        public static final int sure = 0x7f0f0251;
        @StringRes
        public static final int title_settings_dialog = 0x7f0f0252;
        @StringRes
        public static final int undo = 0x7f0f0253;
        @StringRes
        public static final int update_app_imediately = 0x7f0f0254;
        @StringRes
        public static final int week_plan = 0x7f0f0255;
        @StringRes
        public static final int yes = 0x7f0f0256;
        /**
         * The four zxing_ ids, 0x257 to 0x25a, close the string class.
         */
        @StringRes
        public static final int zxing_app_name = 0x7f0f0257;
        @StringRes
        public static final int zxing_button_ok = 0x7f0f0258;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 0x7f0f0259;
        /**
         * This is the last string id, 0x7f0f025a. Its low half 0x025a is 602, so counting from
         * 0x0000 it is the 603rd.
         */
        @StringRes
        public static final int zxing_msg_default_status = 0x7f0f025a;
	}
	/**
	 * Integer resource ids, 23 fields from 0x7f0a0000 to 0x7f0a0016. A field holds the id, not the
	 * configured number: R2.integer.rc_image_quality is 0x7f0a000f, and Resources.getInteger with
	 * it returns the stored value.
	 */
	public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0a0001;
        /**
         * animation_default_duration (0x02) and animation_duration (0x03) are separate ids. At the
         * first differing letter 'e' sorts before 'u', which decides their order.
         */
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
         * rc_audio_encoding_bit_rate (0x0a) begins the rc_ integer ids, which run through
         * rc_resume_file_transfer_size_each_slice at 0x14.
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
        /**
         * show_password_duration (0x15) and hide_password_duration (0x09) are far apart because
         * their first letters, h and s, sort apart.
         */
        @IntegerRes
        public static final int show_password_duration=0x7f0a0015;
        /**
         * The last integer id is 0x7f0a0016, low half 22, the 23rd.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0a0016;
	}
	/**
	 * View ids with upper half 0x7f09. Through rc_logo they are written in hex, 0x7f090000 to
	 * 0x7f090298. From textinput_counter on they are written in decimal, 2131297260 to 2131297587,
	 * which is 0x7f0903ec to 0x7f090533. So every value stays in the 0x7f09 range, and each
	 * decimal one lies above every hex one. Java compares only the int, so the notation makes no
	 * difference to findViewById or to switch labels.
	 */
	public static final class id {
        /**
         * ALT opens the section at 0x7f090000. Capitalized names sort below lowercase in ASCII, so
         * ALT through Translate take 0x00 to 0x13 before any lowercase name.
         */
        @IdRes
        public static final int ALT=0x7f090000;
        /**
         * The four BaseQuickAdapter_ ids take 0x01 to 0x04 in name order: databinding, dragging,
         * swiping, viewholder.
         */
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
        /**
         * Translate (0x13) is the last capitalized name. ac_iv_search_loading, the next field,
         * gets 0x14 as the first lowercase name.
         */
        @IdRes
        public static final int Translate=0x7f090013;
        @IdRes
        public static final int ac_iv_search_loading=0x7f090014;
        @IdRes
        public static final int ac_ll_filter_view=0x7f090015;
        @IdRes
        public static final int account=0x7f090016;
        /**
         * action0 (0x17) precedes action_bar (0x18) because the digit '0' (0x30) sorts below '_'
         * (0x5f).
         */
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
        /**
         * actions (0x2b) follows action_text (0x2a) because '_' sorts below 's'.
         */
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
        /**
         * The capital S in bt_Scan_QR_code sorts below lowercase letters, so it takes 0x46 ahead
         * of bt_add_class at 0x47.
         */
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
        /**
         * btnAlbum through btnSubmit take 0x59 to 0x5c ahead of btn_add_child at 0x5d, because the
         * capitals after "btn" sort below '_'.
         */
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
        /**
         * centerCrop (0x78) and center_crop (0x79) are two fields with two values; 'C' (0x43)
         * sorts below '_' (0x5f). A view tagged with one is not found through the other.
         */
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
        /**
         * fitCenter (0xc5) and fitXY (0xc6) sort ahead of fit_center through fit_xy (0xc7 to
         * 0xca), making six separate ids whose names overlap only in spelling.
         */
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
         * fl_input_webView_home (0xce) and fl_input_webview_home (0xcf) differ only in the case of
         * V. They are separate ids, and 'V' below 'v' puts the capitalized one first.
         */
        @IdRes
        public static final int fl_input_webView_home=0x7f0900ce;
        @IdRes
        public static final int fl_input_webview_home=0x7f0900cf;
        @IdRes
        public static final int follow=0x7f0900d0;
        @IdRes
        public static final int forever=0x7f0900d1;
        /**
         * framLayout (0xd2) sorts before frameLayout3 (0xd3) because 'L' (0x4c) is below 'e'
         * (0x65).
         */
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
        /**
         * i_am, i_am_1, i_am_parent and i_am_teacher take 0xe1 to 0xe4. The digit '1' sorts below
         * 'p', which sorts below 't'.
         */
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
        /**
         * image (0xef), then imageView (0xf0), imageView1 (0xf1), imageView_add and
         * imageView_close come before image_layout (0xf4), because the capital V sorts below '_'.
         */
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
        /**
         * imageview_ll_add (0xf5) follows image_layout because lowercase 'v' sorts above '_'.
         */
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
        /**
         * iv_1 to iv_4 take 0x109 to 0x10c, one apart in the order declared.
         */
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
        /**
         * iv_bind_TV_done (0x117) and iv_bind_TV_icon (0x118) precede iv_bind_device (0x119)
         * because 'T' sorts below 'd'.
         */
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
        @IdRes
        public static final int iv_item_banner=0x7f09014a;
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
        /**
         * iv_next_1 to iv_next_4 take 0x152 to 0x155, and iv_next_week follows at 0x156 because
         * digits sort below letters.
         */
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
         * Digits sort below '_', so line1 (0x1a1) and line3 (0x1a2) both precede line_2 (0x1a3),
         * even though its digit is lower.
         */
        @IdRes
        public static final int line1 = 0x7f0901a1;
        @IdRes
        public static final int line3 = 0x7f0901a2;
        @IdRes
        public static final int line_2 = 0x7f0901a3;
        /**
         * listMode (0x1a4) and listView (0x1a5) precede list_item (0x1a6) because capitals sort
         * below '_'.
         */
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
         * options1 to options3 take 0x1fd to 0x1ff, and optionspicker carries the low half over to
         * 0x200.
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
        /**
         * This id shares its name with the string rc_action_bar_back (0x7f0f009e). The two stay
         * distinct because R2.id and R2.string are different classes and their values differ in
         * the upper half.
         */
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
         * rc_item0 through rc_item9 are declared with consecutive values, 0x7f090283 to
         * 0x7f09028c.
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
         * rc_logo at 0x7f090298 is the last id written in hex. Its low half 664 makes it the 665th
         * from 0x0000.
         */
        @IdRes
        public static final int rc_logo = 0x7f090298;
        /**
         * The decimal 2131297260 equals 0x7f0903ec, since 2131297260 minus 0x7f090000 (2131296256)
         * is 1004, which is 0x3ec. From here to the end of the class each field is one above the
         * last in decimal.
         */
        @IdRes
        public static final int textinput_counter = 2131297260;
        @IdRes
        public static final int textinput_error = 2131297261;
        /**
         * tick, time and timepicker run from 2131297262 to 2131297264. time precedes timepicker
         * because a name sorts ahead of its extensions.
         */
        @IdRes
        public static final int tick = 2131297262;
        @IdRes
        public static final int time = 2131297263;
        @IdRes
        public static final int timepicker = 2131297264;
        @IdRes
        public static final int title = 2131297265;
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
         * tvLetter (2131297287) and tvTitle (2131297288) precede tv_QR (2131297289), which
         * precedes tv_about_us (2131297290). Uppercase sorts below '_', and '_' sorts below
         * lowercase.
         */
        @IdRes
        public static final int tvLetter = 2131297287;
        @IdRes
        public static final int tvTitle = 2131297288;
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
         * viewPager (2131297547) and viewpager (2131297558) are two ids. 'P' sorts below '_' and
         * 'p' above it, so view_bottom through view_top fall between them.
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
        @IdRes
        public static final int view_show_week_choose_num = 2131297555;
        @IdRes
        public static final int view_show_week_choose_num2 = 2131297556;
        @IdRes
        public static final int view_top = 2131297557;
        @IdRes
        public static final int viewpager = 2131297558;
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
         * The last id is 2131297587, which is 0x7f090533.
         */
        @IdRes
        public static final int zxing_viewfinder_view = 2131297587;
	}
	/**
	 * Drawable ids with upper half 0x7f08. The first eight are written in decimal, and from
	 * abc_btn_radio_material on in hex; up to rc_ad_list_pdf_icon the values rise by one in name
	 * order. From select_child_shape on, the fields follow neither name nor value order, with
	 * values between 0x7f080246 and 0x7f08037a. Declaration order has no effect in Java, because
	 * each constant is fixed by its own initializer.
	 */
	public static final class drawable {
        /**
         * 2131230727 is 0x7f080007, since 0x7f080000 equals 2131230720 and the difference is 7.
         */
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
        /**
         * 2131230734 is 0x7f08000e, so the next field, written as 0x7f08000f, continues the count
         * by one.
         */
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230734;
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
        /**
         * The star ids sort by the size digits as text ('1', '3', '4') and by "star_b" before
         * "star_h", giving 0x26 to 0x2b.
         */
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
        @DrawableRes
        public static final int artwork_2x=0x7f08005a;
        @DrawableRes
        public static final int avd_hide_password=0x7f08005b;
        @DrawableRes
        public static final int avd_show_password=0x7f08005c;
        @DrawableRes
        public static final int b_comment_tips_bg=0x7f08005d;
        /**
         * The b_validate_number_ ids follow the spelled word, not the digit: eight 0x5e, five
         * 0x60, four 0x62, nine 0x64, one 0x66, seven 0x68, six 0x6a, three 0x6c, two 0x6e, zero
         * 0x70. Each _pressed id is one above its base.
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
        /**
         * loading_avatar01 to loading_avatar03 take 0xef to 0xf1, rising with the suffix.
         */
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
         * The six play_btn_ ids take 0x113 to 0x118. Every pause name sorts before every play
         * name, and inside each group the base, _prs and _selector forms follow in that order.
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
        @DrawableRes
        public static final int progress_refresh_hojder=0x7f08011b;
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
         * rc_ad_list_pdf_icon at 0x7f08012a is the last field of the run that rises by one in name
         * order.
         */
        @DrawableRes
        public static final int rc_ad_list_pdf_icon=0x7f08012a;
        /**
         * select_child_shape is 0x7f080259. From here on the declaration order no longer tracks
         * the values, and the mixed tab indentation has no effect on the code.
         */
        @DrawableRes
		public static final int select_child_shape = 0x7f080259;
		
        /**
         * selector_red_new (0x25c) is declared before selector_pickerview_btn (0x25b). Swapping
         * the two declarations would change neither value.
         */
        @DrawableRes
        public static final int selector_red_new=0x7f08025c;
        
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f08025b;
        
        /**
         * shape_round through shape_round_white take 0x263 to 0x268. shape_round_gray11, declared
         * further down, holds 0x266 among them.
         */
        @DrawableRes
        public static final int shape_round=0x7f080263;
        @DrawableRes
        public static final int shape_round_blue=0x7f080264;
        @DrawableRes
        public static final int shape_round_gray=0x7f080265;
        @DrawableRes
        public static final int shape_round_red1=0x7f080267;
        @DrawableRes
        public static final int shape_round_white=0x7f080268;
        
        /**
         * shape_input (0x261) and shape_input_in (0x262) are declared after the shape_round ids
         * but hold lower values.
         */
        @DrawableRes
        public static final int shape_input=0x7f080261;
        
        @DrawableRes
        public static final int shape_input_in=0x7f080262;
        
        /**
		 * 课程完成
		 */
        @DrawableRes
        public static final int tv_course_done=0x7f0802c0;
        /**
		 * 课程未完成
		 */
        @DrawableRes
        public static final int tv_course_no=0x7f0802c1;
        
        /**
		 * 验证码
		 */
        @DrawableRes
        public static final int validate_number_0=0x7f080346;
        /**
         * The doc comment above validate_number_0 covers only that field. Here the value follows
         * the digit, so validate_number_n is 0x7f080346 plus n: validate_number_1 is 0x7f080347.
         * This differs from the b_validate_number_ ids, which follow the spelled word.
         */
        @DrawableRes
        public static final int validate_number_1=0x7f080347;
        @DrawableRes
        public static final int validate_number_2=0x7f080348;
        @DrawableRes
        public static final int validate_number_3=0x7f080349;
        @DrawableRes
        public static final int validate_number_4=0x7f08034a;
        @DrawableRes
        public static final int validate_number_5=0x7f08034b;
        @DrawableRes
        public static final int validate_number_6=0x7f08034c;
        @DrawableRes
        public static final int validate_number_7=0x7f08034d;
        @DrawableRes
        public static final int validate_number_8=0x7f08034e;
        /**
         * validate_number_9 is 0x7f080346 plus 9, which is 0x7f08034f.
         */
        @DrawableRes
        public static final int validate_number_9=0x7f08034f;
        
        /**
         * shape_round_gray11 is 0x266, between shape_round_gray at 0x265 and shape_round_red1 at
         * 0x267, though it is declared apart from them.
         */
        @DrawableRes
        public static final int shape_round_gray11=0x7f080266;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_society=0x7f0802b7;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_health=0x7f0802b1;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_language=0x7f0802b2;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_art=0x7f0802b0;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_music=0x7f0802b5;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_math=0x7f0802b3;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_science=0x7f0802b6;
        
        /**
		* 领域
		*/
        @DrawableRes
        public static final int territoy_corners_bg_muscle=0x7f0802b4;
        
        /**
         * 学生蓝色背景样式
         */
        @DrawableRes
        public static final int rl_student_blue=0x7f08024d;
        
        /**
         * 学生绿色背景样式
         */
        @DrawableRes
        public static final int rl_student_green=0x7f08024e;
        
        /**
         * 学生橘色背景样式
         */
        @DrawableRes
        public static final int rl_student_orange=0x7f08024f;
        
        /**
         * 学生粉色背景样式
         */
        @DrawableRes
        public static final int rl_student_pink=0x7f080250;
        
        /**
         * 学生紫色背景样式
         */
        @DrawableRes
        public static final int rl_student_purple=0x7f080251;
        
        /**
         * 学生红色背景样式
         */
        @DrawableRes
        public static final int rl_student_red=0x7f080252;
        
        /**
         * student_selected (0x2af), student_pay_2 (0x2ae) and student_pay_1 (0x2ad) are declared
         * with falling values.
         */
        @DrawableRes
        public static final int student_selected = 0x7f0802af;
        
        @DrawableRes
        public static final int student_pay_2 = 0x7f0802ae;
        
        @DrawableRes
        public static final int student_pay_1 = 0x7f0802ad;
        
        /**
         * shape_icv_et_bg_normal (0x260) is declared ahead of shape_icv_et_bg_focus (0x25f), whose
         * name sorts lower and whose value is lower.
         */
        @DrawableRes
		public static final int shape_icv_et_bg_normal = 0x7f080260;

        @DrawableRes
		public static final int shape_icv_et_bg_focus = 0x7f08025f;
		
        /**
         * rc_voice_input_selector at 0x246 is the lowest value after select_child_shape. Unlike
         * the two fields after it, it has no doc comment.
         */
        @DrawableRes
        public static final int rc_voice_input_selector = 0x7f080246;
        /** 语音输入按钮样式. */
        @DrawableRes
        public static final int rc_voice_input_toggle = 0x7f080247;
        /** 语音输入按钮样式. */
        @DrawableRes
        public static final int rc_voice_input_toggle_hover = 0x7f080248;
        /**
         * rc_voice_toggle_selector (0x249) follows rc_voice_input_toggle_hover (0x248) in value.
         */
        @DrawableRes
        public static final int rc_voice_toggle_selector = 0x7f080249;
        /** 未读语音消息. */
        @DrawableRes
        public static final int rc_voice_unread = 0x7f08024a;
        /**
         * rc_voide_message_unread (0x24b) is a separate field from rc_voice_unread (0x24a).
         * Lookups go by each identifier exactly as written.
         */
        @DrawableRes
        public static final int rc_voide_message_unread = 0x7f08024b;
        @DrawableRes
        public static final int rc_white_bg_shape = 0x7f08024c;
        /**
         * sample_footer_loading and its _progress form take 0x253 and 0x254, and the four sb_ ids
         * follow at 0x255 to 0x258.
         */
        @DrawableRes
        public static final int sample_footer_loading = 0x7f080253;
        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f080254;
        @DrawableRes
        public static final int sb_bg = 0x7f080255;
        @DrawableRes
        public static final int sb_progress = 0x7f080256;
        @DrawableRes
        public static final int sb_progress_drawable = 0x7f080257;
        @DrawableRes
        public static final int sb_second = 0x7f080258;
        /**
         * transparent_bg (0x2bb) is declared ahead of tooltip_frame_dark (0x2b9) and
         * tooltip_frame_light (0x2ba).
         */
        @DrawableRes
        public static final int transparent_bg = 0x7f0802bb;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0802b9;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0802ba;
        /**
         * The four trm_popup_ ids take 0x2bc to 0x2bf in name order: bg, bottom, middle, top.
         */
        @DrawableRes
        public static final int trm_popup_bg = 0x7f0802bc;
        @DrawableRes
        public static final int trm_popup_bottom_pressed = 0x7f0802bd;
        @DrawableRes
        public static final int trm_popup_middle_pressed = 0x7f0802be;
        @DrawableRes
        public static final int trm_popup_top_pressed = 0x7f0802bf;
        /**
         * selector_me_white_gray is 0x25a, between select_child_shape at 0x259 and
         * selector_pickerview_btn at 0x25b.
         */
        @DrawableRes
        public static final int selector_me_white_gray = 0x7f08025a;
        /**
         * shape_buttonskip_guidepage (0x25d) and shape_divider_identifying (0x25e) lie just below
         * shape_icv_et_bg_focus (0x25f).
         */
        @DrawableRes
        public static final int shape_buttonskip_guidepage = 0x7f08025d;
        @DrawableRes
        public static final int shape_divider_identifying = 0x7f08025e;
        /**
         * web_progress (0x354) is declared before voice_animation (0x350), even though it has the
         * higher value.
         */
        @DrawableRes
        public static final int web_progress = 0x7f080354;
        /** 语音输入的动画图片. */
        @DrawableRes
        public static final int voice_animation=0x7f080350;
        /**
         * voice_state_01 is voice_animation plus 1, 0x351, and voice_state_02 and voice_state_03
         * continue at 0x352 and 0x353.
         */
        @DrawableRes
        public static final int voice_state_01 = 0x7f080351;
        @DrawableRes
        public static final int voice_state_02 = 0x7f080352;
        @DrawableRes
        public static final int voice_state_03 = 0x7f080353;
        /**
         * text_indicator is 0x2b8, one below tooltip_frame_dark.
         */
        @DrawableRes
        public static final int text_indicator = 0x7f0802b8;
        /**
         * The five slt_as_ios7_ ids take 0x269 to 0x26d. cancel_bt comes first because 'c' sorts
         * below 'o'.
         */
        @DrawableRes
        public static final int slt_as_ios7_cancel_bt=0x7f080269;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_bottom = 0x7f08026a;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_middle = 0x7f08026b;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_single = 0x7f08026c;
        @DrawableRes
        public static final int slt_as_ios7_other_bt_top = 0x7f08026d;

        /**
         * ssdk_auth_title_back (0x26e) opens the ssdk_ drawables, which rise by one in name order
         * to ssdk_weibo_empty_failed at 0x2ac.
         */
        @DrawableRes
        public static final int ssdk_auth_title_back = 0x7f08026e;
        @DrawableRes
        public static final int ssdk_back_arr = 0x7f08026f;
        @DrawableRes
        public static final int ssdk_country_back_arrow = 0x7f080270;
        @DrawableRes
        public static final int ssdk_country_cl_divider = 0x7f080271;
        @DrawableRes
        public static final int ssdk_country_clear_search = 0x7f080272;
        @DrawableRes
        public static final int ssdk_country_search_icon = 0x7f080273;
        @DrawableRes
        public static final int ssdk_country_sharesdk_icon = 0x7f080274;
        @DrawableRes
        public static final int ssdk_input_bg_focus = 0x7f080275;
        @DrawableRes
        public static final int ssdk_logo = 0x7f080276;
        /**
         * The ssdk_oks_classic_ ids run from 0x277 to 0x2a8 in name order, so alipay is lowest and
         * youtube highest.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 0x7f080277;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 0x7f080278;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 0x7f080279;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 0x7f08027a;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 0x7f08027b;
        @DrawableRes
        public static final int ssdk_oks_classic_dingding = 0x7f08027c;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 0x7f08027d;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 0x7f08027e;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 0x7f08027f;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 0x7f080280;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 0x7f080281;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f080282;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 0x7f080283;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 0x7f080284;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 0x7f080285;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 0x7f080286;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 0x7f080287;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 0x7f080288;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 0x7f080289;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 0x7f08028a;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 0x7f08028b;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f08028c;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 0x7f08028d;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 0x7f08028e;
        @DrawableRes
        public static final int ssdk_oks_classic_meipai = 0x7f08028f;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 0x7f080290;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 0x7f080291;
        /**
         * platform_cell_back (0x292) sorts before the platfrom_ names (0x293, 0x294) because 'o'
         * is below 'r'. The names are used exactly as written.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f080292;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080293;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080294;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 0x7f080295;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 0x7f080296;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 0x7f080297;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 0x7f080298;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 0x7f080299;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 0x7f08029a;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 0x7f08029b;
        @DrawableRes
        public static final int ssdk_oks_classic_telegram = 0x7f08029c;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 0x7f08029d;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 0x7f08029e;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 0x7f08029f;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 0x7f0802a0;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 0x7f0802a1;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f0802a2;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 0x7f0802a3;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 0x7f0802a4;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 0x7f0802a5;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 0x7f0802a6;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 0x7f0802a7;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 0x7f0802a8;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 0x7f0802a9;
        @DrawableRes
        public static final int ssdk_title_div = 0x7f0802aa;
        @DrawableRes
        public static final int ssdk_weibo_common_shadow_top = 0x7f0802ab;
        @DrawableRes
        public static final int ssdk_weibo_empty_failed = 0x7f0802ac;
        /**
         * u1f004 (0x2c2) opens the u-prefixed ids, which rise by one to u2b50 at 0x345. They
         * follow ASCII name order, so u1f12 (0x2c3) sits between u1f004 and u1f30f even though its
         * name is shorter.
         */
        @DrawableRes
        public static final int u1f004 = 0x7f0802c2;
        @DrawableRes
        public static final int u1f12 = 0x7f0802c3;
        @DrawableRes
        public static final int u1f30f = 0x7f0802c4;
        @DrawableRes
        public static final int u1f319 = 0x7f0802c5;
        @DrawableRes
        public static final int u1f332 = 0x7f0802c6;
        @DrawableRes
        public static final int u1f339 = 0x7f0802c7;
        @DrawableRes
        public static final int u1f33b = 0x7f0802c8;
        @DrawableRes
        public static final int u1f349 = 0x7f0802c9;
        @DrawableRes
        public static final int u1f356 = 0x7f0802ca;
        @DrawableRes
        public static final int u1f35a = 0x7f0802cb;
        @DrawableRes
        public static final int u1f366 = 0x7f0802cc;
        @DrawableRes
        public static final int u1f36b = 0x7f0802cd;
        @DrawableRes
        public static final int u1f377 = 0x7f0802ce;
        @DrawableRes
        public static final int u1f37b = 0x7f0802cf;
        @DrawableRes
        public static final int u1f381 = 0x7f0802d0;
        @DrawableRes
        public static final int u1f382 = 0x7f0802d1;
        @DrawableRes
        public static final int u1f384 = 0x7f0802d2;
        @DrawableRes
        public static final int u1f389 = 0x7f0802d3;
        @DrawableRes
        public static final int u1f393 = 0x7f0802d4;
        @DrawableRes
        public static final int u1f3a4 = 0x7f0802d5;
        @DrawableRes
        public static final int u1f3b2 = 0x7f0802d6;
        @DrawableRes
        public static final int u1f3b5 = 0x7f0802d7;
        @DrawableRes
        public static final int u1f3c0 = 0x7f0802d8;
        @DrawableRes
        public static final int u1f3c2 = 0x7f0802d9;
        @DrawableRes
        public static final int u1f3e1 = 0x7f0802da;
        @DrawableRes
        public static final int u1f434 = 0x7f0802db;
        @DrawableRes
        public static final int u1f436 = 0x7f0802dc;
        @DrawableRes
        public static final int u1f437 = 0x7f0802dd;
        @DrawableRes
        public static final int u1f44a = 0x7f0802de;
        @DrawableRes
        public static final int u1f44c = 0x7f0802df;
        @DrawableRes
        public static final int u1f44d = 0x7f0802e0;
        @DrawableRes
        public static final int u1f44e = 0x7f0802e1;
        @DrawableRes
        public static final int u1f44f = 0x7f0802e2;
        @DrawableRes
        public static final int u1f451 = 0x7f0802e3;
        @DrawableRes
        public static final int u1f46a = 0x7f0802e4;
        @DrawableRes
        public static final int u1f46b = 0x7f0802e5;
        @DrawableRes
        public static final int u1f47b = 0x7f0802e6;
        @DrawableRes
        public static final int u1f47c = 0x7f0802e7;
        @DrawableRes
        public static final int u1f47d = 0x7f0802e8;
        @DrawableRes
        public static final int u1f47f = 0x7f0802e9;
        @DrawableRes
        public static final int u1f484 = 0x7f0802ea;
        @DrawableRes
        public static final int u1f48a = 0x7f0802eb;
        @DrawableRes
        public static final int u1f48b = 0x7f0802ec;
        @DrawableRes
        public static final int u1f48d = 0x7f0802ed;
        @DrawableRes
        public static final int u1f494 = 0x7f0802ee;
        @DrawableRes
        public static final int u1f4a1 = 0x7f0802ef;
        @DrawableRes
        public static final int u1f4a2 = 0x7f0802f0;
        @DrawableRes
        public static final int u1f4a3 = 0x7f0802f1;
        @DrawableRes
        public static final int u1f4a4 = 0x7f0802f2;
        @DrawableRes
        public static final int u1f4a9 = 0x7f0802f3;
        @DrawableRes
        public static final int u1f4aa = 0x7f0802f4;
        @DrawableRes
        public static final int u1f4b0 = 0x7f0802f5;
        @DrawableRes
        public static final int u1f4da = 0x7f0802f6;
        @DrawableRes
        public static final int u1f4de = 0x7f0802f7;
        @DrawableRes
        public static final int u1f4e2 = 0x7f0802f8;
        @DrawableRes
        public static final int u1f525 = 0x7f0802f9;
        @DrawableRes
        public static final int u1f52b = 0x7f0802fa;
        @DrawableRes
        public static final int u1f556 = 0x7f0802fb;
        @DrawableRes
        public static final int u1f600 = 0x7f0802fc;
        @DrawableRes
        public static final int u1f601 = 0x7f0802fd;
        @DrawableRes
        public static final int u1f602 = 0x7f0802fe;
        @DrawableRes
        public static final int u1f603 = 0x7f0802ff;
        @DrawableRes
        public static final int u1f605 = 0x7f080300;
        @DrawableRes
        public static final int u1f606 = 0x7f080301;
        @DrawableRes
        public static final int u1f607 = 0x7f080302;
        @DrawableRes
        public static final int u1f608 = 0x7f080303;
        @DrawableRes
        public static final int u1f609 = 0x7f080304;
        @DrawableRes
        public static final int u1f60a = 0x7f080305;
        @DrawableRes
        public static final int u1f60b = 0x7f080306;
        @DrawableRes
        public static final int u1f60c = 0x7f080307;
        @DrawableRes
        public static final int u1f60d = 0x7f080308;
        @DrawableRes
        public static final int u1f60e = 0x7f080309;
        @DrawableRes
        public static final int u1f60f = 0x7f08030a;
        @DrawableRes
        public static final int u1f611 = 0x7f08030b;
        @DrawableRes
        public static final int u1f612 = 0x7f08030c;
        @DrawableRes
        public static final int u1f613 = 0x7f08030d;
        @DrawableRes
        public static final int u1f614 = 0x7f08030e;
        @DrawableRes
        public static final int u1f615 = 0x7f08030f;
        @DrawableRes
        public static final int u1f616 = 0x7f080310;
        @DrawableRes
        public static final int u1f618 = 0x7f080311;
        @DrawableRes
        public static final int u1f61a = 0x7f080312;
        @DrawableRes
        public static final int u1f61c = 0x7f080313;
        @DrawableRes
        public static final int u1f61d = 0x7f080314;
        @DrawableRes
        public static final int u1f61e = 0x7f080315;
        @DrawableRes
        public static final int u1f61f = 0x7f080316;
        @DrawableRes
        public static final int u1f621 = 0x7f080317;
        @DrawableRes
        public static final int u1f622 = 0x7f080318;
        @DrawableRes
        public static final int u1f623 = 0x7f080319;
        @DrawableRes
        public static final int u1f624 = 0x7f08031a;
        @DrawableRes
        public static final int u1f628 = 0x7f08031b;
        @DrawableRes
        public static final int u1f629 = 0x7f08031c;
        @DrawableRes
        public static final int u1f62a = 0x7f08031d;
        @DrawableRes
        public static final int u1f62b = 0x7f08031e;
        @DrawableRes
        public static final int u1f62c = 0x7f08031f;
        @DrawableRes
        public static final int u1f62d = 0x7f080320;
        @DrawableRes
        public static final int u1f62e = 0x7f080321;
        @DrawableRes
        public static final int u1f62f = 0x7f080322;
        @DrawableRes
        public static final int u1f630 = 0x7f080323;
        @DrawableRes
        public static final int u1f631 = 0x7f080324;
        @DrawableRes
        public static final int u1f632 = 0x7f080325;
        @DrawableRes
        public static final int u1f633 = 0x7f080326;
        @DrawableRes
        public static final int u1f634 = 0x7f080327;
        @DrawableRes
        public static final int u1f635 = 0x7f080328;
        @DrawableRes
        public static final int u1f636 = 0x7f080329;
        @DrawableRes
        public static final int u1f637 = 0x7f08032a;
        @DrawableRes
        public static final int u1f648 = 0x7f08032b;
        @DrawableRes
        public static final int u1f649 = 0x7f08032c;
        @DrawableRes
        public static final int u1f64a = 0x7f08032d;
        @DrawableRes
        public static final int u1f64f = 0x7f08032e;
        @DrawableRes
        public static final int u1f680 = 0x7f08032f;
        @DrawableRes
        public static final int u1f6ab = 0x7f080330;
        @DrawableRes
        public static final int u1f6b2 = 0x7f080331;
        @DrawableRes
        public static final int u1f6bf = 0x7f080332;
        /**
         * u1f91d (0x333) is the last u1 name. u23f0 follows at 0x334 because "u1" sorts below
         * "u2".
         */
        @DrawableRes
        public static final int u1f91d = 0x7f080333;
        @DrawableRes
        public static final int u23f0 = 0x7f080334;
        @DrawableRes
        public static final int u23f3 = 0x7f080335;
        @DrawableRes
        public static final int u2600 = 0x7f080336;
        @DrawableRes
        public static final int u2601 = 0x7f080337;
        @DrawableRes
        public static final int u2614 = 0x7f080338;
        @DrawableRes
        public static final int u2615 = 0x7f080339;
        @DrawableRes
        public static final int u261d = 0x7f08033a;
        @DrawableRes
        public static final int u263a = 0x7f08033b;
        @DrawableRes
        public static final int u26a1 = 0x7f08033c;
        @DrawableRes
        public static final int u26bd = 0x7f08033d;
        @DrawableRes
        public static final int u26c4 = 0x7f08033e;
        @DrawableRes
        public static final int u26c5 = 0x7f08033f;
        @DrawableRes
        public static final int u270a = 0x7f080340;
        @DrawableRes
        public static final int u270b = 0x7f080341;
        @DrawableRes
        public static final int u270c = 0x7f080342;
        @DrawableRes
        public static final int u270f = 0x7f080343;
        @DrawableRes
        public static final int u2744 = 0x7f080344;
        /**
         * u2b50 at 0x345 ends the u run, and validate_number_0 holds the next value, 0x346.
         */
        @DrawableRes
        public static final int u2b50 = 0x7f080345;
        /**
         * white_00000_00000 is 0x355. The frame names rise with their last five digits, so
         * white_00000_000NN is 0x355 plus NN; white_00000_00010 is 0x35f.
         */
        @DrawableRes
        public static final int white_00000_00000 = 0x7f080355;
        @DrawableRes
        public static final int white_00000_00001 = 0x7f080356;
        @DrawableRes
        public static final int white_00000_00002 = 0x7f080357;
        @DrawableRes
        public static final int white_00000_00003 = 0x7f080358;
        @DrawableRes
        public static final int white_00000_00004 = 0x7f080359;
        @DrawableRes
        public static final int white_00000_00005 = 0x7f08035a;
        @DrawableRes
        public static final int white_00000_00006 = 0x7f08035b;
        @DrawableRes
        public static final int white_00000_00007 = 0x7f08035c;
        @DrawableRes
        public static final int white_00000_00008 = 0x7f08035d;
        @DrawableRes
        public static final int white_00000_00009 = 0x7f08035e;
        @DrawableRes
        public static final int white_00000_00010 = 0x7f08035f;
        @DrawableRes
        public static final int white_00000_00011 = 0x7f080360;
        @DrawableRes
        public static final int white_00000_00012 = 0x7f080361;
        @DrawableRes
        public static final int white_00000_00013 = 0x7f080362;
        @DrawableRes
        public static final int white_00000_00014 = 0x7f080363;
        @DrawableRes
        public static final int white_00000_00015 = 0x7f080364;
        @DrawableRes
        public static final int white_00000_00016 = 0x7f080365;
        @DrawableRes
        public static final int white_00000_00017 = 0x7f080366;
        @DrawableRes
        public static final int white_00000_00018 = 0x7f080367;
        @DrawableRes
        public static final int white_00000_00019 = 0x7f080368;
        @DrawableRes
        public static final int white_00000_00020 = 0x7f080369;
        @DrawableRes
        public static final int white_00000_00021 = 0x7f08036a;
        @DrawableRes
        public static final int white_00000_00022 = 0x7f08036b;
        @DrawableRes
        public static final int white_00000_00023 = 0x7f08036c;
        @DrawableRes
        public static final int white_00000_00024 = 0x7f08036d;
        @DrawableRes
        public static final int white_00000_00025 = 0x7f08036e;
        @DrawableRes
        public static final int white_00000_00026 = 0x7f08036f;
        @DrawableRes
        public static final int white_00000_00027 = 0x7f080370;
        @DrawableRes
        public static final int white_00000_00028 = 0x7f080371;
        @DrawableRes
        public static final int white_00000_00029 = 0x7f080372;
        @DrawableRes
        public static final int white_00000_00030 = 0x7f080373;
        @DrawableRes
        public static final int white_00000_00031 = 0x7f080374;
        @DrawableRes
        public static final int white_00000_00032 = 0x7f080375;
        @DrawableRes
        public static final int white_00000_00033 = 0x7f080376;
        @DrawableRes
        public static final int white_00000_00034 = 0x7f080377;
        @DrawableRes
        public static final int white_00000_00035 = 0x7f080378;
        @DrawableRes
        public static final int white_00000_00036 = 0x7f080379;
        /**
         * The last drawable, white_00000_00037, is 0x355 plus 37 (0x25), which is 0x37a.
         */
        @DrawableRes
        public static final int white_00000_00037 = 0x7f08037a;
	}
	/**
	 * Dimension ids, 272 fields from 0x7f070000 to 0x7f07010f in name order. A field holds an id,
	 * not a length: R2.dimen.dp_100 is 0x7f070082. Resources.getDimension or getDimensionPixelSize
	 * with it returns the size for the current display.
	 */
	public static final class dimen {
    /**
     * The first dimension id is 0x7f070000. The abc_ names run through 0x49, and action_text_size
     * follows at 0x4a.
     */
    @DimenRes public static final int abc_action_bar_content_inset_material=0x7f070000;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav=0x7f070001;
    @DimenRes public static final int abc_action_bar_default_height_material=0x7f070002;
    @DimenRes public static final int abc_action_bar_default_padding_end_material=0x7f070003;
    @DimenRes public static final int abc_action_bar_default_padding_start_material=0x7f070004;
    @DimenRes public static final int abc_action_bar_elevation_material=0x7f070005;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material=0x7f070006;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material=0x7f070007;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material=0x7f070008;
    @DimenRes public static final int abc_action_bar_progress_bar_size=0x7f070009;
    @DimenRes public static final int abc_action_bar_stacked_max_height=0x7f07000a;
    @DimenRes public static final int abc_action_bar_stacked_tab_max_width=0x7f07000b;
    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000c;
    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000d;
    @DimenRes public static final int abc_action_button_min_height_material=0x7f07000e;
    @DimenRes public static final int abc_action_button_min_width_material=0x7f07000f;
    @DimenRes public static final int abc_action_button_min_width_overflow_material=0x7f070010;
    @DimenRes public static final int abc_alert_dialog_button_bar_height=0x7f070011;
    @DimenRes public static final int abc_button_inset_horizontal_material=0x7f070012;
    @DimenRes public static final int abc_button_inset_vertical_material=0x7f070013;
    @DimenRes public static final int abc_button_padding_horizontal_material=0x7f070014;
    @DimenRes public static final int abc_button_padding_vertical_material=0x7f070015;
    @DimenRes public static final int abc_cascading_menus_min_smallest_width=0x7f070016;
    @DimenRes public static final int abc_config_prefDialogWidth=0x7f070017;
    @DimenRes public static final int abc_control_corner_material=0x7f070018;
    @DimenRes public static final int abc_control_inset_material=0x7f070019;
    @DimenRes public static final int abc_control_padding_material=0x7f07001a;
    @DimenRes public static final int abc_dialog_fixed_height_major=0x7f07001b;
    @DimenRes public static final int abc_dialog_fixed_height_minor=0x7f07001c;
    @DimenRes public static final int abc_dialog_fixed_width_major=0x7f07001d;
    @DimenRes public static final int abc_dialog_fixed_width_minor=0x7f07001e;
    @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f07001f;
    @DimenRes public static final int abc_dialog_list_padding_top_no_title=0x7f070020;
    @DimenRes public static final int abc_dialog_min_width_major=0x7f070021;
    @DimenRes public static final int abc_dialog_min_width_minor=0x7f070022;
    @DimenRes public static final int abc_dialog_padding_material=0x7f070023;
    @DimenRes public static final int abc_dialog_padding_top_material=0x7f070024;
    @DimenRes public static final int abc_dialog_title_divider_material=0x7f070025;
    @DimenRes public static final int abc_disabled_alpha_material_dark=0x7f070026;
    @DimenRes public static final int abc_disabled_alpha_material_light=0x7f070027;
    @DimenRes public static final int abc_dropdownitem_icon_width=0x7f070028;
    @DimenRes public static final int abc_dropdownitem_text_padding_left=0x7f070029;
    @DimenRes public static final int abc_dropdownitem_text_padding_right=0x7f07002a;
    @DimenRes public static final int abc_edit_text_inset_bottom_material=0x7f07002b;
    @DimenRes public static final int abc_edit_text_inset_horizontal_material=0x7f07002c;
    @DimenRes public static final int abc_edit_text_inset_top_material=0x7f07002d;
    @DimenRes public static final int abc_floating_window_z=0x7f07002e;
    @DimenRes public static final int abc_list_item_padding_horizontal_material=0x7f07002f;
    @DimenRes public static final int abc_panel_menu_list_width=0x7f070030;
    @DimenRes public static final int abc_progress_bar_height_material=0x7f070031;
    @DimenRes public static final int abc_search_view_preferred_height=0x7f070032;
    @DimenRes public static final int abc_search_view_preferred_width=0x7f070033;
    @DimenRes public static final int abc_seekbar_track_background_height_material=0x7f070034;
    @DimenRes public static final int abc_seekbar_track_progress_height_material=0x7f070035;
    @DimenRes public static final int abc_select_dialog_padding_start_material=0x7f070036;
    @DimenRes public static final int abc_switch_padding=0x7f070037;
    @DimenRes public static final int abc_text_size_body_1_material=0x7f070038;
    @DimenRes public static final int abc_text_size_body_2_material=0x7f070039;
    @DimenRes public static final int abc_text_size_button_material=0x7f07003a;
    @DimenRes public static final int abc_text_size_caption_material=0x7f07003b;
    @DimenRes public static final int abc_text_size_display_1_material=0x7f07003c;
    @DimenRes public static final int abc_text_size_display_2_material=0x7f07003d;
    @DimenRes public static final int abc_text_size_display_3_material=0x7f07003e;
    @DimenRes public static final int abc_text_size_display_4_material=0x7f07003f;
    @DimenRes public static final int abc_text_size_headline_material=0x7f070040;
    @DimenRes public static final int abc_text_size_large_material=0x7f070041;
    @DimenRes public static final int abc_text_size_medium_material=0x7f070042;
    @DimenRes public static final int abc_text_size_menu_header_material=0x7f070043;
    @DimenRes public static final int abc_text_size_menu_material=0x7f070044;
    @DimenRes public static final int abc_text_size_small_material=0x7f070045;
    @DimenRes public static final int abc_text_size_subhead_material=0x7f070046;
    @DimenRes public static final int abc_text_size_subtitle_material_toolbar=0x7f070047;
    @DimenRes public static final int abc_text_size_title_material=0x7f070048;
    @DimenRes public static final int abc_text_size_title_material_toolbar=0x7f070049;
    @DimenRes public static final int action_text_size=0x7f07004a;
    @DimenRes public static final int card_common_margin_left=0x7f07004b;
    @DimenRes public static final int cardview_compat_inset_shadow=0x7f07004c;
    @DimenRes public static final int cardview_default_elevation=0x7f07004d;
    @DimenRes public static final int cardview_default_radius=0x7f07004e;
    @DimenRes public static final int compat_button_inset_horizontal_material=0x7f07004f;
    @DimenRes public static final int compat_button_inset_vertical_material=0x7f070050;
    @DimenRes public static final int compat_button_padding_horizontal_material=0x7f070051;
    @DimenRes public static final int compat_button_padding_vertical_material=0x7f070052;
    @DimenRes public static final int compat_control_corner_material=0x7f070053;
    @DimenRes public static final int def_height=0x7f070054;
    @DimenRes public static final int design_appbar_elevation=0x7f070055;
    @DimenRes public static final int design_bottom_navigation_active_item_max_width=0x7f070056;
    @DimenRes public static final int design_bottom_navigation_active_text_size=0x7f070057;
    @DimenRes public static final int design_bottom_navigation_elevation=0x7f070058;
    @DimenRes public static final int design_bottom_navigation_height=0x7f070059;
    @DimenRes public static final int design_bottom_navigation_item_max_width=0x7f07005a;
    @DimenRes public static final int design_bottom_navigation_item_min_width=0x7f07005b;
    @DimenRes public static final int design_bottom_navigation_margin=0x7f07005c;
    @DimenRes public static final int design_bottom_navigation_shadow_height=0x7f07005d;
    @DimenRes public static final int design_bottom_navigation_text_size=0x7f07005e;
    @DimenRes public static final int design_bottom_sheet_modal_elevation=0x7f07005f;
    @DimenRes public static final int design_bottom_sheet_peek_height_min=0x7f070060;
    @DimenRes public static final int design_fab_border_width=0x7f070061;
    @DimenRes public static final int design_fab_elevation=0x7f070062;
    @DimenRes public static final int design_fab_image_size=0x7f070063;
    @DimenRes public static final int design_fab_size_mini=0x7f070064;
    @DimenRes public static final int design_fab_size_normal=0x7f070065;
    @DimenRes public static final int design_fab_translation_z_pressed=0x7f070066;
    @DimenRes public static final int design_navigation_elevation=0x7f070067;
    @DimenRes public static final int design_navigation_icon_padding=0x7f070068;
    @DimenRes public static final int design_navigation_icon_size=0x7f070069;
    @DimenRes public static final int design_navigation_max_width=0x7f07006a;
    @DimenRes public static final int design_navigation_padding_bottom=0x7f07006b;
    @DimenRes public static final int design_navigation_separator_vertical_padding=0x7f07006c;
    @DimenRes public static final int design_snackbar_action_inline_max_width=0x7f07006d;
    @DimenRes public static final int design_snackbar_background_corner_radius=0x7f07006e;
    @DimenRes public static final int design_snackbar_elevation=0x7f07006f;
    @DimenRes public static final int design_snackbar_extra_spacing_horizontal=0x7f070070;
    @DimenRes public static final int design_snackbar_max_width=0x7f070071;
    @DimenRes public static final int design_snackbar_min_width=0x7f070072;
    @DimenRes public static final int design_snackbar_padding_horizontal=0x7f070073;
    @DimenRes public static final int design_snackbar_padding_vertical=0x7f070074;
    @DimenRes public static final int design_snackbar_padding_vertical_2lines=0x7f070075;
    @DimenRes public static final int design_snackbar_text_size=0x7f070076;
    @DimenRes public static final int design_tab_max_width=0x7f070077;
    @DimenRes public static final int design_tab_scrollable_min_width=0x7f070078;
    @DimenRes public static final int design_tab_text_size=0x7f070079;
    @DimenRes public static final int design_tab_text_size_2line=0x7f07007a;
    @DimenRes public static final int disabled_alpha_material_dark=0x7f07007b;
    @DimenRes public static final int disabled_alpha_material_light=0x7f07007c;
    /**
     * dp_0, dp_0_1, dp_0_5 and dp_1 take 0x7d, 0x7e, 0x7f and 0x80, so the low byte carries over
     * between dp_0_5 and dp_1.
     */
    @DimenRes public static final int dp_0=0x7f07007d;
    @DimenRes public static final int dp_0_1=0x7f07007e;
    @DimenRes public static final int dp_0_5=0x7f07007f;
    @DimenRes public static final int dp_1=0x7f070080;
    /**
     * The order is textual, not numeric: dp_10 is 0x81, dp_100 is 0x82 and dp_11 is 0x83, so
     * dp_100 lies between dp_10 and dp_11.
     */
    @DimenRes public static final int dp_10=0x7f070081;
    @DimenRes public static final int dp_100=0x7f070082;
    @DimenRes public static final int dp_11=0x7f070083;
    @DimenRes public static final int dp_110=0x7f070084;
    @DimenRes public static final int dp_116=0x7f070085;
    @DimenRes public static final int dp_12=0x7f070086;
    @DimenRes public static final int dp_120=0x7f070087;
    @DimenRes public static final int dp_125=0x7f070088;
    @DimenRes public static final int dp_13=0x7f070089;
    @DimenRes public static final int dp_136=0x7f07008a;
    @DimenRes public static final int dp_14=0x7f07008b;
    @DimenRes public static final int dp_15=0x7f07008c;
    @DimenRes public static final int dp_154=0x7f07008d;
    @DimenRes public static final int dp_16=0x7f07008e;
    @DimenRes public static final int dp_160=0x7f07008f;
    @DimenRes public static final int dp_168=0x7f070090;
    @DimenRes public static final int dp_18=0x7f070091;
    @DimenRes public static final int dp_180=0x7f070092;
    @DimenRes public static final int dp_186=0x7f070093;
    /**
     * dp_1_5 (0x94) follows dp_186 (0x93) because '_' (0x5f) sorts above every digit. dp_2 then
     * takes 0x95.
     */
    @DimenRes public static final int dp_1_5=0x7f070094;
    @DimenRes public static final int dp_2=0x7f070095;
    @DimenRes public static final int dp_20=0x7f070096;
    @DimenRes public static final int dp_200=0x7f070097;
    @DimenRes public static final int dp_21=0x7f070098;
    @DimenRes public static final int dp_236=0x7f070099;
    @DimenRes public static final int dp_24=0x7f07009a;
    @DimenRes public static final int dp_240=0x7f07009b;
    @DimenRes public static final int dp_268=0x7f07009c;
    @DimenRes public static final int dp_28=0x7f07009d;
    @DimenRes public static final int dp_286=0x7f07009e;
    @DimenRes public static final int dp_2_5=0x7f07009f;
    @DimenRes public static final int dp_3=0x7f0700a0;
    @DimenRes public static final int dp_30=0x7f0700a1;
    @DimenRes public static final int dp_32=0x7f0700a2;
    @DimenRes public static final int dp_36=0x7f0700a3;
    @DimenRes public static final int dp_38=0x7f0700a4;
    @DimenRes public static final int dp_4=0x7f0700a5;
    @DimenRes public static final int dp_40=0x7f0700a6;
    @DimenRes public static final int dp_422=0x7f0700a7;
    @DimenRes public static final int dp_44=0x7f0700a8;
    @DimenRes public static final int dp_48=0x7f0700a9;
    /**
     * dp_4_5 (0xaa) follows dp_48 (0xa9) by the same rule: '_' sorts above the digit 8.
     */
    @DimenRes public static final int dp_4_5=0x7f0700aa;
    @DimenRes public static final int dp_5=0x7f0700ab;
    @DimenRes public static final int dp_50=0x7f0700ac;
    @DimenRes public static final int dp_500=0x7f0700ad;
    @DimenRes public static final int dp_54=0x7f0700ae;
    @DimenRes public static final int dp_56=0x7f0700af;
    @DimenRes public static final int dp_6=0x7f0700b0;
    @DimenRes public static final int dp_60=0x7f0700b1;
    @DimenRes public static final int dp_64=0x7f0700b2;
    @DimenRes public static final int dp_68=0x7f0700b3;
    @DimenRes public static final int dp_7=0x7f0700b4;
    @DimenRes public static final int dp_70=0x7f0700b5;
    @DimenRes public static final int dp_72=0x7f0700b6;
    @DimenRes public static final int dp_7_5=0x7f0700b7;
    @DimenRes public static final int dp_8=0x7f0700b8;
    @DimenRes public static final int dp_80=0x7f0700b9;
    @DimenRes public static final int dp_81=0x7f0700ba;
    @DimenRes public static final int dp_86=0x7f0700bb;
    @DimenRes public static final int dp_9=0x7f0700bc;
    @DimenRes public static final int dp_90=0x7f0700bd;
    /**
     * dp_m_1 (0xbe) begins the ids after dp_90 because 'm' sorts above '9'. Text order again puts
     * dp_m_10 and dp_m_12 before dp_m_2.
     */
    @DimenRes public static final int dp_m_1=0x7f0700be;
    @DimenRes public static final int dp_m_10=0x7f0700bf;
    @DimenRes public static final int dp_m_12=0x7f0700c0;
    @DimenRes public static final int dp_m_2=0x7f0700c1;
    @DimenRes public static final int dp_m_20=0x7f0700c2;
    @DimenRes public static final int dp_m_30=0x7f0700c3;
    @DimenRes public static final int dp_m_5=0x7f0700c4;
    @DimenRes public static final int dp_m_60=0x7f0700c5;
    @DimenRes public static final int dp_m_8=0x7f0700c6;
    @DimenRes public static final int fastscroll_default_thickness=0x7f0700c7;
    @DimenRes public static final int fastscroll_margin=0x7f0700c8;
    @DimenRes public static final int fastscroll_minimum_range=0x7f0700c9;
    @DimenRes public static final int folder_cover_size=0x7f0700ca;
    @DimenRes public static final int folder_padding=0x7f0700cb;
    @DimenRes public static final int highlight_alpha_material_colored=0x7f0700cc;
    @DimenRes public static final int highlight_alpha_material_dark=0x7f0700cd;
    @DimenRes public static final int highlight_alpha_material_light=0x7f0700ce;
    @DimenRes public static final int hint_alpha_material_dark=0x7f0700cf;
    @DimenRes public static final int hint_alpha_material_light=0x7f0700d0;
    @DimenRes public static final int hint_pressed_alpha_material_dark=0x7f0700d1;
    @DimenRes public static final int hint_pressed_alpha_material_light=0x7f0700d2;
    @DimenRes public static final int image_size=0x7f0700d3;
    @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0700d4;
    @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0700d5;
    @DimenRes public static final int item_touch_helper_swipe_escape_velocity=0x7f0700d6;
    @DimenRes public static final int notification_action_icon_size=0x7f0700d7;
    @DimenRes public static final int notification_action_text_size=0x7f0700d8;
    @DimenRes public static final int notification_big_circle_margin=0x7f0700d9;
    @DimenRes public static final int notification_content_margin_start=0x7f0700da;
    @DimenRes public static final int notification_large_icon_height=0x7f0700db;
    @DimenRes public static final int notification_large_icon_width=0x7f0700dc;
    @DimenRes public static final int notification_main_column_padding_top=0x7f0700dd;
    @DimenRes public static final int notification_media_narrow_margin=0x7f0700de;
    @DimenRes public static final int notification_right_icon_size=0x7f0700df;
    @DimenRes public static final int notification_right_side_padding_top=0x7f0700e0;
    @DimenRes public static final int notification_small_icon_background_padding=0x7f0700e1;
    @DimenRes public static final int notification_small_icon_size_as_large=0x7f0700e2;
    @DimenRes public static final int notification_subtext_size=0x7f0700e3;
    @DimenRes public static final int notification_top_pad=0x7f0700e4;
    @DimenRes public static final int notification_top_pad_large_text=0x7f0700e5;
    @DimenRes public static final int pickerview_textsize=0x7f0700e6;
    @DimenRes public static final int pickerview_topbar_btn_textsize=0x7f0700e7;
    @DimenRes public static final int pickerview_topbar_height=0x7f0700e8;
    @DimenRes public static final int pickerview_topbar_padding=0x7f0700e9;
    @DimenRes public static final int pickerview_topbar_title_textsize=0x7f0700ea;
    @DimenRes public static final int rc_conversation_item_data_size=0x7f0700eb;
    @DimenRes public static final int rc_conversation_item_name_size=0x7f0700ec;
    @DimenRes public static final int rc_conversation_item_time_size=0x7f0700ed;
    /**
     * The rc_dimen_size_ ids take 0xee to 0xf6 in text order (18, 24, 3, 40, 44, 5, 50, 7, 9), so
     * rc_dimen_size_3 at 0xf0 is above rc_dimen_size_24 at 0xef.
     */
    @DimenRes public static final int rc_dimen_size_18=0x7f0700ee;
    @DimenRes public static final int rc_dimen_size_24=0x7f0700ef;
    @DimenRes public static final int rc_dimen_size_3=0x7f0700f0;
    @DimenRes public static final int rc_dimen_size_40=0x7f0700f1;
    @DimenRes public static final int rc_dimen_size_44=0x7f0700f2;
    @DimenRes public static final int rc_dimen_size_5=0x7f0700f3;
    @DimenRes public static final int rc_dimen_size_50=0x7f0700f4;
    @DimenRes public static final int rc_dimen_size_7=0x7f0700f5;
    @DimenRes public static final int rc_dimen_size_9=0x7f0700f6;
    @DimenRes public static final int rc_ext_location_nearby_list_max_height=0x7f0700f7;
    @DimenRes public static final int rc_ext_location_nearby_list_min_height=0x7f0700f8;
    @DimenRes public static final int rc_ext_more_imgage_height=0x7f0700f9;
    @DimenRes public static final int rc_ext_more_imgage_width=0x7f0700fa;
    @DimenRes public static final int rc_ext_more_layout_height=0x7f0700fb;
    @DimenRes public static final int rc_ext_root_menu_item_text_size=0x7f0700fc;
    @DimenRes public static final int rc_ext_sub_menu_item_text_size=0x7f0700fd;
    @DimenRes public static final int rc_extension_bar_min_height=0x7f0700fe;
    @DimenRes public static final int rc_extension_board_height=0x7f0700ff;
    @DimenRes public static final int rc_popup_dialog_distance_to_edge=0x7f070100;
    /**
     * sp_12 through sp_6 take 0x101 to 0x106. sp_6 comes last although its digit is the smallest,
     * because '6' sorts above '4' of sp_48.
     */
    @DimenRes public static final int sp_12=0x7f070101;
    @DimenRes public static final int sp_14=0x7f070102;
    @DimenRes public static final int sp_16=0x7f070103;
    @DimenRes public static final int sp_18=0x7f070104;
    @DimenRes public static final int sp_48=0x7f070105;
    @DimenRes public static final int sp_6=0x7f070106;
    @DimenRes public static final int space_size=0x7f070107;
    @DimenRes public static final int tooltip_corner_radius=0x7f070108;
    @DimenRes public static final int tooltip_horizontal_padding=0x7f070109;
    @DimenRes public static final int tooltip_margin=0x7f07010a;
    @DimenRes public static final int tooltip_precise_anchor_extra_offset=0x7f07010b;
    @DimenRes public static final int tooltip_precise_anchor_threshold=0x7f07010c;
    @DimenRes public static final int tooltip_vertical_padding=0x7f07010d;
    @DimenRes public static final int tooltip_y_offset_non_touch=0x7f07010e;
    /**
     * The last dimension id is 0x7f07010f. Its low half is 271, making it the 272nd.
     */
    @DimenRes public static final int tooltip_y_offset_touch=0x7f07010f;
	}
	/**
	 * Three attribute ids, 0x7f040000 to 0x7f040002. An attribute id names a slot, not a value;
	 * the value comes from whatever XML attribute set or theme the slot is read from, for example
	 * through Context.obtainStyledAttributes.
	 */
	public static final class attr {
		/**
		 * RCCornerRadius, RCDefDrawable and RCMask rise in name order: 'C' sorts below 'D', and
		 * 'D' below 'M'.
		 */
		@AttrRes
		public static final int RCCornerRadius = 0x7f040000;
		@AttrRes
		public static final int RCDefDrawable = 0x7f040001;
		@AttrRes
		public static final int RCMask = 0x7f040002;
	}
	/**
	 * Fourteen boolean ids, 0x7f050000 to 0x7f05000d. The field itself is never the boolean:
	 * rc_read_receipt is 0x7f05000b, and Resources.getBoolean with it returns true or false.
	 */
	public static final class bool {
		@BoolRes
		public static final int abc_action_bar_embed_tabs = 0x7f050000;
		@BoolRes
		public static final int abc_allow_stacked_button_bar = 0x7f050001;
		@BoolRes
		public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
		@BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
		@BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
		/**
		 * rc_enable_mentioned_message (0x05) begins the rc_ boolean ids, which run through
		 * rc_typing_status at 0x0d. The five abc_ ids before it take 0x00 to 0x04.
		 */
		@BoolRes
		public static final int rc_enable_mentioned_message = 0x7f050005;
		@BoolRes
		public static final int rc_enable_message_recall = 0x7f050006;
		@BoolRes
		public static final int rc_enable_sync_read_status = 0x7f050007;
		@BoolRes
		public static final int rc_extension_history = 0x7f050008;
		@BoolRes
		public static final int rc_is_show_warning_notification = 0x7f050009;
		@BoolRes
		public static final int rc_play_audio_continuous = 0x7f05000a;
		@BoolRes
		public static final int rc_read_receipt = 0x7f05000b;
		@BoolRes
		public static final int rc_stop_custom_service_when_quit = 0x7f05000c;
		@BoolRes
		public static final int rc_typing_status = 0x7f05000d;
	}
	public static final class color {
		/**
		 * The first color id is 0x7f060000. The abc_ names take values up to abc_tint_switch_track
		 * at 0x17.
		 */
		@ColorRes
		public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
		@ColorRes
		public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
		@ColorRes
		public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
		@ColorRes
		public static final int abc_btn_colored_text_material = 0x7f060003;
		@ColorRes
		public static final int abc_color_highlight_material = 0x7f060004;
		@ColorRes
		public static final int abc_hint_foreground_material_dark = 0x7f060005;
		@ColorRes
		public static final int abc_hint_foreground_material_light = 0x7f060006;
		@ColorRes
		public static final int abc_input_method_navigation_guard = 0x7f060007;
		@ColorRes
		public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
		@ColorRes
		public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
		@ColorRes
		public static final int abc_primary_text_material_dark = 0x7f06000a;
		@ColorRes
		public static final int abc_primary_text_material_light = 0x7f06000b;
		@ColorRes
		public static final int abc_search_url_text = 0x7f06000c;
		@ColorRes
		public static final int abc_search_url_text_normal = 0x7f06000d;
		@ColorRes
		public static final int abc_search_url_text_pressed = 0x7f06000e;
		@ColorRes
		public static final int abc_search_url_text_selected = 0x7f06000f;
		@ColorRes
		public static final int abc_secondary_text_material_dark = 0x7f060010;
		@ColorRes
		public static final int abc_secondary_text_material_light = 0x7f060011;
		@ColorRes
		public static final int abc_tint_btn_checkable = 0x7f060012;
		@ColorRes
		public static final int abc_tint_default = 0x7f060013;
		@ColorRes
		public static final int abc_tint_edittext = 0x7f060014;
		@ColorRes
		public static final int abc_tint_seek_thumb = 0x7f060015;
		@ColorRes
		public static final int abc_tint_spinner = 0x7f060016;
		@ColorRes
		public static final int abc_tint_switch_track = 0x7f060017;
		@ColorRes
		public static final int accent_material_dark = 0x7f060018;
		@ColorRes
		public static final int accent_material_light = 0x7f060019;
		@ColorRes
		public static final int action_text_color = 0x7f06001a;
		@ColorRes
		public static final int action_text_color_enabled = 0x7f06001b;
		@ColorRes
		public static final int action_text_color_normal = 0x7f06001c;
		@ColorRes
		public static final int action_text_color_pressed = 0x7f06001d;
		@ColorRes
		public static final int background_floating_material_dark = 0x7f06001e;
		@ColorRes
		public static final int background_floating_material_light = 0x7f06001f;
		@ColorRes
		public static final int background_material_dark = 0x7f060020;
		@ColorRes
		public static final int background_material_light = 0x7f060021;
		/**
		 * black (0x22), black_1 (0x23), black_10 (0x24) and black_2 (0x25) show the text order:
		 * black_10 sorts before black_2.
		 */
		@ColorRes
		public static final int black = 0x7f060022;
		@ColorRes
		public static final int black_1 = 0x7f060023;
		@ColorRes
		public static final int black_10 = 0x7f060024;
		@ColorRes
		public static final int black_2 = 0x7f060025;
		@ColorRes
		public static final int black_3 = 0x7f060026;
		@ColorRes
		public static final int black_4 = 0x7f060027;
		@ColorRes
		public static final int black_5 = 0x7f060028;
		@ColorRes
		public static final int black_6 = 0x7f060029;
		@ColorRes
		public static final int black_7 = 0x7f06002a;
		@ColorRes
		public static final int black_8 = 0x7f06002b;
		@ColorRes
		public static final int black_9 = 0x7f06002c;
		/**
		 * blue_1 to blue_6 take 0x2d to 0x32, one apart in digit order, since no name here has two
		 * digits.
		 */
		@ColorRes
		public static final int blue_1 = 0x7f06002d;
		@ColorRes
		public static final int blue_2 = 0x7f06002e;
		@ColorRes
		public static final int blue_3 = 0x7f06002f;
		@ColorRes
		public static final int blue_4 = 0x7f060030;
		@ColorRes
		public static final int blue_5 = 0x7f060031;
		@ColorRes
		public static final int blue_6 = 0x7f060032;
		@ColorRes
		public static final int bright_foreground_disabled_material_dark = 0x7f060033;
		@ColorRes
		public static final int bright_foreground_disabled_material_light = 0x7f060034;
		@ColorRes
		public static final int bright_foreground_inverse_material_dark = 0x7f060035;
		@ColorRes
		public static final int bright_foreground_inverse_material_light = 0x7f060036;
		@ColorRes
		public static final int bright_foreground_material_dark = 0x7f060037;
		@ColorRes
		public static final int bright_foreground_material_light = 0x7f060038;
		@ColorRes
		public static final int button_material_dark = 0x7f060039;
		@ColorRes
		public static final int button_material_light = 0x7f06003a;
		@ColorRes
		public static final int cardview_dark_background = 0x7f06003b;
		@ColorRes
		public static final int cardview_light_background = 0x7f06003c;
		@ColorRes
		public static final int cardview_shadow_end_color = 0x7f06003d;
		@ColorRes
		public static final int cardview_shadow_start_color = 0x7f06003e;
		/**
		 * The characters after col_ are part of each name and are not the color. col_478 holds the
		 * id 0x7f06003f like any other field, and its color comes from the resources.
		 */
		@ColorRes
		public static final int col_478 = 0x7f06003f;
		@ColorRes
		public static final int col_70c = 0x7f060040;
		@ColorRes
		public static final int col_71c = 0x7f060041;
		@ColorRes
		public static final int col_727 = 0x7f060042;
		@ColorRes
		public static final int col_757 = 0x7f060043;
		@ColorRes
		public static final int col_7ed = 0x7f060044;
		@ColorRes
		public static final int col_9b9 = 0x7f060045;
		@ColorRes
		public static final int col_a08 = 0x7f060046;
		@ColorRes
		public static final int col_b3a = 0x7f060047;
		/**
		 * col_b3a0e4 (0x48) directly follows col_b3a (0x47) because a name sorts ahead of its
		 * extensions.
		 */
		@ColorRes
		public static final int col_b3a0e4 = 0x7f060048;
		@ColorRes
		public static final int col_c1c = 0x7f060049;
		@ColorRes
		public static final int col_c2c = 0x7f06004a;
		@ColorRes
		public static final int col_cbe = 0x7f06004b;
		@ColorRes
		public static final int col_d4d = 0x7f06004c;
		@ColorRes
		public static final int col_d5d = 0x7f06004d;
		@ColorRes
		public static final int col_dad = 0x7f06004e;
		@ColorRes
		public static final int col_dad9e2 = 0x7f06004f;
		@ColorRes
		public static final int col_e0d = 0x7f060050;
		@ColorRes
		public static final int col_e18 = 0x7f060051;
		@ColorRes
		public static final int col_e28 = 0x7f060052;
		@ColorRes
		public static final int col_e5a = 0x7f060053;
		@ColorRes
		public static final int col_eff = 0x7f060054;
		@ColorRes
		public static final int col_f2f = 0x7f060055;
		@ColorRes
		public static final int col_f5f = 0x7f060056;
		@ColorRes
		public static final int col_f9294e = 0x7f060057;
		@ColorRes
		public static final int col_fb96bb = 0x7f060058;
		@ColorRes
		public static final int col_fcd = 0x7f060059;
		@ColorRes
		public static final int col_fce = 0x7f06005a;
		@ColorRes
		public static final int col_fdb = 0x7f06005b;
		@ColorRes
		public static final int col_fdd = 0x7f06005c;
		@ColorRes
		public static final int col_ffd = 0x7f06005d;
		@ColorRes
		public static final int col_fff = 0x7f06005e;
		/**
		 * colorAccent (0x5f), colorPrimary (0x60) and colorPrimaryDark (0x61) precede color_bg
		 * (0x62) because capitals sort below '_'.
		 */
		@ColorRes
		public static final int colorAccent = 0x7f06005f;
		@ColorRes
		public static final int colorPrimary = 0x7f060060;
		@ColorRes
		public static final int colorPrimaryDark = 0x7f060061;
		@ColorRes
		public static final int color_bg = 0x7f060062;
		@ColorRes
		public static final int crop__button_bar = 0x7f060063;
		@ColorRes
		public static final int crop__button_text = 0x7f060064;
		@ColorRes
		public static final int crop__selector_focused = 0x7f060065;
		@ColorRes
		public static final int crop__selector_pressed = 0x7f060066;
		@ColorRes
		public static final int design_bottom_navigation_shadow_color = 0x7f060067;
		@ColorRes
		public static final int design_error = 0x7f060068;
		@ColorRes
		public static final int design_fab_shadow_end_color = 0x7f060069;
		@ColorRes
		public static final int design_fab_shadow_mid_color = 0x7f06006a;
		@ColorRes
		public static final int design_fab_shadow_start_color = 0x7f06006b;
		@ColorRes
		public static final int design_fab_stroke_end_inner_color = 0x7f06006c;
		@ColorRes
		public static final int design_fab_stroke_end_outer_color = 0x7f06006d;
		@ColorRes
		public static final int design_fab_stroke_top_inner_color = 0x7f06006e;
		@ColorRes
		public static final int design_fab_stroke_top_outer_color = 0x7f06006f;
		@ColorRes
		public static final int design_snackbar_background_color = 0x7f060070;
		@ColorRes
		public static final int design_tint_password_toggle = 0x7f060071;
		@ColorRes
		public static final int dim_foreground_disabled_material_dark = 0x7f060072;
		@ColorRes
		public static final int dim_foreground_disabled_material_light = 0x7f060073;
		@ColorRes
		public static final int dim_foreground_material_dark = 0x7f060074;
		@ColorRes
		public static final int dim_foreground_material_light = 0x7f060075;
		@ColorRes
		public static final int divider_color = 0x7f060076;
		@ColorRes
		public static final int error_color_material = 0x7f060077;
		@ColorRes
		public static final int foreground_material_dark = 0x7f060078;
		@ColorRes
		public static final int foreground_material_light = 0x7f060079;
		/**
		 * gray_1 and gray_10 to gray_16 take 0x7a to 0x81 ahead of gray_2 at 0x82, by text order.
		 */
		@ColorRes
		public static final int gray_1 = 0x7f06007a;
		@ColorRes
		public static final int gray_10 = 0x7f06007b;
		@ColorRes
		public static final int gray_11 = 0x7f06007c;
		@ColorRes
		public static final int gray_12 = 0x7f06007d;
		@ColorRes
		public static final int gray_13 = 0x7f06007e;
		@ColorRes
		public static final int gray_14 = 0x7f06007f;
		@ColorRes
		public static final int gray_15 = 0x7f060080;
		@ColorRes
		public static final int gray_16 = 0x7f060081;
		@ColorRes
		public static final int gray_2 = 0x7f060082;
		@ColorRes
		public static final int gray_3 = 0x7f060083;
		@ColorRes
		public static final int gray_4 = 0x7f060084;
		@ColorRes
		public static final int gray_5 = 0x7f060085;
		@ColorRes
		public static final int gray_6 = 0x7f060086;
		@ColorRes
		public static final int gray_7 = 0x7f060087;
		@ColorRes
		public static final int gray_8 = 0x7f060088;
		@ColorRes
		public static final int gray_9 = 0x7f060089;
		@ColorRes
		public static final int green_1 = 0x7f06008a;
		@ColorRes
		public static final int green_2 = 0x7f06008b;
		@ColorRes
		public static final int half_transparent = 0x7f06008c;
		@ColorRes
		public static final int highlighted_text_material_dark = 0x7f06008d;
		@ColorRes
		public static final int highlighted_text_material_light = 0x7f06008e;
		@ColorRes
		public static final int item_gray_white = 0x7f06008f;
		@ColorRes
		public static final int item_gray_white_p = 0x7f060090;
		@ColorRes
		public static final int main_color = 0x7f060091;
		@ColorRes
		public static final int material_blue_grey_800 = 0x7f060092;
		@ColorRes
		public static final int material_blue_grey_900 = 0x7f060093;
		@ColorRes
		public static final int material_blue_grey_950 = 0x7f060094;
		@ColorRes
		public static final int material_deep_teal_200 = 0x7f060095;
		@ColorRes
		public static final int material_deep_teal_500 = 0x7f060096;
		@ColorRes
		public static final int material_grey_100 = 0x7f060097;
		@ColorRes
		public static final int material_grey_300 = 0x7f060098;
		@ColorRes
		public static final int material_grey_50 = 0x7f060099;
		@ColorRes
		public static final int material_grey_600 = 0x7f06009a;
		@ColorRes
		public static final int material_grey_800 = 0x7f06009b;
		@ColorRes
		public static final int material_grey_850 = 0x7f06009c;
		@ColorRes
		public static final int material_grey_900 = 0x7f06009d;
		/**
		 * The eight month_color_ ids take 0x9e to 0xa5, each name immediately followed by its _bg
		 * form.
		 */
		@ColorRes
		public static final int month_color_blue = 0x7f06009e;
		@ColorRes
		public static final int month_color_blue_bg = 0x7f06009f;
		@ColorRes
		public static final int month_color_orange = 0x7f0600a0;
		@ColorRes
		public static final int month_color_orange_bg = 0x7f0600a1;
		@ColorRes
		public static final int month_color_purple = 0x7f0600a2;
		@ColorRes
		public static final int month_color_purple_bg = 0x7f0600a3;
		@ColorRes
		public static final int month_color_red = 0x7f0600a4;
		@ColorRes
		public static final int month_color_red_bg = 0x7f0600a5;
		@ColorRes
		public static final int notification_action_color_filter = 0x7f0600a6;
		@ColorRes
		public static final int notification_icon_bg_color = 0x7f0600a7;
		@ColorRes
		public static final int notification_material_background_media_default_color = 0x7f0600a8;
		@ColorRes
		public static final int pickerview_bgColor_default = 0x7f0600a9;
		@ColorRes
		public static final int pickerview_bgColor_overlay = 0x7f0600aa;
		@ColorRes
		public static final int pickerview_bg_topbar = 0x7f0600ab;
		@ColorRes
		public static final int pickerview_timebtn_nor = 0x7f0600ac;
		@ColorRes
		public static final int pickerview_timebtn_pre = 0x7f0600ad;
		@ColorRes
		public static final int pickerview_topbar_title = 0x7f0600ae;
		@ColorRes
		public static final int pickerview_wheelview_textcolor_center = 0x7f0600af;
		@ColorRes
		public static final int pickerview_wheelview_textcolor_divider = 0x7f0600b0;
		@ColorRes
		public static final int pickerview_wheelview_textcolor_out = 0x7f0600b1;
		@ColorRes
		public static final int primary_dark_material_dark = 0x7f0600b2;
		@ColorRes
		public static final int primary_dark_material_light = 0x7f0600b3;
		@ColorRes
		public static final int primary_material_dark = 0x7f0600b4;
		@ColorRes
		public static final int primary_material_light = 0x7f0600b5;
		@ColorRes
		public static final int primary_text_default_material_dark = 0x7f0600b6;
		@ColorRes
		public static final int primary_text_default_material_light = 0x7f0600b7;
		@ColorRes
		public static final int primary_text_disabled_material_dark = 0x7f0600b8;
		@ColorRes
		public static final int primary_text_disabled_material_light = 0x7f0600b9;
		/**
		 * rc_ad_file_list_no_select_file_text_state (0xba) begins the rc_ color ids, which run
		 * through rc_web_progress_bar at 0xf3.
		 */
		@ColorRes
		public static final int rc_ad_file_list_no_select_file_text_state = 0x7f0600ba;
		@ColorRes
		public static final int rc_ad_file_list_select_file_text_state = 0x7f0600bb;
		@ColorRes
		public static final int rc_btn_file_list_send = 0x7f0600bc;
		@ColorRes
		public static final int rc_conversation_list_divider_color = 0x7f0600bd;
		@ColorRes
		public static final int rc_conversation_top_bg = 0x7f0600be;
		@ColorRes
		public static final int rc_divider_color = 0x7f0600bf;
		@ColorRes
		public static final int rc_divider_line = 0x7f0600c0;
		@ColorRes
		public static final int rc_draft_color = 0x7f0600c1;
		@ColorRes
		public static final int rc_emoji_grid_item_bg = 0x7f0600c2;
		@ColorRes
		public static final int rc_ext_root_menu_item_text_color = 0x7f0600c3;
		@ColorRes
		public static final int rc_ext_sub_menu_item_text_color = 0x7f0600c4;
		@ColorRes
		public static final int rc_extension_normal = 0x7f0600c5;
		@ColorRes
		public static final int rc_input_bg = 0x7f0600c6;
		@ColorRes
		public static final int rc_input_gap_color = 0x7f0600c7;
		@ColorRes
		public static final int rc_location_text = 0x7f0600c8;
		@ColorRes
		public static final int rc_main_theme = 0x7f0600c9;
		@ColorRes
		public static final int rc_map_list_divider_color = 0x7f0600ca;
		@ColorRes
		public static final int rc_map_list_text_color = 0x7f0600cb;
		@ColorRes
		public static final int rc_map_list_text_grey_color = 0x7f0600cc;
		@ColorRes
		public static final int rc_map_search_highlight_color = 0x7f0600cd;
		@ColorRes
		public static final int rc_mentioned_color = 0x7f0600ce;
		@ColorRes
		public static final int rc_message_user_name = 0x7f0600cf;
		@ColorRes
		public static final int rc_new_message_divider_text_color = 0x7f0600d0;
		@ColorRes
		public static final int rc_normal_bg = 0x7f0600d1;
		@ColorRes
		public static final int rc_notice_normal = 0x7f0600d2;
		@ColorRes
		public static final int rc_notice_text = 0x7f0600d3;
		@ColorRes
		public static final int rc_notice_warning = 0x7f0600d4;
		@ColorRes
		public static final int rc_notification_bg = 0x7f0600d5;
		@ColorRes
		public static final int rc_picprev_toolbar_transparent = 0x7f0600d6;
		@ColorRes
		public static final int rc_picsel_catalog_shadow = 0x7f0600d7;
		@ColorRes
		public static final int rc_picsel_grid_mask = 0x7f0600d8;
		@ColorRes
		public static final int rc_picsel_grid_mask_pressed = 0x7f0600d9;
		@ColorRes
		public static final int rc_picsel_toolbar = 0x7f0600da;
		@ColorRes
		public static final int rc_picsel_toolbar_send_disable = 0x7f0600db;
		@ColorRes
		public static final int rc_picsel_toolbar_send_normal = 0x7f0600dc;
		@ColorRes
		public static final int rc_picsel_toolbar_send_pressed = 0x7f0600dd;
		@ColorRes
		public static final int rc_picsel_toolbar_send_text_disable = 0x7f0600de;
		@ColorRes
		public static final int rc_picsel_toolbar_send_text_normal = 0x7f0600df;
		@ColorRes
		public static final int rc_picsel_toolbar_transparent = 0x7f0600e0;
		@ColorRes
		public static final int rc_plugins_bg = 0x7f0600e1;
		@ColorRes
		public static final int rc_popup_dialog_list_divider_color = 0x7f0600e2;
		@ColorRes
		public static final int rc_popup_dialog_prompt_cancel_color = 0x7f0600e3;
		@ColorRes
		public static final int rc_popup_dialog_prompt_clear_color = 0x7f0600e4;
		@ColorRes
		public static final int rc_popup_dialog_prompt_ok_color = 0x7f0600e5;
		@ColorRes
		public static final int rc_popup_dialog_text_color = 0x7f0600e6;
		@ColorRes
		public static final int rc_read_receipt_status = 0x7f0600e7;
		@ColorRes
		public static final int rc_rich_content = 0x7f0600e8;
		@ColorRes
		public static final int rc_rich_title = 0x7f0600e9;
		@ColorRes
		public static final int rc_text_color_primary = 0x7f0600ea;
		@ColorRes
		public static final int rc_text_color_primary_inverse = 0x7f0600eb;
		@ColorRes
		public static final int rc_text_color_secondary = 0x7f0600ec;
		@ColorRes
		public static final int rc_text_color_tertiary = 0x7f0600ed;
		@ColorRes
		public static final int rc_text_voice = 0x7f0600ee;
		@ColorRes
		public static final int rc_voice_cancel = 0x7f0600ef;
		@ColorRes
		public static final int rc_voice_color = 0x7f0600f0;
		@ColorRes
		public static final int rc_voice_color_left = 0x7f0600f1;
		@ColorRes
		public static final int rc_voice_color_right = 0x7f0600f2;
		@ColorRes
		public static final int rc_web_progress_bar = 0x7f0600f3;
		@ColorRes
		public static final int recycler_swipe_color_loading_color1 = 0x7f0600f4;
		@ColorRes
		public static final int recycler_swipe_color_loading_color2 = 0x7f0600f5;
		@ColorRes
		public static final int recycler_swipe_color_loading_color3 = 0x7f0600f6;
		@ColorRes
		public static final int recycler_swipe_color_text_gray = 0x7f0600f7;
		/**
		 * red_1 to red_5, red_7, red_normal and red_pressed take 0xf8 to 0xff in text order, with
		 * the digit names ahead of the lettered ones.
		 */
		@ColorRes
		public static final int red_1 = 0x7f0600f8;
		@ColorRes
		public static final int red_2 = 0x7f0600f9;
		@ColorRes
		public static final int red_3 = 0x7f0600fa;
		@ColorRes
		public static final int red_4 = 0x7f0600fb;
		@ColorRes
		public static final int red_5 = 0x7f0600fc;
		@ColorRes
		public static final int red_7 = 0x7f0600fd;
		@ColorRes
		public static final int red_normal = 0x7f0600fe;
		@ColorRes
		public static final int red_pressed = 0x7f0600ff;
		@ColorRes
		public static final int ripple_material_dark = 0x7f060100;
		@ColorRes
		public static final int ripple_material_light = 0x7f060101;
		@ColorRes
		public static final int secondary_text_default_material_dark = 0x7f060102;
		@ColorRes
		public static final int secondary_text_default_material_light = 0x7f060103;
		@ColorRes
		public static final int secondary_text_disabled_material_dark = 0x7f060104;
		@ColorRes
		public static final int secondary_text_disabled_material_light = 0x7f060105;
		@ColorRes
		public static final int select_color = 0x7f060106;
		@ColorRes
		public static final int switch_thumb_disabled_material_dark = 0x7f060107;
		@ColorRes
		public static final int switch_thumb_disabled_material_light = 0x7f060108;
		@ColorRes
		public static final int switch_thumb_material_dark = 0x7f060109;
		@ColorRes
		public static final int switch_thumb_material_light = 0x7f06010a;
		@ColorRes
		public static final int switch_thumb_normal_material_dark = 0x7f06010b;
		@ColorRes
		public static final int switch_thumb_normal_material_light = 0x7f06010c;
		/**
		 * The eight territoy_color_ ids, 0x10d to 0x114, share their name endings with the
		 * territoy_corners_bg_ drawables. They are still separate ids of another kind in another
		 * class.
		 */
		@ColorRes
		public static final int territoy_color_art = 0x7f06010d;
		@ColorRes
		public static final int territoy_color_health = 0x7f06010e;
		@ColorRes
		public static final int territoy_color_language = 0x7f06010f;
		@ColorRes
		public static final int territoy_color_math = 0x7f060110;
		@ColorRes
		public static final int territoy_color_muscle = 0x7f060111;
		@ColorRes
		public static final int territoy_color_music = 0x7f060112;
		@ColorRes
		public static final int territoy_color_science = 0x7f060113;
		@ColorRes
		public static final int territoy_color_society = 0x7f060114;
		@ColorRes
		public static final int tooltip_background_dark = 0x7f060115;
		@ColorRes
		public static final int tooltip_background_light = 0x7f060116;
		@ColorRes
		public static final int translucent = 0x7f060117;
		/**
		 * white (0x118) and white_1 (0x119) are two ids, and nothing links one to the other's
		 * color.
		 */
		@ColorRes
		public static final int white = 0x7f060118;
		@ColorRes
		public static final int white_1 = 0x7f060119;
		@ColorRes
		public static final int yellow_warning = 0x7f06011a;
		/**
		 * The zxing_custom_ ids (0x11b to 0x11e) precede zxing_possible_result_points (0x11f)
		 * because "zxing_c" sorts below "zxing_p".
		 */
		@ColorRes
		public static final int zxing_custom_possible_result_points = 0x7f06011b;
		@ColorRes
		public static final int zxing_custom_result_view = 0x7f06011c;
		@ColorRes
		public static final int zxing_custom_viewfinder_laser = 0x7f06011d;
		@ColorRes
		public static final int zxing_custom_viewfinder_mask = 0x7f06011e;
		@ColorRes
		public static final int zxing_possible_result_points = 0x7f06011f;
		@ColorRes
		public static final int zxing_result_view = 0x7f060120;
		@ColorRes
		public static final int zxing_status_text = 0x7f060121;
		@ColorRes
		public static final int zxing_transparent = 0x7f060122;
		@ColorRes
		public static final int zxing_viewfinder_laser = 0x7f060123;
		/**
		 * The last color id is 0x7f060124. Its low half is 292, making it the 293rd.
		 */
		@ColorRes
		public static final int zxing_viewfinder_mask = 0x7f060124;
	}
}
