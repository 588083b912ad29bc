/*
 * Maps resource names to the integer IDs that Android's resource system uses, grouped by resource
 * kind into nested classes: view IDs, drawables, dimensions, colors, booleans and theme
 * attributes. Nothing here runs and nothing holds state. Every field is a public static final int
 * initialised with a literal, so javac treats each one as a compile-time constant. It copies the
 * number into any class that reads it and allows it in annotation arguments and switch case
 * labels, which means a value edited here reaches other classes only after they are recompiled.
 * Each field carries the support-library annotation for its nested class, so lint can flag a
 * number passed where a different resource kind is expected.
 */
package com.dalnelix.studentonline;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * R2 has no methods and no instance state; it only namespaces the nested classes, so a constant is
 * reached as R2.<kind>.<name>, for example R2.id.ll_root. The same simple name can appear in
 * several nested classes with different numbers. ripple is 0x7f0904d7 under id but 0x7f0402ed
 * under attr, so the qualifying class, not the field name, decides which resource a caller gets.
 */
public final class R2 {

  /**
   * View IDs. Every value in this class starts with 0x7f09, while drawables start with 0x7f08,
   * dimens with 0x7f07, colors with 0x7f06, bools with 0x7f05 and attrs with 0x7f04. A switch that
   * mixes constants from different nested classes therefore never gets a duplicate case label from
   * that mix. An ID is only a lookup key: View.findViewById returns null when no view in the
   * searched tree carries it, so callers must be ready for null.
   */
  public static final class id {
    /**
     * Within this run, each line is one above the last: ll_qqfriend is 0x7f09029f and ll_qqroom is
     * 0x7f0902a0. A field is useful only while its number equals the ID that the packaged
     * resources give that name. Changing a number by hand makes lookups reach a different view or
     * none at all, and the compiler cannot detect it.
     */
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
    /**
     * mViewPager (0x7f0902be) is listed just before main (0x7f0902bf). In ASCII, uppercase V (86)
     * sorts below lowercase a (97), so these two follow byte order, not case-insensitive order.
     * Find a constant by its name, not by where a case-insensitive sort would place it.
     */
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
     * match_parent here is a view ID, 0x7f0902c7, not the layout size constant with the same
     * spelling. The platform's size marker is negative, whereas this value is a large positive
     * int. Used as a LayoutParams width, it would be taken as a pixel count.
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
    @IdRes public static final int newPassword = 0x7f0902f5;
    @IdRes public static final int newPwd = 0x7f0902f6;
    /**
     * newPassword, newPwd and new_Password are three distinct IDs, 0x7f0902f5, 0x7f0902f6 and
     * 0x7f0902f7. A lookup with one of them never finds a view tagged with another, so the exact
     * spelling at a call site decides which field is read.
     */
    @IdRes public static final int new_Password = 0x7f0902f7;
    @IdRes public static final int next = 0x7f0902f8;
    @IdRes public static final int nextImage = 0x7f0902f9;
    @IdRes public static final int nextImageItem = 0x7f0902fa;
    @IdRes public static final int nextStep = 0x7f0902fb;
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
    /**
     * Although it is named after a listener, this is only the number 0x7f09030f. Because it is a
     * genuine resource ID, it is the kind of key that View.setTag(int, Object) accepts; that
     * method rejects arbitrary small ints as keys.
     */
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
    @IdRes public static final int payPasswordItem = 0x7f090343;
    @IdRes public static final int payPasswordItem_da = 0x7f090344;
    @IdRes public static final int payPasswordText = 0x7f090345;
    @IdRes public static final int payPasswordText_da = 0x7f090346;
    @IdRes public static final int payRecyclerView = 0x7f090347;
    @IdRes public static final int payTime = 0x7f090348;
    @IdRes public static final int payTimeDesc = 0x7f090349;
    @IdRes public static final int payType = 0x7f09034a;
    @IdRes public static final int payTypeImage = 0x7f09034b;
    @IdRes public static final int payTypeItem = 0x7f09034c;
    @IdRes public static final int payTypeItem_top = 0x7f09034d;
    /**
     * payTypeItem (0x7f09034c) and pay_TypeItem (0x7f09034e) differ only by an underscore, as do
     * payTypeItem_top (0x7f09034d) and pay_TypeItem_top (0x7f09034f). Each pair is two separate
     * IDs, so switching a call from one spelling to the other changes which view is found.
     */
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
    @IdRes public static final int queding = 0x7f0903f8;
		/**
		 * From here on, the annotation sits on its own line above each field. The meaning is
		 * unchanged, because Java attaches a declaration annotation to the following field whether
		 * or not a line break comes between them.
		 */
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
		 * rc_ac_tv_file_manager_SD_card (0x7f090413) comes before rc_ac_tv_file_manager_audio
		 * (0x7f090416); uppercase S is below lowercase a in ASCII. The _one and _two variants,
		 * 0x7f090414 and 0x7f090415, sit between the two because the shorter name is their prefix.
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
		/**
		 * rc_read_receipt is also the name of a drawable (0x7f08028b) and of a bool (0x7f05000a).
		 * This ID, 0x7f09048a, matches neither, so the nested class named at a call site decides
		 * which of the three resources is used.
		 */
		@IdRes
		public static final int rc_read_receipt = 0x7f09048a;
		@IdRes
		public static final int rc_read_receipt_request = 0x7f09048b;
		/**
		 * A color of the same name exists at 2131099983, which is 0x7f06014f; this ID is
		 * 0x7f09048c. Resolving this constant through Resources color getters would not return
		 * that color.
		 */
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
		/**
		 * A drawable of the same name exists at 0x7f08029f, while this ID is 0x7f090492. In a
		 * switch, case R2.id.rc_send_toggle and case R2.drawable.rc_send_toggle are different
		 * labels, and a view ID compared against the drawable constant never matches.
		 */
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
		/**
		 * Same name as the drawable at 0x7f0802a9; this view ID is 0x7f0904a7. Only
		 * R2.id.rc_unread_message_count is valid for findViewById, and only
		 * R2.drawable.rc_unread_message_count is valid for image setters.
		 */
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
		/**
		 * Shares its name with the drawable at 0x7f0802b2; this ID, 0x7f0904b1, is a different
		 * number in a different block.
		 */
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
		@IdRes
		public static final int shopcheckImage = 0x7f09054a;
    /**
     * whiteboard is 0x7f0906bb, well above shopcheckImage's 0x7f09054a on the line before.
     * Adjacent lines are therefore not always one apart, and no code may assume an ID equals its
     * predecessor plus one.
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
     * zxcx, the last ID, is 0x7f0906d2. Its low sixteen bits, 0x06d2 = 1746, keep it inside the
     * 0x7f09 block, so it cannot equal any drawable value that follows.
     */
    @IdRes
    public static final int zxcx = 0x7f0906d2;
  }

