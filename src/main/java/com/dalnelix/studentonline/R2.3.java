package com.dalnelix.studentonline;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Each field is a static final int initialized with a literal, so it is a compile-time constant.
 * It can therefore appear where Java requires a constant expression, such as annotation arguments
 * and switch case labels. For the same reason, javac copies the value into every class that reads
 * it. Changing a value here has no effect on already compiled readers until they are recompiled.
 */
public final class R2 {
  /**
   * The nested class is named in lowercase so that a reference reads R2.drawable.name, the same
   * shape as the platform's R.drawable.name. Renaming it breaks every reference of that form.
   */
  public static final class drawable {
    /**
     * Values follow the packed resource ID layout 0xPPTTEEEE. For example, 0x7f080006 is package
     * 0x7f, type 0x08 and entry 0x0006. Every drawable here shares the 0x7f08 prefix and only the
     * entry part varies.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f080007;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f080008;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f080009;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f08000c;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f08000e;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f080013;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f080014;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f080016;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f080017;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f080018;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f080019;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f08001b;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f08001d;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f080020;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f080024;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f080025;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f080026;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f080027;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f08002c;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f08002d;

    @DrawableRes
    public static final int abc_list_divider_material = 0x7f08002e;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f080030;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f080031;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f080032;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f080033;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f080038;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f080039;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f08003d;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f08003e;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f080044;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f080046;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f080048;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f080049;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f08004b;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f08004d;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f080058;

    @DrawableRes
    public static final int abc_vector_test = 0x7f080059;

    /**
     * Numbering continues from 0x7f080059 to 0x7f08005a with no gap across the change of name
     * prefix. The entry number therefore depends only on the position in name order across the
     * whole drawable set. Adding a name anywhere shifts the value of every name after it by one.
     */
    @DrawableRes
    public static final int activity_huang = 0x7f08005a;

    @DrawableRes
    public static final int activity_hui = 0x7f08005b;

    @DrawableRes
    public static final int alipay_icon = 0x7f08005c;

    @DrawableRes
    public static final int angry_anim = 0x7f08005d;

    @DrawableRes
    public static final int anim_loading_view = 0x7f08005e;

    @DrawableRes
    public static final int arrow_down = 0x7f08005f;

    @DrawableRes
    public static final int arrow_up = 0x7f080060;

    @DrawableRes
    public static final int audio_placeholder = 0x7f080061;

    @DrawableRes
    public static final int authsdk_bg_loading_dialog = 0x7f080062;

    @DrawableRes
    public static final int authsdk_checkbox_checked_bg = 0x7f080063;

    @DrawableRes
    public static final int authsdk_checkbox_uncheck_bg = 0x7f080064;

    @DrawableRes
    public static final int authsdk_dialog_login_btn_bg = 0x7f080065;

    @DrawableRes
    public static final int authsdk_dialog_shape_corner = 0x7f080066;

    @DrawableRes
    public static final int authsdk_load_dot_white = 0x7f080067;

    @DrawableRes
    public static final int authsdk_return_bg = 0x7f080068;

    @DrawableRes
    public static final int authsdk_waiting_icon = 0x7f080069;

    @DrawableRes
    public static final int avd_hide_password = 0x7f08006a;

    @DrawableRes
    public static final int avd_show_password = 0x7f08006b;

    @DrawableRes
    public static final int ba = 0x7f08006c;

    @DrawableRes
    public static final int back = 0x7f08006d;

    @DrawableRes
    public static final int background = 0x7f08006e;

    @DrawableRes
    public static final int bg_message = 0x7f08006f;

    @DrawableRes
    public static final int bg_notification = 0x7f080070;

    @DrawableRes
    public static final int bg_popup_box = 0x7f080071;

    @DrawableRes
    public static final int bg_punch_record = 0x7f080072;

    @DrawableRes
    public static final int bg_shadow = 0x7f080073;

    @DrawableRes
    public static final int bg_shadow_grey = 0x7f080074;

