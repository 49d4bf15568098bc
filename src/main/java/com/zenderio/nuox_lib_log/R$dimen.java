/*
 * Maps dimension resource names to the integer IDs that the Android resource system uses to find
 * each dimension, so code can pass a field such as dp_10 to a Resources lookup instead of a raw
 * number. The class holds only static final int constants set from literals. It has no methods, no
 * mutable state and no call order to respect. Every ID shares the upper 16 bits 0x7f07 and differs
 * only in its low 16 bits, which rise in the same order as the field names. A value means
 * something only when it is looked up in the compiled resource table built with it.
 */
package com.zenderio.nuox_lib_log;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it
 * when that class is compiled. If a value here changes and a reader is not recompiled, the reader
 * keeps the old ID and looks up whatever entry now has that number.
 */
public final class R$dimen {
    /**
     * Worked split of the first ID: 0x7f070004 is the package byte 0x7f, then the type byte 0x07
     * shared by every field in this class, then the entry index 0x0004. In decimal it is
     * 2130706432 + 458752 + 4 = 2131165188. The same number looked up in another package's table
     * finds a different entry or none.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070004;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    public static final int abc_action_bar_default_height_material = 0x7f070006;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    public static final int abc_action_bar_elevation_material = 0x7f070009;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
    /**
     * To get an integer pixel size from one of these IDs, use Resources.getDimensionPixelSize. It
     * rounds the scaled value and turns a nonzero size that would round to zero into one pixel.
     * getDimensionPixelOffset truncates instead, and getDimension returns the unrounded float.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f07000d;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000e;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000f;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070010;
    public static final int abc_action_button_min_height_material = 0x7f070011;
    public static final int abc_action_button_min_width_material = 0x7f070012;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070013;
    /**
     * If an ID is not in the running package's resource table, the Resources lookups throw
     * Resources.NotFoundException rather than return zero. A caller that can meet a table built
     * without these entries must catch that exception.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070014;
    public static final int abc_alert_dialog_button_dimen = 0x7f070015;
    public static final int abc_button_inset_horizontal_material = 0x7f070016;
    public static final int abc_button_inset_vertical_material = 0x7f070017;
    public static final int abc_button_padding_horizontal_material = 0x7f070018;
    public static final int abc_button_padding_vertical_material = 0x7f070019;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001a;
    public static final int abc_config_prefDialogWidth = 0x7f07001b;
    public static final int abc_control_corner_material = 0x7f07001c;
    public static final int abc_control_inset_material = 0x7f07001d;
    public static final int abc_control_padding_material = 0x7f07001e;
    public static final int abc_dialog_corner_radius_material = 0x7f07001f;
    public static final int abc_dialog_fixed_height_major = 0x7f070020;
    public static final int abc_dialog_fixed_height_minor = 0x7f070021;
    public static final int abc_dialog_fixed_width_major = 0x7f070022;
    public static final int abc_dialog_fixed_width_minor = 0x7f070023;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070024;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070025;
    public static final int abc_dialog_min_width_major = 0x7f070026;
    public static final int abc_dialog_min_width_minor = 0x7f070027;
    public static final int abc_dialog_padding_material = 0x7f070028;
    public static final int abc_dialog_padding_top_material = 0x7f070029;
    public static final int abc_dialog_title_divider_material = 0x7f07002a;
    public static final int abc_disabled_alpha_material_dark = 0x7f07002b;
    public static final int abc_disabled_alpha_material_light = 0x7f07002c;
    public static final int abc_dropdownitem_icon_width = 0x7f07002d;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002e;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002f;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070030;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070031;
    public static final int abc_edit_text_inset_top_material = 0x7f070032;
    /**
     * These fields are constant expressions, so they can be case labels in a switch over a
     * resource ID. The values rise strictly from one field to the next, so no two fields share a
     * value, and == between IDs is enough to tell which name was passed.
     */
    public static final int abc_floating_window_z = 0x7f070033;
    public static final int abc_list_item_height_large_material = 0x7f070034;
    public static final int abc_list_item_height_material = 0x7f070035;
    public static final int abc_list_item_height_small_material = 0x7f070036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070037;
    public static final int abc_panel_menu_list_width = 0x7f070038;
    public static final int abc_progress_bar_height_material = 0x7f070039;
    public static final int abc_search_view_preferred_height = 0x7f07003a;
    /**
     * No field here is zero. A zero ID is the platform's null resource ID, so a variable meant to
     * hold one of these dimensions can use 0 to mean that none was chosen.
     */
    public static final int abc_search_view_preferred_width = 0x7f07003b;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003c;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003d;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003e;
    public static final int abc_switch_padding = 0x7f07003f;
    public static final int abc_text_size_body_1_material = 0x7f070040;
    public static final int abc_text_size_body_2_material = 0x7f070041;
    public static final int abc_text_size_button_material = 0x7f070042;
    public static final int abc_text_size_caption_material = 0x7f070043;
    public static final int abc_text_size_display_1_material = 0x7f070044;
    public static final int abc_text_size_display_2_material = 0x7f070045;
    public static final int abc_text_size_display_3_material = 0x7f070046;
    public static final int abc_text_size_display_4_material = 0x7f070047;
    public static final int abc_text_size_headline_material = 0x7f070048;
    public static final int abc_text_size_large_material = 0x7f070049;
    public static final int abc_text_size_medium_material = 0x7f07004a;
    public static final int abc_text_size_menu_header_material = 0x7f07004b;
    public static final int abc_text_size_menu_material = 0x7f07004c;
    public static final int abc_text_size_small_material = 0x7f07004d;
    public static final int abc_text_size_subhead_material = 0x7f07004e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
    public static final int abc_text_size_title_material = 0x7f070050;
    public static final int abc_text_size_title_material_toolbar = 0x7f070051;
    /**
     * action_bar_size has entry 0x0052 and the next field has 0x0058, so the entry numbers skip
     * values. Never step from one ID to another by adding an offset: 0x7f070052 + 1 matches no
     * field in this class.
     */
    public static final int action_bar_size = 0x7f070052;
    public static final int appcompat_dialog_background_inset = 0x7f070058;
    public static final int cardview_compat_inset_shadow = 0x7f07005d;
    public static final int cardview_default_elevation = 0x7f07005e;
    public static final int cardview_default_radius = 0x7f07005f;
    public static final int compat_button_inset_horizontal_material = 0x7f070061;
    public static final int compat_button_inset_vertical_material = 0x7f070062;
    public static final int compat_button_padding_horizontal_material = 0x7f070063;
    public static final int compat_button_padding_vertical_material = 0x7f070064;
    public static final int compat_control_corner_material = 0x7f070065;
    public static final int compat_notification_large_icon_max_height = 0x7f070066;
    public static final int compat_notification_large_icon_max_width = 0x7f070067;
    /**
     * def_height and default_dimension have the neighbouring entries 0x0068 and 0x0069 only
     * because their names sort next to each other. An ID says nothing about a dimension's size or
     * unit, which are stored in the resource table and read through Resources.
     */
    public static final int def_height = 0x7f070068;
    public static final int default_dimension = 0x7f070069;
    /**
     * The design_ entries run without a break from 0x006a to 0x0097, which is 46 values matching
     * the 46 fields. The numbers follow the names' order, so any ID stored outside the process,
     * for example in preferences or saved state, ties that data to this exact numbering.
     */
    public static final int design_appbar_elevation = 0x7f07006a;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07006b;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07006c;
    public static final int design_bottom_navigation_active_text_size = 0x7f07006d;
    public static final int design_bottom_navigation_elevation = 0x7f07006e;
    public static final int design_bottom_navigation_height = 0x7f07006f;
    public static final int design_bottom_navigation_icon_size = 0x7f070070;
    public static final int design_bottom_navigation_item_max_width = 0x7f070071;
    public static final int design_bottom_navigation_item_min_width = 0x7f070072;
    public static final int design_bottom_navigation_margin = 0x7f070073;
    public static final int design_bottom_navigation_shadow_height = 0x7f070074;
    public static final int design_bottom_navigation_text_size = 0x7f070075;
    public static final int design_bottom_sheet_elevation = 0x7f070076;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070077;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070078;
    public static final int design_fab_border_width = 0x7f070079;
    public static final int design_fab_elevation = 0x7f07007a;
    public static final int design_fab_image_size = 0x7f07007b;
    public static final int design_fab_size_mini = 0x7f07007c;
    public static final int design_fab_size_normal = 0x7f07007d;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07007e;
    public static final int design_fab_translation_z_pressed = 0x7f07007f;
    public static final int design_navigation_elevation = 0x7f070080;
    public static final int design_navigation_icon_padding = 0x7f070081;
    public static final int design_navigation_icon_size = 0x7f070082;
    public static final int design_navigation_item_horizontal_padding = 0x7f070083;
    public static final int design_navigation_item_icon_padding = 0x7f070084;
    public static final int design_navigation_max_width = 0x7f070085;
    public static final int design_navigation_padding_bottom = 0x7f070086;
    public static final int design_navigation_separator_vertical_padding = 0x7f070087;
    public static final int design_snackbar_action_inline_max_width = 0x7f070088;
    public static final int design_snackbar_action_text_color_alpha = 0x7f070089;
    public static final int design_snackbar_background_corner_radius = 0x7f07008a;
    public static final int design_snackbar_elevation = 0x7f07008b;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07008c;
    public static final int design_snackbar_max_width = 0x7f07008d;
    public static final int design_snackbar_min_width = 0x7f07008e;
    public static final int design_snackbar_padding_horizontal = 0x7f07008f;
    public static final int design_snackbar_padding_vertical = 0x7f070090;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070091;
    public static final int design_snackbar_text_size = 0x7f070092;
    public static final int design_tab_max_width = 0x7f070093;
    public static final int design_tab_scrollable_min_width = 0x7f070094;
    public static final int design_tab_text_size = 0x7f070095;
    public static final int design_tab_text_size_2line = 0x7f070096;
    public static final int design_textinput_caption_translate_y = 0x7f070097;
    public static final int disabled_alpha_material_dark = 0x7f070099;
    public static final int disabled_alpha_material_light = 0x7f07009a;
    /**
     * These fields sort as text, not by number, so dp_10 (0x00a5) comes before dp_4 (0x00a6) and
     * dp_40 (0x00a7). Comparing two such IDs therefore says nothing about which dimension is
     * larger. Read the actual values through Resources, which applies the display's density.
     */
    public static final int dp_10 = 0x7f0700a5;
    public static final int dp_4 = 0x7f0700a6;
    public static final int dp_40 = 0x7f0700a7;
    /**
     * The fastscroll entries have consecutive indices 0x00a9 to 0x00ab, but the field before them
     * ends at 0x00a7. A range check such as id >= fastscroll_default_thickness would also accept
     * IDs beyond this group, so test membership against the named fields.
     */
    public static final int fastscroll_default_thickness = 0x7f0700a9;
    public static final int fastscroll_margin = 0x7f0700aa;
    public static final int fastscroll_minimum_range = 0x7f0700ab;
    public static final int highlight_alpha_material_colored = 0x7f0700ad;
    public static final int highlight_alpha_material_dark = 0x7f0700ae;
    public static final int highlight_alpha_material_light = 0x7f0700af;
    public static final int hint_alpha_material_dark = 0x7f0700b0;
    public static final int hint_alpha_material_light = 0x7f0700b1;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700b2;
    public static final int hint_pressed_alpha_material_light = 0x7f0700b3;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700b7;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700b8;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700b9;
    /**
     * The numbering jumps from 0x00b9 to 0x00d9 here, 32 values at once. Any table or array
     * indexed by the low 16 bits of these IDs would need room for those unused slots, which is why
     * a map keyed by the full ID fits better.
     */
    public static final int material_emphasis_disabled = 0x7f0700d9;
    public static final int material_emphasis_high_type = 0x7f0700da;
    public static final int material_emphasis_medium = 0x7f0700db;
    public static final int material_text_view_test_line_height = 0x7f0700dc;
    public static final int material_text_view_test_line_height_override = 0x7f0700dd;
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0700de;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0700df;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0700e0;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0700e1;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0700e2;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0700e3;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0700e4;
    public static final int mtrl_badge_radius = 0x7f0700e5;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0700e6;
    public static final int mtrl_badge_text_size = 0x7f0700e7;
    public static final int mtrl_badge_with_text_radius = 0x7f0700e8;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode (0x00e9) comes before mtrl_bottomappbar_fab_bottom_margin
     * (0x00ea) because the order compares character codes. Upper-case O is 0x4F and the underscore
     * is 0x5F, so a mixed-case name can sort ahead of an all-lower-case neighbour.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0700e9;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0700ea;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0700eb;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0700ec;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0700ed;
    public static final int mtrl_bottomappbar_height = 0x7f0700ee;
    public static final int mtrl_btn_corner_radius = 0x7f0700ef;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0700f0;
    public static final int mtrl_btn_disabled_elevation = 0x7f0700f1;
    public static final int mtrl_btn_disabled_z = 0x7f0700f2;
    public static final int mtrl_btn_elevation = 0x7f0700f3;
    public static final int mtrl_btn_focused_z = 0x7f0700f4;
    public static final int mtrl_btn_hovered_z = 0x7f0700f5;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0700f6;
    public static final int mtrl_btn_icon_padding = 0x7f0700f7;
    public static final int mtrl_btn_inset = 0x7f0700f8;
    public static final int mtrl_btn_letter_spacing = 0x7f0700f9;
    public static final int mtrl_btn_padding_bottom = 0x7f0700fa;
    public static final int mtrl_btn_padding_left = 0x7f0700fb;
    public static final int mtrl_btn_padding_right = 0x7f0700fc;
    public static final int mtrl_btn_padding_top = 0x7f0700fd;
    public static final int mtrl_btn_pressed_z = 0x7f0700fe;
    public static final int mtrl_btn_stroke_size = 0x7f0700ff;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070100;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070101;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070102;
    public static final int mtrl_btn_text_size = 0x7f070103;
    public static final int mtrl_btn_z = 0x7f070104;
    /**
     * The mtrl_calendar_ fields fill entries 0x0105 through 0x012d with no gap. That is 0x28 + 1 =
     * 41 IDs, one for each of the 41 fields in the run.
     */
    public static final int mtrl_calendar_action_height = 0x7f070105;
    public static final int mtrl_calendar_action_padding = 0x7f070106;
    public static final int mtrl_calendar_bottom_padding = 0x7f070107;
    public static final int mtrl_calendar_content_padding = 0x7f070108;
    public static final int mtrl_calendar_day_corner = 0x7f070109;
    public static final int mtrl_calendar_day_height = 0x7f07010a;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07010b;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07010c;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f07010d;
    public static final int mtrl_calendar_day_width = 0x7f07010e;
    public static final int mtrl_calendar_days_of_week_height = 0x7f07010f;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070110;
    public static final int mtrl_calendar_header_content_padding = 0x7f070111;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070112;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070113;
    public static final int mtrl_calendar_header_height = 0x7f070114;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070115;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070116;
    public static final int mtrl_calendar_header_text_padding = 0x7f070117;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070118;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f070119;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07011a;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07011b;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07011c;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f07011d;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07011e;
    public static final int mtrl_calendar_navigation_height = 0x7f07011f;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070120;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070121;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070122;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070123;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070124;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070125;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070126;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070127;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070128;
    public static final int mtrl_calendar_year_corner = 0x7f070129;
    public static final int mtrl_calendar_year_height = 0x7f07012a;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07012b;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07012c;
    public static final int mtrl_calendar_year_width = 0x7f07012d;
    public static final int mtrl_card_checked_icon_margin = 0x7f07012e;
    public static final int mtrl_card_checked_icon_size = 0x7f07012f;
    public static final int mtrl_card_corner_radius = 0x7f070130;
    public static final int mtrl_card_dragged_z = 0x7f070131;
    public static final int mtrl_card_elevation = 0x7f070132;
    public static final int mtrl_card_spacing = 0x7f070133;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070134;
    public static final int mtrl_chip_text_size = 0x7f070135;
    /**
     * The entry after mtrl_chip_text_size (0x0135) is 0x0137, so this run has one skipped value.
     * As elsewhere, use the field name instead of deriving a neighbour's ID.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070137;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070138;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070139;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07013a;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07013b;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07013c;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07013d;
    public static final int mtrl_extended_fab_elevation = 0x7f07013e;
    public static final int mtrl_extended_fab_end_padding = 0x7f07013f;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070140;
    public static final int mtrl_extended_fab_icon_size = 0x7f070141;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070142;
    public static final int mtrl_extended_fab_min_height = 0x7f070143;
    public static final int mtrl_extended_fab_min_width = 0x7f070144;
    public static final int mtrl_extended_fab_start_padding = 0x7f070145;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070146;
    public static final int mtrl_extended_fab_top_padding = 0x7f070147;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070148;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070149;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07014a;
    public static final int mtrl_fab_elevation = 0x7f07014b;
    public static final int mtrl_fab_min_touch_target = 0x7f07014c;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07014d;
    public static final int mtrl_fab_translation_z_pressed = 0x7f07014e;
    /**
     * Each field holds only an ID, not the entry's unit or value type. Whether a caller should
     * read it with getDimension or another Resources accessor depends on how the entry is defined
     * in the resource table.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f07014f;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070150;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070151;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070152;
    public static final int mtrl_large_touch_target = 0x7f070153;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070154;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070155;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070156;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070157;
    public static final int mtrl_min_touch_target_size = 0x7f070158;
    public static final int mtrl_navigation_elevation = 0x7f070159;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07015a;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07015b;
    public static final int mtrl_navigation_item_icon_size = 0x7f07015c;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07015d;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07015e;
    public static final int mtrl_shape_corner_size_large_component = 0x7f07015f;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070160;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070161;
    /**
     * The numbering jumps from 0x0161 to 0x016c, eleven values, between the shape corner fields
     * and the snackbar fields. Code that counts fields between two names cannot use the difference
     * of their IDs.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f07016c;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f07016d;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07016e;
    public static final int mtrl_snackbar_margin = 0x7f07016f;
    public static final int mtrl_switch_thumb_elevation = 0x7f070170;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070171;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070172;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070173;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070174;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070175;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070177;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070178;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070179;
    public static final int mtrl_toolbar_default_height = 0x7f07017a;
    /**
     * Between mtrl_toolbar_default_height (0x017a) and this field the entry number rises by 12, so
     * the notification_ run starts at 0x0186 and then continues without a break to 0x0194.
     */
    public static final int notification_action_icon_size = 0x7f070186;
    public static final int notification_action_text_size = 0x7f070187;
    public static final int notification_big_circle_margin = 0x7f070188;
    public static final int notification_content_margin_start = 0x7f070189;
    public static final int notification_large_icon_height = 0x7f07018a;
    public static final int notification_large_icon_width = 0x7f07018b;
    public static final int notification_main_column_padding_top = 0x7f07018c;
    public static final int notification_media_narrow_margin = 0x7f07018d;
    public static final int notification_right_icon_size = 0x7f07018e;
    public static final int notification_right_side_padding_top = 0x7f07018f;
    public static final int notification_small_icon_background_padding = 0x7f070190;
    public static final int notification_small_icon_size_as_large = 0x7f070191;
    public static final int notification_subtext_size = 0x7f070192;
    public static final int notification_top_pad = 0x7f070193;
    public static final int notification_top_pad_large_text = 0x7f070194;
    /**
     * Dimensions defined in sp units are scaled by the user's font-size setting as well as the
     * display density. For such an entry, the pixel result for the same ID can change when that
     * setting changes, even though the ID stays the same.
     */
    public static final int sp_14 = 0x7f0701ac;
    public static final int subtitle_corner_radius = 0x7f0701ad;
    public static final int subtitle_outline_width = 0x7f0701ae;
    public static final int subtitle_shadow_offset = 0x7f0701af;
    public static final int subtitle_shadow_radius = 0x7f0701b0;
    /**
     * Resources.getResourceEntryName turns any of these IDs back into its entry name. That helps
     * when logging a dimension lookup, because the raw integer alone, such as 2131165617 for this
     * field, cannot be read.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0701b1;
    /**
     * The tooltip_ entries start at 0x01bd after a jump of 12 from 0x01b1. They then run without a
     * break through the last field of the class.
     */
    public static final int tooltip_corner_radius = 0x7f0701bd;
    public static final int tooltip_horizontal_padding = 0x7f0701be;
    public static final int tooltip_margin = 0x7f0701bf;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0701c0;
    public static final int tooltip_precise_anchor_threshold = 0x7f0701c1;
    public static final int tooltip_vertical_padding = 0x7f0701c2;
    public static final int tooltip_y_offset_non_touch = 0x7f0701c3;
    /**
     * This is the largest ID in the class: 0x7f0701c4, or 2130706432 + 458752 + 452 = 2131165636
     * in decimal. That is below Integer.MAX_VALUE, so every field here is a positive int and a
     * check such as id > 0 holds for each of them.
     */
    public static final int tooltip_y_offset_touch = 0x7f0701c4;
}
