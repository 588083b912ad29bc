package com.dalnelix.studentonline;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Generated resource-id holders for dimensions and colours, with each field pointing
 * at a resource identifier.
 */
public final class R2 {
    /**
     * Colour resource ids, named after the colour resources themselves so that code reads
     * R2.color.Blue. Every field is a static final int set from a literal, which makes it a
     * compile-time constant. It can therefore be used as an annotation argument or a switch case
     * label. javac also copies the number into every class that reads it, so a class compiled
     * against one set of values keeps those values until it is recompiled.
     */
    public static final class color {
        /**
         * ColorRes lets lint flag a call that passes one of these ids where a dimension id or a
         * plain colour value is expected. It changes nothing at run time, and the field stays a
         * bare int. An id is not a colour: turning it into an ARGB value needs a Resources or
         * Context lookup.
         */
        @ColorRes
        public static final int Blue = 2131099648;
        @ColorRes
        public static final int Green = 2131099649;
        @ColorRes
        public static final int Orange = 2131099650;
        @ColorRes
        public static final int Yellow = 2131099651;
        /**
         * Ids in this class run one apart, in the order the names sort as strings. Blue is
         * 2131099648 and Green is 2131099649. The capitalised names come before
         * abc_background_cache_hint_selector_material_dark at 2131099652 because upper-case
         * letters sort ahead of lower-case ones. The last entry,
         * abc_secondary_text_material_light, is 2131099669, so the 22 colours take one unbroken
         * run.
         */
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
    }
    /**
     * Dimension resource ids, read through Resources calls such as getDimension or
     * getDimensionPixelSize, which convert the stored unit to pixels for the current display. The
     * field holds only the id and the size lives in the resource, so no code here checks that a
     * name such as dp_40 matches the value behind it. The same compile-time constant rules as in
     * the colour class apply, so a changed number reaches only classes that are recompiled.
     */
    public static final class dimen {
        /**
         * DimenRes, like ColorRes above, marks the int for lint only. Lint can then flag a
         * dimension id passed where a colour id or a raw pixel count is expected, but nothing
         * stops it at run time.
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
         * Entries are ordered by name string, not by number. dp_35 at 2131165654 sits between
         * dp_349 at 2131165653 and dp_350 at 2131165655, and dp_36 comes after dp_359. Refer to
         * entries by field name; an id's position says nothing about the size of the dimension.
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
         * Compared character by character, dp_3_5 sorts after dp_39 and before dp_4, so it takes
         * 2131165672, between 2131165671 and 2131165673.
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
         * These names sort after dp_99 because the letter m comes after every digit. That puts
         * dp_m_1 at 2131165748, directly after dp_99 at 2131165747. Within the group, dp_m_10 and
         * dp_m_12 come before dp_m_2 by the same string rule.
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
        /**
         * s10 to s56 are ordered as strings too, so s10 comes first and s56 at 2131165875 comes
         * last. sp_10 follows at 2131165876, because the digit 5 sorts before the letter p.
         */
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
         * sp_6 to sp_9 come after sp_48 for the same reason, so sp_48 is 2131165900 and sp_6 is
         * 2131165901.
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
        /**
         * text_size_13sp is a dimension id like the others. Whatever unit its name suggests,
         * reading it through getDimensionPixelSize still yields pixels for the current display.
         */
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
         * This last id, 2131165937, is 287 above dp_346 at 2131165650. That matches the 288 fields
         * in this class, so the dimension ids also form one consecutive run with no gaps or
         * repeats.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 2131165937;
    }

}
