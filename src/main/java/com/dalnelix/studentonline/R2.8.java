package com.dalnelix.studentonline;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Every field below is a static final int set to a literal, so each is a compile-time constant.
 * That lets the names appear where Java demands constants, such as annotation arguments and switch
 * case labels. It also means the compiler copies the numbers into every class that reads them. A
 * changed value only reaches callers that are recompiled.
 */
public final class R2 {

    /**
     * Holds colour resource ids, not colour values. Each int is a key that has to be resolved
     * through Resources or a Context before it yields an ARGB colour. Passing one of these
     * straight to a method that expects a packed colour would paint a meaningless colour, not
     * fail.
     */
    public static final class color {
        /**
         * Android resource ids pack three fields as 0xPPTTEEEE: package byte, type byte, then a
         * 16-bit entry index. Worked example: 2131099973 is 0x7F060145, so package 0x7F, type
         * 0x06, entry 0x145 (325). Every colour in this class shares the 0x7F06 prefix, which is
         * why all values sit between 2131099648 and 2131165183.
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
        /**
         * Entry indexes run consecutively in sorted name order. "select" (entry 352) is followed
         * directly by "selector_navbar_text_color" (353). Inserting a name into this list would
         * shift every later value by one, so callers should refer to the names and never to the
         * literal numbers.
         */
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
        /**
         * Sorting compares characters by code, not by case-insensitive spelling. "testColor" comes
         * before "text_radio_color" because 's' sorts below 'x' at the third character. Any new
         * entry has to follow the same comparison to keep the indexes consecutive.
         */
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
         * Last colour entry: 2131100053 minus the type base 2131099648 gives entry 405 (0x195). So
         * this class's colour ids span entries 325 to 405, 81 consecutive values with no gaps.
         */
        @ColorRes
        public static final int z_transparent = 2131100053;
    }

    /**
     * Holds boolean resource ids. Each int is a lookup key to pass to Resources.getBoolean, not
     * the flag itself. Testing one of these ints for zero or non-zero says nothing about whether
     * the feature it names is on, since every id here is a large positive number.
     */
    public static final class bool {
        /**
         * Booleans share the 0x7F05 prefix. 2131034112 is 0x7F050000, entry 0, and the list ends
         * at entry 12 (2131034124), 13 ids in all. The type byte differs from colours (0x06) and
         * attributes (0x04), so ids of different kinds never collide numerically.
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
        @BoolRes
        public static final int rc_read_receipt = 2131034122;
        @BoolRes
        public static final int rc_stop_custom_service_when_quit = 2131034123;
        @BoolRes
        public static final int rc_typing_status = 2131034124;
    }

    /**
     * Holds attribute ids. These name theme or style attributes and are resolved against a Theme,
     * for example through obtainStyledAttributes or resolveAttribute, instead of being loaded
     * directly. The value depends on the theme in effect when resolved, so the same id can yield
     * different results in different activities.
     */
    public static final class attr {
        /**
         * Attributes use the 0x7F04 prefix: 2130968576 is 0x7F040000, entry 0. Names starting with
         * capitals come first because uppercase letters sort below lowercase ones. The six RC
         * entries take indexes 0 to 5 before "actionBarDivider" at 6.
         */
        @AttrRes
        public static final int RCCornerRadius = 2130968576;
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
        /**
         * First lowercase name, entry 6 (2130968582 minus 2130968576). From here the indexes keep
         * climbing by one per name in sorted order, so the position of a name in this list fixes
         * its value.
         */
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
        /**
         * A short name like "alpha" gets no special range. It is just entry 50 in sort order,
         * between "allowStacking" (49) and "alphabeticModifiers" (51). Names that look like
         * framework attributes are still this package's own 0x7F ids, distinct from android.R.attr
         * values.
         */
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
        /**
         * Underscores in names such as "behavior_autoHide" sort after letters in both cases.
         * "behavior_" is followed by "bgColor" because 'e' sorts below 'g', not because of the
         * underscore. Keep such prefixes in mind when predicting where a new name would fall.
         */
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
         * "color" here is an attribute named color, entry 178, unrelated to the nested class
         * R2.color above. Code that needs a colour through the theme should use this id with a
         * Theme lookup. Code that needs a fixed colour resource should use an entry from R2.color.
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
        /**
         * Last attribute shown: 2130968793 minus the base 2130968576 gives entry 217 (0xD9). The
         * attribute ids here therefore cover entries 0 through 217 without gaps.
         */
        @AttrRes
        public static final int cpd_inStepColors = 2130968792;
        @AttrRes
        public static final int cpd_inStepPercent = 2130968793;
    }
}
