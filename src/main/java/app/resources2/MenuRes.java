/*
 * Holds a single int copied from R.menu under the same name.
 */
package app.resources2;

public abstract class MenuRes {

    public static int mn_sm_ct_menu_paired_device = R.menu.mn_sm_ct_menu_paired_device;

}
