/*
 * Mirrors R.drawable as public static int fields, each named like its source and copied once when
 * the class initializes. The names fall into runs that start with ic_, btn_, mn_sm_ct_ and
 * ripple_, plus a few others. That grouping exists only in the names and changes nothing in how
 * values are read. The class is abstract and has no methods, so every use is a direct read such as
 * DrawableRes.ic_home. The fields are not final, so an assignment elsewhere affects every later
 * reader.
 */
package app.resources2;

public abstract class DrawableRes {

    /**
     * Renaming a field here breaks callers that still use the old name, and renaming the
     * R.drawable entry breaks this line, so the two names must change together.
     */
    public static int ic_notif = R.drawable.ic_notif;

    public static int ic_playback = R.drawable.ic_playback;

    public static int ic_rewind = R.drawable.ic_rewind;

    public static int ic_pageback = R.drawable.ic_pageback;

    public static int ic_pause_play = R.drawable.ic_pause_play;

    public static int ic_continue = R.drawable.ic_continue;

    public static int ic_guide = R.drawable.ic_guide;

    /**
     * ic_home and mn_sm_ct_ic_home further down are separate fields read from separate R.drawable
     * entries, so updating one leaves the other untouched; the same holds for ic_touch and
     * mn_sm_ct_ic_touch.
     */
    public static int ic_home = R.drawable.ic_home;

    public static int ic_settings = R.drawable.ic_settings;

    public static int ic_touch = R.drawable.ic_touch;

    public static int ic_keyboard = R.drawable.ic_keyboard;

    public static int ic_volume_down = R.drawable.ic_volume_down;

    public static int ic_volume_mute = R.drawable.ic_volume_mute;

    public static int ic_volume_up = R.drawable.ic_volume_up;

    public static int ic_power_off = R.drawable.ic_power_off;

    public static int btn_click_normal = R.drawable.btn_click_normal;

    public static int btn_direction_normal = R.drawable.btn_direction_normal;

    public static int bg_direction = R.drawable.bg_direction;

    public static int btn_back = R.drawable.btn_back;

    public static int btn_forward = R.drawable.btn_forward;

    /**
     * IdRes also has a btn_close field, but that one is read from R.id. This one comes from
     * R.drawable, so the class named in the reference decides which value is used.
     */
    public static int btn_close = R.drawable.btn_close;

    public static int mouse_switch_thumb = R.drawable.mouse_switch_thumb;

    public static int mouse_switch_track = R.drawable.mouse_switch_track;

    public static int input_text_bg = R.drawable.input_text_bg;

    public static int mn_sm_ct_bg_common = R.drawable.mn_sm_ct_bg_common;

    public static int mn_sm_ct_bg_controller_toolbar = R.drawable.mn_sm_ct_bg_controller_toolbar;

    public static int mn_sm_ct_bg_native_action = R.drawable.mn_sm_ct_bg_native_action;

    public static int mn_sm_ct_bg_numpad_dialog = R.drawable.mn_sm_ct_bg_numpad_dialog;

    public static int mn_sm_ct_bg_oval_dark_grey = R.drawable.mn_sm_ct_bg_oval_dark_grey;

    public static int mn_sm_ct_bg_rect_grey_channel = R.drawable.mn_sm_ct_bg_rect_grey_channel;

    /**
     * The trailing number in this name and the next one is only part of the name, and no code here
     * derives anything from it.
     */
    public static int mn_sm_ct_bg_rect_grey_radius_12 = R.drawable.mn_sm_ct_bg_rect_grey_radius_12;

    public static int mn_sm_ct_bg_rect_grey_radius_28 = R.drawable.mn_sm_ct_bg_rect_grey_radius_28;

    public static int mn_sm_ct_btn_add = R.drawable.mn_sm_ct_btn_add;

    public static int mn_sm_ct_dialog_bg = R.drawable.mn_sm_ct_dialog_bg;

    public static int mn_sm_ct_ic_arrow_back = R.drawable.mn_sm_ct_ic_arrow_back;

