/*
 * Gives each of a set of image, background, ripple and selector names an integer identifier, one
 * public static int per name, all stored by the static initializer when the class is initialised.
 * Values rise in declaration order, from background_glow_bg at 2131230925 to ripple_rectangular at
 * 2131231852, and no two fields share one. The fields are not final, so any code can overwrite
 * them later, and the abstract class cannot itself be instantiated.
 */
package app.resources;

public abstract class DrawableRes {
  /**
   * Every field declared here is assigned exactly once in the static block; a field added without
   * an assignment there would keep the default value 0.
   */
  public static int background_glow_bg;

  public static int background_glow_selector;

  public static int bg_direction;

  public static int bg_roku_remote;

  /**
   * The five btn_ values are not consecutive: 2131230941, 2131230946, 2131230947, 2131230949 and
   * 2131230951.
   */
  public static int btn_back;

  public static int btn_click_normal;

  public static int btn_close;

  public static int btn_direction_normal;

  public static int btn_forward;

  /**
   * The ic_ values keep name order but leave gaps, for example ic_keyboard at 2131231368 followed
   * by ic_notif at 2131231390.
   */
  public static int ic_continue;

  public static int ic_guide;

  public static int ic_home;

  public static int ic_keyboard;

  public static int ic_notif;

  public static int ic_pageback;

  public static int ic_pause_play;

  public static int ic_playback;

  public static int ic_power_off;

  public static int ic_rewind;

  public static int ic_settings;

  public static int ic_touch;

  public static int ic_volume_down;

  public static int ic_volume_mute;

  public static int ic_volume_up;

  public static int input_text_bg;

  /**
   * The 40 names from mn_roku_btn_cta down to mn_sm_ct_selector_wifi take every value from
   * 2131231715 to 2131231754 in order, so none is left free inside that run.
   */
  public static int mn_roku_btn_cta;

  public static int mn_sm_ct_bg_common;

  public static int mn_sm_ct_bg_controller_toolbar;

  public static int mn_sm_ct_bg_native_action;

  public static int mn_sm_ct_bg_numpad_dialog;

  public static int mn_sm_ct_bg_oval_dark_grey;

  public static int mn_sm_ct_bg_rect_grey_channel;

  public static int mn_sm_ct_bg_rect_grey_radius_12;

  public static int mn_sm_ct_bg_rect_grey_radius_28;

  public static int mn_sm_ct_btn_add;

  public static int mn_sm_ct_dialog_bg;

  public static int mn_sm_ct_ic_arrow_back;

  public static int mn_sm_ct_ic_back;

  public static int mn_sm_ct_ic_bluetooth;

  public static int mn_sm_ct_ic_delete;

  public static int mn_sm_ct_ic_format_list;

  public static int mn_sm_ct_ic_home;

  public static int mn_sm_ct_ic_minus;

  public static int mn_sm_ct_ic_more;

  public static int mn_sm_ct_ic_play_forward;

  public static int mn_sm_ct_ic_play_start;

  public static int mn_sm_ct_ic_plus;

  public static int mn_sm_ct_ic_remote;

  public static int mn_sm_ct_ic_touch;

  public static int mn_sm_ct_ic_tv;

  public static int mn_sm_ct_ic_vector_connect;

  public static int mn_sm_ct_ic_volume_cross;

  public static int mn_sm_ct_ic_wifi;

  public static int mn_sm_ct_img_homepage;

  public static int mn_sm_ct_img_power;

  public static int mn_sm_ct_img_tv;

  public static int mn_sm_ct_ripple_bg_blue;

  public static int mn_sm_ct_ripple_bg_oval_dark_grey;

  public static int mn_sm_ct_ripple_circular_dark;

  public static int mn_sm_ct_ripple_circular_light;

  public static int mn_sm_ct_ripple_cta;

  public static int mn_sm_ct_selector_bg_toolbar;

  public static int mn_sm_ct_selector_bluetooth;

  public static int mn_sm_ct_selector_item_devices;

  public static int mn_sm_ct_selector_wifi;

  /**
   * mouse_switch_thumb and mouse_switch_track sit just past that run, at 2131231757 and
   * 2131231758.
   */
  public static int mouse_switch_thumb;

  public static int mouse_switch_track;

  /**
   * The 17 remote_ names take 2131231820 through 2131231836 one after another, in name order.
   */
  public static int remote_back;

  public static int remote_button_bg;

  public static int remote_dpad_bg;

  public static int remote_ff;

  public static int remote_home;

  public static int remote_keyboard_2;

  public static int remote_options;

  public static int remote_play_pause;

  public static int remote_power;

  public static int remote_private_listening_available;

  public static int remote_private_listening_on;

  public static int remote_private_listening_unavailable;

  public static int remote_replay;

  public static int remote_rw;

  public static int remote_vol_down;

  public static int remote_vol_mute;

  public static int remote_vol_up;

  /**
   * The four ripple_bg_channel_ values are consecutive, 2131231841 to 2131231844, while the three
   * ripple names after them skip ahead to 2131231849, 2131231851 and 2131231852.
   */
  public static int ripple_bg_channel_blue;

  public static int ripple_bg_channel_green;

