/*
 * Gives seven layout names mutable integer identifiers set once at class initialisation; the six
 * mn_roku_ names take 2131558643 to 2131558648 in name order, and item_paired_roku_tv stands apart
 * at 2131558526.
 */
package app.resources;

public abstract class LayoutRes {
  public static int item_paired_roku_tv;

  public static int mn_roku_activity_roku_controller;

  public static int mn_roku_ct_item_devices;

  public static int mn_roku_fragment_home;

  public static int mn_roku_fragment_remote;

  public static int mn_roku_fragment_search_device;

  public static int mn_roku_remote_dpad_controls_view;

  static {
    item_paired_roku_tv = 2131558526;
    mn_roku_fragment_remote = 2131558646;
    mn_roku_fragment_home = 2131558645;
    mn_roku_ct_item_devices = 2131558644;
    mn_roku_fragment_search_device = 2131558647;
    mn_roku_remote_dpad_controls_view = 2131558648;
    mn_roku_activity_roku_controller = 2131558643;
  }
}
