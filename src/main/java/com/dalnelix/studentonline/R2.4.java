package com.dalnelix.studentonline;

import android.support.annotation.DrawableRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. It can be
 * used where Java demands one, such as an annotation argument or a switch case label. The compiler
 * also copies the value into every class that reads it. If a value here changes, callers that were
 * already compiled keep the old number until they are rebuilt too.
 */
public final class R2 {


    /**
     * Each field holds an Android drawable resource id. The top byte, 0x7f, is the app's own
     * package. The next byte, 0x08, is the resource type and is the same for every entry in this
     * class. The low 16 bits are the entry index. For example, 0x7f080118 splits into package
     * 0x7f, type 0x08 and entry 0x0118, which is 280 in decimal.
     */
    public static final class drawable {
        /**
         * DrawableRes is a support-library annotation. It lets lint warn when one of these ints is
         * passed where a different kind of resource id is expected, or when an arbitrary int is
         * passed where a drawable id is required. It does not change the value or add a runtime
         * check.
         */
        @DrawableRes
        public static final int jz_click_play_selector = 0x7f080118;
        @DrawableRes
        public static final int jz_click_replay_selector = 0x7f080119;
        @DrawableRes
        public static final int jz_click_share_selector = 0x7f08011a;
        @DrawableRes
        public static final int jz_close_volume = 0x7f08011b;
        @DrawableRes
        public static final int jz_dialog_progress = 0x7f08011c;
        @DrawableRes
        public static final int jz_dialog_progress_bg = 0x7f08011d;
        @DrawableRes
        public static final int jz_enlarge = 0x7f08011e;
        @DrawableRes
        public static final int jz_forward_icon = 0x7f08011f;
        @DrawableRes
        public static final int jz_loading = 0x7f080120;
        @DrawableRes
        public static final int jz_loading_bg = 0x7f080121;
        @DrawableRes
        public static final int jz_pause_normal = 0x7f080122;
        @DrawableRes
        public static final int jz_pause_pressed = 0x7f080123;
        @DrawableRes
        public static final int jz_play_normal = 0x7f080124;
        @DrawableRes
        public static final int jz_play_pressed = 0x7f080125;
        @DrawableRes
        public static final int jz_restart_normal = 0x7f080126;
        @DrawableRes
        public static final int jz_restart_pressed = 0x7f080127;
        @DrawableRes
        public static final int jz_retry = 0x7f080128;
        @DrawableRes
        public static final int jz_seek_poster_normal = 0x7f080129;
        @DrawableRes
        public static final int jz_seek_poster_pressed = 0x7f08012a;
        @DrawableRes
        public static final int jz_share_normal = 0x7f08012b;
        @DrawableRes
        public static final int jz_share_pressed = 0x7f08012c;
        @DrawableRes
        public static final int jz_shrink = 0x7f08012d;
        @DrawableRes
        public static final int jz_title_bg = 0x7f08012e;
        @DrawableRes
        public static final int jz_volume_icon = 0x7f08012f;
        @DrawableRes
        public static final int jz_volume_progress_bg = 0x7f080130;
        /**
         * Names here are used exactly as written and are referenced by identifier in the rest of
         * the code. Renaming a field makes every use of the old name fail to compile rather than
         * fail at run time.
         */
        @DrawableRes
        public static final int kefu = 0x7f080131;
        @DrawableRes
        public static final int key_icon = 0x7f080132;
        @DrawableRes
        public static final int kprogresshud_spinner = 0x7f080133;
        @DrawableRes
        public static final int layer_list_progress_bar = 0x7f080134;
        @DrawableRes
        public static final int laylist_super_vod_video_progress = 0x7f080135;
        @DrawableRes
        public static final int layout_coricl = 0x7f080136;
        @DrawableRes
        public static final int lban_dd = 0x7f080137;
        @DrawableRes
        public static final int lban_jj = 0x7f080138;
        @DrawableRes
        public static final int lban_yy = 0x7f080139;
        @DrawableRes
        public static final int liebiao = 0x7f08013a;
        @DrawableRes
        public static final int liu = 0x7f08013b;
        @DrawableRes
        public static final int live_chat_icon = 0x7f08013c;
        @DrawableRes
        public static final int live_close_icon = 0x7f08013d;
        @DrawableRes
        public static final int live_connect_icon = 0x7f08013e;
        @DrawableRes
        public static final int live_mute_audio = 0x7f08013f;
        @DrawableRes
        public static final int live_switch_nomal_icon = 0x7f080140;
        @DrawableRes
        public static final int live_switch_pressed_icon = 0x7f080141;
        @DrawableRes
        public static final int live_unmute_audio = 0x7f080142;
        @DrawableRes
        public static final int lock = 0x7f080143;
        @DrawableRes
        public static final int log = 0x7f080144;
        @DrawableRes
        public static final int login_bg = 0x7f080145;
        @DrawableRes
        public static final int login_phone_icon = 0x7f080146;
        @DrawableRes
        public static final int login_pwd_icon = 0x7f080147;
        @DrawableRes
        public static final int logo_chat_g = 0x7f080148;
        @DrawableRes
        public static final int medium = 0x7f080149;
        @DrawableRes
        public static final int meishu = 0x7f08014a;
        @DrawableRes
        public static final int message_get_shape = 0x7f08014b;
        @DrawableRes
        public static final int message_send_shape = 0x7f08014c;
        @DrawableRes
        public static final int mine_bg = 0x7f08014d;
        @DrawableRes
        public static final int mine_bill_icon = 0x7f08014e;
        @DrawableRes
        public static final int mine_card_icon = 0x7f08014f;
        @DrawableRes
        public static final int mine_class_icon = 0x7f080150;
        @DrawableRes
        public static final int mine_icon_1 = 0x7f080151;
        @DrawableRes
        public static final int mine_icon_2 = 0x7f080152;
        @DrawableRes
        public static final int mine_icon_3 = 0x7f080153;
        @DrawableRes
        public static final int mine_icon_4 = 0x7f080154;
        @DrawableRes
        public static final int mine_icon_5 = 0x7f080155;
        @DrawableRes
        public static final int mine_icon_6 = 0x7f080156;
        @DrawableRes
        public static final int mine_icon_7 = 0x7f080157;
        @DrawableRes
        public static final int mine_item_bg = 0x7f080158;
        @DrawableRes
        public static final int mine_item_new_bg = 0x7f080159;
        @DrawableRes
        public static final int more_1x = 0x7f08015a;
        @DrawableRes
        public static final int mtrl_snackbar_background = 0x7f08015b;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 0x7f08015c;
        @DrawableRes
        public static final int music = 0x7f08015d;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f08015e;
        @DrawableRes
        public static final int net_error_icon = 0x7f08015f;
        @DrawableRes
        public static final int next_black_icon = 0x7f080160;
        @DrawableRes
        public static final int normal_anim = 0x7f080161;
        @DrawableRes
        public static final int notification_action_background = 0x7f080162;
        @DrawableRes
        public static final int notification_bg = 0x7f080163;
        @DrawableRes
        public static final int notification_bg_low = 0x7f080164;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f080165;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f080166;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f080167;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f080168;
        @DrawableRes
        public static final int notification_icon_background = 0x7f080169;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f08016a;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f08016b;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f08016c;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f08016d;
        @DrawableRes
        public static final int notvisible = 0x7f08016e;
        @DrawableRes
        public static final int num_oval = 0x7f08016f;
        @DrawableRes
        public static final int open_down_icon = 0x7f080170;
        @DrawableRes
        public static final int orange_oval = 0x7f080171;
        /**
         * Even this one-letter name keeps the same one-step sequence, at 0x7f080172, one more than
         * orange_oval.
         */
        @DrawableRes
        public static final int p = 0x7f080172;
        @DrawableRes
        public static final int p_seekbar_thumb_normal = 0x7f080173;
        @DrawableRes
        public static final int p_seekbar_thumb_pressed = 0x7f080174;
        @DrawableRes
        public static final int pay_card_checked_icon = 0x7f080175;
        @DrawableRes
        public static final int pay_card_narmal_icon = 0x7f080176;
        @DrawableRes
        public static final int pay_close_icon = 0x7f080177;
        @DrawableRes
        public static final int pay_item_checked_icon = 0x7f080178;
        @DrawableRes
        public static final int pay_success_close_icon = 0x7f080179;
        @DrawableRes
        public static final int pay_success_icon = 0x7f08017a;
        @DrawableRes
        public static final int pay_success_white_icon = 0x7f08017b;
        @DrawableRes
        public static final int pencil = 0x7f08017c;
        @DrawableRes
        public static final int picture_audio = 0x7f08017d;
        @DrawableRes
        public static final int picture_back = 0x7f08017e;
        @DrawableRes
        public static final int picture_btn_music_shape = 0x7f08017f;
        @DrawableRes
        public static final int picture_checkbox_selector = 0x7f080180;
        @DrawableRes
        public static final int picture_layer_progress = 0x7f080181;
        @DrawableRes
        public static final int picture_sb_thumb = 0x7f080182;
        @DrawableRes
        public static final int picture_warning = 0x7f080183;
        @DrawableRes
        public static final int play_music_icon = 0x7f080184;
        @DrawableRes
        public static final int player_bottom_shadow = 0x7f080185;
        @DrawableRes
        public static final int player_top_shadow = 0x7f080186;
        @DrawableRes
        public static final int pop_detail_2 = 0x7f080187;
        /**
         * Several prefixed groups, such as jz_, qamaster_ and rc_, sit in one class because they
         * share the type byte 0x08. The prefix does not change how the id is built. Only the
         * position in name order sets the low bits.
         */
        @DrawableRes
        public static final int qamaster_alertdialog_button_textcolor = 0x7f080188;
        @DrawableRes
        public static final int qamaster_avatar = 0x7f080189;
        @DrawableRes
        public static final int qamaster_avatar_mask = 0x7f08018a;
        @DrawableRes
        public static final int qamaster_background = 0x7f08018b;
        @DrawableRes
        public static final int qamaster_beta_dialog_header_background = 0x7f08018c;
        @DrawableRes
        public static final int qamaster_btn_check_off_focused_holo_dark = 0x7f08018d;
        @DrawableRes
        public static final int qamaster_btn_check_off_holo_dark = 0x7f08018e;
        @DrawableRes
        public static final int qamaster_btn_check_off_pressed_holo_dark = 0x7f08018f;
        @DrawableRes
        public static final int qamaster_btn_check_on_focused_holo_dark = 0x7f080190;
        @DrawableRes
        public static final int qamaster_btn_check_on_holo_dark = 0x7f080191;
        @DrawableRes
        public static final int qamaster_btn_check_on_pressed_holo_dark = 0x7f080192;
        @DrawableRes
        public static final int qamaster_button = 0x7f080193;
        @DrawableRes
        public static final int qamaster_button_dark = 0x7f080194;
        @DrawableRes
        public static final int qamaster_button_feedback = 0x7f080195;
        @DrawableRes
        public static final int qamaster_button_problem = 0x7f080196;
        @DrawableRes
        public static final int qamaster_checkbox = 0x7f080197;
        @DrawableRes
        public static final int qamaster_circle_button = 0x7f080198;
        @DrawableRes
        public static final int qamaster_circle_button_feedback = 0x7f080199;
        @DrawableRes
        public static final int qamaster_circle_button_problem = 0x7f08019a;
        @DrawableRes
        public static final int qamaster_dialog_background = 0x7f08019b;
        @DrawableRes
        public static final int qamaster_dialog_button = 0x7f08019c;
        @DrawableRes
        public static final int qamaster_dialog_footer_background = 0x7f08019d;
        @DrawableRes
        public static final int qamaster_dialog_header_background = 0x7f08019e;
        @DrawableRes
        public static final int qamaster_editor_button = 0x7f08019f;
        @DrawableRes
        public static final int qamaster_header_button = 0x7f0801a0;
        @DrawableRes
        public static final int qamaster_ic_warn = 0x7f0801a1;
        @DrawableRes
        public static final int qamaster_input = 0x7f0801a2;
        @DrawableRes
        public static final int qamaster_loader = 0x7f0801a3;
        @DrawableRes
        public static final int qamaster_popupwindow_background = 0x7f0801a4;
        @DrawableRes
        public static final int qamaster_rating = 0x7f0801a5;
        @DrawableRes
        public static final int qamaster_report_bug_circle = 0x7f0801a6;
        @DrawableRes
        public static final int qamaster_report_feedback_circle = 0x7f0801a7;
        @DrawableRes
        public static final int qamaster_screenshot_thumbnail_overlay = 0x7f0801a8;
        @DrawableRes
        public static final int qamaster_star = 0x7f0801a9;
        @DrawableRes
        public static final int qamaster_star_active = 0x7f0801aa;
        @DrawableRes
        public static final int qamaster_star_normal = 0x7f0801ab;
        @DrawableRes
        public static final int qamaster_star_pressed = 0x7f0801ac;
        @DrawableRes
        public static final int qamaster_textbox = 0x7f0801ad;
        @DrawableRes
        public static final int qamaster_user_list_background = 0x7f0801ae;
        @DrawableRes
        public static final int qamaster_user_list_textcolor = 0x7f0801af;
        /**
         * Sorting is plain character order. So qamaster_user_list_textcolor, at 0x7f0801af, is
         * followed directly by qixueka at 0x7f0801b0, and the rc_ block begins after qiyue.
         */
        @DrawableRes
        public static final int qixueka = 0x7f0801b0;
        @DrawableRes
        public static final int qiyue = 0x7f0801b1;
        @DrawableRes
        public static final int rc_ac_audio_file_icon = 0x7f0801b2;
        @DrawableRes
        public static final int rc_ac_btn_file_download_open_button = 0x7f0801b3;
        @DrawableRes
        public static final int rc_ac_file_preview = 0x7f0801b4;
        @DrawableRes
        public static final int rc_ac_other_file_icon = 0x7f0801b5;
        @DrawableRes
        public static final int rc_ac_ram_icon = 0x7f0801b6;
        @DrawableRes
        public static final int rc_ac_sd_card_icon = 0x7f0801b7;
        @DrawableRes
        public static final int rc_ac_text_file_icon = 0x7f0801b8;
        @DrawableRes
        public static final int rc_ac_video_file_icon = 0x7f0801b9;
        @DrawableRes
        public static final int rc_ad_list_audio_icon = 0x7f0801ba;
        @DrawableRes
        public static final int rc_ad_list_file_checked = 0x7f0801bb;
        @DrawableRes
        public static final int rc_ad_list_file_icon = 0x7f0801bc;
        @DrawableRes
        public static final int rc_ad_list_file_unchecked = 0x7f0801bd;
        @DrawableRes
        public static final int rc_ad_list_folder_icon = 0x7f0801be;
        @DrawableRes
        public static final int rc_ad_list_other_icon = 0x7f0801bf;
        @DrawableRes
        public static final int rc_ad_list_video_icon = 0x7f0801c0;
        @DrawableRes
        public static final int rc_add_people = 0x7f0801c1;
        @DrawableRes
        public static final int rc_an_voice_receive = 0x7f0801c2;
        @DrawableRes
        public static final int rc_an_voice_sent = 0x7f0801c3;
        @DrawableRes
        public static final int rc_audio_toggle = 0x7f0801c4;
        @DrawableRes
        public static final int rc_audio_toggle_hover = 0x7f0801c5;
        @DrawableRes
        public static final int rc_back_icon = 0x7f0801c6;
        @DrawableRes
        public static final int rc_bg_item = 0x7f0801c7;
        @DrawableRes
        public static final int rc_bg_mentionlist_item = 0x7f0801c8;
        @DrawableRes
        public static final int rc_bg_menu = 0x7f0801c9;
        @DrawableRes
        public static final int rc_bg_sidebar = 0x7f0801ca;
        @DrawableRes
        public static final int rc_bg_toast = 0x7f0801cb;
        @DrawableRes
        public static final int rc_bg_voice_popup = 0x7f0801cc;
        @DrawableRes
        public static final int rc_btn_download_cancel = 0x7f0801cd;
        @DrawableRes
        public static final int rc_btn_input = 0x7f0801ce;
        @DrawableRes
        public static final int rc_btn_open_file_normal = 0x7f0801cf;
        @DrawableRes
        public static final int rc_btn_open_file_selected = 0x7f0801d0;
        @DrawableRes
        public static final int rc_btn_pub_service_enter_hover = 0x7f0801d1;
        @DrawableRes
        public static final int rc_btn_pub_service_enter_normal = 0x7f0801d2;
        @DrawableRes
        public static final int rc_btn_pub_service_follow_hover = 0x7f0801d3;
        @DrawableRes
        public static final int rc_btn_pub_service_follow_normal = 0x7f0801d4;
        @DrawableRes
        public static final int rc_btn_public_service_enter_selector = 0x7f0801d5;
        @DrawableRes
        public static final int rc_btn_public_service_unfollow_selector = 0x7f0801d6;
        @DrawableRes
        public static final int rc_btn_send = 0x7f0801d7;
        @DrawableRes
        public static final int rc_btn_send_hover = 0x7f0801d8;
        @DrawableRes
        public static final int rc_btn_send_normal = 0x7f0801d9;
        @DrawableRes
        public static final int rc_btn_voice = 0x7f0801da;
        @DrawableRes
        public static final int rc_btn_voice_hover = 0x7f0801db;
        @DrawableRes
        public static final int rc_btn_voice_normal = 0x7f0801dc;
        @DrawableRes
        public static final int rc_complete = 0x7f0801dd;
        @DrawableRes
        public static final int rc_complete_hover = 0x7f0801de;
        @DrawableRes
        public static final int rc_conversation_list_empty = 0x7f0801df;
        @DrawableRes
        public static final int rc_conversation_list_msg_send_failure = 0x7f0801e0;
        @DrawableRes
        public static final int rc_conversation_list_msg_sending = 0x7f0801e1;
        @DrawableRes
        public static final int rc_conversation_newmsg = 0x7f0801e2;
        @DrawableRes
        public static final int rc_corner_location_style = 0x7f0801e3;
        @DrawableRes
        public static final int rc_corner_popup_dialog_style = 0x7f0801e4;
        @DrawableRes
        public static final int rc_corner_style = 0x7f0801e5;
        @DrawableRes
        public static final int rc_corner_voice_style = 0x7f0801e6;
        @DrawableRes
        public static final int rc_cs_admin = 0x7f0801e7;
        @DrawableRes
        public static final int rc_cs_admin_hover = 0x7f0801e8;
        @DrawableRes
        public static final int rc_cs_admin_selector = 0x7f0801e9;
        @DrawableRes
        public static final int rc_cs_corner_single_check_style = 0x7f0801ea;
        @DrawableRes
        public static final int rc_cs_group_cancel_normal = 0x7f0801eb;
        @DrawableRes
        public static final int rc_cs_group_cancel_pressed = 0x7f0801ec;
        @DrawableRes
        public static final int rc_cs_group_check = 0x7f0801ed;
        @DrawableRes
        public static final int rc_cs_group_checkbox_selector = 0x7f0801ee;
        @DrawableRes
        public static final int rc_cs_group_dialog_cancel_selector = 0x7f0801ef;
        @DrawableRes
        public static final int rc_cs_group_dialog_ok_selector = 0x7f0801f0;
        @DrawableRes
        public static final int rc_cs_group_list_divide_line = 0x7f0801f1;
        @DrawableRes
        public static final int rc_cs_group_ok_disabled = 0x7f0801f2;
        @DrawableRes
        public static final int rc_cs_group_ok_normal = 0x7f0801f3;
        @DrawableRes
        public static final int rc_cs_group_ok_pressed = 0x7f0801f4;
        @DrawableRes
        public static final int rc_cs_group_ok_text_selector = 0x7f0801f5;
        @DrawableRes
        public static final int rc_cs_group_uncheck = 0x7f0801f6;
        @DrawableRes
        public static final int rc_cs_list_divider_style = 0x7f0801f7;
        @DrawableRes
        public static final int rc_default_discussion_portrait = 0x7f0801f8;
        @DrawableRes
        public static final int rc_default_group_portrait = 0x7f0801f9;
        @DrawableRes
        public static final int rc_default_portrait = 0x7f0801fa;
        @DrawableRes
        public static final int rc_ed_pub_service_search_hover = 0x7f0801fb;
        @DrawableRes
        public static final int rc_ed_pub_service_search_normal = 0x7f0801fc;
        @DrawableRes
        public static final int rc_ed_public_service_search_selector = 0x7f0801fd;
        @DrawableRes
        public static final int rc_edit_text_background = 0x7f0801fe;
        /**
         * The next value carries into a new hex digit. 0x7f0801ff is index 511, and the following
         * 0x7f080200 is index 512. It is still a single step, not a jump.
         */
        @DrawableRes
        public static final int rc_edit_text_background_hover = 0x7f0801ff;
        @DrawableRes
        public static final int rc_edit_text_background_selector = 0x7f080200;
        @DrawableRes
        public static final int rc_emoji_grid_item_selector = 0x7f080201;
        @DrawableRes
        public static final int rc_emotion_toggle = 0x7f080202;
        @DrawableRes
        public static final int rc_emotion_toggle_hover = 0x7f080203;
        @DrawableRes
        public static final int rc_emotion_toggle_selector = 0x7f080204;
        @DrawableRes
        public static final int rc_ext_indicator = 0x7f080205;
        @DrawableRes
        public static final int rc_ext_indicator_hover = 0x7f080206;
        @DrawableRes
        public static final int rc_ext_location_marker = 0x7f080207;
        @DrawableRes
        public static final int rc_ext_location_tip = 0x7f080208;
        @DrawableRes
        public static final int rc_ext_locator = 0x7f080209;
        @DrawableRes
        public static final int rc_ext_my_locator = 0x7f08020a;
        @DrawableRes
        public static final int rc_ext_plugin_image = 0x7f08020b;
        @DrawableRes
        public static final int rc_ext_plugin_image_pressed = 0x7f08020c;
        @DrawableRes
        public static final int rc_ext_plugin_image_selector = 0x7f08020d;
        @DrawableRes
        public static final int rc_ext_plugin_location = 0x7f08020e;
        @DrawableRes
        public static final int rc_ext_plugin_location_pressed = 0x7f08020f;
        @DrawableRes
        public static final int rc_ext_plugin_location_selector = 0x7f080210;
        @DrawableRes
        public static final int rc_ext_plugin_toggle = 0x7f080211;
        @DrawableRes
        public static final int rc_ext_plugin_toggle_hover = 0x7f080212;
        @DrawableRes
        public static final int rc_ext_realtime_default_avatar = 0x7f080213;
        @DrawableRes
        public static final int rc_ext_tab_add = 0x7f080214;
        @DrawableRes
        public static final int rc_ext_voice_btn_hover = 0x7f080215;
        @DrawableRes
        public static final int rc_ext_voice_btn_normal = 0x7f080216;
        @DrawableRes
        public static final int rc_file_icon_audio = 0x7f080217;
        @DrawableRes
        public static final int rc_file_icon_cancel = 0x7f080218;
        @DrawableRes
        public static final int rc_file_icon_else = 0x7f080219;
        @DrawableRes
        public static final int rc_file_icon_excel = 0x7f08021a;
        @DrawableRes
        public static final int rc_file_icon_file = 0x7f08021b;
        @DrawableRes
        public static final int rc_file_icon_picture = 0x7f08021c;
        @DrawableRes
        public static final int rc_file_icon_video = 0x7f08021d;
        @DrawableRes
        public static final int rc_file_icon_word = 0x7f08021e;
        @DrawableRes
        public static final int rc_fr_file_list_ad_icon_file = 0x7f08021f;
        @DrawableRes
        public static final int rc_fr_file_list_ad_icon_folder = 0x7f080220;
        @DrawableRes
        public static final int rc_grid_camera = 0x7f080221;
        @DrawableRes
        public static final int rc_grid_image_default = 0x7f080222;
        @DrawableRes
        public static final int rc_ic_bubble_left = 0x7f080223;
        @DrawableRes
        public static final int rc_ic_bubble_left_file = 0x7f080224;
        @DrawableRes
        public static final int rc_ic_bubble_no_left = 0x7f080225;
        @DrawableRes
        public static final int rc_ic_bubble_no_right = 0x7f080226;
        @DrawableRes
        public static final int rc_ic_bubble_right = 0x7f080227;
        @DrawableRes
        public static final int rc_ic_bubble_right_file = 0x7f080228;
        @DrawableRes
        public static final int rc_ic_bubble_white = 0x7f080229;
        @DrawableRes
        public static final int rc_ic_def_coversation_portrait = 0x7f08022a;
        @DrawableRes
        public static final int rc_ic_def_msg_portrait = 0x7f08022b;
        @DrawableRes
        public static final int rc_ic_def_rich_content = 0x7f08022c;
        @DrawableRes
        public static final int rc_ic_emoji_block = 0x7f08022d;
        @DrawableRes
        public static final int rc_ic_files_normal = 0x7f08022e;
        @DrawableRes
        public static final int rc_ic_files_pressed = 0x7f08022f;
        @DrawableRes
        public static final int rc_ic_files_selector = 0x7f080230;
        @DrawableRes
        public static final int rc_ic_location = 0x7f080231;
        @DrawableRes
        public static final int rc_ic_location_item_default = 0x7f080232;
        @DrawableRes
        public static final int rc_ic_location_normal = 0x7f080233;
        @DrawableRes
        public static final int rc_ic_location_pressed = 0x7f080234;
        @DrawableRes
        public static final int rc_ic_message_block = 0x7f080235;
        @DrawableRes
        public static final int rc_ic_no = 0x7f080236;
        @DrawableRes
        public static final int rc_ic_no_hover = 0x7f080237;
        @DrawableRes
        public static final int rc_ic_no_selector = 0x7f080238;
        @DrawableRes
        public static final int rc_ic_notice_loading = 0x7f080239;
        @DrawableRes
        public static final int rc_ic_notice_point = 0x7f08023a;
        @DrawableRes
        public static final int rc_ic_notice_wraning = 0x7f08023b;
        @DrawableRes
        public static final int rc_ic_phone_normal = 0x7f08023c;
        /**
         * This last field holds 0x7f08023d, index 573. Any drawable added later under this type
         * takes a higher index than the ones listed here.
         */
        @DrawableRes
        public static final int rc_ic_phone_pressed = 0x7f08023d;
    }


}
