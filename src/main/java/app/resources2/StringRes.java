/*
 * Gives access to R.string entries through public static int fields named exactly like their
 * sources, copied once when the class initializes on first use. The fields hold the ints read from
 * R.string, not text, and nothing here turns them into strings. They are not final, so any code
 * can replace a value for every later reader.
 */
package app.resources2;

public abstract class StringRes {

    public static int mn_sm_ct_cancel = R.string.mn_sm_ct_cancel;

    public static int mn_sm_ct_delete = R.string.mn_sm_ct_delete;

    public static int remote_control = R.string.remote_control;

    public static int mn_sm_ct_try_again = R.string.mn_sm_ct_try_again;

    public static int mn_sm_ct_ok = R.string.mn_sm_ct_ok;

    public static int mn_sm_ct_not_able_to_find_device = R.string.mn_sm_ct_not_able_to_find_device;

    public static int mn_sm_ct_select_device = R.string.mn_sm_ct_select_device;

    public static int mn_sm_ct_searching_for_new_devices = R.string.mn_sm_ct_searching_for_new_devices;

    public static int mn_sm_ct_searching_for_your_device = R.string.mn_sm_ct_searching_for_your_device;

    public static int mn_sm_ct_txt_enable = R.string.mn_sm_ct_txt_enable;

    public static int mn_sm_ct_bluetooth_not_enabled = R.string.mn_sm_ct_bluetooth_not_enabled;

    public static int mn_sm_ct_bluetooth_not_supported = R.string.mn_sm_ct_bluetooth_not_supported;

    public static int mn_sm_ct_ble_permission_scan_required = R.string.mn_sm_ct_ble_permission_scan_required;

    public static int mn_sm_ct_permission_location_required = R.string.mn_sm_ct_permission_location_required;

    public static int mn_sm_ct_dont_leave = R.string.mn_sm_ct_dont_leave;

    public static int mn_sm_ct_select = R.string.mn_sm_ct_select;

    /**
     * This field and the next two use the mn_sn_ct_ prefix, not mn_sm_ct_, so references must
     * match that spelling or they fail to compile.
     */
    public static int mn_sn_ct_remote = R.string.mn_sn_ct_remote;

    public static int mn_sn_ct_touch = R.string.mn_sn_ct_touch;

    public static int mn_sn_ct_channel = R.string.mn_sn_ct_channel;

    public static int txt_playback = R.string.txt_playback;

    public static int mn_sm_ct_guide = R.string.mn_sm_ct_guide;

    public static int mn_sm_ct_tools = R.string.mn_sm_ct_tools;

    /**
     * The digit fields run 1 to 9 and then 0. Their order in the file has no effect, and each
     * value comes from its own R.string entry, so no digit maps to a field by arithmetic.
     */
    public static int mn_sm_ct_1 = R.string.mn_sm_ct_1;

    public static int mn_sm_ct_2 = R.string.mn_sm_ct_2;

    public static int mn_sm_ct_3 = R.string.mn_sm_ct_3;

    public static int mn_sm_ct_4 = R.string.mn_sm_ct_4;

    public static int mn_sm_ct_5 = R.string.mn_sm_ct_5;

    public static int mn_sm_ct_6 = R.string.mn_sm_ct_6;

    public static int mn_sm_ct_7 = R.string.mn_sm_ct_7;

    public static int mn_sm_ct_8 = R.string.mn_sm_ct_8;

    public static int mn_sm_ct_9 = R.string.mn_sm_ct_9;

    public static int mn_sm_ct_0 = R.string.mn_sm_ct_0;

    public static int mn_sm_ct_vol = R.string.mn_sm_ct_vol;

    public static int mn_sm_ct_ch = R.string.mn_sm_ct_ch;

    public static int mn_sm_ct_no_gyroscope_sensor = R.string.mn_sm_ct_no_gyroscope_sensor;

    public static int mn_sm_ct_air_mouse = R.string.mn_sm_ct_air_mouse;

    public static int mn_sm_ct_add_remote = R.string.mn_sm_ct_add_remote;

    public static int mn_sm_ct_wifi_or_bluetooth = R.string.mn_sm_ct_wifi_or_bluetooth;

    /**
     * This field and connected below lack the shared prefix but are read the same way as the
     * others.
     */
    public static int err_unable_to_connect = R.string.err_unable_to_connect;

    public static int mn_sm_ct_your_connection = R.string.mn_sm_ct_your_connection;

    public static int connected = R.string.connected;

    public static int mn_sm_ct_txt_connection = R.string.mn_sm_ct_txt_connection;

    public static int mn_sm_ct_desc_connection = R.string.mn_sm_ct_desc_connection;

    public static int mn_sm_ct_txt_new_device = R.string.mn_sm_ct_txt_new_device;

    public static int mn_sm_ct_add_new = R.string.mn_sm_ct_add_new;

    /**
     * mn_sm_ct_a through mn_sm_ct_d are four separate fields, each with its own R.string source.
     */
    public static int mn_sm_ct_a = R.string.mn_sm_ct_a;

    public static int mn_sm_ct_b = R.string.mn_sm_ct_b;

    public static int mn_sm_ct_c = R.string.mn_sm_ct_c;

    public static int mn_sm_ct_d = R.string.mn_sm_ct_d;

    /**
     * mn_sm_ct_123 is one field, not a range that covers the digit fields above.
     */
    public static int mn_sm_ct_123 = R.string.mn_sm_ct_123;

    public static int mn_sm_ct_type_text_here = R.string.mn_sm_ct_type_text_here;

}
