/*
 * Holds one mutable integer identifier for a menu, set at class initialisation.
 */
package app.resources;

public abstract class MenuRes {
  public static int mn_roku_ct_menu_paired_device;

  static {
    mn_roku_ct_menu_paired_device = 2131689475;
  }
}
