package com.dalnelix.studentonline;

import android.support.annotation.IdRes;

/**
 * Every member is a static final int with a literal value, so the compiler copies the number into
 * each class that reads it. A caller keeps the old number until it is itself recompiled, so
 * changing a value here without rebuilding the users leaves them out of step. The class is final
 * and holds only static members, so it is never instantiated.
 */
public final class R2 {

  /**
   * The lowercase nested name lets call sites read R2.id.name. Because each field is a
   * compile-time constant, it can be used as an annotation argument or a switch case label, which
   * a non-final field could not. Within this class the values are all distinct and rise by one in
   * name order. Two names sharing one value would make a lookup by number ambiguous, so a new
   * entry needs a value no other entry uses.
   */
  public static final class id {
    @IdRes public static final int ll_qqfriend = 0x7f09029f;
    @IdRes public static final int ll_qqroom = 0x7f0902a0;
    @IdRes public static final int ll_result = 0x7f0902a1;
    @IdRes public static final int ll_root = 0x7f0902a2;
    @IdRes public static final int ll_scan = 0x7f0902a3;
    @IdRes public static final int ll_sign = 0x7f0902a4;
    @IdRes public static final int ll_so_so = 0x7f0902a5;
    @IdRes public static final int ll_teacher_name = 0x7f0902a6;
    @IdRes public static final int ll_text_class = 0x7f0902a7;
    @IdRes public static final int ll_to_login = 0x7f0902a8;
    @IdRes public static final int ll_top = 0x7f0902a9;
    @IdRes public static final int ll_top_txt = 0x7f0902aa;
    @IdRes public static final int ll_weibo = 0x7f0902ab;
    @IdRes public static final int ll_weixin = 0x7f0902ac;
    @IdRes public static final int ll_weixinfriend = 0x7f0902ad;
    @IdRes public static final int load_more_load_end_view = 0x7f0902ae;
    @IdRes public static final int load_more_load_fail_view = 0x7f0902af;
    @IdRes public static final int load_more_loading_view = 0x7f0902b0;
    @IdRes public static final int loading = 0x7f0902b1;
    @IdRes public static final int loading_progress = 0x7f0902b2;
    @IdRes public static final int loading_text = 0x7f0902b3;
    @IdRes public static final int local = 0x7f0902b4;
    @IdRes public static final int locale = 0x7f0902b5;
    @IdRes public static final int login = 0x7f0902b6;
    @IdRes public static final int logoItem = 0x7f0902b7;
    @IdRes public static final int longImg = 0x7f0902b8;
    @IdRes public static final int ltr = 0x7f0902b9;
    @IdRes public static final int lv_quality = 0x7f0902ba;
    @IdRes public static final int lv_room_list = 0x7f0902bb;
    @IdRes public static final int lvt = 0x7f0902bc;
    @IdRes public static final int lvv = 0x7f0902bd;
    @IdRes public static final int mViewPager = 0x7f0902be;
    @IdRes public static final int main = 0x7f0902bf;
    @IdRes public static final int main_content = 0x7f0902c0;
    @IdRes public static final int main_radiogroup = 0x7f0902c1;
    @IdRes public static final int man = 0x7f0902c2;
    @IdRes public static final int marquee = 0x7f0902c3;
    @IdRes public static final int mask = 0x7f0902c4;
    @IdRes public static final int maskView = 0x7f0902c5;
    @IdRes public static final int masked = 0x7f0902c6;
    /**
     * This is an id constant, not the layout size value; ViewGroup.LayoutParams.MATCH_PARENT is
     * -1, and this value is not. Passing it as a width or height would compile but give a wrong
     * size.
     */
    @IdRes public static final int match_parent = 0x7f0902c7;
    @IdRes public static final int match_view = 0x7f0902c8;
    @IdRes public static final int media_actions = 0x7f0902c9;
    @IdRes public static final int memberItem = 0x7f0902ca;
    @IdRes public static final int menuButtonItem = 0x7f0902cb;
    @IdRes public static final int menuItem = 0x7f0902cc;
    @IdRes public static final int menuItemButton = 0x7f0902cd;
    @IdRes public static final int menu_crop = 0x7f0902ce;
    @IdRes public static final int menu_loader = 0x7f0902cf;
    @IdRes public static final int merchant = 0x7f0902d0;
    @IdRes public static final int merchantId = 0x7f0902d1;
    @IdRes public static final int message = 0x7f0902d2;
    @IdRes public static final int message_name = 0x7f0902d3;
    @IdRes public static final int methodone = 0x7f0902d4;
    @IdRes public static final int methodtwo = 0x7f0902d5;
    @IdRes public static final int middle = 0x7f0902d6;
    @IdRes public static final int min = 0x7f0902d7;
    @IdRes public static final int mineVideoItem = 0x7f0902d8;
    @IdRes public static final int mineVideoView = 0x7f0902d9;
    @IdRes public static final int mini = 0x7f0902da;
    @IdRes public static final int minute = 0x7f0902db;
    @IdRes public static final int miter = 0x7f0902dc;
    @IdRes public static final int mobileLog = 0x7f0902dd;
    @IdRes public static final int mobileLogLayout = 0x7f0902de;
    @IdRes public static final int mobileLogText = 0x7f0902df;
    @IdRes public static final int money = 0x7f0902e0;
    @IdRes public static final int money1 = 0x7f0902e1;
    @IdRes public static final int month = 0x7f0902e2;
    @IdRes public static final int monthAndYear = 0x7f0902e3;
    @IdRes public static final int monthText = 0x7f0902e4;
    @IdRes public static final int mp_1 = 0x7f0902e5;
    @IdRes public static final int mtrl_child_content_container = 0x7f0902e6;
    @IdRes public static final int mtrl_internal_children_alpha_tag = 0x7f0902e7;
    @IdRes public static final int multi = 0x7f0902e8;
    @IdRes public static final int multiply = 0x7f0902e9;
    @IdRes public static final int musicSeekBar = 0x7f0902ea;
    @IdRes public static final int mytab = 0x7f0902eb;
    @IdRes public static final int name = 0x7f0902ec;
    @IdRes public static final int nameItme = 0x7f0902ed;
    @IdRes public static final int nameText = 0x7f0902ee;
    @IdRes public static final int nameTextdata = 0x7f0902ef;
    @IdRes public static final int name_layout = 0x7f0902f0;
    @IdRes public static final int navigation_header_container = 0x7f0902f1;
    @IdRes public static final int negtive = 0x7f0902f2;
    @IdRes public static final int nestedScrollView = 0x7f0902f3;
    @IdRes public static final int never = 0x7f0902f4;
    /**
     * newPassword, newPwd and new_Password are three separate ids with three different values.
     * Using the wrong one still compiles, but findViewById then returns another view, or null when
     * the layout has no view with that id.
     */
    @IdRes public static final int newPassword = 0x7f0902f5;
    @IdRes public static final int newPwd = 0x7f0902f6;
    @IdRes public static final int new_Password = 0x7f0902f7;
    @IdRes public static final int next = 0x7f0902f8;
    @IdRes public static final int nextImage = 0x7f0902f9;
    @IdRes public static final int nextImageItem = 0x7f0902fa;
    @IdRes public static final int nextStep = 0x7f0902fb;
    /**
     * none, never and normal are plain view ids here, whatever attribute values share their names;
     * they carry no meaning beyond their number.
     */
    @IdRes public static final int none = 0x7f0902fc;
    @IdRes public static final int none_liwu = 0x7f0902fd;
    @IdRes public static final int normal = 0x7f0902fe;
    @IdRes public static final int notification_background = 0x7f0902ff;
    @IdRes public static final int notification_main_column = 0x7f090300;
    @IdRes public static final int notification_main_column_container = 0x7f090301;
    @IdRes public static final int nowrap = 0x7f090302;
    @IdRes public static final int npb_progress = 0x7f090303;
    @IdRes public static final int number = 0x7f090304;
    @IdRes public static final int offlineClassItem = 0x7f090305;
    @IdRes public static final int offlineClassLayout = 0x7f090306;
    @IdRes public static final int offlineClassText = 0x7f090307;
    @IdRes public static final int offlineClassView = 0x7f090308;
    @IdRes public static final int offlineRecyclerView = 0x7f090309;
    @IdRes public static final int offlineSwipeRefresh = 0x7f09030a;
    @IdRes public static final int offlineText = 0x7f09030b;
    @IdRes public static final int offlineTextBg = 0x7f09030c;
    @IdRes public static final int ok = 0x7f09030d;
    @IdRes public static final int oldPwd = 0x7f09030e;
    @IdRes public static final int onAttachStateChangeListener = 0x7f09030f;
    @IdRes public static final int onDateChanged = 0x7f090310;
    @IdRes public static final int onLineRootView = 0x7f090311;
    @IdRes public static final int one = 0x7f090312;
    @IdRes public static final int oneLogin = 0x7f090313;
    @IdRes public static final int onlineClassItem = 0x7f090314;
    @IdRes public static final int onlineClassLayout = 0x7f090315;
    @IdRes public static final int onlineClassText = 0x7f090316;
    @IdRes public static final int onlineClassView = 0x7f090317;
    @IdRes public static final int onlineText = 0x7f090318;
    @IdRes public static final int onlineTextBg = 0x7f090319;
    @IdRes public static final int online_registration = 0x7f09031a;
    @IdRes public static final int openClassRecyclerView = 0x7f09031b;
    @IdRes public static final int options1 = 0x7f09031c;
    @IdRes public static final int options2 = 0x7f09031d;
    @IdRes public static final int options3 = 0x7f09031e;
    @IdRes public static final int optionspicker = 0x7f09031f;
    @IdRes public static final int orderDetailButton = 0x7f090320;
    @IdRes public static final int orderId = 0x7f090321;
    @IdRes public static final int orderItem = 0x7f090322;
    @IdRes public static final int orderMoney = 0x7f090323;
    @IdRes public static final int orderStatus = 0x7f090324;
    @IdRes public static final int orderclasslinea = 0x7f090325;
    @IdRes public static final int orderrcyview = 0x7f090326;
    @IdRes public static final int origin_check = 0x7f090327;
    @IdRes public static final int outline = 0x7f090328;
    @IdRes public static final int outmost_container = 0x7f090329;
    @IdRes public static final int oval = 0x7f09032a;
    @IdRes public static final int packed = 0x7f09032b;
    @IdRes public static final int pageNumber = 0x7f09032c;
    @IdRes public static final int pages = 0x7f09032d;
    @IdRes public static final int pain = 0x7f09032e;
    @IdRes public static final int paintv = 0x7f09032f;
    @IdRes public static final int parallax = 0x7f090330;
    @IdRes public static final int parent = 0x7f090331;
    @IdRes public static final int parentPanel = 0x7f090332;
    @IdRes public static final int parent_matrix = 0x7f090333;
    @IdRes public static final int password = 0x7f090334;
    @IdRes public static final int passwordButton = 0x7f090335;
    @IdRes public static final int passwordCheckBox = 0x7f090336;
    @IdRes public static final int passwordCode = 0x7f090337;
    @IdRes public static final int passwordEdt = 0x7f090338;
    @IdRes public static final int passwordLog = 0x7f090339;
    @IdRes public static final int passwordLogLayout = 0x7f09033a;
    @IdRes public static final int passwordLogText = 0x7f09033b;
    @IdRes public static final int passwordPhone = 0x7f09033c;
    @IdRes public static final int passwordProtocol = 0x7f09033d;
    @IdRes public static final int passwordStrength = 0x7f09033e;
    @IdRes public static final int passwordText = 0x7f09033f;
    @IdRes public static final int passwordVis = 0x7f090340;
    @IdRes public static final int payButton = 0x7f090341;
    @IdRes public static final int payImage = 0x7f090342;
    /**
     * payPasswordItem and payPasswordItem_da are distinct ids, as are payPasswordText and
     * payPasswordText_da, so each pair can name two views inside one layout.
     */
    @IdRes public static final int payPasswordItem = 0x7f090343;
    @IdRes public static final int payPasswordItem_da = 0x7f090344;
    @IdRes public static final int payPasswordText = 0x7f090345;
    @IdRes public static final int payPasswordText_da = 0x7f090346;
    @IdRes public static final int payRecyclerView = 0x7f090347;
    @IdRes public static final int payTime = 0x7f090348;
    @IdRes public static final int payTimeDesc = 0x7f090349;
    @IdRes public static final int payType = 0x7f09034a;
    @IdRes public static final int payTypeImage = 0x7f09034b;
    /**
     * payTypeItem and pay_TypeItem differ only by an underscore but hold different values; the
     * same holds for the _top pair that follows. A lookup with one never finds a view tagged with
     * the other.
     */
    @IdRes public static final int payTypeItem = 0x7f09034c;
    @IdRes public static final int payTypeItem_top = 0x7f09034d;
    @IdRes public static final int pay_TypeItem = 0x7f09034e;
    @IdRes public static final int pay_TypeItem_top = 0x7f09034f;
    @IdRes public static final int pb_live = 0x7f090350;
    @IdRes public static final int percent = 0x7f090351;
    @IdRes public static final int phone = 0x7f090352;
    @IdRes public static final int phoneTed = 0x7f090353;
    @IdRes public static final int phone_layout = 0x7f090354;
    @IdRes public static final int pic_camera = 0x7f090355;
    @IdRes public static final int pic_type = 0x7f090356;
    @IdRes public static final int picture_id_preview = 0x7f090357;
    @IdRes public static final int picture_left_back = 0x7f090358;
    @IdRes public static final int picture_recycler = 0x7f090359;
    @IdRes public static final int picture_right = 0x7f09035a;
    @IdRes public static final int picture_title = 0x7f09035b;
    @IdRes public static final int picture_tv_cancel = 0x7f09035c;
    @IdRes public static final int picture_tv_img_num = 0x7f09035d;
    @IdRes public static final int picture_tv_ok = 0x7f09035e;
    @IdRes public static final int picture_tv_photo = 0x7f09035f;
    @IdRes public static final int picture_tv_video = 0x7f090360;
    @IdRes public static final int pin = 0x7f090361;
    @IdRes public static final int pns_nav_return = 0x7f090362;
    @IdRes public static final int pns_nav_title = 0x7f090363;
    @IdRes public static final int pns_optional_layer_container = 0x7f090364;
    @IdRes public static final int pns_protocol_checkbox = 0x7f090365;
    @IdRes public static final int pns_protocol_textview = 0x7f090366;
    @IdRes public static final int poorNetText = 0x7f090367;
    @IdRes public static final int popLayoutId = 0x7f090368;
    @IdRes public static final int pop_btn = 0x7f090369;
    @IdRes public static final int pop_editText = 0x7f09036a;
    @IdRes public static final int popup_dialog_button_cancel = 0x7f09036b;
    @IdRes public static final int popup_dialog_button_ok = 0x7f09036c;
    @IdRes public static final int popup_dialog_message = 0x7f09036d;
    @IdRes public static final int popup_dialog_prompt_button = 0x7f09036e;
    @IdRes public static final int popup_dialog_title = 0x7f09036f;
    @IdRes public static final int portrait = 0x7f090370;
    @IdRes public static final int positive = 0x7f090371;
    @IdRes public static final int poster = 0x7f090372;
    @IdRes public static final int preview = 0x7f090373;
    @IdRes public static final int preview_image = 0x7f090374;
    @IdRes public static final int preview_pager = 0x7f090375;
    @IdRes public static final int preview_text = 0x7f090376;
    @IdRes public static final int previousImage = 0x7f090377;
    @IdRes public static final int previousImageItem = 0x7f090378;
    @IdRes public static final int previousStep = 0x7f090379;
    @IdRes public static final int privacyAgreeItem = 0x7f09037a;
    @IdRes public static final int privateChat = 0x7f09037b;
    @IdRes public static final int privateChatRedImage = 0x7f09037c;
    @IdRes public static final int progress = 0x7f09037d;
    @IdRes public static final int progress_bar = 0x7f09037e;
    @IdRes public static final int progress_circular = 0x7f09037f;
    @IdRes public static final int progress_horizontal = 0x7f090380;
    @IdRes public static final int progress_iv_thumbnail = 0x7f090381;
    @IdRes public static final int progress_ll_head = 0x7f090382;
    @IdRes public static final int progress_pb_bar = 0x7f090383;
    @IdRes public static final int progress_tv_time = 0x7f090384;
    @IdRes public static final int promptText = 0x7f090385;
    @IdRes public static final int prompttime = 0x7f090386;
    @IdRes public static final int protocol = 0x7f090387;
    @IdRes public static final int punchcard_layout = 0x7f090388;
    @IdRes public static final int pushPrograssBar = 0x7f090389;
    @IdRes public static final int push_notification_banner_img = 0x7f09038a;
    @IdRes public static final int push_notification_banner_layout = 0x7f09038b;
    @IdRes public static final int push_notification_big_icon = 0x7f09038c;
    @IdRes public static final int push_notification_content = 0x7f09038d;
    @IdRes public static final int push_notification_content_one_line = 0x7f09038e;
    @IdRes public static final int push_notification_date = 0x7f09038f;
    @IdRes public static final int push_notification_dot = 0x7f090390;
    @IdRes public static final int push_notification_fb_content = 0x7f090391;
    @IdRes public static final int push_notification_fb_content_no_like1 = 0x7f090392;
    @IdRes public static final int push_notification_fb_content_no_like2 = 0x7f090393;
    @IdRes public static final int push_notification_fb_content_no_like3 = 0x7f090394;
    @IdRes public static final int push_notification_fb_content_no_like4 = 0x7f090395;
    @IdRes public static final int push_notification_header_expand = 0x7f090396;
    @IdRes public static final int push_notification_header_neg_fb = 0x7f090397;
    @IdRes public static final int push_notification_layout_lefttop = 0x7f090398;
    @IdRes public static final int push_notification_layout_time = 0x7f090399;
    @IdRes public static final int push_notification_null = 0x7f09039a;
    @IdRes public static final int push_notification_small_icon = 0x7f09039b;
    @IdRes public static final int push_notification_style_1 = 0x7f09039c;
    @IdRes public static final int push_notification_style_1_big_icon = 0x7f09039d;
    @IdRes public static final int push_notification_style_1_content = 0x7f09039e;
    @IdRes public static final int push_notification_style_1_date = 0x7f09039f;
    @IdRes public static final int push_notification_style_1_title = 0x7f0903a0;
    @IdRes public static final int push_notification_style_default = 0x7f0903a1;
    @IdRes public static final int push_notification_sub_title = 0x7f0903a2;
    @IdRes public static final int push_notification_title = 0x7f0903a3;
    @IdRes public static final int push_root_view = 0x7f0903a4;
    /**
     * pwd_view, pwd_view1, pwdd_view and pwdd_view1 are four different ids; the extra letter or
     * trailing digit is part of the name, and each maps to its own value.
     */
    @IdRes public static final int pwd_view = 0x7f0903a5;
    @IdRes public static final int pwd_view1 = 0x7f0903a6;
    @IdRes public static final int pwdd_view = 0x7f0903a7;
    @IdRes public static final int pwdd_view1 = 0x7f0903a8;
    @IdRes public static final int qamaster_feedback_include_screenshot_check_box = 0x7f0903a9;
    @IdRes public static final int qamaster_feedback_overlay = 0x7f0903aa;
    @IdRes public static final int qamaster_feedback_overlay_cancel = 0x7f0903ab;
    @IdRes public static final int qamaster_feedback_overlay_eraser = 0x7f0903ac;
    @IdRes public static final int qamaster_feedback_overlay_header = 0x7f0903ad;
    @IdRes public static final int qamaster_feedback_overlay_pencil = 0x7f0903ae;
    @IdRes public static final int qamaster_feedback_overlay_report = 0x7f0903af;
    @IdRes public static final int qamaster_feedback_overlay_text = 0x7f0903b0;
    @IdRes public static final int qamaster_feedback_overlay_toolbar = 0x7f0903b1;
    @IdRes public static final int qamaster_feedback_rating_bar = 0x7f0903b2;
    @IdRes public static final int qamaster_feedback_start_btn = 0x7f0903b3;
    @IdRes public static final int qamaster_feedback_title_tv = 0x7f0903b4;
    @IdRes public static final int qamaster_forgot_passcode_action = 0x7f0903b5;
    @IdRes public static final int qamaster_forgot_passcode_action_cancel = 0x7f0903b6;
    @IdRes public static final int qamaster_forgot_passcode_edit = 0x7f0903b7;
    @IdRes public static final int qamaster_gallery_next = 0x7f0903b8;
    @IdRes public static final int qamaster_generic_dialog_body = 0x7f0903b9;
    @IdRes public static final int qamaster_generic_dialog_negative_btn = 0x7f0903ba;
    @IdRes public static final int qamaster_generic_dialog_positive_btn = 0x7f0903bb;
    @IdRes public static final int qamaster_generic_dialog_title = 0x7f0903bc;
    @IdRes public static final int qamaster_header_quick_subheader = 0x7f0903bd;
    @IdRes public static final int qamaster_login_anonymous_layout = 0x7f0903be;
    @IdRes public static final int qamaster_login_app_version = 0x7f0903bf;
    @IdRes public static final int qamaster_login_btn_anon_login = 0x7f0903c0;
    @IdRes public static final int qamaster_login_btn_login = 0x7f0903c1;
    @IdRes public static final int qamaster_login_dialog_password_auth_view = 0x7f0903c2;
    @IdRes public static final int qamaster_login_email_edit = 0x7f0903c3;
    @IdRes public static final int qamaster_login_error_close = 0x7f0903c4;
    @IdRes public static final int qamaster_login_error_container = 0x7f0903c5;
    @IdRes public static final int qamaster_login_error_text = 0x7f0903c6;
    @IdRes public static final int qamaster_login_forgot_passcode = 0x7f0903c7;
    @IdRes public static final int qamaster_login_loading_page = 0x7f0903c8;
    @IdRes public static final int qamaster_login_page_animator = 0x7f0903c9;
    @IdRes public static final int qamaster_login_password_edit = 0x7f0903ca;
    @IdRes public static final int qamaster_login_progress_container = 0x7f0903cb;
    @IdRes public static final int qamaster_login_progress_user = 0x7f0903cc;
    @IdRes public static final int qamaster_login_users_list = 0x7f0903cd;
    @IdRes public static final int qamaster_overlay = 0x7f0903ce;
    @IdRes public static final int qamaster_overlay_delete_screenshot = 0x7f0903cf;
    @IdRes public static final int qamaster_overlay_eraser = 0x7f0903d0;
    @IdRes public static final int qamaster_overlay_go_report = 0x7f0903d1;
    @IdRes public static final int qamaster_overlay_header = 0x7f0903d2;
    @IdRes public static final int qamaster_overlay_pencil = 0x7f0903d3;
    @IdRes public static final int qamaster_overlay_spray = 0x7f0903d4;
    @IdRes public static final int qamaster_overlay_toolbar = 0x7f0903d5;
    @IdRes public static final int qamaster_problem_horizontal_list = 0x7f0903d6;
    @IdRes public static final int qamaster_problem_start_btn = 0x7f0903d7;
    @IdRes public static final int qamaster_report_add_screenshot = 0x7f0903d8;
    @IdRes public static final int qamaster_report_bug_test_cycle_name = 0x7f0903d9;
    @IdRes public static final int qamaster_report_bug_title = 0x7f0903da;
    @IdRes public static final int qamaster_report_cancel_btn = 0x7f0903db;
    @IdRes public static final int qamaster_report_cancel_divider_ll = 0x7f0903dc;
    @IdRes public static final int qamaster_report_contact_edit = 0x7f0903dd;
    @IdRes public static final int qamaster_report_dialog_bug = 0x7f0903de;
    @IdRes public static final int qamaster_report_dialog_feedback = 0x7f0903df;
    @IdRes public static final int qamaster_report_divider = 0x7f0903e0;
    @IdRes public static final int qamaster_report_end_btn = 0x7f0903e1;
    @IdRes public static final int qamaster_report_message_edit = 0x7f0903e2;
    @IdRes public static final int qamaster_report_title = 0x7f0903e3;
    @IdRes public static final int qamaster_screenshot_container = 0x7f0903e4;
    @IdRes public static final int qamaster_screenshot_label = 0x7f0903e5;
    @IdRes public static final int qamaster_screenshot_loader = 0x7f0903e6;
    @IdRes public static final int qamaster_screenshot_overlay = 0x7f0903e7;
    @IdRes public static final int qamaster_screenshot_small = 0x7f0903e8;
    @IdRes public static final int qamaster_send_report = 0x7f0903e9;
    @IdRes public static final int qamaster_show_info = 0x7f0903ea;
    @IdRes public static final int qamaster_test_cycle_name = 0x7f0903eb;
    @IdRes public static final int qamaster_test_cycles_layouts_flipper = 0x7f0903ec;
    @IdRes public static final int qamaster_test_cycles_manual_edit = 0x7f0903ed;
    @IdRes public static final int qamaster_test_cycles_select_cycle_btn = 0x7f0903ee;
    @IdRes public static final int qamaster_testcycles_users_list = 0x7f0903ef;
    @IdRes public static final int qamaster_user_avatar = 0x7f0903f0;
    @IdRes public static final int qamaster_user_name = 0x7f0903f1;
    @IdRes public static final int qamaster_welcome_screen_confirm_btn = 0x7f0903f2;
    @IdRes public static final int qamaster_welcome_screen_container = 0x7f0903f3;
    @IdRes public static final int qamaster_welcome_screen_content = 0x7f0903f4;
    @IdRes public static final int qr_code_fl_scanner = 0x7f0903f5;
    @IdRes public static final int qr_code_preview_view = 0x7f0903f6;
    @IdRes public static final int qr_code_view_finder = 0x7f0903f7;
    /**
     * This is the last entry and holds the highest value in the class. Adding a name that sorts
     * after it while keeping the one-step order would mean taking the next value up.
     */
    @IdRes public static final int queding = 0x7f0903f8;
  }
}
