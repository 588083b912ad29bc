package com.dalnelix.studentonline;

import android.support.annotation.IdRes;

/**
 * R2 keeps view ids as public static final int fields with constant initializers, so each one is a
 * compile-time constant. Callers can use them where Java demands a constant expression, such as
 * annotation attribute values and switch case labels. The cost is that javac copies each value
 * into the class files that read it. A caller compiled against an older R2 keeps the old number
 * until it is recompiled too.
 */
public final class R2 {

	/**
	 * Holds only view ids, and callers reach them as R2.id.name. Every value in this class is
	 * distinct. A switch over these constants relies on that, since two case labels with the same
	 * value do not compile.
	 */
	public static final class id {
		@IdRes
		public static final int query = 0x7f0903f9;
		@IdRes
		public static final int quit = 0x7f0903fa;
		@IdRes
		public static final int quxiao = 0x7f0903fb;
		@IdRes
		public static final int qx_tv = 0x7f0903fc;
		@IdRes
		public static final int radio = 0x7f0903fd;
		@IdRes
		public static final int radioGroup = 0x7f0903fe;
		@IdRes
		public static final int raiseHands = 0x7f0903ff;
		@IdRes
		public static final int rb_class = 0x7f090400;
		@IdRes
		public static final int rb_find = 0x7f090401;
		@IdRes
		public static final int rb_mine = 0x7f090402;
		@IdRes
		public static final int rb_punch_the_clock = 0x7f090403;
		@IdRes
		public static final int rb_select = 0x7f090404;
		/**
		 * Ordering is by character, not by reading the trailing digits as numbers, so rb_speed125
		 * sits between rb_speed1 and rb_speed15, and rb_speed2 comes last.
		 */
		@IdRes
		public static final int rb_speed1 = 0x7f090405;
		@IdRes
		public static final int rb_speed125 = 0x7f090406;
		@IdRes
		public static final int rb_speed15 = 0x7f090407;
		@IdRes
		public static final int rb_speed2 = 0x7f090408;
		@IdRes
		public static final int rc_ac_btn_download_button = 0x7f090409;
		@IdRes
		public static final int rc_ac_fl_storage_folder_list_fragment = 0x7f09040a;
		@IdRes
		public static final int rc_ac_iv_file_type_image = 0x7f09040b;
		@IdRes
		public static final int rc_ac_ll_download_file_detail_info = 0x7f09040c;
		@IdRes
		public static final int rc_ac_ll_progress_view = 0x7f09040d;
		@IdRes
		public static final int rc_ac_ll_sd_card = 0x7f09040e;
		@IdRes
		public static final int rc_ac_ll_sd_card_one = 0x7f09040f;
		@IdRes
		public static final int rc_ac_ll_sd_card_two = 0x7f090410;
		@IdRes
		public static final int rc_ac_pb_download_progress = 0x7f090411;
		@IdRes
		public static final int rc_ac_tv_download_progress = 0x7f090412;
		/**
		 * Names are listed in ASCII order, where capital letters come before lower case, so the
		 * SD_card entries precede the audio entry. Values rise by exactly one at each step in that
		 * order, from 0x7f0903f9 at query to 0x7f09054a at shopcheckImage, 338 ids in all.
		 */
		@IdRes
		public static final int rc_ac_tv_file_manager_SD_card = 0x7f090413;
		@IdRes
		public static final int rc_ac_tv_file_manager_SD_card_one = 0x7f090414;
		@IdRes
		public static final int rc_ac_tv_file_manager_SD_card_two = 0x7f090415;
		@IdRes
		public static final int rc_ac_tv_file_manager_audio = 0x7f090416;
		@IdRes
		public static final int rc_ac_tv_file_manager_file = 0x7f090417;
		@IdRes
		public static final int rc_ac_tv_file_manager_mobile_memory = 0x7f090418;
		@IdRes
		public static final int rc_ac_tv_file_manager_picture = 0x7f090419;
		@IdRes
		public static final int rc_ac_tv_file_manager_video = 0x7f09041a;
		@IdRes
		public static final int rc_ac_tv_file_name = 0x7f09041b;
		@IdRes
		public static final int rc_ac_tv_file_size = 0x7f09041c;
		@IdRes
		public static final int rc_action_bar_back = 0x7f09041d;
		@IdRes
		public static final int rc_action_bar_ok = 0x7f09041e;
		@IdRes
		public static final int rc_action_bar_title = 0x7f09041f;
		@IdRes
		public static final int rc_actionbar = 0x7f090420;
		@IdRes
		public static final int rc_ad_iv_file_list_go_back = 0x7f090421;
		@IdRes
		public static final int rc_ad_ll_file_list_title = 0x7f090422;
		@IdRes
		public static final int rc_ad_tv_file_list_select_state = 0x7f090423;
		@IdRes
		public static final int rc_ad_tv_file_list_title = 0x7f090424;
		@IdRes
		public static final int rc_audio_input_toggle = 0x7f090425;
		@IdRes
		public static final int rc_audio_state_image = 0x7f090426;
		@IdRes
		public static final int rc_audio_state_text = 0x7f090427;
		@IdRes
		public static final int rc_audio_timer = 0x7f090428;
		@IdRes
		public static final int rc_back = 0x7f090429;
		@IdRes
		public static final int rc_base_container = 0x7f09042a;
		@IdRes
		public static final int rc_btn_cancel = 0x7f09042b;
		@IdRes
		public static final int rc_btn_ok = 0x7f09042c;
		@IdRes
		public static final int rc_checkbox = 0x7f09042d;
		@IdRes
		public static final int rc_container_layout = 0x7f09042e;
		@IdRes
		public static final int rc_content = 0x7f09042f;
		@IdRes
		public static final int rc_conversation_content = 0x7f090430;
		@IdRes
		public static final int rc_conversation_list_empty_layout = 0x7f090431;
		@IdRes
		public static final int rc_conversation_msg_block = 0x7f090432;
		@IdRes
		public static final int rc_conversation_status = 0x7f090433;
		@IdRes
		public static final int rc_conversation_time = 0x7f090434;
		@IdRes
		public static final int rc_conversation_title = 0x7f090435;
		@IdRes
		public static final int rc_cs_btn_cancel = 0x7f090436;
		@IdRes
		public static final int rc_cs_btn_ok = 0x7f090437;
		@IdRes
		public static final int rc_cs_btn_select = 0x7f090438;
		@IdRes
		public static final int rc_cs_group_checkBox = 0x7f090439;
		@IdRes
		public static final int rc_cs_group_dialog_listView = 0x7f09043a;
		@IdRes
		public static final int rc_cs_msg = 0x7f09043b;
		@IdRes
		public static final int rc_cs_rootView = 0x7f09043c;
		@IdRes
		public static final int rc_cs_stars = 0x7f09043d;
		@IdRes
		public static final int rc_cs_tv_divide = 0x7f09043e;
		@IdRes
		public static final int rc_cs_tv_group_name = 0x7f09043f;
		@IdRes
		public static final int rc_cs_tv_title = 0x7f090440;
		@IdRes
		public static final int rc_cs_yes_no = 0x7f090441;
		@IdRes
		public static final int rc_description = 0x7f090442;
		@IdRes
		public static final int rc_dialog_popup_item_name = 0x7f090443;
		@IdRes
		public static final int rc_edit_text = 0x7f090444;
		@IdRes
		public static final int rc_emoticon_tab_add = 0x7f090445;
		@IdRes
		public static final int rc_emoticon_tab_iv = 0x7f090446;
		@IdRes
		public static final int rc_emoticon_toggle = 0x7f090447;
		@IdRes
		public static final int rc_emotion_scroll_tab = 0x7f090448;
		@IdRes
		public static final int rc_emotion_tab_bar = 0x7f090449;
		@IdRes
		public static final int rc_empty_tv = 0x7f09044a;
		@IdRes
		public static final int rc_ext_amap = 0x7f09044b;
		@IdRes
		public static final int rc_ext_emoji_item = 0x7f09044c;
		@IdRes
		public static final int rc_ext_location_marker = 0x7f09044d;
		@IdRes
		public static final int rc_ext_my_location = 0x7f09044e;
		@IdRes
		public static final int rc_ext_plugin_icon = 0x7f09044f;
		@IdRes
		public static final int rc_ext_plugin_title = 0x7f090450;
		@IdRes
		public static final int rc_extension = 0x7f090451;
		@IdRes
		public static final int rc_fm_ll_storage_folder_list_load = 0x7f090452;
		@IdRes
		public static final int rc_fm_lv_storage_folder_list_files = 0x7f090453;
		@IdRes
		public static final int rc_fm_pb_storage_folder_list_load_progress = 0x7f090454;
		@IdRes
		public static final int rc_fm_tv_no_file_message = 0x7f090455;
		@IdRes
		public static final int rc_fm_tv_storage_folder_list_load_message = 0x7f090456;
		@IdRes
		public static final int rc_fragment = 0x7f090457;
		@IdRes
		public static final int rc_frame = 0x7f090458;
		@IdRes
		public static final int rc_icon = 0x7f090459;
		@IdRes
		public static final int rc_img = 0x7f09045a;
		@IdRes
		public static final int rc_indicator = 0x7f09045b;
		@IdRes
		public static final int rc_input_extension = 0x7f09045c;
		@IdRes
		public static final int rc_input_main = 0x7f09045d;
		@IdRes
		public static final int rc_input_switch = 0x7f09045e;
		/**
		 * rc_item0 to rc_item9 hold ten consecutive values, 0x7f09045f to 0x7f090468, so rc_item0
		 * + 3 happens to equal rc_item3. That comes only from their places in this sorted listing,
		 * not from any rule stated here. Referring to each one by name keeps working even if the
		 * numbers move.
		 */
		@IdRes
		public static final int rc_item0 = 0x7f09045f;
		@IdRes
		public static final int rc_item1 = 0x7f090460;
		@IdRes
		public static final int rc_item2 = 0x7f090461;
		@IdRes
		public static final int rc_item3 = 0x7f090462;
		@IdRes
		public static final int rc_item4 = 0x7f090463;
		@IdRes
		public static final int rc_item5 = 0x7f090464;
		@IdRes
		public static final int rc_item6 = 0x7f090465;
		@IdRes
		public static final int rc_item7 = 0x7f090466;
		@IdRes
		public static final int rc_item8 = 0x7f090467;
		@IdRes
		public static final int rc_item9 = 0x7f090468;
		@IdRes
		public static final int rc_item_conversation = 0x7f090469;
		@IdRes
		public static final int rc_layout = 0x7f09046a;
		@IdRes
		public static final int rc_layout_item_message = 0x7f09046b;
		@IdRes
		public static final int rc_layout_msg_list = 0x7f09046c;
		@IdRes
		public static final int rc_left = 0x7f09046d;
		@IdRes
		public static final int rc_list = 0x7f09046e;
		@IdRes
		public static final int rc_list_dialog_popup_options = 0x7f09046f;
		@IdRes
		public static final int rc_logo = 0x7f090470;
		@IdRes
		public static final int rc_menu_bar = 0x7f090471;
		@IdRes
		public static final int rc_menu_icon = 0x7f090472;
		@IdRes
		public static final int rc_menu_item_text = 0x7f090473;
		@IdRes
		public static final int rc_menu_line = 0x7f090474;
		@IdRes
		public static final int rc_menu_title = 0x7f090475;
		@IdRes
		public static final int rc_message = 0x7f090476;
		@IdRes
		public static final int rc_message_send_failed = 0x7f090477;
		@IdRes
		public static final int rc_msg = 0x7f090478;
		@IdRes
		public static final int rc_msg_canceled = 0x7f090479;
		@IdRes
		public static final int rc_msg_iv_file_type_image = 0x7f09047a;
		@IdRes
		public static final int rc_msg_pb_file_upload_progress = 0x7f09047b;
		@IdRes
		public static final int rc_msg_tv_file_name = 0x7f09047c;
		@IdRes
		public static final int rc_msg_tv_file_size = 0x7f09047d;
		@IdRes
		public static final int rc_new = 0x7f09047e;
		@IdRes
		public static final int rc_new_message_count = 0x7f09047f;
		@IdRes
		public static final int rc_new_message_number = 0x7f090480;
		@IdRes
		public static final int rc_pager = 0x7f090481;
		@IdRes
		public static final int rc_pager_fragment = 0x7f090482;
		@IdRes
		public static final int rc_photoView = 0x7f090483;
		@IdRes
		public static final int rc_plugin_layout = 0x7f090484;
		@IdRes
		public static final int rc_plugin_toggle = 0x7f090485;
		@IdRes
		public static final int rc_popup_bg = 0x7f090486;
		@IdRes
		public static final int rc_portrait = 0x7f090487;
		@IdRes
		public static final int rc_portrait_right = 0x7f090488;
		@IdRes
		public static final int rc_progress = 0x7f090489;
		@IdRes
		public static final int rc_read_receipt = 0x7f09048a;
		@IdRes
		public static final int rc_read_receipt_request = 0x7f09048b;
		@IdRes
		public static final int rc_read_receipt_status = 0x7f09048c;
		@IdRes
		public static final int rc_right = 0x7f09048d;
		@IdRes
		public static final int rc_search_btn = 0x7f09048e;
		@IdRes
		public static final int rc_search_ed = 0x7f09048f;
		@IdRes
		public static final int rc_search_list = 0x7f090490;
		@IdRes
		public static final int rc_send = 0x7f090491;
		@IdRes
		public static final int rc_send_toggle = 0x7f090492;
		@IdRes
		public static final int rc_sent_status = 0x7f090493;
		@IdRes
		public static final int rc_setting_item = 0x7f090494;
		@IdRes
		public static final int rc_sidebar = 0x7f090495;
		@IdRes
		public static final int rc_status_bar = 0x7f090496;
		@IdRes
		public static final int rc_status_bar_image = 0x7f090497;
		@IdRes
		public static final int rc_status_bar_text = 0x7f090498;
		@IdRes
		public static final int rc_sub_menu_divider_line = 0x7f090499;
		@IdRes
		public static final int rc_sub_menu_title = 0x7f09049a;
		@IdRes
		public static final int rc_switch_divider = 0x7f09049b;
		@IdRes
		public static final int rc_switch_layout = 0x7f09049c;
		@IdRes
		public static final int rc_switch_to_keyboard = 0x7f09049d;
		@IdRes
		public static final int rc_switch_to_menu = 0x7f09049e;
		@IdRes
		public static final int rc_time = 0x7f09049f;
		@IdRes
		public static final int rc_title = 0x7f0904a0;
		@IdRes
		public static final int rc_title_layout = 0x7f0904a1;
		@IdRes
		public static final int rc_toolbar = 0x7f0904a2;
		@IdRes
		public static final int rc_toolbar_close = 0x7f0904a3;
		@IdRes
		public static final int rc_toolbar_hide = 0x7f0904a4;
		@IdRes
		public static final int rc_txt = 0x7f0904a5;
		@IdRes
		public static final int rc_unread_message = 0x7f0904a6;
		@IdRes
		public static final int rc_unread_message_count = 0x7f0904a7;
		@IdRes
		public static final int rc_unread_message_icon = 0x7f0904a8;
		@IdRes
		public static final int rc_unread_message_icon_right = 0x7f0904a9;
		@IdRes
		public static final int rc_unread_message_right = 0x7f0904aa;
		@IdRes
		public static final int rc_user_icons = 0x7f0904ab;
		@IdRes
		public static final int rc_user_name = 0x7f0904ac;
		@IdRes
		public static final int rc_user_portrait = 0x7f0904ad;
		@IdRes
		public static final int rc_user_text = 0x7f0904ae;
		@IdRes
		public static final int rc_view_pager = 0x7f0904af;
		@IdRes
		public static final int rc_voice_toggle = 0x7f0904b0;
		@IdRes
		public static final int rc_voice_unread = 0x7f0904b1;
		@IdRes
		public static final int rc_warning = 0x7f0904b2;
		@IdRes
		public static final int rc_web_progressbar = 0x7f0904b3;
		@IdRes
		public static final int rc_webview = 0x7f0904b4;
		@IdRes
		public static final int rc_wi_ad_iv_file_check_state = 0x7f0904b5;
		@IdRes
		public static final int rc_wi_ad_iv_file_icon = 0x7f0904b6;
		@IdRes
		public static final int rc_wi_ad_tv_file_details = 0x7f0904b7;
		@IdRes
		public static final int rc_wi_ad_tv_file_name = 0x7f0904b8;
		@IdRes
		public static final int real_time_location_bar = 0x7f0904b9;
		@IdRes
		public static final int real_time_location_text = 0x7f0904ba;
		@IdRes
		public static final int rectangle = 0x7f0904bb;
		@IdRes
		public static final int recycle = 0x7f0904bc;
		@IdRes
		public static final int recycle_student = 0x7f0904bd;
		@IdRes
		public static final int recyclerView = 0x7f0904be;
		@IdRes
		public static final int recyclerView_kc = 0x7f0904bf;
		@IdRes
		public static final int recycler_message = 0x7f0904c0;
		@IdRes
		public static final int recycler_picture = 0x7f0904c1;
		/**
		 * A name that is a prefix of a longer one sorts first, so refreshLayout precedes
		 * refreshLayout1 and reset_Password precedes reset_PasswordText.
		 */
		@IdRes
		public static final int refreshLayout = 0x7f0904c2;
		@IdRes
		public static final int refreshLayout1 = 0x7f0904c3;
		@IdRes
		public static final int refresh_loading_indicator = 0x7f0904c4;
		@IdRes
		public static final int refund = 0x7f0904c5;
		@IdRes
		public static final int register_layout = 0x7f0904c6;
		@IdRes
		public static final int rel_group_intro = 0x7f0904c7;
		@IdRes
		public static final int repair_layout = 0x7f0904c8;
		@IdRes
		public static final int replay_text = 0x7f0904c9;
		@IdRes
		public static final int reservation_iv = 0x7f0904ca;
		@IdRes
		public static final int reservation_tv = 0x7f0904cb;
		@IdRes
		public static final int reset_Password = 0x7f0904cc;
		@IdRes
		public static final int reset_PasswordText = 0x7f0904cd;
		@IdRes
		public static final int restart_preview = 0x7f0904ce;
		@IdRes
		public static final int retry_btn = 0x7f0904cf;
		@IdRes
		public static final int retry_layout = 0x7f0904d0;
		@IdRes
		public static final int right = 0x7f0904d1;
		@IdRes
		public static final int rightLog = 0x7f0904d2;
		@IdRes
		public static final int right_application = 0x7f0904d3;
		@IdRes
		public static final int right_application_whiteboard = 0x7f0904d4;
		@IdRes
		public static final int right_icon = 0x7f0904d5;
		@IdRes
		public static final int right_side = 0x7f0904d6;
		@IdRes
		public static final int ripple = 0x7f0904d7;
		@IdRes
		public static final int rlOutsideBackground = 0x7f0904d8;
		@IdRes
		public static final int rlParentForAnimate = 0x7f0904d9;
		@IdRes
		public static final int rlRichpushTitleBar = 0x7f0904da;
		@IdRes
		public static final int rl_bottom = 0x7f0904db;
		@IdRes
		public static final int rl_clear_cache = 0x7f0904dc;
		@IdRes
		public static final int rl_clear_kkkh = 0x7f0904dd;
		@IdRes
		public static final int rl_clear_zf = 0x7f0904de;
		@IdRes
		public static final int rl_clear_zfmm = 0x7f0904df;
		@IdRes
		public static final int rl_first_image = 0x7f0904e0;
		@IdRes
		public static final int rl_get_data = 0x7f0904e1;
		@IdRes
		public static final int rl_nickname = 0x7f0904e2;
		@IdRes
		public static final int rl_no_data = 0x7f0904e3;
		@IdRes
		public static final int rl_phone_num = 0x7f0904e4;
		@IdRes
		public static final int rl_picture_title = 0x7f0904e5;
		@IdRes
		public static final int rl_popup_dialog_prompt_message = 0x7f0904e6;
		@IdRes
		public static final int rl_popup_dialog_title = 0x7f0904e7;
		@IdRes
		public static final int rl_portrait = 0x7f0904e8;
		@IdRes
		public static final int rl_root = 0x7f0904e9;
		@IdRes
		public static final int rl_sex = 0x7f0904ea;
		@IdRes
		public static final int rl_title = 0x7f0904eb;
		@IdRes
		public static final int rl_toolbar = 0x7f0904ec;
		@IdRes
		public static final int room_list_ic_back = 0x7f0904ed;
		@IdRes
		public static final int room_tip_null_list_textview = 0x7f0904ee;
		@IdRes
		public static final int room_tip_textview = 0x7f0904ef;
		@IdRes
		public static final int rootView = 0x7f0904f0;
		@IdRes
		public static final int rootView_shop = 0x7f0904f1;
		@IdRes
		public static final int root_share = 0x7f0904f2;
		@IdRes
		public static final int rotate_scroll_wheel = 0x7f0904f3;
		@IdRes
		public static final int round = 0x7f0904f4;
		@IdRes
		public static final int round1 = 0x7f0904f5;
		@IdRes
		public static final int round2 = 0x7f0904f6;
		@IdRes
		public static final int row = 0x7f0904f7;
		@IdRes
		public static final int row_reverse = 0x7f0904f8;
		@IdRes
		public static final int rtl = 0x7f0904f9;
		@IdRes
		public static final int rv_card_punch_record = 0x7f0904fa;
		@IdRes
		public static final int rv_edit_punch_quickLanguage = 0x7f0904fb;
		@IdRes
		public static final int rv_find_hot = 0x7f0904fc;
		@IdRes
		public static final int rv_find_news = 0x7f0904fd;
		@IdRes
		public static final int rv_list = 0x7f0904fe;
		@IdRes
		public static final int rv_membersip_card = 0x7f0904ff;
		@IdRes
		public static final int rv_mrkard = 0x7f090500;
		@IdRes
		public static final int rv_my_prize_list = 0x7f090501;
		@IdRes
		public static final int rv_news = 0x7f090502;
		@IdRes
		public static final int rv_record_list = 0x7f090503;
		@IdRes
		public static final int rv_topbar = 0x7f090504;
		@IdRes
		public static final int sample_clear_root_layout = 0x7f090505;
		@IdRes
		public static final int saveImage = 0x7f090506;
		@IdRes
		public static final int save_image_matrix = 0x7f090507;
		@IdRes
		public static final int save_non_transition_alpha = 0x7f090508;
		@IdRes
		public static final int save_scale_type = 0x7f090509;
		@IdRes
		public static final int scale_scroll_wheel = 0x7f09050a;
		@IdRes
		public static final int schoolName = 0x7f09050b;
		@IdRes
		public static final int screen = 0x7f09050c;
		@IdRes
		public static final int scroll = 0x7f09050d;
		@IdRes
		public static final int scrollIndicatorDown = 0x7f09050e;
		@IdRes
		public static final int scrollIndicatorUp = 0x7f09050f;
		@IdRes
		public static final int scrollTop = 0x7f090510;
		@IdRes
		public static final int scrollView = 0x7f090511;
		@IdRes
		public static final int scrollable = 0x7f090512;
		@IdRes
		public static final int sdv = 0x7f090513;
		@IdRes
		public static final int sdv_about_class = 0x7f090514;
		@IdRes
		public static final int sdv_banner_pic = 0x7f090515;
		@IdRes
		public static final int sdv_card_head = 0x7f090516;
		@IdRes
		public static final int sdv_center = 0x7f090517;
		@IdRes
		public static final int sdv_empty = 0x7f090518;
		/**
		 * Field names are case-sensitive Java identifiers. This one has to be written with its
		 * capital L, and sdv_hand_left would not compile, even though its neighbour sdv_hand_right
		 * is all lower case.
		 */
		@IdRes
		public static final int sdv_hand_Left = 0x7f090519;
		@IdRes
		public static final int sdv_hand_right = 0x7f09051a;
		@IdRes
		public static final int sdv_head = 0x7f09051b;
		@IdRes
		public static final int sdv_hot_pic = 0x7f09051c;
		@IdRes
		public static final int sdv_login_back = 0x7f09051d;
		@IdRes
		public static final int sdv_login_bg = 0x7f09051e;
		@IdRes
		public static final int sdv_news_pic = 0x7f09051f;
		@IdRes
		public static final int sdv_no_data = 0x7f090520;
		@IdRes
		public static final int sdv_season_bg = 0x7f090521;
		@IdRes
		public static final int sdv_teacher_pic = 0x7f090522;
		@IdRes
		public static final int sdv_user_pic = 0x7f090523;
		@IdRes
		public static final int searchAfterItem = 0x7f090524;
		@IdRes
		public static final int searchBeforeItem = 0x7f090525;
		@IdRes
		public static final int searchEditText = 0x7f090526;
		@IdRes
		public static final int searchItem = 0x7f090527;
		@IdRes
		public static final int searchRecyclerView = 0x7f090528;
		@IdRes
		public static final int search_badge = 0x7f090529;
		@IdRes
		public static final int search_bar = 0x7f09052a;
		@IdRes
		public static final int search_button = 0x7f09052b;
		@IdRes
		public static final int search_close_btn = 0x7f09052c;
		@IdRes
		public static final int search_edit_frame = 0x7f09052d;
		@IdRes
		public static final int search_go_btn = 0x7f09052e;
		@IdRes
		public static final int search_mag_icon = 0x7f09052f;
		@IdRes
		public static final int search_plate = 0x7f090530;
		@IdRes
		public static final int search_src_text = 0x7f090531;
		@IdRes
		public static final int search_voice_btn = 0x7f090532;
		@IdRes
		public static final int second = 0x7f090533;
		@IdRes
		public static final int seekBar = 0x7f090534;
		@IdRes
		public static final int seekBar_audio = 0x7f090535;
		@IdRes
		public static final int seekBar_light = 0x7f090536;
		@IdRes
		public static final int seekbar_progress = 0x7f090537;
		@IdRes
		public static final int selecalltcheckImage = 0x7f090538;
		@IdRes
		public static final int selectCardItem = 0x7f090539;
		@IdRes
		public static final int selectDateItem = 0x7f09053a;
		@IdRes
		public static final int selectItem = 0x7f09053b;
		@IdRes
		public static final int selectRadioItem = 0x7f09053c;
		@IdRes
		public static final int selectTimeItem = 0x7f09053d;
		@IdRes
		public static final int select_bar_layout = 0x7f09053e;
		@IdRes
		public static final int select_check = 0x7f09053f;
		@IdRes
		public static final int select_dialog_listview = 0x7f090540;
		@IdRes
		public static final int select_im = 0x7f090541;
		@IdRes
		public static final int selected = 0x7f090542;
		@IdRes
		public static final int send = 0x7f090543;
		@IdRes
		public static final int sendCode = 0x7f090544;
		@IdRes
		public static final int seriesName = 0x7f090545;
		@IdRes
		public static final int serviceItem = 0x7f090546;
		@IdRes
		public static final int shake_button = 0x7f090547;
		@IdRes
		public static final int shape_id = 0x7f090548;
		@IdRes
		public static final int shopCarItem = 0x7f090549;
		/**
		 * Last and highest id in the listing, 0x7f09054a, which is 337 above the first entry,
		 * query at 0x7f0903f9. Every value between the two is taken by exactly one name in this
		 * class.
		 */
		@IdRes
		public static final int shopcheckImage = 0x7f09054a;
	}

}