    @DrawableRes
    public static final int bg_white_round_bottom = 0x7f080075;

    @DrawableRes
    public static final int big_class_icon = 0x7f080076;

    @DrawableRes
    public static final int bixing = 0x7f080077;

    @DrawableRes
    public static final int bixing_bg = 0x7f080078;

    @DrawableRes
    public static final int biz_video_progressbar = 0x7f080079;

    @DrawableRes
    public static final int bottom_bg = 0x7f08007a;

    @DrawableRes
    public static final int boxueka = 0x7f08007b;

    @DrawableRes
    public static final int bt_shape = 0x7f08007c;

    @DrawableRes
    public static final int btn_back_play = 0x7f08007d;

    @DrawableRes
    public static final int btn_backtwo = 0x7f08007e;

    @DrawableRes
    public static final int btn_left = 0x7f08007f;

    @DrawableRes
    public static final int btn_left_bottom_selector = 0x7f080080;

    @DrawableRes
    public static final int btn_left_false = 0x7f080081;

    @DrawableRes
    public static final int btn_left_true = 0x7f080082;

    @DrawableRes
    public static final int btn_pink_round_top = 0x7f080083;

    @DrawableRes
    public static final int btn_right = 0x7f080084;

    @DrawableRes
    public static final int btn_right_bottom_selector = 0x7f080085;

    @DrawableRes
    public static final int btn_right_false = 0x7f080086;

    @DrawableRes
    public static final int btn_right_true = 0x7f080087;

    @DrawableRes
    public static final int btn_white_round_top = 0x7f080088;

    @DrawableRes
    public static final int bugtag_hint = 0x7f080089;

    @DrawableRes
    public static final int buybuybuy = 0x7f08008a;

    @DrawableRes
    public static final int calendar_arrow_left_icon = 0x7f08008b;

    @DrawableRes
    public static final int calendar_arrow_right_icon = 0x7f08008c;

    @DrawableRes
    public static final int calendar_class_list_icon = 0x7f08008d;

    @DrawableRes
    public static final int calendar_icon = 0x7f08008e;

    @DrawableRes
    public static final int card_sort_item_view_bg = 0x7f08008f;

    @DrawableRes
    public static final int certificatelog = 0x7f080090;

    @DrawableRes
    public static final int changxueka = 0x7f080091;

    @DrawableRes
    public static final int chat = 0x7f080092;

    @DrawableRes
    public static final int class_arrange_calendar_icon = 0x7f080093;

    @DrawableRes
    public static final int class_arrange_time_icon = 0x7f080094;

    @DrawableRes
    public static final int class_detail_live_icon = 0x7f080095;

    @DrawableRes
    public static final int class_detail_money_icon = 0x7f080096;

    @DrawableRes
    public static final int class_detail_playblack_icon = 0x7f080097;

    @DrawableRes
    public static final int class_detail_talk_icon = 0x7f080098;

    @DrawableRes
    public static final int class_list_item_bg = 0x7f080099;

    @DrawableRes
    public static final int class_success_line_icon = 0x7f08009a;

    @DrawableRes
    public static final int class_type_bg = 0x7f08009b;

    @DrawableRes
    public static final int clear = 0x7f08009c;

    @DrawableRes
    public static final int clear_gray_icon = 0x7f08009d;

    @DrawableRes
    public static final int clear_input_icon = 0x7f08009e;

    @DrawableRes
    public static final int close = 0x7f08009f;

    @DrawableRes
    public static final int color_cursor = 0x7f0800a0;

    @DrawableRes
    public static final int color_details = 0x7f0800a1;

    @DrawableRes
    public static final int corners_bg = 0x7f0800a2;

    @DrawableRes
    public static final int customer = 0x7f0800a3;

    @DrawableRes
    public static final int danger = 0x7f0800a4;

    @DrawableRes
    public static final int def = 0x7f0800a5;

    @DrawableRes
    public static final int def_qq = 0x7f0800a6;

    @DrawableRes
    public static final int delet_zhaopian_1x = 0x7f0800a7;

