/*
 * Carries R.layout entries as public static int fields named exactly like their sources, each
 * copied once when the class is initialized on first use. The class is abstract and declares no
 * methods, and because the fields are not final, any code can reassign one for all later readers.
 */
package app.resources2;

public abstract class LayoutRes {

    /**
     * This is the only field here without the mn_sm_ct_ prefix, and it is read the same way as the
     * rest.
     */
    public static int item_paired_smart_tv = R.layout.item_paired_smart_tv;

    public static int mn_sm_ct_activity_ble_main = R.layout.mn_sm_ct_activity_ble_main;

    public static int mn_sm_ct_activity_smart_controller = R.layout.mn_sm_ct_activity_smart_controller;

    public static int mn_sm_ct_controller_arrows = R.layout.mn_sm_ct_controller_arrows;

    public static int mn_sm_ct_controller_channel = R.layout.mn_sm_ct_controller_channel;

    public static int mn_sm_ct_controller_smart_buttons = R.layout.mn_sm_ct_controller_smart_buttons;

    public static int mn_sm_ct_fragment_ble_controller = R.layout.mn_sm_ct_fragment_ble_controller;

    public static int mn_sm_ct_fragment_ble_devices_dialog = R.layout.mn_sm_ct_fragment_ble_devices_dialog;

    public static int mn_sm_ct_fragment_ble_home = R.layout.mn_sm_ct_fragment_ble_home;

    public static int mn_sm_ct_fragment_controller_numpad_dialog = R.layout.mn_sm_ct_fragment_controller_numpad_dialog;

    public static int mn_sm_ct_fragment_home = R.layout.mn_sm_ct_fragment_home;

    public static int mn_sm_ct_fragment_search_smart_remote = R.layout.mn_sm_ct_fragment_search_smart_remote;

    public static int mn_sm_ct_fragment_smart_remote_controller = R.layout.mn_sm_ct_fragment_smart_remote_controller;

    public static int mn_sm_ct_fragment_smart_remote_list = R.layout.mn_sm_ct_fragment_smart_remote_list;

    public static int mn_sm_ct_fragment_text_input = R.layout.mn_sm_ct_fragment_text_input;

    /**
     * mn_sm_ct_item_ble_device and mn_sm_ct_item_devices are distinct entries, and their similar
     * names do not link their values.
     */
    public static int mn_sm_ct_item_ble_device = R.layout.mn_sm_ct_item_ble_device;

    public static int mn_sm_ct_item_devices = R.layout.mn_sm_ct_item_devices;

}
