package com.dalvirix.teacher;
import android.support.annotation.DrawableRes;

/**
 * Every value here is an Android resource ID for the drawable type, split as 0xPPTTEEEE: 0x7f is
 * the app package, 0x08 is the type and the low four hex digits are the entry. For example,
 * 0x7f080259 has entry 0x0259, which is 601. Because the fields are static final with literal
 * values, they are compile-time constants. That lets them be used in annotation arguments and
 * switch case labels, but any class that reads them keeps its own copy of the number. After a
 * value changes, those classes must be recompiled too.
 */
public final class R2 {
    /**
     * Entry numbers rise with the alphabetical order of the resource names, not with the order the
     * fields are declared here. Adding or removing a drawable whose name sorts before others
     * shifts every later entry by one, so the whole table has to be regenerated together rather
     * than edited field by field.
     */
    public static final class drawable {
        /**
         * No two fields in this class share a value. If two ever did, a switch with both as case
         * labels would fail to compile on the duplicate label.
         */
        @DrawableRes
		public static final int select_child_shape = 0x7f080259;
		
        @DrawableRes
        public static final int selector_red_new=0x7f08025c;
        
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f08025b;
        
        /**
         * The entry order follows the names: shape_round is 0x263, then shape_round_blue 0x264,
         * shape_round_gray 0x265, shape_round_gray11 0x266, shape_round_red1 0x267 and
         * shape_round_white 0x268.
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
         * shape_input (0x261) and shape_input_in (0x262) sort just after shape_icv_et_bg_normal
         * (0x260) and just before shape_round (0x263).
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
         * The ten digit drawables hold consecutive entries, 0x346 through 0x34f, in digit order.
         * That holds only because the names differ only in their final digit. Offsetting from
         * validate_number_0 therefore depends on the names keeping that shape.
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
        @DrawableRes
        public static final int validate_number_9=0x7f08034f;
        
        /**
         * The value sits between shape_round_gray and shape_round_red1 because the name sorts
         * there, even though the field is declared apart from them.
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
         * student_selected (0x2af) comes after student_pay_2 (0x2ae) and student_pay_1 (0x2ad) in
         * ID order, though it is declared first. "student_pay" sorts before "student_selected".
         */
        @DrawableRes
        public static final int student_selected = 0x7f0802af;
        
        @DrawableRes
        public static final int student_pay_2 = 0x7f0802ae;
        
        @DrawableRes
        public static final int student_pay_1 = 0x7f0802ad;
        
        @DrawableRes
		public static final int shape_icv_et_bg_normal = 0x7f080260;

        @DrawableRes
		public static final int shape_icv_et_bg_focus = 0x7f08025f;
		
        /**
         * The rc_voice fields run 0x246 to 0x249 in name order, with rc_voice_unread at 0x24a and
         * rc_voide_message_unread at 0x24b after them.
         */
        @DrawableRes
        public static final int rc_voice_input_selector = 0x7f080246;
        /** 语音输入按钮样式. */
        @DrawableRes
        public static final int rc_voice_input_toggle = 0x7f080247;
        /** 语音输入按钮样式. */
        @DrawableRes
        public static final int rc_voice_input_toggle_hover = 0x7f080248;
        @DrawableRes
        public static final int rc_voice_toggle_selector = 0x7f080249;
        /** 未读语音消息. */
        @DrawableRes
        public static final int rc_voice_unread = 0x7f08024a;
        @DrawableRes
        public static final int rc_voide_message_unread = 0x7f08024b;
        @DrawableRes
        public static final int rc_white_bg_shape = 0x7f08024c;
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
         * transparent_bg (0x2bb) falls between the tooltip frames (0x2b9, 0x2ba) and the trm popup
         * entries (0x2bc to 0x2bf), because "too" < "tra" < "trm".
         */
        @DrawableRes
        public static final int transparent_bg = 0x7f0802bb;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f0802b9;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f0802ba;
        @DrawableRes
        public static final int trm_popup_bg = 0x7f0802bc;
        @DrawableRes
        public static final int trm_popup_bottom_pressed = 0x7f0802bd;
        @DrawableRes
        public static final int trm_popup_middle_pressed = 0x7f0802be;
        @DrawableRes
        public static final int trm_popup_top_pressed = 0x7f0802bf;
        @DrawableRes
        public static final int selector_me_white_gray = 0x7f08025a;
        @DrawableRes
        public static final int shape_buttonskip_guidepage = 0x7f08025d;
        @DrawableRes
        public static final int shape_divider_identifying = 0x7f08025e;
        @DrawableRes
        public static final int web_progress = 0x7f080354;
        /** 语音输入的动画图片. */
        @DrawableRes
        public static final int voice_animation=0x7f080350;
        /**
         * The three frames take the consecutive entries 0x351 to 0x353, right after
         * voice_animation at 0x350. The two-digit suffixes keep their name order equal to their
         * numeric order.
         */
        @DrawableRes
        public static final int voice_state_01 = 0x7f080351;
        @DrawableRes
        public static final int voice_state_02 = 0x7f080352;
        @DrawableRes
        public static final int voice_state_03 = 0x7f080353;
        @DrawableRes
        public static final int text_indicator = 0x7f0802b8;
        /**
         * The slt_as_ios7 block, 0x269 to 0x26d, sits between shape_round_white (0x268) and the
         * ssdk block (0x26e) because "shape" < "slt" < "ssdk".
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
         * The ssdk entries form one unbroken run from 0x26e to 0x2ac. The next entry, 0x2ad, is
         * student_pay_1. Renaming any of them can move it out of the run and shift the others.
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
         * The u-prefixed names are ordered as strings, not as numbers. Their entries run 0x2c2 to
         * 0x345 in that string order.
         */
        @DrawableRes
        public static final int u1f004 = 0x7f0802c2;
        /**
         * u1f12 sorts after u1f004 and before u1f30f: comparing character by character, '1' after
         * "u1f" beats '0' and loses to '3'.
         */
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
        @DrawableRes
        public static final int u1f91d = 0x7f080333;
        /**
         * u23f0 (0x334) comes after u1f91d (0x333) because '2' sorts after '1' in the second
         * character, whatever the lengths.
         */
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
        @DrawableRes
        public static final int u2b50 = 0x7f080345;
        /**
         * The 38 frames, 00000 to 00037, take consecutive entries from 0x355 to 0x37a, since 0x355
         * + 37 = 0x37a. The zero-padded suffixes make string order match frame order. An unpadded
         * name such as 10 would sort before 2 and break that match.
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
        @DrawableRes
        public static final int white_00000_00037 = 0x7f08037a;
    }
}
