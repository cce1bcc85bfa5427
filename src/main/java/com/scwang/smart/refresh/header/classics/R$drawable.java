/*
 * Holds integer identifiers for drawable resources as public static fields, one per name, for code
 * to pass wherever a drawable's resource ID is expected. The class has no behavior: readers only
 * fetch a field's value, and nothing in it depends on call order. Every value shares the high half
 * 0x7f08, and only the low 16 bits tell entries apart. Read top to bottom, the values rise
 * strictly, so no two fields hold the same number and a reverse map from value to name is
 * one-to-one.
 */
package com.scwang.smart.refresh.header.classics;

/**
 * The final modifier blocks subclasses and the private constructor at the end blocks instances, so
 * the static fields are the only usable members and are read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * The fields are not final, so Java does not treat them as compile-time constants. A
     * referencing class reads the current value at run time rather than a copy baked in at its own
     * compile time, and these fields cannot serve as switch case labels. Worked example:
     * 0x7f080028 splits into the shared prefix 0x7f08 and the low half 0x0028, which is 40
     * decimal.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
    public static int abc_action_bar_item_background_material = 0x7f080029;
    public static int abc_btn_borderless_material = 0x7f08002a;
    public static int abc_btn_check_material = 0x7f08002b;
    public static int abc_btn_check_material_anim = 0x7f08002c;
    /**
     * The trailing 000 and 015 are part of the names and are kept as written. The two values
     * differ by exactly one (0x2d and 0x2e), as do most neighbors in this first block.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
    public static int abc_btn_colored_material = 0x7f08002f;
    public static int abc_btn_default_mtrl_shape = 0x7f080030;
    public static int abc_btn_radio_material = 0x7f080031;
    public static int abc_btn_radio_material_anim = 0x7f080032;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
    /**
     * Fields whose names differ only in a numeric suffix still get distinct values. Here 0x35 and
     * 0x36 are consecutive even though the suffixes jump from 00001 to 00012.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
    public static int abc_cab_background_internal_bg = 0x7f080037;
    public static int abc_cab_background_top_material = 0x7f080038;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
    public static int abc_control_background_material = 0x7f08003a;
    public static int abc_dialog_material_background = 0x7f08003b;
    public static int abc_edit_text_material = 0x7f08003c;
    public static int abc_ic_ab_back_material = 0x7f08003d;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
    public static int abc_ic_clear_material = 0x7f08003f;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
    public static int abc_ic_go_search_api_material = 0x7f080041;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
    public static int abc_ic_menu_overflow_material = 0x7f080044;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
    public static int abc_ic_search_api_material = 0x7f080048;
    public static int abc_ic_voice_search_api_material = 0x7f080049;
    public static int abc_item_background_holo_dark = 0x7f08004a;
    public static int abc_item_background_holo_light = 0x7f08004b;
    public static int abc_list_divider_material = 0x7f08004c;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
    public static int abc_list_focused_holo = 0x7f08004e;
    public static int abc_list_longpressed_holo = 0x7f08004f;
    public static int abc_list_pressed_holo_dark = 0x7f080050;
    public static int abc_list_pressed_holo_light = 0x7f080051;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
    public static int abc_list_selector_disabled_holo_light = 0x7f080055;
    public static int abc_list_selector_holo_dark = 0x7f080056;
    public static int abc_list_selector_holo_light = 0x7f080057;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
    public static int abc_popup_background_mtrl_mult = 0x7f080059;
    public static int abc_ratingbar_indicator_material = 0x7f08005a;
    public static int abc_ratingbar_material = 0x7f08005b;
    public static int abc_ratingbar_small_material = 0x7f08005c;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
    public static int abc_seekbar_thumb_material = 0x7f080062;
    public static int abc_seekbar_tick_mark_material = 0x7f080063;
    public static int abc_seekbar_track_material = 0x7f080064;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
    public static int abc_spinner_textfield_background_material = 0x7f080066;
    public static int abc_star_black_48dp = 0x7f080067;
    public static int abc_star_half_black_48dp = 0x7f080068;
    public static int abc_switch_thumb_material = 0x7f080069;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
    public static int abc_tab_indicator_material = 0x7f08006b;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
    public static int abc_text_cursor_material = 0x7f08006d;
    public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
    public static int abc_text_select_handle_right_mtrl = 0x7f080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_material = 0x7f080075;
    /**
     * This entry closes the unbroken run from 0x0028 to 0x0076. The next field starts at 0x007d,
     * so the six numbers 0x0077 through 0x007c belong to no field in this class. Code must never
     * derive one ID by adding an offset to another.
     */
    public static int abc_vector_test = 0x7f080076;
    public static int avd_hide_password = 0x7f08007d;
    public static int avd_show_password = 0x7f08007e;
    /**
     * The jump from 0x007e to 0x0160 shows that the low halves are sparse across the whole class.
     * Each resource has to be referenced by its own field, not by position.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080160;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080161;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080162;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080163;
    public static int btn_radio_off_mtrl = 0x7f08016b;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08016c;
    public static int btn_radio_on_mtrl = 0x7f08016d;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f08016e;
    /**
     * These five design_ entries form a consecutive block from 0x01df to 0x01e3. The ic_ entries
     * that follow are spaced unevenly: 0x02d9, 0x02f7, 0x02fa, 0x0364.
     */
    public static int design_fab_background = 0x7f0801df;
    public static int design_ic_visibility = 0x7f0801e0;
    public static int design_ic_visibility_off = 0x7f0801e1;
    public static int design_password_eye = 0x7f0801e2;
    public static int design_snackbar_background = 0x7f0801e3;
    public static int ic_arrow_back_black_24 = 0x7f0802d9;
    public static int ic_clear_black_24 = 0x7f0802f7;
    public static int ic_clock_black_24dp = 0x7f0802fa;
    public static int ic_keyboard_black_24dp = 0x7f080364;
    /**
     * The three ic_m3_chip values (0x0379 to 0x037b) are consecutive. The four ic_mtrl values at
     * 0x038a to 0x038d form a separate run of their own.
     */
    public static int ic_m3_chip_check = 0x7f080379;
    public static int ic_m3_chip_checked_circle = 0x7f08037a;
    public static int ic_m3_chip_close = 0x7f08037b;
    public static int ic_mtrl_checked_circle = 0x7f08038a;
    public static int ic_mtrl_chip_checked_black = 0x7f08038b;
    public static int ic_mtrl_chip_checked_circle = 0x7f08038c;
    public static int ic_mtrl_chip_close_circle = 0x7f08038d;
    public static int ic_search_black_24 = 0x7f0803a4;
    /**
     * Within the m3_ group, 0x0441 is followed by 0x0444, and 0x0447 by 0x0449. Those gaps mean
     * the skipped numbers are not reachable through this class.
     */
    public static int m3_avd_hide_password = 0x7f08043f;
    public static int m3_avd_show_password = 0x7f080440;
    public static int m3_bottom_sheet_drag_handle = 0x7f080441;
    public static int m3_password_eye = 0x7f080444;
    public static int m3_popupmenu_background_overlay = 0x7f080445;
    public static int m3_radiobutton_ripple = 0x7f080446;
    public static int m3_selection_control_ripple = 0x7f080447;
    public static int m3_tabs_background = 0x7f080449;
    public static int m3_tabs_line_indicator = 0x7f08044a;
    public static int m3_tabs_rounded_line_indicator = 0x7f08044b;
    public static int m3_tabs_transparent_background = 0x7f08044c;
    /**
     * The material_ entries run without a break from 0x0464 to 0x046d, ten fields in all.
     */
    public static int material_cursor_drawable = 0x7f080464;
    public static int material_ic_calendar_black_24dp = 0x7f080465;
    public static int material_ic_clear_black_24dp = 0x7f080466;
    public static int material_ic_edit_black_24dp = 0x7f080467;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080468;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080469;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08046a;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08046b;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08046c;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f08046d;
    /**
     * From here, the mtrl_ entries run unbroken from 0x049f to 0x04c3, 37 consecutive values. Any
     * field inserted into this stretch would have to shift every later value.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f08049f;
    public static int mtrl_checkbox_button = 0x7f0804a0;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0804a1;
    public static int mtrl_checkbox_button_icon = 0x7f0804a2;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0804a3;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0804a4;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0804a5;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0804a6;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0804a7;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0804a8;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0804a9;
    public static int mtrl_dialog_background = 0x7f0804aa;
    public static int mtrl_dropdown_arrow = 0x7f0804ab;
    public static int mtrl_ic_arrow_drop_down = 0x7f0804ac;
    public static int mtrl_ic_arrow_drop_up = 0x7f0804ad;
    public static int mtrl_ic_cancel = 0x7f0804ae;
    public static int mtrl_ic_check_mark = 0x7f0804af;
    public static int mtrl_ic_checkbox_checked = 0x7f0804b0;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0804b1;
    public static int mtrl_ic_error = 0x7f0804b2;
    public static int mtrl_ic_indeterminate = 0x7f0804b3;
    public static int mtrl_navigation_bar_item_background = 0x7f0804b4;
    public static int mtrl_popupmenu_background = 0x7f0804b5;
    public static int mtrl_popupmenu_background_overlay = 0x7f0804b6;
    /**
     * The switch-thumb names combine states such as checked, pressed and unchecked in different
     * orders. Each ordering is its own field with its own value, so checked_pressed (0x04b9) and
     * pressed_checked (0x04bc) are not interchangeable.
     */
    public static int mtrl_switch_thumb = 0x7f0804b7;
    public static int mtrl_switch_thumb_checked = 0x7f0804b8;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0804b9;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0804ba;
    public static int mtrl_switch_thumb_pressed = 0x7f0804bb;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0804bc;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0804bd;
    public static int mtrl_switch_thumb_unchecked = 0x7f0804be;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0804bf;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0804c0;
    public static int mtrl_switch_track = 0x7f0804c1;
    public static int mtrl_switch_track_decoration = 0x7f0804c2;
    public static int mtrl_tabs_default_indicator = 0x7f0804c3;
    /**
     * The value 0x04c5 follows 0x04c3, leaving 0x04c4 unassigned here. The same happens again
     * below, where 0x04d1 is followed by 0x04d3.
     */
    public static int navigation_empty_icon = 0x7f0804c5;
    /**
     * The notification_ values are consecutive from 0x04ca to 0x04d1. The two template entries and
     * the tile and panel entries then continue from 0x04d3 to 0x04d6.
     */
    public static int notification_action_background = 0x7f0804ca;
    public static int notification_bg = 0x7f0804cb;
    public static int notification_bg_low = 0x7f0804cc;
    public static int notification_bg_low_normal = 0x7f0804cd;
    public static int notification_bg_low_pressed = 0x7f0804ce;
    public static int notification_bg_normal = 0x7f0804cf;
    public static int notification_bg_normal_pressed = 0x7f0804d0;
    public static int notification_icon_background = 0x7f0804d1;
    public static int notification_template_icon_bg = 0x7f0804d3;
    public static int notification_template_icon_low_bg = 0x7f0804d4;
    public static int notification_tile_bg = 0x7f0804d5;
    public static int notify_panel_notification_icon_bg = 0x7f0804d6;
    /**
     * This is one of the three highest values (0x05ad). Together with the two tooltip entries
     * after it, it brings the span of low halves to 0x0028 through 0x05b1.
     */
    public static int test_level_drawable = 0x7f0805ad;
    public static int tooltip_frame_dark = 0x7f0805b0;
    public static int tooltip_frame_light = 0x7f0805b1;

    /**
     * The private constructor is the class's only constructor, so nothing outside the class can
     * instantiate it. All access goes through the static fields above.
     */
    private R$drawable() {
    }
}
