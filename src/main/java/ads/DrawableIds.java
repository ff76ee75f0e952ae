/*
 * Holds a flat table of named integer identifiers as public static fields of one abstract class,
 * so callers can pick an identifier by field name instead of writing the raw number. No method
 * here reads or writes these fields. Other code reads them directly through the class name, for
 * example DrawableIds.abc_vector_test, which yields 2131230852. Values rise strictly from each
 * field to the next, from 2131230774 at the top to 2131231949 at the bottom, but with gaps, so the
 * table is not a dense range. No field is final, so any caller can overwrite an entry at runtime
 * and every later reader sees the new value.
 */
package ads;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated and serves only as a
 * namespace for the static fields below. A subclass would add nothing, because static fields are
 * hidden, not overridden.
 */
public abstract class DrawableIds {
    /**
     * Each entry is a plain static int rather than a static final constant, so the compiler does
     * not inline it. Call sites load the current field value at runtime, and the names cannot be
     * used as case labels in a switch statement, which require constant expressions.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230774;

    /**
     * The first run of entries is consecutive: this value is one more than the field above. The
     * run continues in steps of one down to abc_vector_test, giving 79 values from 2131230774
     * through 2131230852 inclusive.
     */
    public static int abc_action_bar_item_background_material = 2131230775;

    public static int abc_btn_borderless_material = 2131230776;

    public static int abc_btn_check_material = 2131230777;

    public static int abc_btn_check_material_anim = 2131230778;

    /**
     * This field and the next share a stem and differ only by a numeric suffix, yet each holds its
     * own distinct value, 2131230779 here and 2131230780 below. Code that wants one of them must
     * name that field explicitly.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230779;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230780;

    public static int abc_btn_colored_material = 2131230781;

    public static int abc_btn_default_mtrl_shape = 2131230782;

    public static int abc_btn_radio_material = 2131230783;

    public static int abc_btn_radio_material_anim = 2131230784;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230785;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230786;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230787;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230788;

    public static int abc_cab_background_internal_bg = 2131230789;

    public static int abc_cab_background_top_material = 2131230790;

    public static int abc_cab_background_top_mtrl_alpha = 2131230791;

    public static int abc_control_background_material = 2131230792;

    public static int abc_dialog_material_background = 2131230793;

    public static int abc_edit_text_material = 2131230794;

    public static int abc_ic_ab_back_material = 2131230795;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230796;

    public static int abc_ic_clear_material = 2131230797;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230798;

    public static int abc_ic_go_search_api_material = 2131230799;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230800;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230801;

    public static int abc_ic_menu_overflow_material = 2131230802;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230803;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230804;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230805;

    public static int abc_ic_search_api_material = 2131230806;

    public static int abc_ic_voice_search_api_material = 2131230807;

    public static int abc_item_background_holo_dark = 2131230808;

    public static int abc_item_background_holo_light = 2131230809;

    public static int abc_list_divider_material = 2131230810;

    public static int abc_list_divider_mtrl_alpha = 2131230811;

    public static int abc_list_focused_holo = 2131230812;

    public static int abc_list_longpressed_holo = 2131230813;

    public static int abc_list_pressed_holo_dark = 2131230814;

    public static int abc_list_pressed_holo_light = 2131230815;

    public static int abc_list_selector_background_transition_holo_dark = 2131230816;

    public static int abc_list_selector_background_transition_holo_light = 2131230817;

    public static int abc_list_selector_disabled_holo_dark = 2131230818;

    public static int abc_list_selector_disabled_holo_light = 2131230819;

    public static int abc_list_selector_holo_dark = 2131230820;

    public static int abc_list_selector_holo_light = 2131230821;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230822;

    public static int abc_popup_background_mtrl_mult = 2131230823;

    public static int abc_ratingbar_indicator_material = 2131230824;

    public static int abc_ratingbar_material = 2131230825;

    public static int abc_ratingbar_small_material = 2131230826;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230827;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230828;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230829;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230830;

    public static int abc_scrubber_track_mtrl_alpha = 2131230831;

    public static int abc_seekbar_thumb_material = 2131230832;

    public static int abc_seekbar_tick_mark_material = 2131230833;

    public static int abc_seekbar_track_material = 2131230834;

    public static int abc_spinner_mtrl_am_alpha = 2131230835;

    public static int abc_spinner_textfield_background_material = 2131230836;

    public static int abc_star_black_48dp = 2131230837;

    public static int abc_star_half_black_48dp = 2131230838;

    public static int abc_switch_thumb_material = 2131230839;

    public static int abc_switch_track_mtrl_alpha = 2131230840;

    public static int abc_tab_indicator_material = 2131230841;

    public static int abc_tab_indicator_mtrl_alpha = 2131230842;

    public static int abc_text_cursor_material = 2131230843;

    public static int abc_text_select_handle_left_mtrl = 2131230844;

    public static int abc_text_select_handle_middle_mtrl = 2131230845;

    public static int abc_text_select_handle_right_mtrl = 2131230846;

    public static int abc_textfield_activated_mtrl_alpha = 2131230847;

    public static int abc_textfield_default_mtrl_alpha = 2131230848;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230849;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230850;

    public static int abc_textfield_search_material = 2131230851;

    public static int abc_vector_test = 2131230852;

    /**
     * A gap opens here: the previous field holds 2131230852 and this one 2131230923, a jump of 71.
     * Numbers in between belong to no field in this class, so a caller that scans a numeric range
     * must expect misses.
     */
    public static int avd_hide_password = 2131230923;