    @DrawableRes
    public static final int delete_search_history_icon = 0x7f0800a8;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f0800a9;

    @DrawableRes
    public static final int design_fab_background = 0x7f0800aa;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f0800ab;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f0800ac;

    @DrawableRes
    public static final int design_password_eye = 0x7f0800ad;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f0800ae;

    @DrawableRes
    public static final int dialog_background = 0x7f0800af;

    @DrawableRes
    public static final int dialog_custom_bg = 0x7f0800b0;

    @DrawableRes
    public static final int dialog_shadow = 0x7f0800b1;

    @DrawableRes
    public static final int edit_back_white = 0x7f0800b2;

    @DrawableRes
    public static final int edit_background = 0x7f0800b3;

    @DrawableRes
    public static final int edit_backgroundred = 0x7f0800b4;

    @DrawableRes
    public static final int empty_car_icon = 0x7f0800b5;

    @DrawableRes
    public static final int empty_class_icon = 0x7f0800b6;

    @DrawableRes
    public static final int empty_message_icon = 0x7f0800b7;

    @DrawableRes
    public static final int empty_order_icon = 0x7f0800b8;

    @DrawableRes
    public static final int empty_study_icon = 0x7f0800b9;

    @DrawableRes
    public static final int enlarge = 0x7f0800ba;

    @DrawableRes
    public static final int error_class_icon = 0x7f0800bb;

    @DrawableRes
    public static final int error_icon = 0x7f0800bc;

    @DrawableRes
    public static final int ershi = 0x7f0800bd;

    @DrawableRes
    public static final int gif_tag = 0x7f0800be;

    @DrawableRes
    public static final int gray_thumb = 0x7f0800bf;

    @DrawableRes
    public static final int gray_track = 0x7f0800c0;

    @DrawableRes
    public static final int great_anim = 0x7f0800c1;

    @DrawableRes
    public static final int green_thumb = 0x7f0800c2;

    @DrawableRes
    public static final int green_track = 0x7f0800c3;

    @DrawableRes
    public static final int guidepage = 0x7f0800c4;

    @DrawableRes
    public static final int guidepageboutt = 0x7f0800c5;

    @DrawableRes
    public static final int head_image = 0x7f0800c6;

    @DrawableRes
    public static final int home = 0x7f0800c7;

    @DrawableRes
    public static final int huixueka = 0x7f0800c8;

    @DrawableRes
    public static final int huodong_zhuanjieshao = 0x7f0800c9;

    @DrawableRes
    public static final int ic_arrow = 0x7f0800ca;

    @DrawableRes
    public static final int ic_arrow_back_white = 0x7f0800cb;

    @DrawableRes
    public static final int ic_arrow_forward_white = 0x7f0800cc;

    @DrawableRes
    public static final int ic_calendar_nor = 0x7f0800cd;

    @DrawableRes
    public static final int ic_calendar_sel = 0x7f0800ce;

    @DrawableRes
    public static final int ic_camera = 0x7f0800cf;

    @DrawableRes
    public static final int ic_check = 0x7f0800d0;

    @DrawableRes
    public static final int ic_checked = 0x7f0800d1;

    @DrawableRes
    public static final int ic_cup_nor = 0x7f0800d2;

    @DrawableRes
    public static final int ic_cup_sel = 0x7f0800d3;

    @DrawableRes
    public static final int ic_danmuku_off = 0x7f0800d4;

    @DrawableRes
    public static final int ic_danmuku_on = 0x7f0800d5;

    @DrawableRes
    public static final int ic_delete = 0x7f0800d6;

    @DrawableRes
    public static final int ic_delete_photo = 0x7f0800d7;

    @DrawableRes
    public static final int ic_done_white = 0x7f0800d8;

    @DrawableRes
    public static final int ic_float_close = 0x7f0800d9;

    @DrawableRes
    public static final int ic_light_max = 0x7f0800da;

    @DrawableRes
    public static final int ic_light_min = 0x7f0800db;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 0x7f0800dc;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800dd;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 0x7f0800de;

