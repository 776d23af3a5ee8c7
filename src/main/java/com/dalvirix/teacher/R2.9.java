package com.dalvirix.teacher;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds one int resource ID per name, grouped by resource kind, as public static final fields.
 * Each value is set with a constant literal, so it is a compile-time constant. That lets it appear
 * where Java only accepts constants, such as annotation arguments and switch case labels.
 */
public final class R2 {

	/**
	 * Every ID in this group has type byte 0x04. Entries run 0x0000 to 0x0002 with no gaps, one
	 * per attribute name.
	 */
	public static final class attr {
		@AttrRes
		public static final int RCCornerRadius = 0x7f040000;
		@AttrRes
		public static final int RCDefDrawable = 0x7f040001;
		@AttrRes
		public static final int RCMask = 0x7f040002;
	}

	/**
	 * Every ID in this group has type byte 0x05. The 14 entries run 0x0000 to 0x000d, consecutive
	 * and in name order.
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

	/**
	 * Every ID in this group has type byte 0x06. The 293 entries run 0x0000 to 0x0124,
	 * consecutive, with names in plain character-code order.
	 */
	public static final class color {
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
		@ColorRes
		public static final int black = 0x7f060022;
		@ColorRes
		public static final int black_1 = 0x7f060023;
		/**
		 * The names sort by character code, not by number, so black_10 falls between black_1 and
		 * black_2 and takes index 0x24. The same ordering puts gray_10 through gray_16 before
		 * gray_2.
		 */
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
		 * Ordering compares whole names, so col_b3a0e4 comes right after col_b3a as the longer
		 * name with the same start.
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
		 * colorAccent comes after every col_ name because '_' has a lower character code than 'o'.
		 * It also comes before color_bg, because 'A' and 'P' are lower than '_'.
		 */
		@ColorRes
		public static final int colorAccent = 0x7f06005f;
		@ColorRes
		public static final int colorPrimary = 0x7f060060;
		@ColorRes
		public static final int colorPrimaryDark = 0x7f060061;
		/**
		 * color_bg follows colorPrimaryDark because uppercase 'P' has a lower code than '_'.
		 * Moving a name across this boundary changes which index it gets.
		 */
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
		/**
		 * There is no red_6 entry, and indices still do not skip: red_7 takes 0x00fd, directly
		 * after red_5 at 0x00fc. A missing name leaves no hole in the numbering.
		 */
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
		 * These eight names share one spelling of their prefix. Any lookup by name must use the
		 * same spelling to find them.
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
		@ColorRes
		public static final int white = 0x7f060118;
		@ColorRes
		public static final int white_1 = 0x7f060119;
		@ColorRes
		public static final int yellow_warning = 0x7f06011a;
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
		 * This is the last color entry, at index 0x0124 (292). A new color name that sorts after
		 * it would take 0x0125 and leave all earlier IDs unchanged. A name that sorts anywhere
		 * earlier would shift this one and every entry after the insertion point.
		 */
		@ColorRes
		public static final int zxing_viewfinder_mask = 0x7f060124;
	}
}