  public static final class drawable {
    /**
     * 0x7f080006 puts this constant in the drawable block, since its upper sixteen bits are
     * 0x7f08. The low sixteen bits, 0x0006, only distinguish it from other drawables; callers
     * should rely only on equality with the packaged ID, never on its size.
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
    /**
     * The drawable background is 0x7f08006e, while R2.attr.background is 2130968637 = 0x7f04003d.
     * The drawable is loaded directly. The attribute is a key into a theme or style, and what it
     * yields depends on that theme.
     */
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
     * jz_battery_level_100 (0x7f08010a) sits right after jz_battery_level_10 (0x7f080109) and
     * before jz_battery_level_30 (0x7f08010b). Names compare character by character, so the IDs do
     * not rise with the numeric suffix in the name.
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
    @DrawableRes
    public static final int jz_click_pause_selector = 0x7f080117;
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
        @DrawableRes
        public static final int rc_ic_phone_pressed = 0x7f08023d;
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
        @DrawableRes
        public static final int rc_ic_star_selector = 0x7f080243;
        @DrawableRes
        public static final int rc_ic_voice_receive = 0x7f080244;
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
         * rc_ic_volume_0 to rc_ic_volume_8 are nine consecutive values, 0x7f08024c to 0x7f080254.
         * So rc_ic_volume_0 + 4 equals rc_ic_volume_4 (0x7f080250), but rc_ic_volume_0 + 9 lands
         * on rc_ic_volume_cancel (0x7f080255), not on a volume level.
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
        @DrawableRes
        public static final int shape_pay_button1_bg = 0x7f0802f8;
        @DrawableRes
        public static final int shape_pay_button4_bg = 0x7f0802f9;
        @DrawableRes
        public static final int shape_pay_button5_bg = 0x7f0802fa;
        @DrawableRes
        public static final int shape_pay_button_bg = 0x7f0802fb;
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
        @DrawableRes
        public static final int si = 0x7f08031a;
        @DrawableRes
        public static final int si_ripple = 0x7f08031b;
        @DrawableRes
        public static final int small_class_icon = 0x7f08031c;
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
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 0x7f08035e;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo=0x7f08035f;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr=0x7f080360;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter=0x7f080361;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte=0x7f080362;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat=0x7f080363;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite=0x7f080364;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments=0x7f080365;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp=0x7f080366;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin=0x7f080367;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments=0x7f080368;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao=0x7f080369;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr=0x7f08036a;
        @DrawableRes
        public static final int ssdk_title_div=0x7f08036b;
        @DrawableRes
        public static final int stop_music_icon=0x7f08036c;
        @DrawableRes
        public static final int success=0x7f08036d;
        @DrawableRes
        public static final int success_icon=0x7f08036e;
        @DrawableRes
        public static final int tendclass=0x7f08036f;
        @DrawableRes
        public static final int text=0x7f080370;
        @DrawableRes
        public static final int thumb=0x7f080371;
        @DrawableRes
        public static final int title_text_bg=0x7f080372;
        @DrawableRes
        public static final int tongxueka=0x7f080373;
        @DrawableRes
        public static final int tooltip_frame_dark=0x7f080374;
        @DrawableRes
        public static final int tooltip_frame_light=0x7f080375;
        @DrawableRes
        public static final int track=0x7f080376;
        @DrawableRes
        public static final int triangle_bottom=0x7f080377;
        @DrawableRes
        public static final int triangle_left=0x7f080378;
        @DrawableRes
        public static final int triangle_right=0x7f080379;
        @DrawableRes
        public static final int triangle_top=0x7f08037a;
        @DrawableRes
        public static final int u1f004=0x7f08037b;
        @DrawableRes
        public static final int u1f30f= 0x7f08037c;
        @DrawableRes
        public static final int u1f319= 0x7f08037d;
        @DrawableRes
        public static final int u1f332= 0x7f08037e;
        @DrawableRes
        public static final int u1f339= 0x7f08037f;
        @DrawableRes
        public static final int u1f33b= 0x7f080380;
        @DrawableRes
        public static final int u1f349= 0x7f080381;
        @DrawableRes
        public static final int u1f356= 0x7f080382;
        @DrawableRes
        public static final int u1f35a= 0x7f080383;
        @DrawableRes
        public static final int u1f366= 0x7f080384;
        @DrawableRes
        public static final int u1f36b= 0x7f080385;
        @DrawableRes
        public static final int u1f377= 0x7f080386;
        @DrawableRes
        public static final int u1f37b= 0x7f080387;
        @DrawableRes
        public static final int u1f381= 0x7f080388;
        @DrawableRes
        public static final int u1f382= 0x7f080389;
        @DrawableRes
        public static final int u1f384= 0x7f08038a;
        @DrawableRes
        public static final int u1f389= 0x7f08038b;
        @DrawableRes
        public static final int u1f393= 0x7f08038c;
        @DrawableRes
        public static final int u1f3a4= 0x7f08038d;
        @DrawableRes
        public static final int u1f3b2= 0x7f08038e;
        @DrawableRes
        public static final int u1f3b5= 0x7f08038f;
        @DrawableRes
        public static final int u1f3c0= 0x7f080390;
        @DrawableRes
        public static final int u1f3c2= 0x7f080391;
        @DrawableRes
        public static final int u1f3e1= 0x7f080392;
        @DrawableRes
        public static final int u1f434= 0x7f080393;
        @DrawableRes
        public static final int u1f436= 0x7f080394;
        @DrawableRes
        public static final int u1f437= 0x7f080395;
        @DrawableRes
        public static final int u1f44a= 0x7f080396;
        @DrawableRes
        public static final int u1f44c= 0x7f080397;
        @DrawableRes
        public static final int u1f44d= 0x7f080398;
        @DrawableRes
        public static final int u1f44e= 0x7f080399;
        @DrawableRes
        public static final int u1f44f= 0x7f08039a;
        @DrawableRes
        public static final int u1f451= 0x7f08039b;
        @DrawableRes
        public static final int u1f46a= 0x7f08039c;
        @DrawableRes
        public static final int u1f46b= 0x7f08039d;
        @DrawableRes
        public static final int u1f47b= 0x7f08039e;
        @DrawableRes
        public static final int u1f47c= 0x7f08039f;
        @DrawableRes
        public static final int u1f47d= 0x7f0803a0;
        @DrawableRes
        public static final int u1f47f= 0x7f0803a1;
        @DrawableRes
        public static final int u1f484= 0x7f0803a2;
        @DrawableRes
        public static final int u1f48a= 0x7f0803a3;
        @DrawableRes
        public static final int u1f48b= 0x7f0803a4;
        @DrawableRes
        public static final int u1f48d= 0x7f0803a5;
        @DrawableRes
        public static final int u1f494= 0x7f0803a6;
        @DrawableRes
        public static final int u1f4a1= 0x7f0803a7;
        @DrawableRes
        public static final int u1f4a2= 0x7f0803a8;
        @DrawableRes
        public static final int u1f4a3= 0x7f0803a9;
        @DrawableRes
        public static final int u1f4a4= 0x7f0803aa;
        @DrawableRes
        public static final int u1f4a9= 0x7f0803ab;
        @DrawableRes
        public static final int u1f4aa= 0x7f0803ac;
        @DrawableRes
        public static final int u1f4b0= 0x7f0803ad;
        @DrawableRes
        public static final int u1f4da= 0x7f0803ae;
        @DrawableRes
        public static final int u1f4de= 0x7f0803af;
        @DrawableRes
        public static final int u1f4e2= 0x7f0803b0;
        @DrawableRes
        public static final int u1f525= 0x7f0803b1;
        @DrawableRes
        public static final int u1f52b= 0x7f0803b2;
        @DrawableRes
        public static final int u1f556= 0x7f0803b3;
        @DrawableRes
        public static final int u1f600= 0x7f0803b4;
        @DrawableRes
        public static final int u1f601= 0x7f0803b5;
        @DrawableRes
        public static final int u1f602= 0x7f0803b6;
        @DrawableRes
        public static final int u1f603= 0x7f0803b7;
        @DrawableRes
        public static final int u1f605= 0x7f0803b8;
        @DrawableRes
        public static final int u1f606= 0x7f0803b9;
        @DrawableRes
        public static final int u1f607= 0x7f0803ba;
        @DrawableRes
        public static final int u1f608= 0x7f0803bb;
        @DrawableRes
        public static final int u1f609= 0x7f0803bc;
        @DrawableRes
        public static final int u1f60a= 0x7f0803bd;
        @DrawableRes
        public static final int u1f60b= 0x7f0803be;
        @DrawableRes
        public static final int u1f60c= 0x7f0803bf;
        @DrawableRes
        public static final int u1f60d= 0x7f0803c0;
        @DrawableRes
        public static final int u1f60e= 0x7f0803c1;
        @DrawableRes
        public static final int u1f60f= 0x7f0803c2;
        @DrawableRes
        public static final int u1f611= 0x7f0803c3;
        @DrawableRes
        public static final int u1f612= 0x7f0803c4;
        @DrawableRes
        public static final int u1f613= 0x7f0803c5;
        @DrawableRes
        public static final int u1f614= 0x7f0803c6;
        @DrawableRes
        public static final int u1f615= 0x7f0803c7;
        @DrawableRes
        public static final int u1f616= 0x7f0803c8;
        @DrawableRes
        public static final int u1f618= 0x7f0803c9;
        @DrawableRes
        public static final int u1f61a= 0x7f0803ca;
        @DrawableRes
        public static final int u1f61c= 0x7f0803cb;
        @DrawableRes
        public static final int u1f61d= 0x7f0803cc;
        @DrawableRes
        public static final int u1f61e= 0x7f0803cd;
        @DrawableRes
        public static final int u1f61f= 0x7f0803ce;
        @DrawableRes
        public static final int u1f621=0x7f0803cf;
        @DrawableRes
        public static final int u1f622=0x7f0803d0;
        @DrawableRes
        public static final int u1f623=0x7f0803d1;
        @DrawableRes
        public static final int u1f624=0x7f0803d2;
        @DrawableRes
        public static final int u1f628=0x7f0803d3;
        @DrawableRes
        public static final int u1f629=0x7f0803d4;
        @DrawableRes
        public static final int u1f62a=0x7f0803d5;
        @DrawableRes
        public static final int u1f62b=0x7f0803d6;
        @DrawableRes
        public static final int u1f62c=0x7f0803d7;
        @DrawableRes
        public static final int u1f62d=0x7f0803d8;
        @DrawableRes
        public static final int u1f62e=0x7f0803d9;
        @DrawableRes
        public static final int u1f62f=0x7f0803da;
        @DrawableRes
        public static final int u1f630=0x7f0803db;
        @DrawableRes
        public static final int u1f631=0x7f0803dc;
        @DrawableRes
        public static final int u1f632=0x7f0803dd;
        @DrawableRes
        public static final int u1f633=0x7f0803de;
        @DrawableRes
        public static final int u1f634=0x7f0803df;
        @DrawableRes
        public static final int u1f635=0x7f0803e0;
        @DrawableRes
        public static final int u1f636=0x7f0803e1;
        @DrawableRes
        public static final int u1f637=0x7f0803e2;
        @DrawableRes
        public static final int u1f648=0x7f0803e3;
        @DrawableRes
        public static final int u1f649=0x7f0803e4;
        @DrawableRes
        public static final int u1f64a=0x7f0803e5;
        @DrawableRes
        public static final int u1f64f=0x7f0803e6;
        @DrawableRes
        public static final int u1f680=0x7f0803e7;
        @DrawableRes
        public static final int u1f6ab=0x7f0803e8;
        @DrawableRes
        public static final int u1f6b2=0x7f0803e9;
        @DrawableRes
        public static final int u1f6bf=0x7f0803ea;
        @DrawableRes
        public static final int u23f0=0x7f0803eb;
        @DrawableRes
        public static final int u23f3=0x7f0803ec;
        @DrawableRes
        public static final int u2600=0x7f0803ed;
        @DrawableRes
        public static final int u2601=0x7f0803ee;
        @DrawableRes
        public static final int u2614=0x7f0803ef;
        @DrawableRes
        public static final int u2615=0x7f0803f0;
        @DrawableRes
        public static final int u261d=0x7f0803f1;
        @DrawableRes
        public static final int u263a=0x7f0803f2;
        @DrawableRes
        public static final int u26a1=0x7f0803f3;
        @DrawableRes
        public static final int u26bd=0x7f0803f4;
        @DrawableRes
        public static final int u26c4=0x7f0803f5;
        @DrawableRes
        public static final int u26c5=0x7f0803f6;
        @DrawableRes
        public static final int u270a=0x7f0803f7;
        @DrawableRes
        public static final int u270b=0x7f0803f8;
        @DrawableRes
        public static final int u270c=0x7f0803f9;
        @DrawableRes
        public static final int u270f=0x7f0803fa;
        @DrawableRes
        public static final int u2744=0x7f0803fb;
        @DrawableRes
        public static final int u2b50=0x7f0803fc;
        @DrawableRes
        public static final int ucrop_ic_angle=0x7f0803fd;
        @DrawableRes
        public static final int ucrop_ic_crop=0x7f0803fe;
        @DrawableRes
        public static final int ucrop_ic_cross=0x7f0803ff;
        @DrawableRes
        public static final int ucrop_ic_delete_photo=0x7f080400;
        @DrawableRes
        public static final int ucrop_ic_done=0x7f080401;
        @DrawableRes
        public static final int ucrop_ic_next=0x7f080402;
        @DrawableRes
        public static final int ucrop_ic_reset=0x7f080403;
        @DrawableRes
        public static final int ucrop_ic_rotate=0x7f080404;
        @DrawableRes
        public static final int ucrop_ic_scale=0x7f080405;
        @DrawableRes
        public static final int ucrop_oval_true=0x7f080406;
        @DrawableRes
        public static final int ucrop_shadow_upside=0x7f080407;
        @DrawableRes
        public static final int ucrop_vector_ic_crop=0x7f080408;
        @DrawableRes
        public static final int ucrop_vector_loader=0x7f080409;
        @DrawableRes
        public static final int ucrop_vector_loader_animated=0x7f08040a;
        @DrawableRes
        public static final int underline=0x7f08040b;
        @DrawableRes
        public static final int unlogin_icon=0x7f08040c;
        @DrawableRes
        public static final int video=0x7f08040d;
        @DrawableRes
        public static final int video_icon=0x7f08040e;
        @DrawableRes
        public static final int video_logo_icon=0x7f08040f;
        @DrawableRes
        public static final int video_logo_icong=0x7f080410;
        @DrawableRes
        public static final int video_play_icon=0x7f080411;
        @DrawableRes
        public static final int visible=0x7f080412;
        @DrawableRes
        public static final int vxueka=0x7f080413;
        @DrawableRes
        public static final int wudao=0x7f080414;
        @DrawableRes
        public static final int wxpay_icon=0x7f080415;
        @DrawableRes
        public static final int xsst=0x7f080416;
        @DrawableRes
        public static final int xszs=0x7f080417;
        @DrawableRes
        public static final int xupdate_bg_app_info=0x7f080418;
        @DrawableRes
        public static final int xupdate_bg_app_top=0x7f080419;
        @DrawableRes
        public static final int xupdate_icon_app_close=0x7f08041a;
        @DrawableRes
        public static final int xupdate_icon_app_update=0x7f08041b;
        @DrawableRes
        public static final int xxst=0x7f08041c;
        @DrawableRes
        public static final int xxzs=0x7f08041d;
        @DrawableRes
        public static final int yellow_button_bg=0x7f08041e;
        @DrawableRes
        public static final int yingyue=0x7f08041f;
        @DrawableRes
        public static final int yixueka=0x7f080420;
        @DrawableRes
        public static final int youjian=0x7f080421;
        @DrawableRes
        public static final int youxueka=0x7f080422;
        /**
         * zuo closes the drawable list at 0x7f080423, whose low half is 0x0423 = 1059. That is
         * still below 0x7f090000, where the ID block starts, which is why no drawable constant
         * equals a view ID.
         */
        @DrawableRes
        public static final int zuo=0x7f080423;
  }

