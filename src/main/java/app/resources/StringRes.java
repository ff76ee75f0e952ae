/*
 * Gives each of a set of text names, such as titles, dialog texts, preference labels and button
 * captions, an integer identifier, one public static int per name, all stored by the static
 * initializer at class initialisation. Values rise in declaration order, from action_info at
 * 2132017244 to volume_dialog_title at 2132018124, so no two fields share one. The fields are not
 * final and the abstract class cannot itself be instantiated.
 */
package app.resources;

public abstract class StringRes {
  /**
   * The seven action_ values run 2132017244 to 2132017250 with no gap.
   */
  public static int action_info;

  public static int action_refresh;

  public static int action_rename;

  public static int action_search;

  public static int action_settings;

  public static int action_share;

  public static int action_unpair;

  public static int app_name;

  public static int cancel;

  public static int checking_ip_address;

  public static int clear;

  public static int close;

  public static int connect;

  /**
   * connect through connectivity_dialog_title occupy 2132017319 to 2132017325 consecutively, seven
   * fields in name order.
   */
  public static int connect_help;

  public static int connect_manually;

  public static int connected;

  public static int connectivity_dialog_button;

  public static int connectivity_dialog_message;

  public static int connectivity_dialog_title;

  public static int device_name;

  public static int device_name_help;

  public static int discovering_devices;

  /**
   * In each summary and title preference pair the summary value is one below the title, for
   * example donate_summary_preference 2132017339 and donate_title_preference 2132017340.
   */
  public static int donate_summary_preference;

  public static int donate_title_preference;

  public static int download;

  public static int download_private_listening;

  public static int empty_channel_list;

  public static int empty_list;

  public static int find_remote_summary_preference;

  public static int find_remote_title_preference;

  public static int go;

  public static int haptic_feedback_summary_checkbox_preference;

  public static int haptic_feedback_title_checkbox_preference;

  public static int home;

  /**
   * The three install_channel_dialog_ values are consecutive, 2132017454 to 2132017456, ordered
   * button, message, title.
   */
  public static int install_channel_dialog_button;

  public static int install_channel_dialog_message;

  public static int install_channel_dialog_title;

  public static int keyboard;

  /**
   * The nine mn_roku_ct_ strings fill 2132017731 to 2132017739 without gaps.
   */
  public static int mn_roku_ct_add_new;

  public static int mn_roku_ct_add_remote;

  public static int mn_roku_ct_delete;

  public static int mn_roku_ct_dont_leave;

  public static int mn_roku_ct_not_able_to_find_device;

  public static int mn_roku_ct_roku_controller;

  public static int mn_roku_ct_searching_for_your_device;

  public static int mn_roku_ct_select;

  public static int mn_roku_ct_try_again;

  /**
   * navigation_drawer_close comes before navigation_drawer_open in both name and value, 2132017873
   * then 2132017874.
   */
  public static int navigation_drawer_close;

  public static int navigation_drawer_open;

  public static int no_device_info;

  public static int no_network_connection_toast;

  public static int no_roku_device;

  public static int not_connected;

  /**
   * notification_title_checkbox_preference (2132017882) and
   * notification_to_pause_summary_checkbox_preference (2132017883) are adjacent but do not follow
   * the summary-below-title pattern of the other preference pairs.
   */
  public static int notification_title_checkbox_preference;

  public static int notification_to_pause_summary_checkbox_preference;

  public static int ok;

  public static int open_source_licenses_title_preference;

  public static int power_dialog_message;

  public static int power_dialog_title;

  public static int roku_devices;

  public static int search_help;

  public static int select_a_device;

  public static int select_help;

  public static int shake_to_pause_summary_checkbox_preference;

  public static int shake_to_pause_title_checkbox_preference;

  /**
   * The eight title_ values fill 2132017975 to 2132017982, title_channels first and title_store
   * last.
   */
  public static int title_channels;

  public static int title_connect_manually;

  public static int title_device_info;

  public static int title_devices;

  public static int title_remote;

  public static int title_romote_widget;

  public static int title_settings;

  public static int title_store;

  /**
   * volume_dialog_title, at 2132018124, is the largest value here and stands far above the title_
   * block.
   */
  public static int volume_dialog_title;

  static {
    // The assignment order below is unrelated to the field order; it does not matter because each
    // line stores a literal and none reads another field.
    app_name = 2132017259;
    title_channels = 2132017975;
    title_romote_widget = 2132017980;
    title_settings = 2132017981;
    title_store = 2132017982;
    title_device_info = 2132017977;
    title_connect_manually = 2132017976;
    select_help = 2132017956;
    device_name_help = 2132017336;
    no_network_connection_toast = 2132017877;
    select_a_device = 2132017954;
    action_info = 2132017244;
    empty_channel_list = 2132017361;
    action_settings = 2132017248;
    download = 2132017341;
    device_name = 2132017335;
    title_remote = 2132017979;
    title_devices = 2132017978;
    search_help = 2132017948;
    donate_title_preference = 2132017340;
    no_device_info = 2132017876;
    open_source_licenses_title_preference = 2132017899;
    connectivity_dialog_button = 2132017323;
    connectivity_dialog_title = 2132017325;
    connectivity_dialog_message = 2132017324;
    home = 2132017439;
    find_remote_title_preference = 2132017429;
    install_channel_dialog_button = 2132017454;
    keyboard = 2132017458;
    empty_list = 2132017362;
    go = 2132017431;
    notification_to_pause_summary_checkbox_preference = 2132017883;
    notification_title_checkbox_preference = 2132017882;
    shake_to_pause_title_checkbox_preference = 2132017959;
    shake_to_pause_summary_checkbox_preference = 2132017958;
    discovering_devices = 2132017337;
    roku_devices = 2132017939;
    no_roku_device = 2132017879;
    volume_dialog_title = 2132018124;
    power_dialog_message = 2132017908;
    power_dialog_title = 2132017909;
    donate_summary_preference = 2132017339;
    install_channel_dialog_title = 2132017456;
    download_private_listening = 2132017342;
    install_channel_dialog_message = 2132017455;
    haptic_feedback_title_checkbox_preference = 2132017437;
    haptic_feedback_summary_checkbox_preference = 2132017436;
    action_share = 2132017249;
    action_unpair = 2132017250;
    not_connected = 2132017880;
    connect_manually = 2132017321;
    cancel = 2132017289;
    action_search = 2132017247;
    ok = 2132017898;
    clear = 2132017294;
    close = 2132017297;
    connected = 2132017322;
    mn_roku_ct_add_new = 2132017731;
    mn_roku_ct_select = 2132017738;
    mn_roku_ct_add_remote = 2132017732;
    mn_roku_ct_searching_for_your_device = 2132017737;
    mn_roku_ct_dont_leave = 2132017734;
    mn_roku_ct_not_able_to_find_device = 2132017735;
    mn_roku_ct_try_again = 2132017739;
    mn_roku_ct_roku_controller = 2132017736;
    mn_roku_ct_delete = 2132017733;
    connect = 2132017319;
    navigation_drawer_open = 2132017874;
    navigation_drawer_close = 2132017873;
    action_rename = 2132017246;
    connect_help = 2132017320;
    find_remote_summary_preference = 2132017428;
    checking_ip_address = 2132017293;
    action_refresh = 2132017245;
  }
}