    @DrawableRes
    public static final int ic_navigate_before_white = 0x7f0800df;

    @DrawableRes
    public static final int ic_navigate_next_white = 0x7f0800e0;

    @DrawableRes
    public static final int ic_orange_nor = 0x7f0800e1;

    @DrawableRes
    public static final int ic_orange_sel = 0x7f0800e2;

    @DrawableRes
    public static final int ic_placeholder = 0x7f0800e3;

    @DrawableRes
    public static final int ic_play = 0x7f0800e4;

    @DrawableRes
    public static final int ic_player_lock = 0x7f0800e5;

    @DrawableRes
    public static final int ic_player_unlock = 0x7f0800e6;

    @DrawableRes
    public static final int ic_replay = 0x7f0800e7;

    @DrawableRes
    public static final int ic_skip_white = 0x7f0800e8;

    @DrawableRes
    public static final int ic_video_play = 0x7f0800e9;

    @DrawableRes
    public static final int ic_vod_fullscreen = 0x7f0800ea;

    @DrawableRes
    public static final int ic_vod_more_normal = 0x7f0800eb;

    @DrawableRes
    public static final int ic_vod_pause_normal = 0x7f0800ec;

    @DrawableRes
    public static final int ic_vod_play_normal = 0x7f0800ed;

    @DrawableRes
    public static final int ic_vod_player_cover_top = 0x7f0800ee;

    @DrawableRes
    public static final int ic_vod_snapshot_normal = 0x7f0800ef;

    @DrawableRes
    public static final int ic_vod_thumb = 0x7f0800f0;

    @DrawableRes
    public static final int ic_volume_max = 0x7f0800f1;

    @DrawableRes
    public static final int ic_volume_min = 0x7f0800f2;

    @DrawableRes
    public static final int icon_audio = 0x7f0800f3;

    @DrawableRes
    public static final int image_placeholder = 0x7f0800f4;

    @DrawableRes
    public static final int indicator_dot_grey = 0x7f0800f5;

    @DrawableRes
    public static final int indicator_dot_white = 0x7f0800f6;

    @DrawableRes
    public static final int invalidation = 0x7f0800f7;

    @DrawableRes
    public static final int item_number_bg = 0x7f0800f8;

    @DrawableRes
    public static final int item_select_bg = 0x7f0800f9;

    @DrawableRes
    public static final int jianbian_shape = 0x7f0800fa;

    @DrawableRes
    public static final int jinxueka = 0x7f0800fb;

    @DrawableRes
    public static final int jpush_ic_action_cancle = 0x7f0800fc;

    @DrawableRes
    public static final int jpush_ic_action_close = 0x7f0800fd;

    @DrawableRes
    public static final int jpush_ic_action_close2 = 0x7f0800fe;

    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back = 0x7f0800ff;

    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider = 0x7f080100;

    @DrawableRes
    public static final int jpush_richpush_btn_selector = 0x7f080101;

    @DrawableRes
    public static final int jpush_richpush_progressbar = 0x7f080102;

    @DrawableRes
    public static final int jz_add_volume = 0x7f080103;

    @DrawableRes
    public static final int jz_back_normal = 0x7f080104;

    @DrawableRes
    public static final int jz_back_pressed = 0x7f080105;

    @DrawableRes
    public static final int jz_back_tiny_normal = 0x7f080106;

    @DrawableRes
    public static final int jz_back_tiny_pressed = 0x7f080107;

    @DrawableRes
    public static final int jz_backward_icon = 0x7f080108;

    /**
     * Order is by character, not by number. So jz_battery_level_100 (0x7f08010a) sits between _10
     * (0x7f080109) and _30 (0x7f08010b). A new level such as _20 would land after _100 and push
     * _30 and everything later up by one.
     */
    @DrawableRes
    public static final int jz_battery_level_10 = 0x7f080109;

    @DrawableRes
    public static final int jz_battery_level_100 = 0x7f08010a;

