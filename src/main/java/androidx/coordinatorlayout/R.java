package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968629;
        public static int coordinatorLayoutStyle = 2130968985;
        public static int font = 2130969204;
        public static int fontProviderAuthority = 2130969206;
        public static int fontProviderCerts = 2130969207;
        public static int fontProviderFetchStrategy = 2130969209;
        public static int fontProviderFetchTimeout = 2130969210;
        public static int fontProviderPackage = 2130969211;
        public static int fontProviderQuery = 2130969212;
        public static int fontStyle = 2130969215;
        public static int fontVariationSettings = 2130969216;
        public static int fontWeight = 2130969217;
        public static int keylines = 2130969382;
        public static int layout_anchor = 2130969398;
        public static int layout_anchorGravity = 2130969399;
        public static int layout_behavior = 2130969400;
        public static int layout_dodgeInsetEdges = 2130969452;
        public static int layout_insetEdge = 2130969466;
        public static int layout_keyline = 2130969467;
        public static int statusBarBackground = 2130970073;
        public static int ttcIndex = 2130970355;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100793;
        public static int notification_icon_bg_color = 2131100794;
        public static int ripple_material_light = 2131100855;
        public static int secondary_text_default_material_light = 2131100857;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165323;
        public static int compat_button_inset_vertical_material = 2131165324;
        public static int compat_button_padding_horizontal_material = 2131165325;
        public static int compat_button_padding_vertical_material = 2131165326;
        public static int compat_control_corner_material = 2131165327;
        public static int compat_notification_large_icon_max_height = 2131165328;
        public static int compat_notification_large_icon_max_width = 2131165329;
        public static int notification_action_icon_size = 2131166464;
        public static int notification_action_text_size = 2131166465;
        public static int notification_big_circle_margin = 2131166466;
        public static int notification_content_margin_start = 2131166467;
        public static int notification_large_icon_height = 2131166468;
        public static int notification_large_icon_width = 2131166469;
        public static int notification_main_column_padding_top = 2131166470;
        public static int notification_media_narrow_margin = 2131166471;
        public static int notification_right_icon_size = 2131166472;
        public static int notification_right_side_padding_top = 2131166473;
        public static int notification_small_icon_background_padding = 2131166474;
        public static int notification_small_icon_size_as_large = 2131166475;
        public static int notification_subtext_size = 2131166476;
        public static int notification_top_pad = 2131166477;
        public static int notification_top_pad_large_text = 2131166478;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231946;
        public static int notification_bg = 2131231947;
        public static int notification_bg_low = 2131231948;
        public static int notification_bg_low_normal = 2131231949;
        public static int notification_bg_low_pressed = 2131231950;
        public static int notification_bg_normal = 2131231951;
        public static int notification_bg_normal_pressed = 2131231952;
        public static int notification_icon_background = 2131231953;
        public static int notification_template_icon_bg = 2131231955;
        public static int notification_template_icon_low_bg = 2131231956;
        public static int notification_tile_bg = 2131231957;
        public static int notify_panel_notification_icon_bg = 2131231958;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361827;
        public static int accessibility_custom_action_0 = 2131361828;
        public static int accessibility_custom_action_1 = 2131361829;
        public static int accessibility_custom_action_10 = 2131361830;
        public static int accessibility_custom_action_11 = 2131361831;
        public static int accessibility_custom_action_12 = 2131361832;
        public static int accessibility_custom_action_13 = 2131361833;
        public static int accessibility_custom_action_14 = 2131361834;
        public static int accessibility_custom_action_15 = 2131361835;
        public static int accessibility_custom_action_16 = 2131361836;
        public static int accessibility_custom_action_17 = 2131361837;
        public static int accessibility_custom_action_18 = 2131361838;
        public static int accessibility_custom_action_19 = 2131361839;
        public static int accessibility_custom_action_2 = 2131361840;
        public static int accessibility_custom_action_20 = 2131361841;
        public static int accessibility_custom_action_21 = 2131361842;
        public static int accessibility_custom_action_22 = 2131361843;
        public static int accessibility_custom_action_23 = 2131361844;
        public static int accessibility_custom_action_24 = 2131361845;
        public static int accessibility_custom_action_25 = 2131361846;
        public static int accessibility_custom_action_26 = 2131361847;
        public static int accessibility_custom_action_27 = 2131361848;
        public static int accessibility_custom_action_28 = 2131361849;
        public static int accessibility_custom_action_29 = 2131361850;
        public static int accessibility_custom_action_3 = 2131361851;
        public static int accessibility_custom_action_30 = 2131361852;
        public static int accessibility_custom_action_31 = 2131361853;
        public static int accessibility_custom_action_4 = 2131361854;
        public static int accessibility_custom_action_5 = 2131361855;
        public static int accessibility_custom_action_6 = 2131361856;
        public static int accessibility_custom_action_7 = 2131361857;
        public static int accessibility_custom_action_8 = 2131361858;
        public static int accessibility_custom_action_9 = 2131361859;
        public static int action_container = 2131361872;
        public static int action_divider = 2131361874;
        public static int action_image = 2131361875;
        public static int action_text = 2131361881;
        public static int actions = 2131361882;
        public static int async = 2131361923;
        public static int blocking = 2131362020;
        public static int bottom = 2131362022;
        public static int chronometer = 2131362159;
        public static int dialog_button = 2131362528;
        public static int end = 2131362643;
        public static int forever = 2131362862;
        public static int icon = 2131362939;
        public static int icon_group = 2131362940;
        public static int info = 2131363421;
        public static int italic = 2131363465;
        public static int left = 2131363636;
        public static int line1 = 2131363651;
        public static int line3 = 2131363652;
        public static int none = 2131364259;
        public static int normal = 2131364261;
        public static int notification_background = 2131364265;
        public static int notification_main_column = 2131364269;
        public static int notification_main_column_container = 2131364270;
        public static int right = 2131364516;
        public static int right_icon = 2131364520;
        public static int right_side = 2131364521;
        public static int start = 2131364726;
        public static int tag_accessibility_actions = 2131364763;
        public static int tag_accessibility_clickable_spans = 2131364764;
        public static int tag_accessibility_heading = 2131364765;
        public static int tag_accessibility_pane_title = 2131364766;
        public static int tag_screen_reader_focusable = 2131364771;
        public static int tag_transition_group = 2131364774;
        public static int tag_unhandled_key_event_manager = 2131364775;
        public static int tag_unhandled_key_listeners = 2131364776;
        public static int text = 2131364784;
        public static int text2 = 2131364785;
        public static int time = 2131364810;
        public static int title = 2131364813;
        public static int top = 2131364835;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427404;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558792;
        public static int notification_action = 2131559567;
        public static int notification_action_tombstone = 2131559568;
        public static int notification_template_custom_big = 2131559575;
        public static int notification_template_icon_group = 2131559576;
        public static int notification_template_part_chronometer = 2131559580;
        public static int notification_template_part_time = 2131559581;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131953175;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017771;
        public static int TextAppearance_Compat_Notification_Info = 2132017772;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017774;
        public static int TextAppearance_Compat_Notification_Time = 2132017777;
        public static int TextAppearance_Compat_Notification_Title = 2132017779;
        public static int Widget_Compat_NotificationActionContainer = 2132018234;
        public static int Widget_Compat_NotificationActionText = 2132018235;
        public static int Widget_Support_CoordinatorLayout = 2132018632;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968629, 2130969383};
        public static int[] CoordinatorLayout = {2130969382, 2130970073};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969398, 2130969399, 2130969400, 2130969452, 2130969466, 2130969467};
        public static int[] FontFamily = {2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969204, 2130969215, 2130969216, 2130969217, 2130970355};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