    public static int mn_sm_ct_ic_back = R.drawable.mn_sm_ct_ic_back;

    public static int mn_sm_ct_ic_bluetooth = R.drawable.mn_sm_ct_ic_bluetooth;

    public static int mn_sm_ct_ic_delete = R.drawable.mn_sm_ct_ic_delete;

    public static int mn_sm_ct_ic_home = R.drawable.mn_sm_ct_ic_home;

    public static int mn_sm_ct_ic_more = R.drawable.mn_sm_ct_ic_more;

    public static int mn_sm_ct_ic_play_forward = R.drawable.mn_sm_ct_ic_play_forward;

    public static int mn_sm_ct_ic_play_start = R.drawable.mn_sm_ct_ic_play_start;

    public static int mn_sm_ct_ic_remote = R.drawable.mn_sm_ct_ic_remote;

    public static int mn_sm_ct_ic_touch = R.drawable.mn_sm_ct_ic_touch;

    public static int mn_sm_ct_ic_tv = R.drawable.mn_sm_ct_ic_tv;

    public static int mn_sm_ct_ic_vector_connect = R.drawable.mn_sm_ct_ic_vector_connect;

    public static int mn_sm_ct_ic_volume_cross = R.drawable.mn_sm_ct_ic_volume_cross;

    public static int mn_sm_ct_ic_wifi = R.drawable.mn_sm_ct_ic_wifi;

    public static int mn_sm_ct_img_homepage = R.drawable.mn_sm_ct_img_homepage;

    public static int mn_sm_ct_img_power = R.drawable.mn_sm_ct_img_power;

    public static int mn_sm_ct_img_tv = R.drawable.mn_sm_ct_img_tv;

    public static int mn_sm_ct_ic_plus = R.drawable.mn_sm_ct_ic_plus;

    public static int mn_sm_ct_ic_minus = R.drawable.mn_sm_ct_ic_minus;

    public static int mn_sm_ct_ic_format_list = R.drawable.mn_sm_ct_ic_format_list;

    /**
     * The ripple fields with the mn_sm_ct_ prefix and the unprefixed ripple_ fields near the end
     * are distinct entries, each copied from its own R.drawable field.
     */
    public static int mn_sm_ct_ripple_bg_blue = R.drawable.mn_sm_ct_ripple_bg_blue;

    public static int mn_sm_ct_ripple_cta = R.drawable.mn_sm_ct_ripple_cta;

    public static int mn_sm_ct_ripple_bg_oval_dark_grey = R.drawable.mn_sm_ct_ripple_bg_oval_dark_grey;

    public static int mn_sm_ct_ripple_circular_dark = R.drawable.mn_sm_ct_ripple_circular_dark;

    public static int mn_sm_ct_ripple_circular_light = R.drawable.mn_sm_ct_ripple_circular_light;

    public static int mn_sm_ct_selector_bluetooth = R.drawable.mn_sm_ct_selector_bluetooth;

    public static int mn_sm_ct_selector_wifi = R.drawable.mn_sm_ct_selector_wifi;

    public static int mn_sm_ct_selector_bg_toolbar = R.drawable.mn_sm_ct_selector_bg_toolbar;

    public static int mn_sm_ct_selector_item_devices = R.drawable.mn_sm_ct_selector_item_devices;

    /**
     * Fields without a prefix, like this one, are read the same way as prefixed ones, because the
     * prefix carries no meaning in this class.
     */
    public static int ripple_rectangular = R.drawable.ripple_rectangular;

    public static int ripple_circular = R.drawable.ripple_circular;

    public static int ripple_bg_channel_blue = R.drawable.ripple_bg_channel_blue;

    public static int ripple_bg_channel_green = R.drawable.ripple_bg_channel_green;

    public static int ripple_bg_channel_red = R.drawable.ripple_bg_channel_red;

    public static int ripple_bg_channel_yellow = R.drawable.ripple_bg_channel_yellow;

}