  public static int ripple_bg_channel_red;

  public static int ripple_bg_channel_yellow;

  public static int ripple_btn_roku_cta;

  public static int ripple_circular;

  public static int ripple_rectangular;

  static {
    // Lines here are grouped differently from the declarations; the order is harmless because each
    // line stores a literal and reads no other field.
    mn_sm_ct_ripple_circular_light = 2131231749;
    mn_sm_ct_img_power = 2131231744;
    mn_sm_ct_img_homepage = 2131231743;
    mn_sm_ct_img_tv = 2131231745;
    mn_sm_ct_ripple_bg_oval_dark_grey = 2131231747;
    mn_sm_ct_selector_bluetooth = 2131231752;
    mn_sm_ct_selector_wifi = 2131231754;
    mn_sm_ct_ic_volume_cross = 2131231741;
    mn_sm_ct_ic_back = 2131231727;
    mn_sm_ct_ic_play_forward = 2131231734;
    mn_sm_ct_ic_minus = 2131231732;
    mn_sm_ct_ic_plus = 2131231736;
    mn_sm_ct_ic_touch = 2131231738;
    mn_sm_ct_ic_home = 2131231731;
    // From here to ripple_rectangular the names without the mn_ prefix are assigned in rising
    // value order, 2131230925 up to 2131231852.
    background_glow_bg = 2131230925;
    background_glow_selector = 2131230926;
    bg_direction = 2131230930;
    bg_roku_remote = 2131230936;
    btn_back = 2131230941;
    btn_click_normal = 2131230946;
    btn_close = 2131230947;
    btn_direction_normal = 2131230949;
    btn_forward = 2131230951;
    ic_continue = 2131231363;
    ic_guide = 2131231365;
    ic_home = 2131231366;
    ic_keyboard = 2131231368;
    ic_notif = 2131231390;
    ic_pageback = 2131231392;
    ic_pause_play = 2131231393;
    ic_playback = 2131231394;
    ic_power_off = 2131231395;
    ic_rewind = 2131231398;
    ic_settings = 2131231401;
    ic_touch = 2131231404;
    ic_volume_down = 2131231405;
    ic_volume_mute = 2131231406;
    ic_volume_up = 2131231407;
    input_text_bg = 2131231437;
    mouse_switch_thumb = 2131231757;
    mouse_switch_track = 2131231758;
    remote_back = 2131231820;
    remote_button_bg = 2131231821;
    remote_dpad_bg = 2131231822;
    remote_ff = 2131231823;
    remote_home = 2131231824;
    remote_keyboard_2 = 2131231825;
    remote_options = 2131231826;
    remote_play_pause = 2131231827;
    remote_power = 2131231828;
    remote_private_listening_available = 2131231829;
    remote_private_listening_on = 2131231830;
    remote_private_listening_unavailable = 2131231831;
    remote_replay = 2131231832;
    remote_rw = 2131231833;
    remote_vol_down = 2131231834;
    remote_vol_mute = 2131231835;
    remote_vol_up = 2131231836;
    ripple_bg_channel_blue = 2131231841;
    ripple_bg_channel_green = 2131231842;
    ripple_bg_channel_red = 2131231843;
    ripple_bg_channel_yellow = 2131231844;
    ripple_btn_roku_cta = 2131231849;
    ripple_circular = 2131231851;
    ripple_rectangular = 2131231852;
    // Every value from here to the end falls within 2131231715 to 2131231754; together with the
    // mn_sm_ct_ lines at the top of the block they fill that run completely.
    mn_roku_btn_cta = 2131231715;
    mn_sm_ct_btn_add = 2131231724;
    mn_sm_ct_bg_controller_toolbar = 2131231717;
    mn_sm_ct_ic_more = 2131231733;
    mn_sm_ct_ic_wifi = 2131231742;
    mn_sm_ct_ic_tv = 2131231739;
    mn_sm_ct_ic_bluetooth = 2131231728;
    mn_sm_ct_ic_vector_connect = 2131231740;
    mn_sm_ct_ic_format_list = 2131231730;
    mn_sm_ct_ic_remote = 2131231737;
    mn_sm_ct_dialog_bg = 2131231725;
    mn_sm_ct_selector_bg_toolbar = 2131231751;
    mn_sm_ct_ic_arrow_back = 2131231726;
    mn_sm_ct_bg_rect_grey_channel = 2131231721;
    mn_sm_ct_bg_common = 2131231716;
    mn_sm_ct_selector_item_devices = 2131231753;
    mn_sm_ct_ic_delete = 2131231729;
    mn_sm_ct_ripple_cta = 2131231750;
    mn_sm_ct_ripple_circular_dark = 2131231748;
    mn_sm_ct_ic_play_start = 2131231735;
    mn_sm_ct_bg_native_action = 2131231718;
    mn_sm_ct_bg_rect_grey_radius_28 = 2131231723;
    mn_sm_ct_bg_oval_dark_grey = 2131231720;
    mn_sm_ct_bg_numpad_dialog = 2131231719;
    mn_sm_ct_bg_rect_grey_radius_12 = 2131231722;
    mn_sm_ct_ripple_bg_blue = 2131231746;
  }
}
