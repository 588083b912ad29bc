package com.dalnelix.studentonline;

import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Such values can appear in annotation arguments and switch case labels, and they are
 * copied into each class that uses them when that class is compiled. A class compiled against an
 * older value keeps the older number until it is rebuilt.
 */
public final class R2 {

    /**
     * Holds the drawable resource IDs only. The shown entries run from 0x7f08023e to 0x7f08035e,
     * which is 0x120 + 1 = 289 IDs. There are 289 fields, so the shown values have no gaps and no
     * repeats.
     */
    public static final class drawable {
        @DrawableRes
        public static final int rc_ic_phone_selector = 0x7f08023e;
        @DrawableRes
        public static final int rc_ic_setting_friends_add = 0x7f08023f;
        @DrawableRes
        public static final int rc_ic_setting_friends_delete = 0x7f080240;
        @DrawableRes
        public static final int rc_ic_star = 0x7f080241;
        @DrawableRes
        public static final int rc_ic_star_hover = 0x7f080242;
        /**
         * Names ending in _hover and _selector are separate entries with their own IDs, as with
         * rc_ic_star, rc_ic_star_hover and rc_ic_star_selector here. Passing the base name's ID
         * gives that drawable alone, not the hover or selector one.
         */
        @DrawableRes
        public static final int rc_ic_star_selector = 0x7f080243;
        @DrawableRes
        public static final int rc_ic_voice_receive = 0x7f080244;
        /**
         * The three play frames are numbered in their names and sit on consecutive IDs, 0x7f080245
         * to 0x7f080247. Because entries are ordered by name, the digit suffix and the ID order
         * agree here only while the suffixes stay single digits.
         */
        @DrawableRes
        public static final int rc_ic_voice_receive_play1 = 0x7f080245;
        @DrawableRes
        public static final int rc_ic_voice_receive_play2 = 0x7f080246;
        @DrawableRes
        public static final int rc_ic_voice_receive_play3 = 0x7f080247;
        @DrawableRes
        public static final int rc_ic_voice_sent = 0x7f080248;
        @DrawableRes
        public static final int rc_ic_voice_sent_play1 = 0x7f080249;
        @DrawableRes
        public static final int rc_ic_voice_sent_play2 = 0x7f08024a;
        @DrawableRes
        public static final int rc_ic_voice_sent_play3 = 0x7f08024b;
        /**
         * The volume levels 0 through 8 occupy nine consecutive IDs, 0x7f08024c to 0x7f080254. The
         * cancel and warning entries follow straight after, because their names sort after the
         * digits.
         */
        @DrawableRes
        public static final int rc_ic_volume_0 = 0x7f08024c;
        @DrawableRes
        public static final int rc_ic_volume_1 = 0x7f08024d;
        @DrawableRes
        public static final int rc_ic_volume_2 = 0x7f08024e;
        @DrawableRes
        public static final int rc_ic_volume_3 = 0x7f08024f;
        @DrawableRes
        public static final int rc_ic_volume_4 = 0x7f080250;
        @DrawableRes
        public static final int rc_ic_volume_5 = 0x7f080251;
        @DrawableRes
        public static final int rc_ic_volume_6 = 0x7f080252;
        @DrawableRes
        public static final int rc_ic_volume_7 = 0x7f080253;
        @DrawableRes
        public static final int rc_ic_volume_8 = 0x7f080254;
        @DrawableRes
        public static final int rc_ic_volume_cancel = 0x7f080255;
        /**
         * This name is used exactly as spelled. Any reference must match it character for
         * character, because a similar spelling is a different identifier.
         */
        @DrawableRes
        public static final int rc_ic_volume_wraning = 0x7f080256;
        @DrawableRes
        public static final int rc_ic_warning = 0x7f080257;
        @DrawableRes
        public static final int rc_ic_yes = 0x7f080258;
        @DrawableRes
        public static final int rc_ic_yes_hover = 0x7f080259;
        @DrawableRes
        public static final int rc_ic_yes_selector = 0x7f08025a;
        @DrawableRes
        public static final int rc_icon_admin = 0x7f08025b;
        @DrawableRes
        public static final int rc_icon_admin_hover = 0x7f08025c;
        @DrawableRes
        public static final int rc_icon_emoji_delete = 0x7f08025d;
        @DrawableRes
        public static final int rc_icon_rt_message_left = 0x7f08025e;
        @DrawableRes
        public static final int rc_icon_rt_message_right = 0x7f08025f;
        @DrawableRes
        public static final int rc_image_default = 0x7f080260;
        @DrawableRes
        public static final int rc_image_error = 0x7f080261;
        @DrawableRes
        public static final int rc_img_camera = 0x7f080262;
        @DrawableRes
        public static final int rc_input_sub_menu_bg = 0x7f080263;
        @DrawableRes
        public static final int rc_item_list_selector = 0x7f080264;
        @DrawableRes
        public static final int rc_item_top_list_selector = 0x7f080265;
        @DrawableRes
        public static final int rc_keyboard = 0x7f080266;
        @DrawableRes
        public static final int rc_keyboard_hover = 0x7f080267;
        @DrawableRes
        public static final int rc_keyboard_selector = 0x7f080268;
        @DrawableRes
        public static final int rc_loading = 0x7f080269;
        @DrawableRes
        public static final int rc_mebmer_delete = 0x7f08026a;
        @DrawableRes
        public static final int rc_menu_background_selector = 0x7f08026b;
        @DrawableRes
        public static final int rc_menu_keyboard = 0x7f08026c;
        @DrawableRes
        public static final int rc_menu_keyboard_hover = 0x7f08026d;
        @DrawableRes
        public static final int rc_menu_keyboard_selector = 0x7f08026e;
        @DrawableRes
        public static final int rc_menu_text = 0x7f08026f;
        @DrawableRes
        public static final int rc_menu_text_hover = 0x7f080270;
        @DrawableRes
        public static final int rc_menu_text_selector = 0x7f080271;
        @DrawableRes
        public static final int rc_menu_trangle = 0x7f080272;
        @DrawableRes
        public static final int rc_no = 0x7f080273;
        @DrawableRes
        public static final int rc_no_hover = 0x7f080274;
        @DrawableRes
        public static final int rc_notification_connecting = 0x7f080275;
        @DrawableRes
        public static final int rc_notification_connecting_animated = 0x7f080276;
        @DrawableRes
        public static final int rc_notification_network_available = 0x7f080277;
        @DrawableRes
        public static final int rc_origin_check_nor = 0x7f080278;
        @DrawableRes
        public static final int rc_origin_check_sel = 0x7f080279;
        @DrawableRes
        public static final int rc_pb_file_download_progress = 0x7f08027a;
        @DrawableRes
        public static final int rc_pb_file_download_progress_background = 0x7f08027b;
        @DrawableRes
        public static final int rc_pb_file_download_progress_progress = 0x7f08027c;
        @DrawableRes
        public static final int rc_picsel_back_normal = 0x7f08027d;
        @DrawableRes
        public static final int rc_picsel_back_pressed = 0x7f08027e;
        @DrawableRes
        public static final int rc_picsel_catalog_pic_shadow = 0x7f08027f;
        @DrawableRes
        public static final int rc_picsel_catalog_selected = 0x7f080280;
        @DrawableRes
        public static final int rc_picsel_empty_pic = 0x7f080281;
        @DrawableRes
        public static final int rc_picsel_pictype_normal = 0x7f080282;
        @DrawableRes
        public static final int rc_plugin_default = 0x7f080283;
        @DrawableRes
        public static final int rc_plugin_toggle_selector = 0x7f080284;
        @DrawableRes
        public static final int rc_praise = 0x7f080285;
        @DrawableRes
        public static final int rc_praise_hover = 0x7f080286;
        @DrawableRes
        public static final int rc_progress_sending_style = 0x7f080287;
        @DrawableRes
        public static final int rc_public_service_menu_bg = 0x7f080288;
        @DrawableRes
        public static final int rc_radio_button_off = 0x7f080289;
        @DrawableRes
        public static final int rc_radio_button_on = 0x7f08028a;
        @DrawableRes
        public static final int rc_read_receipt = 0x7f08028b;
        @DrawableRes
        public static final int rc_read_receipt_request = 0x7f08028c;
        @DrawableRes
        public static final int rc_read_receipt_request_button = 0x7f08028d;
        @DrawableRes
        public static final int rc_read_receipt_request_hover = 0x7f08028e;
        @DrawableRes
        public static final int rc_real_time_location_exit = 0x7f08028f;
        @DrawableRes
        public static final int rc_real_time_location_hide = 0x7f080290;
        /**
         * Entries follow name order, not the number words in the names. So "three" lands between
         * "one" and "two": one is 0x7f080291, three is 0x7f080292 and two is 0x7f080293. Code that
         * walks these IDs in sequence would get the order one, three, two.
         */
        @DrawableRes
        public static final int rc_receive_voice_one = 0x7f080291;
        @DrawableRes
        public static final int rc_receive_voice_three = 0x7f080292;
        @DrawableRes
        public static final int rc_receive_voice_two = 0x7f080293;
        @DrawableRes
        public static final int rc_rt_loc_myself = 0x7f080294;
        @DrawableRes
        public static final int rc_rt_loc_other = 0x7f080295;
        @DrawableRes
        public static final int rc_rt_location_arrow = 0x7f080296;
        @DrawableRes
        public static final int rc_rt_location_bar = 0x7f080297;
        @DrawableRes
        public static final int rc_sel_picsel_toolbar_back = 0x7f080298;
        @DrawableRes
        public static final int rc_sel_picsel_toolbar_send = 0x7f080299;
        @DrawableRes
        public static final int rc_select_check_nor = 0x7f08029a;
        @DrawableRes
        public static final int rc_select_check_sel = 0x7f08029b;
        @DrawableRes
        public static final int rc_selector_grid_camera_mask = 0x7f08029c;
        @DrawableRes
        public static final int rc_selector_title_back_press = 0x7f08029d;
        @DrawableRes
        public static final int rc_selector_title_pic_back_press = 0x7f08029e;
        @DrawableRes
        public static final int rc_send_toggle = 0x7f08029f;
        @DrawableRes
        public static final int rc_send_toggle_hover = 0x7f0802a0;
        @DrawableRes
        public static final int rc_send_toggle_selector = 0x7f0802a1;
        /**
         * The same name ordering applies to the send set: one is 0x7f0802a2, three is 0x7f0802a3
         * and two is 0x7f0802a4.
         */
        @DrawableRes
        public static final int rc_send_voice_one = 0x7f0802a2;
        @DrawableRes
        public static final int rc_send_voice_three = 0x7f0802a3;
        @DrawableRes
        public static final int rc_send_voice_two = 0x7f0802a4;
        @DrawableRes
        public static final int rc_sp_grid_mask = 0x7f0802a5;
        @DrawableRes
        public static final int rc_switch_btn = 0x7f0802a6;
        @DrawableRes
        public static final int rc_tab_emoji = 0x7f0802a7;
        @DrawableRes
        public static final int rc_unread_count_bg = 0x7f0802a8;
        @DrawableRes
        public static final int rc_unread_message_count = 0x7f0802a9;
        @DrawableRes
        public static final int rc_unread_remind_list_count = 0x7f0802aa;
        @DrawableRes
        public static final int rc_unread_remind_without_count = 0x7f0802ab;
        @DrawableRes
        public static final int rc_voice_icon_left = 0x7f0802ac;
        @DrawableRes
        public static final int rc_voice_icon_right = 0x7f0802ad;
        @DrawableRes
        public static final int rc_voice_input_selector = 0x7f0802ae;
        @DrawableRes
        public static final int rc_voice_input_toggle = 0x7f0802af;
        @DrawableRes
        public static final int rc_voice_input_toggle_hover = 0x7f0802b0;
        @DrawableRes
        public static final int rc_voice_toggle_selector = 0x7f0802b1;
        @DrawableRes
        public static final int rc_voice_unread = 0x7f0802b2;
        @DrawableRes
        public static final int rc_voide_message_unread = 0x7f0802b3;
        @DrawableRes
        public static final int rc_white_bg_shape = 0x7f0802b4;
        @DrawableRes
        public static final int round_corner_bg = 0x7f0802b5;
        @DrawableRes
        public static final int round_rectangle_bg = 0x7f0802b6;
        @DrawableRes
        public static final int safety = 0x7f0802b7;
        @DrawableRes
        public static final int sample_footer_loading = 0x7f0802b8;
        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f0802b9;
        @DrawableRes
        public static final int scan_icon = 0x7f0802ba;
        @DrawableRes
        public static final int scroll_top_icon = 0x7f0802bb;
        @DrawableRes
        public static final int search_colse_icon = 0x7f0802bc;
        @DrawableRes
        public static final int search_icon = 0x7f0802bd;
        @DrawableRes
        public static final int search_text = 0x7f0802be;
        @DrawableRes
        public static final int sel = 0x7f0802bf;
        @DrawableRes
        public static final int sel_qq = 0x7f0802c0;
        @DrawableRes
        public static final int select_class_normal = 0x7f0802c1;
        @DrawableRes
        public static final int select_class_pressed = 0x7f0802c2;
        @DrawableRes
        public static final int select_live_item_bg = 0x7f0802c3;
        @DrawableRes
        public static final int select_s = 0x7f0802c4;
        @DrawableRes
        public static final int selector_cancel_text = 0x7f0802c5;
        @DrawableRes
        public static final int selector_check = 0x7f0802c6;
        @DrawableRes
        public static final int selector_gride = 0x7f0802c7;
        @DrawableRes
        public static final int selector_key_del = 0x7f0802c8;
        /**
         * The five navbar selectors hold consecutive IDs, 0x7f0802c9 to 0x7f0802cd, in the same
         * order as their digit suffixes.
         */
        @DrawableRes
        public static final int selector_navbar1 = 0x7f0802c9;
        @DrawableRes
        public static final int selector_navbar2 = 0x7f0802ca;
        @DrawableRes
        public static final int selector_navbar3 = 0x7f0802cb;
        @DrawableRes
        public static final int selector_navbar4 = 0x7f0802cc;
        @DrawableRes
        public static final int selector_navbar5 = 0x7f0802cd;
        @DrawableRes
        public static final int selector_pickerview_btn = 0x7f0802ce;
        @DrawableRes
        public static final int selector_pop_text = 0x7f0802cf;
        @DrawableRes
        public static final int selector_tag = 0x7f0802d0;
        @DrawableRes
        public static final int selector_text_register = 0x7f0802d1;
        @DrawableRes
        public static final int settlement_check = 0x7f0802d2;
        @DrawableRes
        public static final int shadow_nav = 0x7f0802d3;
        @DrawableRes
        public static final int shadow_online_item_bg_white = 0x7f0802d4;
        @DrawableRes
        public static final int shape_btn_circle = 0x7f0802d5;
        @DrawableRes
        public static final int shape_bubble_radius = 0x7f0802d6;
        @DrawableRes
        public static final int shape_calendar_circle_bg = 0x7f0802d7;
        @DrawableRes
        public static final int shape_calendar_text_bg = 0x7f0802d8;
        @DrawableRes
        public static final int shape_cancel_button_line_gray_bg = 0x7f0802d9;
        @DrawableRes
        public static final int shape_chat_message = 0x7f0802da;
        @DrawableRes
        public static final int shape_circle_calendar_bg = 0x7f0802db;
        @DrawableRes
        public static final int shape_circle_guize = 0x7f0802dc;
        @DrawableRes
        public static final int shape_circle_login_bg = 0x7f0802dd;
        @DrawableRes
        public static final int shape_circle_text_black_bg = 0x7f0802de;
        @DrawableRes
        public static final int shape_circle_white = 0x7f0802df;
        @DrawableRes
        public static final int shape_class_arrange_item_bg = 0x7f0802e0;
        @DrawableRes
        public static final int shape_class_arrange_text_bg = 0x7f0802e1;
        @DrawableRes
        public static final int shape_class_arrange_text_bg_black = 0x7f0802e2;
        @DrawableRes
        public static final int shape_class_detail_left_button_bg = 0x7f0802e3;
        @DrawableRes
        public static final int shape_class_detail_right_button_bg = 0x7f0802e4;
        @DrawableRes
        public static final int shape_class_new_detail_text_bg = 0x7f0802e5;
        @DrawableRes
        public static final int shape_course_list_item_bg = 0x7f0802e6;
        @DrawableRes
        public static final int shape_custom_view_button_bg = 0x7f0802e7;
        @DrawableRes
        public static final int shape_delay_text_bg = 0x7f0802e8;
        @DrawableRes
        public static final int shape_enter_main = 0x7f0802e9;
        @DrawableRes
        public static final int shape_finish_button = 0x7f0802ea;
        @DrawableRes
        public static final int shape_gray_class_desc_text_normal_bg = 0x7f0802eb;
        @DrawableRes
        public static final int shape_grey_border_circle = 0x7f0802ec;
        @DrawableRes
        public static final int shape_home_select_bg = 0x7f0802ed;
        @DrawableRes
        public static final int shape_input_area = 0x7f0802ee;
        @DrawableRes
        public static final int shape_learningcard_radius = 0x7f0802ef;
        @DrawableRes
        public static final int shape_live_message_text_bg = 0x7f0802f0;
        @DrawableRes
        public static final int shape_login_button_bg = 0x7f0802f1;
        @DrawableRes
        public static final int shape_login_button_gray = 0x7f0802f2;
        @DrawableRes
        public static final int shape_login_button_yellow = 0x7f0802f3;
        @DrawableRes
        public static final int shape_message_text_bg = 0x7f0802f4;
        @DrawableRes
        public static final int shape_okgo_dialog_bg = 0x7f0802f5;
        @DrawableRes
        public static final int shape_order_list_item_button_bg = 0x7f0802f6;
        @DrawableRes
        public static final int shape_pay_button = 0x7f0802f7;
        /**
         * A digit sorts before an underscore, so the names with the digit right after "button"
         * come first. shape_pay_button1_bg, 4_bg and 5_bg get 0x7f0802f8 to 0x7f0802fa, ahead of
         * shape_pay_button_bg at 0x7f0802fb.
         */
        @DrawableRes
        public static final int shape_pay_button1_bg = 0x7f0802f8;
        @DrawableRes
        public static final int shape_pay_button4_bg = 0x7f0802f9;
        @DrawableRes
        public static final int shape_pay_button5_bg = 0x7f0802fa;
        @DrawableRes
        public static final int shape_pay_button_bg = 0x7f0802fb;
        /**
         * shape_pay_button_bg4 (0x7f0802fc) is a different entry from shape_pay_button4_bg
         * (0x7f0802f9) above. The same holds for the 5 variants. The position of the digit decides
         * which drawable a caller gets.
         */
        @DrawableRes
        public static final int shape_pay_button_bg4 = 0x7f0802fc;
        @DrawableRes
        public static final int shape_pay_button_bg5 = 0x7f0802fd;
        @DrawableRes
        public static final int shape_pay_button_bg6 = 0x7f0802fe;
        @DrawableRes
        public static final int shape_pay_button_gray_bg = 0x7f0802ff;
        @DrawableRes
        public static final int shape_pay_success_bg = 0x7f080300;
        @DrawableRes
        public static final int shape_pay_success_line = 0x7f080301;
        @DrawableRes
        public static final int shape_pay_success_order_detail_bg = 0x7f080302;
        @DrawableRes
        public static final int shape_pay_text_bg = 0x7f080303;
        @DrawableRes
        public static final int shape_playback_time_bg = 0x7f080304;
        @DrawableRes
        public static final int shape_popup_box_password = 0x7f080305;
        @DrawableRes
        public static final int shape_popup_radius = 0x7f080306;
        @DrawableRes
        public static final int shape_rect_circle_round = 0x7f080307;
        @DrawableRes
        public static final int shape_reservation_button_bg = 0x7f080308;
        @DrawableRes
        public static final int shape_round_bg = 0x7f080309;
        @DrawableRes
        public static final int shape_search_hot_text_bg = 0x7f08030a;
        @DrawableRes
        public static final int shape_strokes_button = 0x7f08030b;
        @DrawableRes
        public static final int shape_title_bg = 0x7f08030c;
        @DrawableRes
        public static final int shape_view_line = 0x7f08030d;
        @DrawableRes
        public static final int shape_vtt_text_bg = 0x7f08030e;
        @DrawableRes
        public static final int shape_white_circle3_bg = 0x7f08030f;
        @DrawableRes
        public static final int shape_whiteboard_button = 0x7f080310;
        @DrawableRes
        public static final int shape_whiteboard_select_button = 0x7f080311;
        @DrawableRes
        public static final int shengyue = 0x7f080312;
        /**
         * shi, shier and shisi are separate entries that happen to share a prefix. Each carries
         * its own ID, and none is derived from another.
         */
        @DrawableRes
        public static final int shi = 0x7f080313;
        @DrawableRes
        public static final int shier = 0x7f080314;
        @DrawableRes
        public static final int shiping = 0x7f080315;
        @DrawableRes
        public static final int shiping_bg = 0x7f080316;
        @DrawableRes
        public static final int shisi = 0x7f080317;
        @DrawableRes
        public static final int shopping = 0x7f080318;
        @DrawableRes
        public static final int shrink = 0x7f080319;
        /**
         * si and si_ripple are two entries with IDs 0x7f08031a and 0x7f08031b.
         */
        @DrawableRes
        public static final int si = 0x7f08031a;
        @DrawableRes
        public static final int si_ripple = 0x7f08031b;
        @DrawableRes
        public static final int small_class_icon = 0x7f08031c;
        /**
         * The smssdk_ entries form one contiguous block, 0x7f08031d to 0x7f080336. That is 26 IDs,
         * in name order.
         */
        @DrawableRes
        public static final int smssdk_back_arrow = 0x7f08031d;
        @DrawableRes
        public static final int smssdk_back_arrow2 = 0x7f08031e;
        @DrawableRes
        public static final int smssdk_btn_disenable = 0x7f08031f;
        @DrawableRes
        public static final int smssdk_btn_enable = 0x7f080320;
        @DrawableRes
        public static final int smssdk_cl_divider = 0x7f080321;
        @DrawableRes
        public static final int smssdk_clear_search = 0x7f080322;
        @DrawableRes
        public static final int smssdk_corners_bg = 0x7f080323;
        @DrawableRes
        public static final int smssdk_corners_bg_nor = 0x7f080324;
        @DrawableRes
        public static final int smssdk_corners_bg_pre = 0x7f080325;
        @DrawableRes
        public static final int smssdk_country_bg_selector = 0x7f080326;
        @DrawableRes
        public static final int smssdk_country_group_scroll_down = 0x7f080327;
        @DrawableRes
        public static final int smssdk_country_group_scroll_up = 0x7f080328;
        @DrawableRes
        public static final int smssdk_cp_default_avatar = 0x7f080329;
        @DrawableRes
        public static final int smssdk_default_avatar = 0x7f08032a;
        @DrawableRes
        public static final int smssdk_dialog_back = 0x7f08032b;
        @DrawableRes
        public static final int smssdk_dialog_bg = 0x7f08032c;
        @DrawableRes
        public static final int smssdk_dialog_btn_back = 0x7f08032d;
        @DrawableRes
        public static final int smssdk_dialog_btn_nor = 0x7f08032e;
        @DrawableRes
        public static final int smssdk_dialog_btn_pre = 0x7f08032f;
        @DrawableRes
        public static final int smssdk_edittext_bg_selector = 0x7f080330;
        @DrawableRes
        public static final int smssdk_input_bg_focus = 0x7f080331;
        @DrawableRes
        public static final int smssdk_input_bg_normal = 0x7f080332;
        @DrawableRes
        public static final int smssdk_input_bg_special_focus = 0x7f080333;
        @DrawableRes
        public static final int smssdk_input_bg_special_normal = 0x7f080334;
        @DrawableRes
        public static final int smssdk_search_icon = 0x7f080335;
        @DrawableRes
        public static final int smssdk_sharesdk_icon = 0x7f080336;
        @DrawableRes
        public static final int soso_anim = 0x7f080337;
        @DrawableRes
        public static final int splash = 0x7f080338;
        /**
         * The ssdk_ entries start here and run past the last shown field. Within them, the
         * ssdk_oks_classic_ names begin at 0x7f08033c.
         */
        @DrawableRes
        public static final int ssdk_auth_title_back = 0x7f080339;
        @DrawableRes
        public static final int ssdk_back_arr = 0x7f08033a;
        @DrawableRes
        public static final int ssdk_logo = 0x7f08033b;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 0x7f08033c;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 0x7f08033d;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 0x7f08033e;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 0x7f08033f;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 0x7f080340;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 0x7f080341;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 0x7f080342;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 0x7f080343;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 0x7f080344;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 0x7f080345;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f080346;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 0x7f080347;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 0x7f080348;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 0x7f080349;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 0x7f08034a;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 0x7f08034b;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 0x7f08034c;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 0x7f08034d;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 0x7f08034e;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 0x7f08034f;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f080350;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 0x7f080351;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 0x7f080352;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 0x7f080353;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 0x7f080354;
        /**
         * The entry here and the two after it spell the middle word differently. Each name is
         * referenced only as written, so code that names one spelling does not reach the others.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f080355;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080356;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080357;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 0x7f080358;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 0x7f080359;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 0x7f08035a;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 0x7f08035b;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 0x7f08035c;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 0x7f08035d;
        /**
         * This is the highest shown ID, 0x7f08035e. It is exactly 288 above the first entry, which
         * matches one step per field.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 0x7f08035e;
    }
}