    public static int avd_show_password = 2131230924;

    /**
     * A gap of 18 follows avd_show_password at 2131230924. Within the short block starting here,
     * values again step by one through 2131230945, then jump by 7 to btn_radio_off_mtrl.
     */
    public static int btn_checkbox_checked_mtrl = 2131230942;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230943;

    public static int btn_checkbox_unchecked_mtrl = 2131230944;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230945;

    public static int btn_radio_off_mtrl = 2131230952;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230953;

    public static int btn_radio_on_mtrl = 2131230954;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230955;

    /**
     * Stands alone between a gap of 5 before it (2131230955 to 2131230960) and a gap of 3 after it
     * (to common_full_open_on_phone at 2131230963).
     */
    public static int button_rect_normal = 2131230960;

    public static int common_full_open_on_phone = 2131230963;

    /**
     * The sign-in button entries run consecutively through
     * common_google_signin_btn_text_light_normal_background at 2131230981 and then continue
     * without a break into the design_ entries. Grouping by name prefix therefore does not match
     * any numeric boundary.
     */
    public static int common_google_signin_btn_icon_dark = 2131230964;

    public static int common_google_signin_btn_icon_dark_focused = 2131230965;

    public static int common_google_signin_btn_icon_dark_normal = 2131230966;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131230967;

    public static int common_google_signin_btn_icon_disabled = 2131230968;

    public static int common_google_signin_btn_icon_light = 2131230969;

    public static int common_google_signin_btn_icon_light_focused = 2131230970;

    public static int common_google_signin_btn_icon_light_normal = 2131230971;

    public static int common_google_signin_btn_icon_light_normal_background = 2131230972;

    public static int common_google_signin_btn_text_dark = 2131230973;

    public static int common_google_signin_btn_text_dark_focused = 2131230974;

    public static int common_google_signin_btn_text_dark_normal = 2131230975;

    public static int common_google_signin_btn_text_dark_normal_background = 2131230976;

    public static int common_google_signin_btn_text_disabled = 2131230977;

    public static int common_google_signin_btn_text_light = 2131230978;

    public static int common_google_signin_btn_text_light_focused = 2131230979;

    public static int common_google_signin_btn_text_light_normal = 2131230980;

    public static int common_google_signin_btn_text_light_normal_background = 2131230981;

    public static int design_fab_background = 2131230982;

    public static int design_ic_visibility = 2131230983;

    public static int design_ic_visibility_off = 2131230984;

    public static int design_password_eye = 2131230985;

    public static int design_snackbar_background = 2131230986;

    public static int dot_background = 2131230987;

    /**
     * The largest gap in the table comes before this entry: dot_background holds 2131230987 and
     * this one 2131231318, a difference of 331.
     */
    public static int googleg_disabled_color_18 = 2131231318;

    public static int googleg_standard_color_18 = 2131231319;

    /**
     * From here the ic_ entries are scattered, with differences of 4, 2, 7, 2, 13 and 11 between
     * neighbouring groups. Two fields that are adjacent in this class need not hold adjacent
     * numbers.
     */
    public static int ic_arrow_back_black_24 = 2131231350;

    public static int ic_call_answer = 2131231354;

    public static int ic_call_answer_low = 2131231355;

    public static int ic_call_answer_video = 2131231356;

    public static int ic_call_answer_video_low = 2131231357;

    public static int ic_call_decline = 2131231358;

    public static int ic_call_decline_low = 2131231359;

    public static int ic_clear_black_24 = 2131231360;

    public static int ic_clock_black_24dp = 2131231362;

    public static int ic_keyboard_black_24dp = 2131231369;

    public static int ic_m3_chip_check = 2131231371;

    public static int ic_m3_chip_checked_circle = 2131231372;

    public static int ic_m3_chip_close = 2131231373;

    public static int ic_mtrl_checked_circle = 2131231386;

    public static int ic_mtrl_chip_checked_black = 2131231387;

    public static int ic_mtrl_chip_checked_circle = 2131231388;

    public static int ic_mtrl_chip_close_circle = 2131231389;

    public static int ic_search_black_24 = 2131231400;

    /**
     * Sits 35 above ic_search_black_24 and 3 below m3_avd_hide_password. That next entry opens a
     * consecutive run of 21 values ending at 2131231458.
     */
    public static int indeterminate_static = 2131231435;