    /**
     * Dimension resource IDs, all in the 0x7f07 block. Each int is a key, not a length in pixels
     * or dp. Callers must resolve it with Resources.getDimension (float pixels),
     * getDimensionPixelSize (rounded to an int) or getDimensionPixelOffset (truncated) before
     * using it as a size.
     */
    public static final class dimen {
        /**
         * The block starts at 0x7f070000, which is 2131165184 in decimal. Subtract that base from
         * any decimal entry further down to get its offset: for example, 2131165184 + 0x73 =
         * 2131165299 is d2's 0x7f070073.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material=0x7f070000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav=0x7f070001;
        @DimenRes
        public static final int abc_action_bar_default_height_material=0x7f070002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material=0x7f070003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material=0x7f070004;
        @DimenRes
        public static final int abc_action_bar_elevation_material=0x7f070005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f070006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material=0x7f070007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material=0x7f070008;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height=0x7f070009;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width=0x7f07000a;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f07000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f07000c;
        @DimenRes
        public static final int abc_action_button_min_height_material=0x7f07000d;
        @DimenRes
        public static final int abc_action_button_min_width_material=0x7f07000e;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material=0x7f07000f;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height=0x7f070010;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen=0x7f070011;
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f070012;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f070013;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f070014;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f070015;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f070016;
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f070017;
        @DimenRes
        public static final int abc_control_corner_material=0x7f070018;
        @DimenRes
        public static final int abc_control_inset_material=0x7f070019;
        @DimenRes
        public static final int abc_control_padding_material=0x7f07001a;
        @DimenRes
        public static final int abc_dialog_corner_radius_material=0x7f07001b;
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f07001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f07001d;
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f07001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f07001f;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070020;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f070021;
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f070022;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f070023;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f070024;
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f070025;
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f070026;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f070027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f070028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f070029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f07002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f07002b;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f07002c;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f07002d;
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f07002e;
        @DimenRes
        public static final int abc_floating_window_z=0x7f07002f;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f070030;
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f070031;
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f070032;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f070033;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f070034;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f070035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f070036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f070037;
        @DimenRes
        public static final int abc_switch_padding=0x7f070038;
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f070039;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f07003a;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f07003b;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f07003c;
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f07003d;
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f07003e;
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f07003f;
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f070040;
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f070041;
        @DimenRes
        public static final int abc_text_size_large_material=0x7f070042;
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f070043;
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f070044;
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f070045;
        @DimenRes
        public static final int abc_text_size_small_material=0x7f070046;
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f070047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f070048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f070049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f07004a;
        @DimenRes
        public static final int activity_horizontal_margin=0x7f07004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f07004c;
        @DimenRes
        public static final int alert_width=0x7f07004d;
        @DimenRes
        public static final int appIntro2BottomBarHeight=0x7f07004e;
        @DimenRes
        public static final int appIntroBottomBarHeight=0x7f07004f;
        @DimenRes
        public static final int appIntroDefaultPaddingBottom=0x7f070050;
        @DimenRes
        public static final int appIntroDefaultPaddingBottomIntro1=0x7f070051;
        @DimenRes
        public static final int appIntroDefaultPaddingBottomIntro2=0x7f070052;
        @DimenRes
        public static final int appIntroDefaultPaddingLeft=0x7f070053;
        @DimenRes
        public static final int appIntroDefaultPaddingRight=0x7f070054;
        @DimenRes
        public static final int appIntroDefaultPaddingTop=0x7f070055;
        @DimenRes
        public static final int appIntroHeadingTextSize=0x7f070056;
        @DimenRes
        public static final int banner_adapter_height=0x7f070057;
        @DimenRes
        public static final int banner_child_padding=0x7f070058;
        @DimenRes
        public static final int banner_height=0x7f070059;
        @DimenRes
        public static final int banner_width=0x7f07005a;
        @DimenRes
        public static final int cardview_compat_inset_shadow=0x7f07005b;
        @DimenRes
        public static final int cardview_default_elevation=0x7f07005c;
        @DimenRes
        public static final int cardview_default_radius=0x7f07005d;
        @DimenRes
        public static final int class_month_margin_top=0x7f07005e;
        @DimenRes
        public static final int class_top_backdrop_height=0x7f07005f;
        @DimenRes
        public static final int class_top_height=0x7f070060;
        @DimenRes
        public static final int comment_height=0x7f070061;
        @DimenRes
        public static final int comment_height1=0x7f070062;
        @DimenRes
        public static final int compat_button_inset_horizontal_material=0x7f070063;
        @DimenRes
        public static final int compat_button_inset_vertical_material=0x7f070064;
        @DimenRes
        public static final int compat_button_padding_horizontal_material=0x7f070065;
        @DimenRes
        public static final int compat_button_padding_vertical_material=0x7f070066;
        @DimenRes
        public static final int compat_control_corner_material=0x7f070067;
        @DimenRes
        public static final int compat_notification_large_icon_max_height=0x7f070068;
        @DimenRes
        public static final int compat_notification_large_icon_max_width=0x7f070069;
        @DimenRes
        public static final int d0=0x7f07006a;
        @DimenRes
        public static final int d1=0x7f07006b;
        @DimenRes
        public static final int d10=0x7f07006c;
        @DimenRes
        public static final int d100=0x7f07006d;
        @DimenRes
        public static final int d12=0x7f07006e;
        @DimenRes
        public static final int d14=0x7f07006f;
        @DimenRes
        public static final int d15=0x7f070070;
        @DimenRes
        public static final int d16=0x7f070071;
        @DimenRes
        public static final int d18=0x7f070072;
        @DimenRes
        public static final int d2=0x7f070073;
        /**
         * From here on, values are written in decimal. 2131165650 - 2131165184 = 466 = 0x1d2, so
         * dp_346 is 0x7f0701d2, still in the dimen block and above d2's 0x7f070073. The digits in
         * the name have no arithmetic link to this number, and the number itself is not a length.
         */
        @DimenRes
        public static final int dp_346 = 2131165650;
        @DimenRes
        public static final int dp_347 = 2131165651;
        @DimenRes
        public static final int dp_348 = 2131165652;
        @DimenRes
        public static final int dp_349 = 2131165653;
        /**
         * dp_35 (2131165654) comes after dp_349 (2131165653) and before dp_350 (2131165655). The
         * string dp_35 is a prefix of dp_350 and differs from dp_349 at its last character, so
         * these IDs follow string order, not the numeric value in the names.
         */
        @DimenRes
        public static final int dp_35 = 2131165654;
        @DimenRes
        public static final int dp_350 = 2131165655;
        @DimenRes
        public static final int dp_351 = 2131165656;
        @DimenRes
        public static final int dp_352 = 2131165657;
        @DimenRes
        public static final int dp_353 = 2131165658;
        @DimenRes
        public static final int dp_354 = 2131165659;
        @DimenRes
        public static final int dp_355 = 2131165660;
        @DimenRes
        public static final int dp_356 = 2131165661;
        @DimenRes
        public static final int dp_357 = 2131165662;
        @DimenRes
        public static final int dp_358 = 2131165663;
        @DimenRes
        public static final int dp_359 = 2131165664;
        @DimenRes
        public static final int dp_36 = 2131165665;
        @DimenRes
        public static final int dp_360 = 2131165666;
        @DimenRes
        public static final int dp_365 = 2131165667;
        @DimenRes
        public static final int dp_37 = 2131165668;
        @DimenRes
        public static final int dp_370 = 2131165669;
        @DimenRes
        public static final int dp_38 = 2131165670;
        @DimenRes
        public static final int dp_39 = 2131165671;
        /**
         * dp_3_5 (2131165672) falls between dp_39 (2131165671) and dp_4 (2131165673), because the
         * underscore (95) is above the digit 9 (57) in ASCII.
         */
        @DimenRes
        public static final int dp_3_5 = 2131165672;
        @DimenRes
        public static final int dp_4 = 2131165673;
        @DimenRes
        public static final int dp_40 = 2131165674;
        @DimenRes
        public static final int dp_400 = 2131165675;
        @DimenRes
        public static final int dp_41 = 2131165676;
        @DimenRes
        public static final int dp_410 = 2131165677;
        @DimenRes
        public static final int dp_42 = 2131165678;
        @DimenRes
        public static final int dp_422 = 2131165679;
        @DimenRes
        public static final int dp_43 = 2131165680;
        @DimenRes
        public static final int dp_44 = 2131165681;
        @DimenRes
        public static final int dp_45 = 2131165682;
        @DimenRes
        public static final int dp_46 = 2131165683;
        @DimenRes
        public static final int dp_47 = 2131165684;
        @DimenRes
        public static final int dp_472 = 2131165685;
        @DimenRes
        public static final int dp_48 = 2131165686;
        @DimenRes
        public static final int dp_49 = 2131165687;
        @DimenRes
        public static final int dp_4_5 = 2131165688;
        @DimenRes
        public static final int dp_5 = 2131165689;
        @DimenRes
        public static final int dp_50 = 2131165690;
        @DimenRes
        public static final int dp_500 = 2131165691;
        @DimenRes
        public static final int dp_51 = 2131165692;
        @DimenRes
        public static final int dp_52 = 2131165693;
        @DimenRes
        public static final int dp_53 = 2131165694;
        @DimenRes
        public static final int dp_54 = 2131165695;
        @DimenRes
        public static final int dp_55 = 2131165696;
        @DimenRes
        public static final int dp_56 = 2131165697;
        @DimenRes
        public static final int dp_57 = 2131165698;
        @DimenRes
        public static final int dp_58 = 2131165699;
        @DimenRes
        public static final int dp_59 = 2131165700;
        @DimenRes
        public static final int dp_6 = 2131165701;
        @DimenRes
        public static final int dp_60 = 2131165702;
        @DimenRes
        public static final int dp_600 = 2131165703;
        @DimenRes
        public static final int dp_61 = 2131165704;
        @DimenRes
        public static final int dp_62 = 2131165705;
        @DimenRes
        public static final int dp_63 = 2131165706;
        @DimenRes
        public static final int dp_64 = 2131165707;
        @DimenRes
        public static final int dp_640 = 2131165708;
        @DimenRes
        public static final int dp_65 = 2131165709;
        @DimenRes
        public static final int dp_66 = 2131165710;
        @DimenRes
        public static final int dp_67 = 2131165711;
        @DimenRes
        public static final int dp_68 = 2131165712;
        @DimenRes
        public static final int dp_69 = 2131165713;
        @DimenRes
        public static final int dp_7 = 2131165714;
        @DimenRes
        public static final int dp_70 = 2131165715;
        @DimenRes
        public static final int dp_71 = 2131165716;
        @DimenRes
        public static final int dp_72 = 2131165717;
        @DimenRes
        public static final int dp_720 = 2131165718;
        @DimenRes
        public static final int dp_73 = 2131165719;
        @DimenRes
        public static final int dp_74 = 2131165720;
        @DimenRes
        public static final int dp_75 = 2131165721;
        @DimenRes
        public static final int dp_76 = 2131165722;
        @DimenRes
        public static final int dp_77 = 2131165723;
        @DimenRes
        public static final int dp_78 = 2131165724;
        @DimenRes
        public static final int dp_79 = 2131165725;
        @DimenRes
        public static final int dp_8 = 2131165726;
        @DimenRes
        public static final int dp_80 = 2131165727;
        @DimenRes
        public static final int dp_81 = 2131165728;
        @DimenRes
        public static final int dp_82 = 2131165729;
        @DimenRes
        public static final int dp_83 = 2131165730;
        @DimenRes
        public static final int dp_84 = 2131165731;
        @DimenRes
        public static final int dp_85 = 2131165732;
        @DimenRes
        public static final int dp_86 = 2131165733;
        @DimenRes
        public static final int dp_87 = 2131165734;
        @DimenRes
        public static final int dp_88 = 2131165735;
        @DimenRes
        public static final int dp_89 = 2131165736;
        @DimenRes
        public static final int dp_9 = 2131165737;
        @DimenRes
        public static final int dp_90 = 2131165738;
        @DimenRes
        public static final int dp_91 = 2131165739;
        @DimenRes
        public static final int dp_92 = 2131165740;
        @DimenRes
        public static final int dp_93 = 2131165741;
        @DimenRes
        public static final int dp_94 = 2131165742;
        @DimenRes
        public static final int dp_95 = 2131165743;
        @DimenRes
        public static final int dp_96 = 2131165744;
        @DimenRes
        public static final int dp_97 = 2131165745;
        @DimenRes
        public static final int dp_98 = 2131165746;
        @DimenRes
        public static final int dp_99 = 2131165747;
        /**
         * The dp_m_ names come after dp_99 (2131165747), since the letter m is above every digit.
         * dp_m_1 is 2131165748: 2131165748 - 2131165184 = 564 = 0x234, so it is 0x7f070234.
         */
        @DimenRes
        public static final int dp_m_1 = 2131165748;
        @DimenRes
        public static final int dp_m_10 = 2131165749;
        @DimenRes
        public static final int dp_m_12 = 2131165750;
        @DimenRes
        public static final int dp_m_2 = 2131165751;
        @DimenRes
        public static final int dp_m_20 = 2131165752;
        @DimenRes
        public static final int dp_m_30 = 2131165753;
        @DimenRes
        public static final int dp_m_5 = 2131165754;
        @DimenRes
        public static final int dp_m_60 = 2131165755;
        @DimenRes
        public static final int dp_m_8 = 2131165756;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131165757;
        @DimenRes
        public static final int fastscroll_margin = 2131165758;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131165759;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131165760;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131165761;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131165762;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131165763;
        @DimenRes
        public static final int hint_alpha_material_light = 2131165764;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165765;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165766;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165767;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165768;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131165769;
        @DimenRes
        public static final int jz_start_button_w_h_fullscreen = 2131165770;
        @DimenRes
        public static final int jz_start_button_w_h_normal = 2131165771;
        @DimenRes
        public static final int live_btn_size = 2131165772;
        @DimenRes
        public static final int login_top_height = 2131165773;
        @DimenRes
        public static final int margin_top = 2131165774;
        @DimenRes
        public static final int media_controller_bottom_margin = 2131165775;
        @DimenRes
        public static final int media_controller_button_height = 2131165776;
        @DimenRes
        public static final int media_controller_button_width = 2131165777;
        @DimenRes
        public static final int media_controller_resolution_text_height = 2131165778;
        @DimenRes
        public static final int media_controller_resolution_text_width = 2131165779;
        @DimenRes
        public static final int media_controller_seekbar_height = 2131165780;
        @DimenRes
        public static final int media_controller_seekbar_width = 2131165781;
        @DimenRes
        public static final int media_controller_text_size = 2131165782;
        @DimenRes
        public static final int media_controller_top_margin = 2131165783;
        @DimenRes
        public static final int media_controller_view_height = 2131165784;
        @DimenRes
        public static final int media_panel_width = 2131165785;
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165786;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165787;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165788;
        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165789;
        @DimenRes
        public static final int mtrl_bottomappbar_height = 2131165790;
        @DimenRes
        public static final int mtrl_btn_corner_radius = 2131165791;
        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 2131165792;
        @DimenRes
        public static final int mtrl_btn_disabled_elevation = 2131165793;
        @DimenRes
        public static final int mtrl_btn_disabled_z = 2131165794;
        @DimenRes
        public static final int mtrl_btn_elevation = 2131165795;
        @DimenRes
        public static final int mtrl_btn_focused_z = 2131165796;
        @DimenRes
        public static final int mtrl_btn_hovered_z = 2131165797;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 2131165798;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 2131165799;
        @DimenRes
        public static final int mtrl_btn_inset = 2131165800;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 2131165801;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 2131165802;
        @DimenRes
        public static final int mtrl_btn_padding_left = 2131165803;
        @DimenRes
        public static final int mtrl_btn_padding_right = 2131165804;
        @DimenRes
        public static final int mtrl_btn_padding_top = 2131165805;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 2131165806;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 2131165807;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 2131165808;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 2131165809;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 2131165810;
        @DimenRes
        public static final int mtrl_btn_text_size = 2131165811;
        @DimenRes
        public static final int mtrl_btn_z = 2131165812;
        @DimenRes
        public static final int mtrl_card_elevation = 2131165813;
        @DimenRes
        public static final int mtrl_card_spacing = 2131165814;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 2131165815;
        @DimenRes
        public static final int mtrl_chip_text_size = 2131165816;
        @DimenRes
        public static final int mtrl_fab_elevation = 2131165817;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 2131165818;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 2131165819;
        @DimenRes
        public static final int mtrl_navigation_elevation = 2131165820;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2131165821;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2131165822;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2131165823;
        @DimenRes
        public static final int mtrl_snackbar_margin = 2131165824;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2131165825;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2131165826;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2131165827;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2131165828;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 2131165829;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2131165830;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2131165831;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2131165832;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 2131165833;
        @DimenRes
        public static final int notification_action_icon_size = 2131165834;
        @DimenRes
        public static final int notification_action_text_size = 2131165835;
        @DimenRes
        public static final int notification_big_circle_margin = 2131165836;
        @DimenRes
        public static final int notification_content_margin_start = 2131165837;
        @DimenRes
        public static final int notification_large_icon_height = 2131165838;
        @DimenRes
        public static final int notification_large_icon_width = 2131165839;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131165840;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131165841;
        @DimenRes
        public static final int notification_right_icon_size = 2131165842;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131165843;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165844;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165845;
        @DimenRes
        public static final int notification_subtext_size = 2131165846;
        @DimenRes
        public static final int notification_top_pad = 2131165847;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131165848;
        @DimenRes
        public static final int pickerview_textsize = 2131165849;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131165850;
        @DimenRes
        public static final int pickerview_topbar_height = 2131165851;
        @DimenRes
        public static final int pickerview_topbar_padding = 2131165852;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131165853;
        @DimenRes
        public static final int pns_action_bar_height = 2131165854;
        @DimenRes
        public static final int qamaster_dialog_horizontal_margin = 2131165855;
        @DimenRes
        public static final int qamaster_dialog_vertical_margin = 2131165856;
        @DimenRes
        public static final int qamaster_report_dialog_buttons_distance = 2131165857;
        @DimenRes
        public static final int qamaster_screenshot_height = 2131165858;
        @DimenRes
        public static final int qamaster_screenshot_thumbnail_edit_button_height = 2131165859;
        @DimenRes
        public static final int qamaster_screenshot_width = 2131165860;
        @DimenRes
        public static final int rc_conversation_item_data_size = 2131165861;
        @DimenRes
        public static final int rc_conversation_item_name_size = 2131165862;
        @DimenRes
        public static final int rc_conversation_item_time_size = 2131165863;
        @DimenRes
        public static final int rc_popup_dialog_distance_to_edge = 2131165864;
        @DimenRes
        public static final int s10 = 2131165865;
        @DimenRes
        public static final int s12 = 2131165866;
        @DimenRes
        public static final int s13 = 2131165867;
        @DimenRes
        public static final int s14 = 2131165868;
        @DimenRes
        public static final int s16 = 2131165869;
        @DimenRes
        public static final int s18 = 2131165870;
        @DimenRes
        public static final int s20 = 2131165871;
        @DimenRes
        public static final int s22 = 2131165872;
        @DimenRes
        public static final int s24 = 2131165873;
        @DimenRes
        public static final int s30 = 2131165874;
        @DimenRes
        public static final int s56 = 2131165875;
        @DimenRes
        public static final int sp_10 = 2131165876;
        @DimenRes
        public static final int sp_11 = 2131165877;
        @DimenRes
        public static final int sp_12 = 2131165878;
        @DimenRes
        public static final int sp_13 = 2131165879;
        @DimenRes
        public static final int sp_14 = 2131165880;
        @DimenRes
        public static final int sp_15 = 2131165881;
        @DimenRes
        public static final int sp_16 = 2131165882;
        @DimenRes
        public static final int sp_17 = 2131165883;
        @DimenRes
        public static final int sp_18 = 2131165884;
        @DimenRes
        public static final int sp_19 = 2131165885;
        @DimenRes
        public static final int sp_20 = 2131165886;
        @DimenRes
        public static final int sp_21 = 2131165887;
        @DimenRes
        public static final int sp_22 = 2131165888;
        @DimenRes
        public static final int sp_23 = 2131165889;
        @DimenRes
        public static final int sp_24 = 2131165890;
        @DimenRes
        public static final int sp_25 = 2131165891;
        @DimenRes
        public static final int sp_28 = 2131165892;
        @DimenRes
        public static final int sp_30 = 2131165893;
        @DimenRes
        public static final int sp_32 = 2131165894;
        @DimenRes
        public static final int sp_34 = 2131165895;
        @DimenRes
        public static final int sp_36 = 2131165896;
        @DimenRes
        public static final int sp_38 = 2131165897;
        @DimenRes
        public static final int sp_40 = 2131165898;
        @DimenRes
        public static final int sp_42 = 2131165899;
        @DimenRes
        public static final int sp_48 = 2131165900;
        /**
         * The sp_ suffixes also sort as text. sp_6 through sp_9 (2131165901 to 2131165904) come
         * after sp_48 (2131165900), so their IDs cannot be found by counting up from sp_10.
         */
        @DimenRes
        public static final int sp_6 = 2131165901;
        @DimenRes
        public static final int sp_7 = 2131165902;
        @DimenRes
        public static final int sp_8 = 2131165903;
        @DimenRes
        public static final int sp_9 = 2131165904;
        @DimenRes
        public static final int subtitle_corner_radius = 2131165905;
        @DimenRes
        public static final int subtitle_outline_width = 2131165906;
        @DimenRes
        public static final int subtitle_shadow_offset = 2131165907;
        @DimenRes
        public static final int subtitle_shadow_radius = 2131165908;
        @DimenRes
        public static final int text_size_13sp = 2131165909;
        @DimenRes
        public static final int textsize = 2131165910;
        @DimenRes
        public static final int title_bar_height = 2131165911;
        @DimenRes
        public static final int tooltip_corner_radius = 2131165912;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131165913;
        @DimenRes
        public static final int tooltip_margin = 2131165914;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131165915;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131165916;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131165917;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131165918;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131165919;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 2131165920;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 2131165921;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165922;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165923;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 2131165924;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 2131165925;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 2131165926;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 2131165927;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 2131165928;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 2131165929;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165930;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 2131165931;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 2131165932;
        @DimenRes
        public static final int ucrop_progress_size = 2131165933;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 2131165934;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 2131165935;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 2131165936;
        /**
         * The last dimen is 2131165937. 2131165937 - 2131165184 = 753 = 0x2f1, giving 0x7f0702f1,
         * the highest dimen value, which is still below 0x7f080000 (2131230720), where drawables
         * begin.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131165937;
  }

    public static final class color {
        /**
         * Blue, Green, Orange and Yellow open the list ahead of the abc_ names; capital letters
         * are below lowercase a in ASCII. Blue is 2131099648 = 0x7f060000, the lowest value in the
         * color block.
         */
        @ColorRes
        public static final int Blue = 2131099648;
        @ColorRes
        public static final int Green = 2131099649;
        @ColorRes
        public static final int Orange = 2131099650;
        @ColorRes
        public static final int Yellow = 2131099651;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099654;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099655;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099656;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099657;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099658;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099659;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099660;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099661;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099662;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099663;
        @ColorRes
        public static final int abc_search_url_text = 2131099664;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099665;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099666;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099667;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099668;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099669;
        /**
         * 2131099973 - 2131099648 = 325 = 0x145, so this is 0x7f060145. The line before it,
         * abc_secondary_text_material_light, is 2131099669 = 0x7f060015. Adjacent lines in this
         * block can be far apart, so no ID can be worked out from its position in the list.
         */
        @ColorRes
        public static final int rc_picsel_toolbar_send_pressed = 2131099973;
        @ColorRes
        public static final int rc_picsel_toolbar_send_text_disable = 2131099974;
        @ColorRes
        public static final int rc_picsel_toolbar_send_text_normal = 2131099975;
        @ColorRes
        public static final int rc_picsel_toolbar_transparent = 2131099976;
        @ColorRes
        public static final int rc_plugins_bg = 2131099977;
        @ColorRes
        public static final int rc_popup_dialog_list_divider_color = 2131099978;
        @ColorRes
        public static final int rc_popup_dialog_prompt_cancel_color = 2131099979;
        @ColorRes
        public static final int rc_popup_dialog_prompt_clear_color = 2131099980;
        @ColorRes
        public static final int rc_popup_dialog_prompt_ok_color = 2131099981;
        @ColorRes
        public static final int rc_popup_dialog_text_color = 2131099982;
        @ColorRes
        public static final int rc_read_receipt_status = 2131099983;
        @ColorRes
        public static final int rc_text_color_primary = 2131099984;
        @ColorRes
        public static final int rc_text_color_primary_inverse = 2131099985;
        @ColorRes
        public static final int rc_text_color_secondary = 2131099986;
        @ColorRes
        public static final int rc_text_color_tertiary = 2131099987;
        @ColorRes
        public static final int rc_text_voice = 2131099988;
        @ColorRes
        public static final int rc_voice_cancel = 2131099989;
        @ColorRes
        public static final int rc_voice_color = 2131099990;
        @ColorRes
        public static final int rc_voice_color_left = 2131099991;
        @ColorRes
        public static final int rc_voice_color_right = 2131099992;
        @ColorRes
        public static final int rc_web_progress_bar = 2131099993;
        @ColorRes
        public static final int ripple_material_dark = 2131099994;
        @ColorRes
        public static final int ripple_material_light = 2131099995;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099996;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099997;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099998;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099999;
        @ColorRes
        public static final int select = 2131100000;
        @ColorRes
        public static final int selector_navbar_text_color = 2131100001;
        @ColorRes
        public static final int smssdk_black = 2131100002;
        @ColorRes
        public static final int smssdk_gray = 2131100003;
        @ColorRes
        public static final int smssdk_gray_press = 2131100004;
        @ColorRes
        public static final int smssdk_lv_item_divider = 2131100005;
        @ColorRes
        public static final int smssdk_lv_item_selector = 2131100006;
        @ColorRes
        public static final int smssdk_lv_title_color = 2131100007;
        @ColorRes
        public static final int smssdk_lv_tv_color = 2131100008;
        @ColorRes
        public static final int smssdk_transparent = 2131100009;
        @ColorRes
        public static final int smssdk_white = 2131100010;
        @ColorRes
        public static final int songBg = 2131100011;
        @ColorRes
        public static final int super_vod_vtt_bg = 2131100012;
        @ColorRes
        public static final int support_recycler_color_loading_color1 = 2131100013;
        @ColorRes
        public static final int support_recycler_color_loading_color2 = 2131100014;
        @ColorRes
        public static final int support_recycler_color_loading_color3 = 2131100015;
        @ColorRes
        public static final int support_recycler_color_text_gray = 2131100016;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131100017;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131100018;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131100019;
        @ColorRes
        public static final int switch_thumb_material_light = 2131100020;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131100021;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131100022;
        @ColorRes
        public static final int tab_color_false = 2131100023;
        @ColorRes
        public static final int tab_color_true = 2131100024;
        @ColorRes
        public static final int testColor = 2131100025;
        @ColorRes
        public static final int text_radio_color = 2131100026;
        @ColorRes
        public static final int tooltip_background_dark = 2131100027;
        @ColorRes
        public static final int tooltip_background_light = 2131100028;
        @ColorRes
        public static final int trans = 2131100029;
        @ColorRes
        public static final int transparent = 2131100030;
        @ColorRes
        public static final int transparent_db = 2131100031;
        @ColorRes
        public static final int transparent_white = 2131100032;
        @ColorRes
        public static final int ucrop_color_crop_background = 2131100033;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131100034;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131100035;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131100036;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131100037;
        @ColorRes
        public static final int ucrop_color_grey = 2131100038;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131100039;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131100040;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131100041;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131100042;
        @ColorRes
        public static final int ucrop_color_widget = 2131100043;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131100044;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131100045;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131100046;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131100047;
        @ColorRes
        public static final int unselect = 2131100048;
        @ColorRes
        public static final int vod_player_text_color = 2131100049;
        @ColorRes
        public static final int white = 2131100050;
        @ColorRes
        public static final int xupdate_default_theme_color = 2131100051;
        @ColorRes
        public static final int z_dialog_bg_color = 2131100052;
        /**
         * The last color, 2131100053, is 405 = 0x195 above Blue, giving 0x7f060195.
         */
        @ColorRes
        public static final int z_transparent = 2131100053;
  }

