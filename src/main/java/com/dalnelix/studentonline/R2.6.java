package com.dalnelix.studentonline;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it serve as an annotation value or a switch case label, which a non-final field
 * cannot. It also means javac copies the number into every class that reads it, so a changed value
 * only reaches callers once they are recompiled.
 */
public final class R2 {

    /**
     * Every id in this class uses type byte 0x08, while dimen uses 0x07. A drawable id and a dimen
     * id therefore never share a value, even when their entry indexes match: 0x7f08006a is not
     * 0x7f07006a.
     */
    public static final class drawable {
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
        /**
         * The u-prefixed names from here down to u2b50 take 130 consecutive entries, 0x037b
         * through 0x03fc. Their order follows the string order of the names.
         */
        @DrawableRes
        public static final int u1f004=0x7f08037b;
        /**
         * From this field onward some initializers have a space after the equals sign. The
         * formatting alone differs, and the values keep rising by one.
         */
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
        /**
         * Here the spacing before the value returns to that of the earlier fields. The sequence
         * carries on unbroken from u1f61f at 0x03ce.
         */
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
        /**
         * Names with four hex-like characters after u sort after the five-character u1f... names,
         * since "2" follows "1" as a character. That is why u23f0 takes 0x03eb, directly after
         * u1f6bf at 0x03ea.
         */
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
        /**
         * The ucrop_ entries start right after u2b50 at 0x03fc. Taken as strings, "uc" sorts after
         * "u2".
         */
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
        /**
         * Name order is case-sensitive string order, not dictionary order. underline follows the
         * ucrop_ block because "n" sorts after "c".
         */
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
         * This is the highest drawable entry, 0x0423 (1059). Any new drawable whose name sorts
         * before it would shift the entries that follow, so cached or hard-coded copies of these
         * numbers go stale.
         */
        @DrawableRes
        public static final int zuo=0x7f080423;
    }

    /**
     * Every id here uses type byte 0x07, and entries start at 0x0000, so
     * abc_action_bar_content_inset_material is 0x7f070000. The class ends at 0x0073, giving 116
     * ids with no gaps.
     */
    public static final class dimen {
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
        /**
         * The two disabled_alpha entries are typed as dimension ids like the rest. Whatever they
         * hold, they are read through the same dimension lookup as the sizes around them.
         */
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
        /**
         * The abc_ block ends at 0x004a with abc_text_size_title_material_toolbar, and this entry
         * takes 0x004b. Sorting is over the whole name, so no prefix gets its own range of
         * numbers.
         */
        @DimenRes
        public static final int activity_horizontal_margin=0x7f07004b;
        @DimenRes
        public static final int activity_vertical_margin=0x7f07004c;
        @DimenRes
        public static final int alert_width=0x7f07004d;
        /**
         * Uppercase letters sort before lowercase in character order. appIntro2BottomBarHeight
         * therefore comes before appIntroBottomBarHeight, since "2" is lower than "B" and both are
         * lower than any lowercase letter.
         */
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
        /**
         * The d-prefixed names are numbered in string order, not by the number in the name. d0 is
         * 0x006a and d1 is 0x006b, but d10 and d100 come next, at 0x006c and 0x006d.
         */
        @DimenRes
        public static final int d0=0x7f07006a;
        @DimenRes
        public static final int d1=0x7f07006b;
        @DimenRes
        public static final int d10=0x7f07006c;
        /**
         * d100 takes 0x006d, ahead of d12 at 0x006e, because "0" sorts before "2" at the third
         * character. The order of these ids says nothing about the size each name suggests.
         */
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
        /**
         * d2 is numbered after d18, at 0x0073, because "2" sorts after "1" at the second
         * character. It is the last dimen entry shown here, so a new dimen whose name sorts before
         * it would move its value.
         */
        @DimenRes
        public static final int d2=0x7f070073;
    }
}
