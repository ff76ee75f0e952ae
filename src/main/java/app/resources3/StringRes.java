/*
 * Holds string resource ids as public static int fields of an abstract class; every value starts
 * with 0x7f14 and, because the fields are not final, is read at run time. Each field holds only an
 * int id, never the text or key it names.
 */
package app.resources3;

public abstract class StringRes {

    public static int ad_configuration = 0x7f140063;

    public static int adapty_access_level_premium = 0x7f140064;

    public static int adapty_public_sdk_key = 0x7f140065;

    public static int adjust_app_token = 0x7f140066;

    public static int adjust_native_cmp_100 = 0x7f140067;

    public static int adjust_native_cmp_5 = 0x7f140068;

    public static int admob_app_id = 0x7f140069;

    public static int app_name = 0x7f14006b;

    public static int app_name_line = 0x7f14006c;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f140094;

    public static int desc_onb_remote_control = 0x7f1400b3;

    public static int desc_onb_screen_mirror = 0x7f1400b4;

    public static int desc_qr_code_reader = 0x7f1400b5;

    public static int facebook_app_id = 0x7f14010d;

    public static int facebook_client_token = 0x7f14010e;

    public static int gcm_defaultSenderId = 0x7f140116;

    public static int google_api_key = 0x7f140118;

    public static int google_app_id = 0x7f140119;

    public static int google_crash_reporting_api_key = 0x7f14011a;

    public static int google_storage_bucket = 0x7f14011b;

    public static int loading = 0x7f14013e;

    /**
     * number_1 to number_3 take consecutive values 0x7f1402df to 0x7f1402e1, in the order of the
     * digit in each name.
     */
    public static int number_1 = 0x7f1402df;

    public static int number_2 = 0x7f1402e0;

    public static int number_3 = 0x7f1402e1;

    public static int payments_and_subscription = 0x7f1402f1;

    /**
     * periodic_notif_text and periodic_notif_title share their names with keys in RemoteDefaults,
     * but here they are int ids, not the String defaults held there; nothing in this class links
     * the two.
     */
    public static int periodic_notif_text = 0x7f1402f2;

    public static int periodic_notif_title = 0x7f1402f3;

    public static int premium_subscriber = 0x7f1402f6;

    public static int premium_subscriber_msg = 0x7f1402f7;

    /**
     * This has the same name as DrawableRes.pro (0x7f080444) but is a different id, so refer to
     * each through its class.
     */
    public static int pro = 0x7f1402f8;

    public static int project_id = 0x7f1402f9;

    public static int rewarded_description = 0x7f14030f;

    public static int rewarded_pro = 0x7f140310;

    public static int rewarded_title = 0x7f140311;

    public static int rewarded_watch = 0x7f140312;

    public static int roku_tv = 0x7f140314;

    public static int static_notif_text = 0x7f14032d;

    public static int static_notif_title = 0x7f14032e;

    public static int subscription_control = 0x7f140330;

    public static int txt_notification = 0x7f1403bb;

    public static int txt_qr_code_generator = 0x7f1403bd;

    public static int txt_qr_code_reader = 0x7f1403be;

    public static int txt_remote_control = 0x7f1403bf;

    public static int txt_remote_start = 0x7f1403c0;

    public static int txt_screen_mirror = 0x7f1403c1;

    /**
     * txt_screen_mirror_1 to txt_screen_mirror_3 follow txt_screen_mirror directly, running
     * 0x7f1403c1 to 0x7f1403c4.
     */
    public static int txt_screen_mirror_1 = 0x7f1403c2;

    public static int txt_screen_mirror_2 = 0x7f1403c3;

    public static int txt_screen_mirror_3 = 0x7f1403c4;

    public static int txt_searching_for_device = 0x7f1403c5;

    public static int txt_settings = 0x7f1403c6;

    public static int txt_share = 0x7f1403c7;

    public static int txt_start_mirroring = 0x7f1403c8;

    public static int txt_start_now = 0x7f1403c9;

    public static int txt_tv_not_found_msg = 0x7f1403ca;
}
