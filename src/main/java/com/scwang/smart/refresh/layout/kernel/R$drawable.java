/*
 * Holds a table of named integer ids, one per drawable entry, so other code can refer to a
 * drawable by field name instead of by number. The class has no behaviour: a private constructor
 * blocks instances, and each member is a public static int set once when the class is loaded.
 * Reading down the table, the names run in ascending character order and the values strictly
 * increase, so the list is sorted both ways. The values skip numbers in several places, so
 * neighbouring ids cannot be assumed to differ by one. The fields are not final, so calling
 * classes do not copy the numbers in at compile time, and each read fetches the value held here.
 */
package com.scwang.smart.refresh.layout.kernel;

/**
 * Serves only as a namespace for the static fields below; the dollar sign is part of the name as
 * written, and code must spell it that way when naming this type directly.
 */
public final class R$drawable {
    /**
     * Private and empty, so no instance can be created from outside and all access goes through
     * the static fields; nothing here reads or changes them.
     */
    private R$drawable() {
    }

    /**
     * From here down to abc_vector_test the values are consecutive: abc_ab_share_pack_mtrl_alpha
     * is 2131230760 and each later field adds one, ending at 2131230838. Inside this run a value
     * can be worked out from its position, but only inside this run.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The sequence breaks here: abc_vector_test is 2131230838 and avd_hide_password is 2131230845,
     * a step of seven. Code that computes one id from another by adding an offset would land on a
     * number that no field in this table holds.
     */
    public static int avd_hide_password = 2131230845;
    public static int avd_show_password = 2131230846;
    /**
     * A larger jump: avd_show_password is 2131230846 and btn_checkbox_checked_mtrl is 2131231072,
     * so the step is 226. Names starting with the same letters do not share a numeric block, and
     * each id has to be read from its own field.
     */
    public static int btn_checkbox_checked_mtrl = 2131231072;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231073;
    public static int btn_checkbox_unchecked_mtrl = 2131231074;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231075;
    /**
     * The btn_checkbox group ends at 2131231075 and the btn_radio group starts at 2131231083, so
     * even entries whose names share the btn_ prefix are not numbered back to back.
     */
    public static int btn_radio_off_mtrl = 2131231083;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231084;
    public static int btn_radio_on_mtrl = 2131231085;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231086;
    /**
     * The five design_ entries run without gaps from 2131231199 to 2131231203; they are ordered by
     * name, so design_ic_visibility comes before design_ic_visibility_off.
     */
    public static int design_fab_background = 2131231199;
    public static int design_ic_visibility = 2131231200;
    public static int design_ic_visibility_off = 2131231201;
    public static int design_password_eye = 2131231202;
    public static int design_snackbar_background = 2131231203;
    /**
     * The ic_ entries are widely spaced, for example 2131231449 for ic_arrow_back_black_24 and
     * 2131231479 for ic_clear_black_24, a step of 30. Because ids are spaced this way, a loop over
     * a range of numbers would reach values that match no field here.
     */
    public static int ic_arrow_back_black_24 = 2131231449;
    public static int ic_clear_black_24 = 2131231479;
    public static int ic_clock_black_24dp = 2131231482;
    public static int ic_keyboard_black_24dp = 2131231588;
    public static int ic_m3_chip_check = 2131231609;
    public static int ic_m3_chip_checked_circle = 2131231610;
    public static int ic_m3_chip_close = 2131231611;
    public static int ic_mtrl_checked_circle = 2131231626;
    public static int ic_mtrl_chip_checked_black = 2131231627;
    public static int ic_mtrl_chip_checked_circle = 2131231628;
    public static int ic_mtrl_chip_close_circle = 2131231629;
    public static int ic_search_black_24 = 2131231652;
    /**
     * The m3_ names come before the material_ names because the digit 3 sorts before the letter a,
     * and the values follow that order: m3_tabs_transparent_background is 2131231820 and
     * material_cursor_drawable is 2131231844.
     */
    public static int m3_avd_hide_password = 2131231807;
    public static int m3_avd_show_password = 2131231808;
    public static int m3_bottom_sheet_drag_handle = 2131231809;
    public static int m3_password_eye = 2131231812;
    public static int m3_popupmenu_background_overlay = 2131231813;
    public static int m3_radiobutton_ripple = 2131231814;
    public static int m3_selection_control_ripple = 2131231815;
    public static int m3_tabs_background = 2131231817;
    public static int m3_tabs_line_indicator = 2131231818;
    public static int m3_tabs_rounded_line_indicator = 2131231819;
    public static int m3_tabs_transparent_background = 2131231820;
    public static int material_cursor_drawable = 2131231844;
    public static int material_ic_calendar_black_24dp = 2131231845;
    public static int material_ic_clear_black_24dp = 2131231846;
    public static int material_ic_edit_black_24dp = 2131231847;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231848;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231849;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231850;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231851;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231852;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231853;
    /**
     * The mtrl_ entries run from 2131231903 to 2131231939 with no gaps. Longer names that extend a
     * shorter one come right after it, as with mtrl_checkbox_button at 2131231904 and
     * mtrl_checkbox_button_checked_unchecked at 2131231905.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231903;
    public static int mtrl_checkbox_button = 2131231904;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231905;
    public static int mtrl_checkbox_button_icon = 2131231906;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231907;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231908;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231909;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231910;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231911;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231912;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231913;
    public static int mtrl_dialog_background = 2131231914;
    public static int mtrl_dropdown_arrow = 2131231915;
    public static int mtrl_ic_arrow_drop_down = 2131231916;
    public static int mtrl_ic_arrow_drop_up = 2131231917;
    public static int mtrl_ic_cancel = 2131231918;
    /**
     * mtrl_ic_check_mark (2131231919) sorts before mtrl_ic_checkbox_checked (2131231920) because
     * the underscore character sorts before the letter b. Any code that rebuilds this order has to
     * compare characters by code, not in dictionary order.
     */
    public static int mtrl_ic_check_mark = 2131231919;
    public static int mtrl_ic_checkbox_checked = 2131231920;
    public static int mtrl_ic_checkbox_unchecked = 2131231921;
    public static int mtrl_ic_error = 2131231922;
    public static int mtrl_ic_indeterminate = 2131231923;
    public static int mtrl_navigation_bar_item_background = 2131231924;
    public static int mtrl_popupmenu_background = 2131231925;
    public static int mtrl_popupmenu_background_overlay = 2131231926;
    /**
     * The ten mtrl_switch_thumb variants take consecutive values from 2131231927 to 2131231936.
     * Renaming one of them would not change its number here, because each value is stored on its
     * own field.
     */
    public static int mtrl_switch_thumb = 2131231927;
    public static int mtrl_switch_thumb_checked = 2131231928;
    public static int mtrl_switch_thumb_checked_pressed = 2131231929;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231930;
    public static int mtrl_switch_thumb_pressed = 2131231931;
    public static int mtrl_switch_thumb_pressed_checked = 2131231932;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231933;
    public static int mtrl_switch_thumb_unchecked = 2131231934;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231935;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231936;
    public static int mtrl_switch_track = 2131231937;
    public static int mtrl_switch_track_decoration = 2131231938;
    public static int mtrl_tabs_default_indicator = 2131231939;
    /**
     * Another small gap: mtrl_tabs_default_indicator is 2131231939 and navigation_empty_icon is
     * 2131231941, so 2131231940 is not held by any field in this class.
     */
    public static int navigation_empty_icon = 2131231941;
    public static int notification_action_background = 2131231946;
    public static int notification_bg = 2131231947;
    public static int notification_bg_low = 2131231948;
    public static int notification_bg_low_normal = 2131231949;
    public static int notification_bg_low_pressed = 2131231950;
    public static int notification_bg_normal = 2131231951;
    public static int notification_bg_normal_pressed = 2131231952;
    public static int notification_icon_background = 2131231953;
    /**
     * notification_icon_background is 2131231953 and notification_template_icon_bg is 2131231955,
     * so this run also skips one value.
     */
    public static int notification_template_icon_bg = 2131231955;
    public static int notification_template_icon_low_bg = 2131231956;
    public static int notification_tile_bg = 2131231957;
    public static int notify_panel_notification_icon_bg = 2131231958;
    /**
     * The largest jump in the table: notify_panel_notification_icon_bg is 2131231958 and
     * test_level_drawable is 2131232173, a step of 215.
     */
    public static int test_level_drawable = 2131232173;
    public static int tooltip_frame_dark = 2131232176;
    /**
     * The table ends on this field, the highest value at 2131232177. Because each value is set in
     * a static initializer, it is assigned once when the class loads and can be read from any
     * field without calling anything first.
     */
    public static int tooltip_frame_light = 2131232177;
}