    /**
     * Boolean resource IDs in the 0x7f05 block. Each int is nonzero, so testing it as a flag (id
     * != 0) is true for all of them and says nothing about the stored value. The actual true or
     * false comes from Resources.getBoolean, and resource qualifiers can make it differ from one
     * device configuration to another.
     */
    public static final class bool {
        /**
         * 2131034112 is 0x7f050000, the lowest value in the bool block.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131034115;
        @BoolRes
        public static final int rc_enable_mentioned_message = 2131034116;
        @BoolRes
        public static final int rc_enable_message_recall = 2131034117;
        @BoolRes
        public static final int rc_enable_sync_read_status = 2131034118;
        @BoolRes
        public static final int rc_extension_history = 2131034119;
        @BoolRes
        public static final int rc_is_show_warning_notification = 2131034120;
        @BoolRes
        public static final int rc_play_audio_continuous = 2131034121;
        /**
         * rc_read_receipt here is the bool 2131034122 = 0x7f05000a. The view ID (0x7f09048a) and
         * the drawable (0x7f08028b) with the same name are different numbers, so reading the wrong
         * one with getBoolean throws Resources.NotFoundException or reads an unrelated value.
         */
        @BoolRes
        public static final int rc_read_receipt = 2131034122;
        @BoolRes
        public static final int rc_stop_custom_service_when_quit = 2131034123;
        /**
         * rc_typing_status is 2131034124 = 0x7f05000c. The thirteen bools in this class run from
         * 0x7f050000 to 0x7f05000c, one apart.
         */
        @BoolRes
        public static final int rc_typing_status = 2131034124;
  }

