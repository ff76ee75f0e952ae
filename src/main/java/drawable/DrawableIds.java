/*
 * Maps names to fixed integer values in a flat table of public static int fields on an abstract
 * class, with no methods, constructors or logic. A caller reads a value by name, for example
 * DrawableIds.abc_vector_test, and gets 0x7f080084. Nothing here computes, checks or looks
 * anything up at runtime. The fields are not final, so they are shared mutable state: a write from
 * any code changes what every later reader sees. Names run in character order and values strictly
 * increase down the table, so sorting by either gives the same sequence.
 */
package drawable;

/**
 * Declared abstract with no constructor, so this class cannot be instantiated and acts only as a
 * holder whose members are reached through the class name. A subclass could still be declared, but
 * it would share these same static fields rather than get its own copies.
 */
public abstract class DrawableIds {
/**
 * Without final these fields are not constant variables to the compiler. They cannot be used as
 * switch case labels, and each use reads the field at runtime instead of inlining the literal.
 * Every value here has the high bit clear, so it stays positive as an int. For example, 0x7f080036
 * is 2131230774 in decimal, and the largest value in the table, 0x7f0804cd, is still far below
 * 0x80000000.
 */
public static int abc_ab_share_pack_mtrl_alpha=0x7f080036;
/**
 * Values in the abc_ group rise by exactly one per field, from 0x7f080036 to 0x7f080084. That is
 * 0x84 - 0x36 + 1 = 79 fields, with no value skipped or repeated.
 */
public static int abc_action_bar_item_background_material=0x7f080037;
public static int abc_btn_borderless_material=0x7f080038;
public static int abc_btn_check_material=0x7f080039;
public static int abc_btn_check_material_anim=0x7f08003a;
public static int abc_btn_check_to_on_mtrl_000=0x7f08003b;
public static int abc_btn_check_to_on_mtrl_015=0x7f08003c;
public static int abc_btn_colored_material=0x7f08003d;
public static int abc_btn_default_mtrl_shape=0x7f08003e;
public static int abc_btn_radio_material=0x7f08003f;
public static int abc_btn_radio_material_anim=0x7f080040;
public static int abc_btn_radio_to_on_mtrl_000=0x7f080041;
public static int abc_btn_radio_to_on_mtrl_015=0x7f080042;
public static int abc_btn_switch_to_on_mtrl_00001=0x7f080043;
public static int abc_btn_switch_to_on_mtrl_00012=0x7f080044;
public static int abc_cab_background_internal_bg=0x7f080045;
public static int abc_cab_background_top_material=0x7f080046;
public static int abc_cab_background_top_mtrl_alpha=0x7f080047;
public static int abc_control_background_material=0x7f080048;
public static int abc_dialog_material_background=0x7f080049;
public static int abc_edit_text_material=0x7f08004a;
public static int abc_ic_ab_back_material=0x7f08004b;
public static int abc_ic_arrow_drop_right_black_24dp=0x7f08004c;
public static int abc_ic_clear_material=0x7f08004d;
public static int abc_ic_commit_search_api_mtrl_alpha=0x7f08004e;
public static int abc_ic_go_search_api_material=0x7f08004f;
public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080050;
public static int abc_ic_menu_cut_mtrl_alpha=0x7f080051;
public static int abc_ic_menu_overflow_material=0x7f080052;
public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080053;
public static int abc_ic_menu_selectall_mtrl_alpha=0x7f080054;
public static int abc_ic_menu_share_mtrl_alpha=0x7f080055;
public static int abc_ic_search_api_material=0x7f080056;
public static int abc_ic_voice_search_api_material=0x7f080057;
public static int abc_item_background_holo_dark=0x7f080058;
public static int abc_item_background_holo_light=0x7f080059;
public static int abc_list_divider_material=0x7f08005a;
public static int abc_list_divider_mtrl_alpha=0x7f08005b;
public static int abc_list_focused_holo=0x7f08005c;
public static int abc_list_longpressed_holo=0x7f08005d;
public static int abc_list_pressed_holo_dark=0x7f08005e;
public static int abc_list_pressed_holo_light=0x7f08005f;
public static int abc_list_selector_background_transition_holo_dark=0x7f080060;
public static int abc_list_selector_background_transition_holo_light=0x7f080061;
public static int abc_list_selector_disabled_holo_dark=0x7f080062;
public static int abc_list_selector_disabled_holo_light=0x7f080063;
public static int abc_list_selector_holo_dark=0x7f080064;
public static int abc_list_selector_holo_light=0x7f080065;
public static int abc_menu_hardkey_panel_mtrl_mult=0x7f080066;
public static int abc_popup_background_mtrl_mult=0x7f080067;
public static int abc_ratingbar_indicator_material=0x7f080068;
public static int abc_ratingbar_material=0x7f080069;
public static int abc_ratingbar_small_material=0x7f08006a;
public static int abc_scrubber_control_off_mtrl_alpha=0x7f08006b;
public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08006c;
public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f08006d;
public static int abc_scrubber_primary_mtrl_alpha=0x7f08006e;
public static int abc_scrubber_track_mtrl_alpha=0x7f08006f;
public static int abc_seekbar_thumb_material=0x7f080070;
public static int abc_seekbar_tick_mark_material=0x7f080071;
public static int abc_seekbar_track_material=0x7f080072;
public static int abc_spinner_mtrl_am_alpha=0x7f080073;
public static int abc_spinner_textfield_background_material=0x7f080074;
public static int abc_star_black_48dp=0x7f080075;
public static int abc_star_half_black_48dp=0x7f080076;
public static int abc_switch_thumb_material=0x7f080077;
public static int abc_switch_track_mtrl_alpha=0x7f080078;
public static int abc_tab_indicator_material=0x7f080079;
public static int abc_tab_indicator_mtrl_alpha=0x7f08007a;
/**
 * abc_text_cursor_material comes before the abc_textfield_ names because the underscore (0x5F)
 * sorts before 'f' (0x66). This keeps the rising values in step with the names.
 */
public static int abc_text_cursor_material=0x7f08007b;
public static int abc_text_select_handle_left_mtrl=0x7f08007c;
public static int abc_text_select_handle_middle_mtrl=0x7f08007d;
public static int abc_text_select_handle_right_mtrl=0x7f08007e;
public static int abc_textfield_activated_mtrl_alpha=0x7f08007f;
public static int abc_textfield_default_mtrl_alpha=0x7f080080;
public static int abc_textfield_search_activated_mtrl_alpha=0x7f080081;
public static int abc_textfield_search_default_mtrl_alpha=0x7f080082;
public static int abc_textfield_search_material=0x7f080083;
public static int abc_vector_test=0x7f080084;
/**
 * The values jump here from 0x7f080084 to 0x7f0800cb, and similar jumps recur below, such as
 * 0x7f0800e1 to 0x7f0800e8 and 0x7f08010b to 0x7f080256. Neighbouring fields therefore do not
 * always hold neighbouring values, so one value cannot be derived from another by adding an
 * offset.
 */
public static int avd_hide_password=0x7f0800cb;
public static int avd_show_password=0x7f0800cc;
/**
 * The btn_ names sort before button_rect_normal because 't' sorts before 'u'. Their values,
 * 0x7f0800de through 0x7f0800eb, stay below 0x7f0800f0 to match.
 */
public static int btn_checkbox_checked_mtrl=0x7f0800de;
public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800df;
public static int btn_checkbox_unchecked_mtrl=0x7f0800e0;
public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800e1;
public static int btn_radio_off_mtrl=0x7f0800e8;
public static int btn_radio_off_to_on_mtrl_animation=0x7f0800e9;
public static int btn_radio_on_mtrl=0x7f0800ea;
public static int btn_radio_on_to_off_mtrl_animation=0x7f0800eb;
public static int button_rect_normal=0x7f0800f0;
/**
 * A contiguous run of 19 fields, from 0x7f0800f3 to 0x7f080105, crosses from 0x...ff to 0x...100
 * between the dark and light names. The order holds because the values are compared as numbers,
 * not as hex text.
 */
public static int common_full_open_on_phone=0x7f0800f3;
public static int common_google_signin_btn_icon_dark=0x7f0800f4;
public static int common_google_signin_btn_icon_dark_focused=0x7f0800f5;
public static int common_google_signin_btn_icon_dark_normal=0x7f0800f6;
public static int common_google_signin_btn_icon_dark_normal_background=0x7f0800f7;
public static int common_google_signin_btn_icon_disabled=0x7f0800f8;
public static int common_google_signin_btn_icon_light=0x7f0800f9;
public static int common_google_signin_btn_icon_light_focused=0x7f0800fa;
public static int common_google_signin_btn_icon_light_normal=0x7f0800fb;
public static int common_google_signin_btn_icon_light_normal_background=0x7f0800fc;
public static int common_google_signin_btn_text_dark=0x7f0800fd;
public static int common_google_signin_btn_text_dark_focused=0x7f0800fe;
public static int common_google_signin_btn_text_dark_normal=0x7f0800ff;
public static int common_google_signin_btn_text_dark_normal_background=0x7f080100;
public static int common_google_signin_btn_text_disabled=0x7f080101;
public static int common_google_signin_btn_text_light=0x7f080102;
public static int common_google_signin_btn_text_light_focused=0x7f080103;
public static int common_google_signin_btn_text_light_normal=0x7f080104;
public static int common_google_signin_btn_text_light_normal_background=0x7f080105;
/**
 * Six contiguous values, 0x7f080106 through 0x7f08010b, follow directly after the previous run
 * without a gap.
 */
public static int design_fab_background=0x7f080106;
public static int design_ic_visibility=0x7f080107;
public static int design_ic_visibility_off=0x7f080108;
public static int design_password_eye=0x7f080109;
public static int design_snackbar_background=0x7f08010a;
public static int dot_background=0x7f08010b;
/**
 * Another jump, from 0x7f08010b to 0x7f080256. This pair and the single ic_ entries below sit in
 * small clusters separated by gaps.
 */
public static int googleg_disabled_color_18=0x7f080256;
public static int googleg_standard_color_18=0x7f080257;
public static int ic_arrow_back_black_24=0x7f080276;
/**
 * Seven contiguous values, 0x7f08027a to 0x7f080280. The _low and _video variants follow their
 * base names because a name that is a prefix of another sorts first.
 */
public static int ic_call_answer=0x7f08027a;
public static int ic_call_answer_low=0x7f08027b;
public static int ic_call_answer_video=0x7f08027c;
public static int ic_call_answer_video_low=0x7f08027d;
public static int ic_call_decline=0x7f08027e;
public static int ic_call_decline_low=0x7f08027f;
public static int ic_clear_black_24=0x7f080280;
public static int ic_clock_black_24dp=0x7f080282;
public static int ic_keyboard_black_24dp=0x7f080289;
/**
 * ic_m3_ sorts before ic_mtrl_ because '3' (0x33) sorts before 't' (0x74), and the values
 * 0x7f08028b to 0x7f08029d follow that order.
 */
public static int ic_m3_chip_check=0x7f08028b;
public static int ic_m3_chip_checked_circle=0x7f08028c;
public static int ic_m3_chip_close=0x7f08028d;
public static int ic_mtrl_checked_circle=0x7f08029a;
public static int ic_mtrl_chip_checked_black=0x7f08029b;
public static int ic_mtrl_chip_checked_circle=0x7f08029c;
public static int ic_mtrl_chip_close_circle=0x7f08029d;
public static int ic_search_black_24=0x7f0802a8;
public static int indeterminate_static=0x7f0802cb;
/**
 * The m3_ and material_ names form one contiguous run of 21 fields, 0x7f0802ce to 0x7f0802e2. m3_
 * comes first because a digit sorts before any lowercase letter.
 */
public static int m3_avd_hide_password=0x7f0802ce;
public static int m3_avd_show_password=0x7f0802cf;
public static int m3_bottom_sheet_drag_handle=0x7f0802d0;
public static int m3_password_eye=0x7f0802d1;
public static int m3_popupmenu_background_overlay=0x7f0802d2;
public static int m3_radiobutton_ripple=0x7f0802d3;
public static int m3_selection_control_ripple=0x7f0802d4;
public static int m3_tabs_background=0x7f0802d5;
public static int m3_tabs_line_indicator=0x7f0802d6;
public static int m3_tabs_rounded_line_indicator=0x7f0802d7;
public static int m3_tabs_transparent_background=0x7f0802d8;
public static int material_cursor_drawable=0x7f0802d9;
public static int material_ic_calendar_black_24dp=0x7f0802da;
public static int material_ic_clear_black_24dp=0x7f0802db;
public static int material_ic_edit_black_24dp=0x7f0802dc;
public static int material_ic_keyboard_arrow_left_black_24dp=0x7f0802dd;
public static int material_ic_keyboard_arrow_next_black_24dp=0x7f0802de;
public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f0802df;
public static int material_ic_keyboard_arrow_right_black_24dp=0x7f0802e0;
public static int material_ic_menu_arrow_down_black_24dp=0x7f0802e1;
public static int material_ic_menu_arrow_up_black_24dp=0x7f0802e2;
/**
 * The mn_barcode_ group is contiguous over 23 fields, 0x7f08037d to 0x7f080393. Each _mirrored
 * name directly follows its base name and takes the next value, for example 0x7f080382 and
 * 0x7f080383.
 */
public static int mn_barcode_bg_category_unselected=0x7f08037d;
public static int mn_barcode_bg_scan_button=0x7f08037e;
public static int mn_barcode_bottom_bg=0x7f08037f;
public static int mn_barcode_dot_grey=0x7f080380;
public static int mn_barcode_ic_back=0x7f080381;
public static int mn_barcode_ic_contact=0x7f080382;
public static int mn_barcode_ic_contact_mirrored=0x7f080383;
public static int mn_barcode_ic_download=0x7f080384;
public static int mn_barcode_ic_download_mirrored=0x7f080385;
public static int mn_barcode_ic_phone=0x7f080386;
public static int mn_barcode_ic_share=0x7f080387;
public static int mn_barcode_ic_share_mirrored=0x7f080388;
public static int mn_barcode_ic_text=0x7f080389;
public static int mn_barcode_ic_text_mirrored=0x7f08038a;
public static int mn_barcode_ic_web=0x7f08038b;
public static int mn_barcode_ic_wifi=0x7f08038c;
public static int mn_barcode_img_camera=0x7f08038d;
public static int mn_barcode_img_gallery=0x7f08038e;
public static int mn_barcode_img_select_ellipse=0x7f08038f;
public static int mn_barcode_ripple_bg_oval_black=0x7f080390;
public static int mn_barcode_ripple_rectangular=0x7f080391;
public static int mn_barcode_ripple_select_camera=0x7f080392;
public static int mn_barcode_ripple_select_gallery=0x7f080393;
/**
 * This single entry, 0x7f08039a, is isolated between two gaps: it is well above 0x7f080393 and
 * well below the next value, 0x7f08040f.
 */
public static int mn_ob_default_back_ic=0x7f08039a;
/**
 * The longest contiguous run starts here: 51 fields from 0x7f08040f to 0x7f080441, spanning the
 * mtrl_, navigation_, notification_ and notify_ names (0x441 - 0x40f + 1 = 51).
 */
public static int mtrl_bottomsheet_drag_handle=0x7f08040f;
public static int mtrl_checkbox_button=0x7f080410;
public static int mtrl_checkbox_button_checked_unchecked=0x7f080411;
public static int mtrl_checkbox_button_icon=0x7f080412;
public static int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080413;
public static int mtrl_checkbox_button_icon_checked_unchecked=0x7f080414;
public static int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080415;
public static int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080416;
public static int mtrl_checkbox_button_icon_unchecked_checked=0x7f080417;
public static int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f080418;
public static int mtrl_checkbox_button_unchecked_checked=0x7f080419;
public static int mtrl_dialog_background=0x7f08041a;
public static int mtrl_dropdown_arrow=0x7f08041b;
public static int mtrl_ic_arrow_drop_down=0x7f08041c;
public static int mtrl_ic_arrow_drop_up=0x7f08041d;
public static int mtrl_ic_cancel=0x7f08041e;
public static int mtrl_ic_check_mark=0x7f08041f;
public static int mtrl_ic_checkbox_checked=0x7f080420;
public static int mtrl_ic_checkbox_unchecked=0x7f080421;
public static int mtrl_ic_error=0x7f080422;
public static int mtrl_ic_indeterminate=0x7f080423;
public static int mtrl_navigation_bar_item_background=0x7f080424;
public static int mtrl_popupmenu_background=0x7f080425;
public static int mtrl_popupmenu_background_overlay=0x7f080426;
/**
 * Within the mtrl_switch_thumb names, the bare name comes first, then _checked, _checked_pressed
 * and _checked_unchecked, then the _pressed and _unchecked forms. Each takes the next value,
 * 0x7f080427 through 0x7f080430.
 */
public static int mtrl_switch_thumb=0x7f080427;
public static int mtrl_switch_thumb_checked=0x7f080428;
public static int mtrl_switch_thumb_checked_pressed=0x7f080429;
public static int mtrl_switch_thumb_checked_unchecked=0x7f08042a;
public static int mtrl_switch_thumb_pressed=0x7f08042b;
public static int mtrl_switch_thumb_pressed_checked=0x7f08042c;
public static int mtrl_switch_thumb_pressed_unchecked=0x7f08042d;
public static int mtrl_switch_thumb_unchecked=0x7f08042e;
public static int mtrl_switch_thumb_unchecked_checked=0x7f08042f;
public static int mtrl_switch_thumb_unchecked_pressed=0x7f080430;
public static int mtrl_switch_track=0x7f080431;
public static int mtrl_switch_track_decoration=0x7f080432;
public static int mtrl_tabs_default_indicator=0x7f080433;
public static int navigation_empty_icon=0x7f080434;
public static int notification_action_background=0x7f080435;
public static int notification_bg=0x7f080436;
public static int notification_bg_low=0x7f080437;
public static int notification_bg_low_normal=0x7f080438;
public static int notification_bg_low_pressed=0x7f080439;
public static int notification_bg_normal=0x7f08043a;
public static int notification_bg_normal_pressed=0x7f08043b;
public static int notification_icon_background=0x7f08043c;
public static int notification_oversize_large_icon_bg=0x7f08043d;
public static int notification_template_icon_bg=0x7f08043e;
public static int notification_template_icon_low_bg=0x7f08043f;
public static int notification_tile_bg=0x7f080440;
public static int notify_panel_notification_icon_bg=0x7f080441;
/**
 * The quickie_ and qw_cmn_ names form a seven-field run, 0x7f080445 to 0x7f08044b. quickie_ comes
 * first because 'u' sorts before 'w'.
 */
public static int quickie_bg_round=0x7f080445;
public static int quickie_ic_close=0x7f080446;
public static int quickie_ic_qrcode=0x7f080447;
public static int quickie_ic_torch=0x7f080448;
public static int qw_cmn_adchoices=0x7f080449;
public static int qw_cmn_btn_download_banner=0x7f08044a;
public static int qw_cmn_btn_download_native=0x7f08044b;
/**
 * Five contiguous values, 0x7f08046f through 0x7f080473, cover the spring_, test_ and tooltip_
 * names.
 */
public static int spring_dot_background=0x7f08046f;
public static int spring_dot_stroke_background=0x7f080470;
public static int test_level_drawable=0x7f080471;
public static int tooltip_frame_dark=0x7f080472;
public static int tooltip_frame_light=0x7f080473;
/**
 * The last two fields hold the highest values, 0x7f0804cc and 0x7f0804cd. A field added after them
 * keeps both orderings only if its name sorts after worm_dot_stroke_background and its value is
 * larger. An insertion elsewhere needs a value between its neighbours.
 */
public static int worm_dot_background=0x7f0804cc;
public static int worm_dot_stroke_background=0x7f0804cd;
}
