/*
 * Holds layout resource ids as public static int fields of an abstract class; every value starts
 * with 0x7f0d and, because the fields are not final, is read at run time.
 */
package app.resources3;

public abstract class LayoutRes {

    public static int activity_initial = 0x7f0d001c;

    public static int activity_main = 0x7f0d001d;

    public static int activity_onboarding = 0x7f0d001e;

    public static int activity_subscription = 0x7f0d0020;

    public static int content_main = 0x7f0d0048;

    public static int dialog_rewarded_ad = 0x7f0d005a;

    public static int fragment_exit_dialog = 0x7f0d0068;

    public static int fragment_home = 0x7f0d0069;

    public static int fragment_onboarding_pager = 0x7f0d006a;

    public static int fragment_screen_mirror = 0x7f0d006c;

    public static int fragment_screen_mirror_search = 0x7f0d006d;

    public static int fragment_settings = 0x7f0d006e;

    public static int fragment_subscription_control = 0x7f0d006f;

    public static int left_menu = 0x7f0d0084;

    /**
     * The three onb_page fields hold consecutive values 0x7f0d013b to 0x7f0d013d.
     */
    public static int onb_page_qr_reader = 0x7f0d013b;

    public static int onb_page_remote_control = 0x7f0d013c;

    public static int onb_page_screen_mirror = 0x7f0d013d;
}