    /**
     * Theme and custom-view attribute IDs in the 0x7f04 block. An attribute ID names a slot, not a
     * value. Code resolves it through Theme.resolveAttribute, or reads it from a TypedArray
     * returned by obtainStyledAttributes, and the result depends on the theme or style in effect.
     */
    public static final class attr {
        /**
         * RCCornerRadius is 2130968576 = 0x7f040000. The capitalised RC names come before
         * actionBarDivider because uppercase letters are below lowercase a in ASCII.
         */
        @AttrRes
        public static final int RCCornerRadius = 2130968576;
        /**
         * The fully qualified android.support.annotation.AttrRes is the same type as the imported
         * AttrRes, so this field gets the same lint checking as the others.
         */
        @android.support.annotation.AttrRes
        public static final int RCDefDrawable = 2130968577;
        @android.support.annotation.AttrRes
        public static final int RCMask = 2130968578;
        @android.support.annotation.AttrRes
        public static final int RCMinShortSideSize = 2130968579;
        @android.support.annotation.AttrRes
        public static final int RCShape = 2130968580;
        @android.support.annotation.AttrRes
        public static final int RCStyle = 2130968581;
        @AttrRes
        public static final int actionBarDivider = 2130968582;
        @AttrRes
        public static final int actionBarItemBackground = 2130968583;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968584;
        @AttrRes
        public static final int actionBarSize = 2130968585;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968586;
        @AttrRes
        public static final int actionBarStyle = 2130968587;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968588;
        @AttrRes
        public static final int actionBarTabStyle = 2130968589;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968590;
        @AttrRes
        public static final int actionBarTheme = 2130968591;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968592;
        @AttrRes
        public static final int actionButtonStyle = 2130968593;
        @AttrRes
        public static final int actionDistance = 2130968594;
        @AttrRes
        public static final int actionDropDownStyle = 2130968595;
        @AttrRes
        public static final int actionLayout = 2130968596;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968597;
        @AttrRes
        public static final int actionMenuTextColor = 2130968598;
        @AttrRes
        public static final int actionModeBackground = 2130968599;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968600;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968601;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968602;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968603;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968604;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968605;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968606;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968607;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968608;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968609;
        @AttrRes
        public static final int actionModeStyle = 2130968610;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968611;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968612;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968613;
        @AttrRes
        public static final int actionProviderClass = 2130968614;
        @AttrRes
        public static final int actionViewClass = 2130968615;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968616;
        @AttrRes
        public static final int actualImageScaleType = 2130968617;
        @AttrRes
        public static final int actualImageUri = 2130968618;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968619;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968620;
        @AttrRes
        public static final int alertDialogStyle = 2130968621;
        @AttrRes
        public static final int alertDialogTheme = 2130968622;
        @AttrRes
        public static final int alignContent = 2130968623;
        @AttrRes
        public static final int alignItems = 2130968624;
        @AttrRes
        public static final int allowStacking = 2130968625;
        @AttrRes
        public static final int alpha = 2130968626;
        @AttrRes
        public static final int alphabeticModifiers = 2130968627;
        @AttrRes
        public static final int arrowHeadLength = 2130968628;
        @AttrRes
        public static final int arrowShaftLength = 2130968629;
        @AttrRes
        public static final int assetName = 2130968630;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968631;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968632;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968633;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968634;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968635;
        @AttrRes
        public static final int autoSizeTextType = 2130968636;
        @AttrRes
        public static final int background = 2130968637;
        @AttrRes
        public static final int backgroundImage = 2130968638;
        @AttrRes
        public static final int backgroundSplit = 2130968639;
        @AttrRes
        public static final int backgroundStacked = 2130968640;
        @AttrRes
        public static final int backgroundTint = 2130968641;
        @AttrRes
        public static final int backgroundTintMode = 2130968642;
        @AttrRes
        public static final int barLength = 2130968643;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968644;
        @AttrRes
        public static final int barrierDirection = 2130968645;
        @AttrRes
        public static final int behavior_autoHide = 2130968646;
        @AttrRes
        public static final int behavior_fitToContents = 2130968647;
        @AttrRes
        public static final int behavior_hideable = 2130968648;
        @AttrRes
        public static final int behavior_overlapTop = 2130968649;
        @AttrRes
        public static final int behavior_peekHeight = 2130968650;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968651;
        @AttrRes
        public static final int bgColor = 2130968652;
        @AttrRes
        public static final int bgCorner = 2130968653;
        @AttrRes
        public static final int bgSize = 2130968654;
        @AttrRes
        public static final int borderColor = 2130968655;
        @AttrRes
        public static final int borderSpace = 2130968656;
        @AttrRes
        public static final int borderWidth = 2130968657;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968658;
        @AttrRes
        public static final int bottomAppBarStyle = 2130968659;
        @AttrRes
        public static final int bottomLeftRadius = 2130968660;
        @AttrRes
        public static final int bottomLeftRadius_x = 2130968661;
        @AttrRes
        public static final int bottomLeftRadius_y = 2130968662;
        @AttrRes
        public static final int bottomNavigationStyle = 2130968663;
        @AttrRes
        public static final int bottomRightRadius = 2130968664;
        @AttrRes
        public static final int bottomRightRadius_x = 2130968665;
        @AttrRes
        public static final int bottomRightRadius_y = 2130968666;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968667;
        @AttrRes
        public static final int bottomSheetStyle = 2130968668;
        @AttrRes
        public static final int boxBackgroundColor = 2130968669;
        @AttrRes
        public static final int boxBackgroundMode = 2130968670;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 2130968671;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 2130968672;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 2130968673;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 2130968674;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 2130968675;
        @AttrRes
        public static final int boxStrokeColor = 2130968676;
        @AttrRes
        public static final int boxStrokeWidth = 2130968677;
        @AttrRes
        public static final int bsd_cancelable = 2130968678;
        @AttrRes
        public static final int bsd_canceledOnTouchOutside = 2130968679;
        @AttrRes
        public static final int bsd_dimAmount = 2130968680;
        @AttrRes
        public static final int bsd_inDuration = 2130968681;
        @AttrRes
        public static final int bsd_inInterpolator = 2130968682;
        @AttrRes
        public static final int bsd_outDuration = 2130968683;
        @AttrRes
        public static final int bsd_outInterpolator = 2130968684;
        @AttrRes
        public static final int button = 2130968685;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968686;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968687;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968688;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968689;
        @AttrRes
        public static final int buttonBarStyle = 2130968690;
        @AttrRes
        public static final int buttonGravity = 2130968691;
        @AttrRes
        public static final int buttonIconDimen = 2130968692;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968693;
        @AttrRes
        public static final int buttonStyle = 2130968694;
        @AttrRes
        public static final int buttonStyleSmall = 2130968695;
        @AttrRes
        public static final int buttonTint = 2130968696;
        @AttrRes
        public static final int buttonTintMode = 2130968697;
        @AttrRes
        public static final int cardBackgroundColor = 2130968698;
        @AttrRes
        public static final int cardCornerRadius = 2130968699;
        @AttrRes
        public static final int cardElevation = 2130968700;
        @AttrRes
        public static final int cardMaxElevation = 2130968701;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968702;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968703;
        @AttrRes
        public static final int cardViewStyle = 2130968704;
        @AttrRes
        public static final int cbd_animDuration = 2130968705;
        @AttrRes
        public static final int cbd_boxSize = 2130968706;
        @AttrRes
        public static final int cbd_cornerRadius = 2130968707;
        @AttrRes
        public static final int cbd_height = 2130968708;
        @AttrRes
        public static final int cbd_strokeColor = 2130968709;
        @AttrRes
        public static final int cbd_strokeSize = 2130968710;
        @AttrRes
        public static final int cbd_tickColor = 2130968711;
        @AttrRes
        public static final int cbd_width = 2130968712;
        @AttrRes
        public static final int chainUseRtl = 2130968713;
        @AttrRes
        public static final int checkboxStyle = 2130968714;
        @AttrRes
        public static final int checkedChip = 2130968715;
        @AttrRes
        public static final int checkedColor = 2130968716;
        @AttrRes
        public static final int checkedDrawable = 2130968717;
        @AttrRes
        public static final int checkedIcon = 2130968718;
        @AttrRes
        public static final int checkedIconEnabled = 2130968719;
        @AttrRes
        public static final int checkedIconVisible = 2130968720;
        @AttrRes
        public static final int checkedStrokeColor = 2130968721;
        @AttrRes
        public static final int checkedStrokeWidth = 2130968722;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968723;
        @AttrRes
        public static final int chipBackgroundColor = 2130968724;
        @AttrRes
        public static final int chipCornerRadius = 2130968725;
        @AttrRes
        public static final int chipEndPadding = 2130968726;
        @AttrRes
        public static final int chipGroupStyle = 2130968727;
        @AttrRes
        public static final int chipIcon = 2130968728;
        @AttrRes
        public static final int chipIconEnabled = 2130968729;
        @AttrRes
        public static final int chipIconSize = 2130968730;
        @AttrRes
        public static final int chipIconTint = 2130968731;
        @AttrRes
        public static final int chipIconVisible = 2130968732;
        @AttrRes
        public static final int chipMinHeight = 2130968733;
        @AttrRes
        public static final int chipSpacing = 2130968734;
        @AttrRes
        public static final int chipSpacingHorizontal = 2130968735;
        @AttrRes
        public static final int chipSpacingVertical = 2130968736;
        @AttrRes
        public static final int chipStandaloneStyle = 2130968737;
        @AttrRes
        public static final int chipStartPadding = 2130968738;
        @AttrRes
        public static final int chipStrokeColor = 2130968739;
        @AttrRes
        public static final int chipStrokeWidth = 2130968740;
        @AttrRes
        public static final int chipStyle = 2130968741;
        @AttrRes
        public static final int closeIcon = 2130968742;
        @AttrRes
        public static final int closeIconEnabled = 2130968743;
        @AttrRes
        public static final int closeIconEndPadding = 2130968744;
        @AttrRes
        public static final int closeIconSize = 2130968745;
        @AttrRes
        public static final int closeIconStartPadding = 2130968746;
        @AttrRes
        public static final int closeIconTint = 2130968747;
        @AttrRes
        public static final int closeIconVisible = 2130968748;
        @AttrRes
        public static final int closeItemLayout = 2130968749;
        @AttrRes
        public static final int collapseContentDescription = 2130968750;
        @AttrRes
        public static final int collapseIcon = 2130968751;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968752;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968753;
        /**
         * This field is R2.attr.color, 2130968754 = 0x7f0400b2 (178 above RCCornerRadius). It is
         * unrelated to the nested class R2.color of color resource IDs, although the two share a
         * simple name.
         */
        @AttrRes
        public static final int color = 2130968754;
        @AttrRes
        public static final int colorAccent = 2130968755;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968756;
        @AttrRes
        public static final int colorButtonNormal = 2130968757;
        @AttrRes
        public static final int colorControlActivated = 2130968758;
        @AttrRes
        public static final int colorControlHighlight = 2130968759;
        @AttrRes
        public static final int colorControlNormal = 2130968760;
        @AttrRes
        public static final int colorError = 2130968761;
        @AttrRes
        public static final int colorPrimary = 2130968762;
        @AttrRes
        public static final int colorPrimaryDark = 2130968763;
        @AttrRes
        public static final int colorSecondary = 2130968764;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968765;
        @AttrRes
        public static final int commitIcon = 2130968766;
        @AttrRes
        public static final int constraintSet = 2130968767;
        @AttrRes
        public static final int constraint_referenced_ids = 2130968768;
        @AttrRes
        public static final int content = 2130968769;
        @AttrRes
        public static final int contentDescription = 2130968770;
        @AttrRes
        public static final int contentInsetEnd = 2130968771;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968772;
        @AttrRes
        public static final int contentInsetLeft = 2130968773;
        @AttrRes
        public static final int contentInsetRight = 2130968774;
        @AttrRes
        public static final int contentInsetStart = 2130968775;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968776;
        @AttrRes
        public static final int contentPadding = 2130968777;
        @AttrRes
        public static final int contentPaddingBottom = 2130968778;
        @AttrRes
        public static final int contentPaddingLeft = 2130968779;
        @AttrRes
        public static final int contentPaddingRight = 2130968780;
        @AttrRes
        public static final int contentPaddingTop = 2130968781;
        @AttrRes
        public static final int contentScrim = 2130968782;
        @AttrRes
        public static final int contentViewId = 2130968783;
        @AttrRes
        public static final int controlBackground = 2130968784;
        @AttrRes
        public static final int coordinatorLayoutStyle = 2130968785;
        @AttrRes
        public static final int cornerRadius = 2130968786;
        @AttrRes
        public static final int counterEnabled = 2130968787;
        @AttrRes
        public static final int counterMaxLength = 2130968788;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968789;
        @AttrRes
        public static final int counterTextAppearance = 2130968790;
        @AttrRes
        public static final int cpd_inAnimDuration = 2130968791;
        @AttrRes
        public static final int cpd_inStepColors = 2130968792;
        /**
         * 2130968793 - 2130968576 = 217 = 0xd9, so cpd_inStepPercent is 0x7f0400d9. The next line
         * jumps to 0x7f040216, so adjacent attrs are not always one apart.
         */
        @AttrRes
        public static final int cpd_inStepPercent = 2130968793;
        public static final @AttrRes
        int layout_goneMarginLeft = 0x7f040216;
        public static final @AttrRes
        int layout_goneMarginRight = 0x7f040217;
        public static final @AttrRes
        int layout_goneMarginStart = 0x7f040218;
        public static final @AttrRes
        int layout_goneMarginTop = 0x7f040219;
        public static final @AttrRes
        int layout_insetEdge = 0x7f04021a;
        public static final @AttrRes
        int layout_keyline = 0x7f04021b;
        public static final @AttrRes
        int layout_marginTop = 0x7f04021c;
        public static final @AttrRes
        int layout_maxHeight = 0x7f04021d;
        public static final @AttrRes
        int layout_maxWidth = 0x7f04021e;
        public static final @AttrRes
        int layout_minHeight = 0x7f04021f;
        public static final @AttrRes
        int layout_minWidth = 0x7f040220;
        public static final @AttrRes
        int layout_optimizationLevel = 0x7f040221;
        public static final @AttrRes
        int layout_order = 0x7f040222;
        public static final @AttrRes
        int layout_scrollFlags = 0x7f040223;
        public static final @AttrRes
        int layout_scrollInterpolator = 0x7f040224;
        public static final @AttrRes
        int layout_srlBackgroundColor = 0x7f040225;
        public static final @AttrRes
        int layout_srlSpinnerStyle = 0x7f040226;
        public static final @AttrRes
        int layout_wrapBefore = 0x7f040227;
        public static final @AttrRes
        int leftViewId = 0x7f040228;
        public static final @AttrRes
        int liftOnScroll = 0x7f040229;
        public static final @AttrRes
        int lineHeight = 0x7f04022a;
        public static final @AttrRes
        int lineSpacing = 0x7f04022b;
        public static final @AttrRes
        int listChoiceBackgroundIndicator = 0x7f04022c;
        public static final @AttrRes
        int listDividerAlertDialog = 0x7f04022d;
        public static final @AttrRes
        int listItemLayout = 0x7f04022e;
        public static final @AttrRes
        int listLayout = 0x7f04022f;
        public static final @AttrRes
        int listMenuViewStyle = 0x7f040230;
        public static final @AttrRes
        int listPopupWindowStyle = 0x7f040231;
        public static final @AttrRes
        int listPreferredItemHeight = 0x7f040232;
        public static final @AttrRes
        int listPreferredItemHeightLarge = 0x7f040233;
        public static final @AttrRes
        int listPreferredItemHeightSmall = 0x7f040234;
        public static final @AttrRes
        int listPreferredItemPaddingLeft = 0x7f040235;
        public static final @AttrRes
        int listPreferredItemPaddingRight = 0x7f040236;
        public static final @AttrRes
        int lmd_animDuration = 0x7f040237;
        public static final @AttrRes
        int lmd_clockwise = 0x7f040238;
        public static final @AttrRes
        int lmd_curState = 0x7f040239;
        public static final @AttrRes
        int lmd_interpolator = 0x7f04023a;
        public static final @AttrRes
        int lmd_layoutDirection = 0x7f04023b;
        public static final @AttrRes
        int lmd_padding = 0x7f04023c;
        public static final @AttrRes
        int lmd_paddingBottom = 0x7f04023d;
        public static final @AttrRes
        int lmd_paddingLeft = 0x7f04023e;
        public static final @AttrRes
        int lmd_paddingRight = 0x7f04023f;
        public static final @AttrRes
        int lmd_paddingTop = 0x7f040240;
        public static final @AttrRes
        int lmd_state = 0x7f040241;
        public static final @AttrRes
        int lmd_strokeCap = 0x7f040242;
        public static final @AttrRes
        int lmd_strokeColor = 0x7f040243;
        public static final @AttrRes
        int lmd_strokeJoin = 0x7f040244;
        public static final @AttrRes
        int lmd_strokeSize = 0x7f040245;
        public static final @AttrRes
        int logo = 0x7f040246;
        public static final @AttrRes
        int logoDescription = 0x7f040247;
        public static final @AttrRes
        int lpd_inAnimDuration = 0x7f040248;
        public static final @AttrRes
        int lpd_keepDuration = 0x7f040249;
        public static final @AttrRes
        int lpd_maxLineWidth = 0x7f04024a;
        public static final @AttrRes
        int lpd_minLineWidth = 0x7f04024b;
        public static final @AttrRes
        int lpd_outAnimDuration = 0x7f04024c;
        public static final @AttrRes
        int lpd_reverse = 0x7f04024d;
        public static final @AttrRes
        int lpd_strokeColor = 0x7f04024e;
        public static final @AttrRes
        int lpd_strokeColors = 0x7f04024f;
        public static final @AttrRes
        int lpd_strokeSecondaryColor = 0x7f040250;
        public static final @AttrRes
        int lpd_strokeSize = 0x7f040251;
        public static final @AttrRes
        int lpd_transformDuration = 0x7f040252;
        public static final @AttrRes
        int lpd_transformInterpolator = 0x7f040253;
        public static final @AttrRes
        int lpd_travelDuration = 0x7f040254;
        public static final @AttrRes
        int lpd_verticalAlign = 0x7f040255;
        public static final @AttrRes
        int maskColor = 0x7f040256;
        public static final @AttrRes
        int materialButtonStyle = 0x7f040257;
        public static final @AttrRes
        int materialCardViewStyle = 0x7f040258;
        public static final @AttrRes
        int maxActionInlineWidth = 0x7f040259;
        public static final @AttrRes
        int maxButtonHeight = 0x7f04025a;
        public static final @AttrRes
        int maxImageSize = 0x7f04025b;
        public static final @AttrRes
        int maxLine = 0x7f04025c;
        public static final @AttrRes
        int maxRotation = 0x7f04025d;
        public static final @AttrRes
        int measureWithLargestChild = 0x7f04025e;
        public static final @AttrRes
        int menu = 0x7f04025f;
        public static final @AttrRes
        int multiChoiceItemLayout = 0x7f040260;
        public static final @AttrRes
        int navigationContentDescription = 0x7f040261;
        public static final @AttrRes
        int navigationIcon = 0x7f040262;
        public static final @AttrRes
        int navigationMode = 0x7f040263;
        public static final @AttrRes
        int navigationViewStyle = 0x7f040264;
        public static final @AttrRes
        int nd_icon = 0x7f040265;
        public static final @AttrRes
        int nd_ripple = 0x7f040266;
        public static final @AttrRes
        int nodeRadius = 0x7f040267;
        public static final @AttrRes
        int nodesNum = 0x7f040268;
        public static final @AttrRes
        int normalColor = 0x7f040269;
        public static final @AttrRes
        int normalDrawable = 0x7f04026a;
        public static final @AttrRes
        int normalStrokeColor = 0x7f04026b;
        public static final @AttrRes
        int normalStrokeWidth = 0x7f04026c;
        public static final @AttrRes
        int numericModifiers = 0x7f04026d;
        public static final @AttrRes
        int onlyUpdateOnTouchEventUp = 0x7f04026e;
        public static final @AttrRes
        int overlapAnchor = 0x7f04026f;
        public static final @AttrRes
        int overlayImage = 0x7f040270;
        public static final @AttrRes
        int paddingBottomNoButtons = 0x7f040271;
        public static final @AttrRes
        int paddingEnd = 0x7f040272;
        public static final @AttrRes
        int paddingStart = 0x7f040273;
        public static final @AttrRes
        int paddingTopNoTitle = 0x7f040274;
        public static final @AttrRes
        int panEnabled = 0x7f040275;
        public static final @AttrRes
        int panelBackground = 0x7f040276;
        public static final @AttrRes
        int panelMenuListTheme = 0x7f040277;
        public static final @AttrRes
        int panelMenuListWidth = 0x7f040278;
        public static final @AttrRes
        int passwordColor = 0x7f040279;
        public static final @AttrRes
        int passwordNumber = 0x7f04027a;
        public static final @AttrRes
        int passwordRadius = 0x7f04027b;
        public static final @AttrRes
        int passwordToggleContentDescription = 0x7f04027c;
        public static final @AttrRes
        int passwordToggleDrawable = 0x7f04027d;
        public static final @AttrRes
        int passwordToggleEnabled = 0x7f04027e;
        public static final @AttrRes
        int passwordToggleTint = 0x7f04027f;
        public static final @AttrRes
        int passwordToggleTintMode = 0x7f040280;
        public static final @AttrRes
        int picture_ac_preview_bottom_bg = 0x7f040281;
        public static final @AttrRes
        int picture_ac_preview_complete_textColor = 0x7f040282;
        public static final @AttrRes
        int picture_ac_preview_title_bg = 0x7f040283;
        public static final @AttrRes
        int picture_ac_preview_title_textColor = 0x7f040284;
        public static final @AttrRes
        int picture_arrow_down_icon = 0x7f040285;
        public static final @AttrRes
        int picture_arrow_up_icon = 0x7f040286;
        public static final @AttrRes
        int picture_bottom_bg = 0x7f040287;
        public static final @AttrRes
        int picture_checked_style = 0x7f040288;
        public static final @AttrRes
        int picture_complete_textColor = 0x7f040289;
        public static final @AttrRes
        int picture_crop_status_color = 0x7f04028a;
        public static final @AttrRes
        int picture_crop_title_color = 0x7f04028b;
        public static final @AttrRes
        int picture_crop_toolbar_bg = 0x7f04028c;
        public static final @AttrRes
        int picture_folder_checked_dot = 0x7f04028d;
        public static final @AttrRes
        int picture_leftBack_icon = 0x7f04028e;
        public static final @AttrRes
        int picture_num_style = 0x7f04028f;
        public static final @AttrRes
        int picture_preview_leftBack_icon = 0x7f040290;
        public static final @AttrRes
        int picture_preview_statusFontColor = 0x7f040291;
        public static final @AttrRes
        int picture_preview_textColor = 0x7f040292;
        public static final @AttrRes
        int picture_right_textColor = 0x7f040293;
        public static final @AttrRes
        int picture_status_color = 0x7f040294;
        /**
         * picture_statusFontColor (0x7f040295) comes one after picture_status_color (0x7f040294),
         * even though F (70) is below the underscore (95) in ASCII. List order is therefore not
         * plain byte order; find a constant by name, never by where it ought to fall
         * alphabetically.
         */
        public static final @AttrRes
        int picture_statusFontColor = 0x7f040295;
        public static final @AttrRes
        int picture_style_checkNumMode = 0x7f040296;
        public static final @AttrRes
        int picture_style_numComplete = 0x7f040297;
        public static final @AttrRes
        int picture_title_textColor = 0x7f040298;
        public static final @AttrRes
        int placeholderImage = 0x7f040299;
        public static final @AttrRes
        int placeholderImageScaleType = 0x7f04029a;
        public static final @AttrRes
        int popupMenuStyle = 0x7f04029b;
        public static final @AttrRes
        int popupTheme = 0x7f04029c;
        public static final @AttrRes
        int popupWindowStyle = 0x7f04029d;
        public static final @AttrRes
        int preserveIconSpacing = 0x7f04029e;
        public static final @AttrRes
        int pressedColor = 0x7f04029f;
        public static final @AttrRes
        int pressedDrawable = 0x7f0402a0;
        public static final @AttrRes
        int pressedStateOverlayImage = 0x7f0402a1;
        public static final @AttrRes
        int pressedStrokeColor = 0x7f0402a2;
        public static final @AttrRes
        int pressedStrokeWidth = 0x7f0402a3;
        public static final @AttrRes
        int pressedTranslationZ = 0x7f0402a4;
        public static final @AttrRes
        int processingLineColor = 0x7f0402a5;
        public static final @AttrRes
        int progresFailDrawable = 0x7f0402a6;
        public static final @AttrRes
        int progresSuccDrawable = 0x7f0402a7;
        public static final @AttrRes
        int progressBarAutoRotateInterval = 0x7f0402a8;
        public static final @AttrRes
        int progressBarImage = 0x7f0402a9;
        public static final @AttrRes
        int progressBarImageScaleType = 0x7f0402aa;
        public static final @AttrRes
        int progressBarPadding = 0x7f0402ab;
        public static final @AttrRes
        int progressBarStyle = 0x7f0402ac;
        public static final @AttrRes
        int progress_current = 0x7f0402ad;
        public static final @AttrRes
        int progress_max = 0x7f0402ae;
        public static final @AttrRes
        int progress_reached_bar_height = 0x7f0402af;
        public static final @AttrRes
        int progress_reached_color = 0x7f0402b0;
        public static final @AttrRes
        int progress_text_color = 0x7f0402b1;
        public static final @AttrRes
        int progress_text_offset = 0x7f0402b2;
        public static final @AttrRes
        int progress_text_size = 0x7f0402b3;
        public static final @AttrRes
        int progress_text_visibility = 0x7f0402b4;
        public static final @AttrRes
        int progress_unreached_bar_height = 0x7f0402b5;
        public static final @AttrRes
        int progress_unreached_color = 0x7f0402b6;
        public static final @AttrRes
        int progressingDrawable = 0x7f0402b7;
        public static final @AttrRes
        int psb_backgroundColor = 0x7f0402b8;
        public static final @AttrRes
        int psb_max = 0x7f0402b9;
        public static final @AttrRes
        int psb_progress = 0x7f0402ba;
        public static final @AttrRes
        int psb_progressColor = 0x7f0402bb;
        public static final @AttrRes
        int psb_progressHeight = 0x7f0402bc;
        public static final @AttrRes
        int psb_thumbBackground = 0x7f0402bd;
        public static final @AttrRes
        int pv_autostart = 0x7f0402be;
        public static final @AttrRes
        int pv_circular = 0x7f0402bf;
        public static final @AttrRes
        int pv_progress = 0x7f0402c0;
        public static final @AttrRes
        int pv_progressMode = 0x7f0402c1;
        public static final @AttrRes
        int pv_progressStyle = 0x7f0402c2;
        public static final @AttrRes
        int pv_secondaryProgress = 0x7f0402c3;
        public static final @AttrRes
        int queryBackground = 0x7f0402c4;
        public static final @AttrRes
        int queryHint = 0x7f0402c5;
        public static final @AttrRes
        int quickScaleEnabled = 0x7f0402c6;
        public static final @AttrRes
        int radioButtonStyle = 0x7f0402c7;
        public static final @AttrRes
        int radius = 0x7f0402c8;
        public static final @AttrRes
        int ratingBarStyle = 0x7f0402c9;
        public static final @AttrRes
        int ratingBarStyleIndicator = 0x7f0402ca;
        public static final @AttrRes
        int ratingBarStyleSmall = 0x7f0402cb;
        public static final @AttrRes
        int rbd_animDuration = 0x7f0402cc;
        public static final @AttrRes
        int rbd_height = 0x7f0402cd;
        public static final @AttrRes
        int rbd_innerRadius = 0x7f0402ce;
        public static final @AttrRes
        int rbd_radius = 0x7f0402cf;
        public static final @AttrRes
        int rbd_strokeColor = 0x7f0402d0;
        public static final @AttrRes
        int rbd_strokeSize = 0x7f0402d1;
        public static final @AttrRes
        int rbd_width = 0x7f0402d2;
        public static final @AttrRes
        int rd_backgroundAnimDuration = 0x7f0402d3;
        public static final @AttrRes
        int rd_backgroundColor = 0x7f0402d4;
        public static final @AttrRes
        int rd_bottomLeftCornerRadius = 0x7f0402d5;
        public static final @AttrRes
        int rd_bottomPadding = 0x7f0402d6;
        public static final @AttrRes
        int rd_bottomRightCornerRadius = 0x7f0402d7;
        public static final @AttrRes
        int rd_cornerRadius = 0x7f0402d8;
        public static final @AttrRes
        int rd_delayClick = 0x7f0402d9;
        public static final @AttrRes
        int rd_enable = 0x7f0402da;
        public static final @AttrRes
        int rd_inInterpolator = 0x7f0402db;
        public static final @AttrRes
        int rd_leftPadding = 0x7f0402dc;
        public static final @AttrRes
        int rd_maskType = 0x7f0402dd;
        public static final @AttrRes
        int rd_maxRippleRadius = 0x7f0402de;
        public static final @AttrRes
        int rd_outInterpolator = 0x7f0402df;
        public static final @AttrRes
        int rd_padding = 0x7f0402e0;
        public static final @AttrRes
        int rd_rightPadding = 0x7f0402e1;
        public static final @AttrRes
        int rd_rippleAnimDuration = 0x7f0402e2;
        public static final @AttrRes
        int rd_rippleColor = 0x7f0402e3;
        public static final @AttrRes
        int rd_rippleType = 0x7f0402e4;
        public static final @AttrRes
        int rd_style = 0x7f0402e5;
        public static final @AttrRes
        int rd_topLeftCornerRadius = 0x7f0402e6;
        public static final @AttrRes
        int rd_topPadding = 0x7f0402e7;
        public static final @AttrRes
        int rd_topRightCornerRadius = 0x7f0402e8;
        public static final @AttrRes
        int retryImage = 0x7f0402e9;
        public static final @AttrRes
        int retryImageScaleType = 0x7f0402ea;
        public static final @AttrRes
        int reverseLayout = 0x7f0402eb;
        public static final @AttrRes
        int rightViewId = 0x7f0402ec;
        /**
         * The attribute ripple is 0x7f0402ed, and the view ID ripple is 0x7f0904d7. Only this one
         * is valid as an index into styled attribute data, and only the ID finds a view.
         */
        public static final @AttrRes
        int ripple = 0x7f0402ed;
        public static final @AttrRes
        int rippleColor = 0x7f0402ee;
        public static final @AttrRes
        int roundAsCircle = 0x7f0402ef;
        public static final @AttrRes
        int roundBottomLeft = 0x7f0402f0;
        public static final @AttrRes
        int roundBottomRight = 0x7f0402f1;
        public static final @AttrRes
        int roundTopLeft = 0x7f0402f2;
        public static final @AttrRes
        int roundTopRight = 0x7f0402f3;
        public static final @AttrRes
        int roundWithOverlayColor = 0x7f0402f4;
        public static final @AttrRes
        int roundedCornerRadius = 0x7f0402f5;
        public static final @AttrRes
        int roundingBorderColor = 0x7f0402f6;
        public static final @AttrRes
        int roundingBorderPadding = 0x7f0402f7;
        public static final @AttrRes
        int roundingBorderWidth = 0x7f0402f8;
        public static final @AttrRes
        int sb_actionRipple = 0x7f0402f9;
        public static final @AttrRes
        int sb_actionText = 0x7f0402fa;
        public static final @AttrRes
        int sb_actionTextAppearance = 0x7f0402fb;
        public static final @AttrRes
        int sb_actionTextColor = 0x7f0402fc;
        public static final @AttrRes
        int sb_actionTextSize = 0x7f0402fd;
        public static final @AttrRes
        int sb_backgroundColor = 0x7f0402fe;
        public static final @AttrRes
        int sb_backgroundCornerRadius = 0x7f0402ff;
        public static final @AttrRes
        int sb_duration = 0x7f040300;
        public static final @AttrRes
        int sb_ellipsize = 0x7f040301;
        public static final @AttrRes
        int sb_height = 0x7f040302;
        public static final @AttrRes
        int sb_horizontalPadding = 0x7f040303;
        public static final @AttrRes
        int sb_inAnimation = 0x7f040304;
        public static final @AttrRes
        int sb_lines = 0x7f040305;
        public static final @AttrRes
        int sb_marginBottom = 0x7f040306;
        public static final @AttrRes
        int sb_marginStart = 0x7f040307;
        public static final @AttrRes
        int sb_maxHeight = 0x7f040308;
        public static final @AttrRes
        int sb_maxLines = 0x7f040309;
        public static final @AttrRes
        int sb_maxWidth = 0x7f04030a;
        public static final @AttrRes
        int sb_minHeight = 0x7f04030b;
        public static final @AttrRes
        int sb_minWidth = 0x7f04030c;
        public static final @AttrRes
        int sb_outAnimation = 0x7f04030d;
        public static final @AttrRes
        int sb_removeOnDismiss = 0x7f04030e;
        public static final @AttrRes
        int sb_singleLine = 0x7f04030f;
        public static final @AttrRes
        int sb_text = 0x7f040310;
        public static final @AttrRes
        int sb_textAppearance = 0x7f040311;
        public static final @AttrRes
        int sb_textColor = 0x7f040312;
        public static final @AttrRes
        int sb_textSize = 0x7f040313;
        public static final @AttrRes
        int sb_verticalPadding = 0x7f040314;
        public static final @AttrRes
        int sb_width = 0x7f040315;
        public static final @AttrRes
        int scaleDownGravity = 0x7f040316;
        public static final @AttrRes
        int scaleType = 0x7f040317;
        public static final @AttrRes
        int scrimAnimationDuration = 0x7f040318;
        public static final @AttrRes
        int scrimBackground = 0x7f040319;
        public static final @AttrRes
        int scrimVisibleHeightTrigger = 0x7f04031a;
        public static final @AttrRes
        int searchHintIcon = 0x7f04031b;
        public static final @AttrRes
        int searchIcon = 0x7f04031c;
        public static final @AttrRes
        int searchViewStyle = 0x7f04031d;
        public static final @AttrRes
        int seekBarStyle = 0x7f04031e;
        public static final @AttrRes
        int selectableItemBackground = 0x7f04031f;
        public static final @AttrRes
        int selectableItemBackgroundBorderless = 0x7f040320;
        public static final @AttrRes
        int showAsAction = 0x7f040321;
        public static final @AttrRes
        int showDivider = 0x7f040322;
        public static final @AttrRes
        int showDividerHorizontal = 0x7f040323;
        public static final @AttrRes
        int showDividerVertical = 0x7f040324;
        public static final @AttrRes
        int showDividers = 0x7f040325;
        public static final @AttrRes
        int showMotionSpec = 0x7f040326;
        public static final @AttrRes
        int showText = 0x7f040327;
        public static final @AttrRes
        int showTitle = 0x7f040328;
        public static final @AttrRes
        int singleChoiceItemLayout = 0x7f040329;
        public static final @AttrRes
        int singleLine = 0x7f04032a;
        public static final @AttrRes
        int singleSelection = 0x7f04032b;
        public static final @AttrRes
        int sl_alwaysFillThumb = 0x7f04032c;
        public static final @AttrRes
        int sl_baselineOffset = 0x7f04032d;
        public static final @AttrRes
        int sl_cornerRadius = 0x7f04032e;
        public static final @AttrRes
        int sl_discreteMode = 0x7f04032f;
        public static final @AttrRes
        int sl_dx = 0x7f040330;
        public static final @AttrRes
        int sl_dy = 0x7f040331;
        public static final @AttrRes
        int sl_fontFamily = 0x7f040332;
        public static final @AttrRes
        int sl_interpolator = 0x7f040333;
        public static final @AttrRes
        int sl_maxValue = 0x7f040334;
        public static final @AttrRes
        int sl_minValue = 0x7f040335;
        public static final @AttrRes
        int sl_primaryColor = 0x7f040336;
        public static final @AttrRes
        int sl_secondaryColor = 0x7f040337;
        public static final @AttrRes
        int sl_shadowColor = 0x7f040338;
        public static final @AttrRes
        int sl_shadowRadius = 0x7f040339;
        public static final @AttrRes
        int sl_stepValue = 0x7f04033a;
        public static final @AttrRes
        int sl_textColor = 0x7f04033b;
        public static final @AttrRes
        int sl_textSize = 0x7f04033c;
        public static final @AttrRes
        int sl_textStyle = 0x7f04033d;
        public static final @AttrRes
        int sl_thumbBorderSize = 0x7f04033e;
        public static final @AttrRes
        int sl_thumbFocusRadius = 0x7f04033f;
        public static final @AttrRes
        int sl_thumbRadius = 0x7f040340;
        public static final @AttrRes
        int sl_trackCap = 0x7f040341;
        public static final @AttrRes
        int sl_trackSize = 0x7f040342;
        public static final @AttrRes
        int sl_transformAnimDuration = 0x7f040343;
        public static final @AttrRes
        int sl_travelAnimDuration = 0x7f040344;
        public static final @AttrRes
        int sl_value = 0x7f040345;
        public static final @AttrRes
        int smartColor = 0x7f040346;
        public static final @AttrRes
        int snackbarButtonStyle = 0x7f040347;
        public static final @AttrRes
        int snackbarStyle = 0x7f040348;
        public static final @AttrRes
        int spanCount = 0x7f040349;
        public static final @AttrRes
        int spinBars = 0x7f04034a;
        public static final @AttrRes
        int spinnerDropDownItemStyle = 0x7f04034b;
        public static final @AttrRes
        int spinnerStyle = 0x7f04034c;
        public static final @AttrRes
        int splitTrack = 0x7f04034d;
        public static final @AttrRes
        int spn_arrowAnimClockwise = 0x7f04034e;
        public static final @AttrRes
        int spn_arrowAnimDuration = 0x7f04034f;
        public static final @AttrRes
        int spn_arrowColor = 0x7f040350;
        public static final @AttrRes
        int spn_arrowInterpolator = 0x7f040351;
        public static final @AttrRes
        int spn_arrowPadding = 0x7f040352;
        public static final @AttrRes
        int spn_arrowSize = 0x7f040353;
        public static final @AttrRes
        int spn_arrowSwitchMode = 0x7f040354;
        public static final @AttrRes
        int spn_disableChildrenWhenDisabled = 0x7f040355;
        public static final @AttrRes
        int spn_dividerAnimDuration = 0x7f040356;
        public static final @AttrRes
        int spn_dividerColor = 0x7f040357;
        /**
         * spn_dividerHeight, the last attr, is 0x7f040358, which is 0x358 = 856 above
         * RCCornerRadius's 0x7f040000 and still inside the 0x7f04 block.
         */
        public static final @AttrRes
        int spn_dividerHeight = 0x7f040358;
  }
}