    @DrawableRes
    public static final int jz_battery_level_30 = 0x7f08010b;

    @DrawableRes
    public static final int jz_battery_level_50 = 0x7f08010c;

    @DrawableRes
    public static final int jz_battery_level_70 = 0x7f08010d;

    @DrawableRes
    public static final int jz_battery_level_90 = 0x7f08010e;

    @DrawableRes
    public static final int jz_bottom_bg = 0x7f08010f;

    @DrawableRes
    public static final int jz_bottom_progress = 0x7f080110;

    @DrawableRes
    public static final int jz_bottom_seek_poster = 0x7f080111;

    @DrawableRes
    public static final int jz_bottom_seek_progress = 0x7f080112;

    @DrawableRes
    public static final int jz_brightness_video = 0x7f080113;

    @DrawableRes
    public static final int jz_clarity_popwindow_bg = 0x7f080114;

    @DrawableRes
    public static final int jz_click_back_selector = 0x7f080115;

    @DrawableRes
    public static final int jz_click_back_tiny_selector = 0x7f080116;

    /**
     * This is the last drawable entry, 0x0117. From 0x0006 up to here the entries run one by one
     * without a gap, so a value out of sequence here would stand out as a hand edit.
     */
    @DrawableRes
    public static final int jz_click_pause_selector = 0x7f080117;
  }

  /**
   * IDs use type byte 0x09 rather than 0x08. An int from this class and one from drawable can
   * never be equal, even where the entry parts match.
   */
  public static final class id {
    /**
     * The entry part starts high here, at 0x06bb. It rises by one per name in the same character
     * order used for drawables.
     */
    @IdRes
    public static final int whiteboard = 0x7f0906bb;

    @IdRes
    public static final int whole_layout = 0x7f0906bc;

    @IdRes
    public static final int withText = 0x7f0906bd;

    @IdRes
    public static final int woman = 0x7f0906be;

    @IdRes
    public static final int work = 0x7f0906bf;

    @IdRes
    public static final int wrap = 0x7f0906c0;

    /**
     * The underscore (0x5f) sorts before lowercase letters. So wrap, wrap_content and wrap_reverse
     * come before wrapper_controls, which gives 0x7f0906c0 to 0x7f0906c3 in that order.
     */
    @IdRes
    public static final int wrap_content = 0x7f0906c1;

    @IdRes
    public static final int wrap_reverse = 0x7f0906c2;

    @IdRes
    public static final int wrapper_controls = 0x7f0906c3;

    @IdRes
    public static final int wrapper_reset_rotate = 0x7f0906c4;

    @IdRes
    public static final int wrapper_rotate_by_angle = 0x7f0906c5;

    @IdRes
    public static final int wrapper_states = 0x7f0906c6;

    @IdRes
    public static final int wvPopwin = 0x7f0906c7;

    /**
     * An uppercase letter sorts before every lowercase one. So xFirstVideoText (0x7f0906c8)
     * precedes xsok (0x7f0906c9), even though a dictionary would place it later.
     */
    @IdRes
    public static final int xFirstVideoText = 0x7f0906c8;

    @IdRes
    public static final int xsok = 0x7f0906c9;

    @IdRes
    public static final int xyb = 0x7f0906ca;

    @IdRes
    public static final int year = 0x7f0906cb;

    @IdRes
    public static final int yiyy = 0x7f0906cc;

    @IdRes
    public static final int z_custom_text_view = 0x7f0906cd;

    @IdRes
    public static final int z_loading_view = 0x7f0906ce;

    @IdRes
    public static final int z_text_view = 0x7f0906cf;

    @IdRes
    public static final int zhuli_layout = 0x7f0906d0;

    @IdRes
    public static final int zoom = 0x7f0906d1;

    /**
     * This is the last ID entry, 0x06d2. Together with whiteboard at 0x06bb, the block here holds
     * 0x06d2 - 0x06bb + 1 = 24 consecutive values.
     */
    @IdRes
    public static final int zxcx = 0x7f0906d2;
  }
}