    public static int m3_avd_hide_password = 2131231438;

    public static int m3_avd_show_password = 2131231439;

    public static int m3_bottom_sheet_drag_handle = 2131231440;

    public static int m3_password_eye = 2131231441;

    public static int m3_popupmenu_background_overlay = 2131231442;

    public static int m3_radiobutton_ripple = 2131231443;

    public static int m3_selection_control_ripple = 2131231444;

    public static int m3_tabs_background = 2131231445;

    public static int m3_tabs_line_indicator = 2131231446;

    public static int m3_tabs_rounded_line_indicator = 2131231447;

    public static int m3_tabs_transparent_background = 2131231448;

    public static int material_cursor_drawable = 2131231449;

    public static int material_ic_calendar_black_24dp = 2131231450;

    public static int material_ic_clear_black_24dp = 2131231451;

    public static int material_ic_edit_black_24dp = 2131231452;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231453;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231454;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231455;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231456;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231457;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231458;

    /**
     * An isolated entry: 184 above the material_ entry before it and 117 below
     * mtrl_bottomsheet_drag_handle after it.
     */
    public static int mn_ob_default_back_ic = 2131231642;

    /**
     * Opens the longest consecutive run in the table: 51 values from 2131231759 through
     * notify_panel_notification_icon_bg at 2131231809, each one more than the last.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231759;

    public static int mtrl_checkbox_button = 2131231760;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231761;

    public static int mtrl_checkbox_button_icon = 2131231762;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231763;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231764;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231765;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231766;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231767;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231768;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231769;

    public static int mtrl_dialog_background = 2131231770;

    public static int mtrl_dropdown_arrow = 2131231771;

    public static int mtrl_ic_arrow_drop_down = 2131231772;

    public static int mtrl_ic_arrow_drop_up = 2131231773;

    public static int mtrl_ic_cancel = 2131231774;

    public static int mtrl_ic_check_mark = 2131231775;

    public static int mtrl_ic_checkbox_checked = 2131231776;

    public static int mtrl_ic_checkbox_unchecked = 2131231777;

    public static int mtrl_ic_error = 2131231778;

    public static int mtrl_ic_indeterminate = 2131231779;

    public static int mtrl_navigation_bar_item_background = 2131231780;

    public static int mtrl_popupmenu_background = 2131231781;

    public static int mtrl_popupmenu_background_overlay = 2131231782;

    /**
     * The ten switch thumb entries from here hold 2131231783 through 2131231792 in steps of one.
     * Their order follows the names, not any pairing of states.
     */
    public static int mtrl_switch_thumb = 2131231783;

    public static int mtrl_switch_thumb_checked = 2131231784;

    public static int mtrl_switch_thumb_checked_pressed = 2131231785;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231786;

    public static int mtrl_switch_thumb_pressed = 2131231787;

    public static int mtrl_switch_thumb_pressed_checked = 2131231788;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231789;

    public static int mtrl_switch_thumb_unchecked = 2131231790;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231791;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231792;

    public static int mtrl_switch_track = 2131231793;

    public static int mtrl_switch_track_decoration = 2131231794;

    public static int mtrl_tabs_default_indicator = 2131231795;

    public static int navigation_empty_icon = 2131231796;

    public static int notification_action_background = 2131231797;

    public static int notification_bg = 2131231798;

    public static int notification_bg_low = 2131231799;

    public static int notification_bg_low_normal = 2131231800;

    public static int notification_bg_low_pressed = 2131231801;

    public static int notification_bg_normal = 2131231802;

    public static int notification_bg_normal_pressed = 2131231803;

    public static int notification_icon_background = 2131231804;

    public static int notification_oversize_large_icon_bg = 2131231805;

    public static int notification_template_icon_bg = 2131231806;

    public static int notification_template_icon_low_bg = 2131231807;

    public static int notification_tile_bg = 2131231808;

    public static int notify_panel_notification_icon_bg = 2131231809;

    /**
     * After a gap of 8 from the previous block, three entries hold 2131231817 through 2131231819.
     * A gap of 36 then separates them from spring_dot_background.
     */
    public static int qw_cmn_adchoices = 2131231817;

    public static int qw_cmn_btn_download_banner = 2131231818;

    public static int qw_cmn_btn_download_native = 2131231819;

    public static int spring_dot_background = 2131231855;

    public static int spring_dot_stroke_background = 2131231856;

    public static int test_level_drawable = 2131231857;

    public static int tooltip_frame_dark = 2131231858;

    public static int tooltip_frame_light = 2131231859;

    /**
     * The last two entries sit 89 above tooltip_frame_light at 2131231859. The final value,
     * 2131231949, is the largest in the table and stays below Integer.MAX_VALUE (2147483647) by
     * 16,251,698, so every value here is a positive int.
     */
    public static int worm_dot_background = 2131231948;

    public static int worm_dot_stroke_background = 2131231949;
}
