/*
 * Holds drawable resource ids as public static int fields of an abstract class, each read by name;
 * every value starts with 0x7f08. The fields are not final, so other code reads the current value
 * at run time, and any assignment to one changes what every later reader gets.
 */
package app.resources3;

public abstract class DrawableRes {

    public static int bg_btn_pro = 0x7f0800cf;

    public static int bg_btn_rewarded_pro = 0x7f0800d0;

    public static int bg_btn_rewarded_watch = 0x7f0800d1;

    /**
     * Skips 0x7f0800d2 after bg_btn_rewarded_watch. Values rise in declaration order but with
     * gaps, so no value can be worked out from its position or from a neighbour.
     */
    public static int bg_exit_btn_leave = 0x7f0800d3;

    public static int bg_exit_dialog_bg = 0x7f0800d4;

    public static int bg_home_top_rect_bottom_radius = 0x7f0800d5;

    public static int bg_native_action = 0x7f0800d6;

    public static int bg_ripple_oval_dark = 0x7f0800d7;

    public static int bg_settings_white = 0x7f0800d9;

    public static int bg_subs_control = 0x7f0800da;

    public static int bg_subscription = 0x7f0800db;

    public static int bg_txt_number = 0x7f0800dc;

    public static int btn_continue = 0x7f0800e4;

    public static int btn_drawer_menu = 0x7f0800e6;

    public static int btn_settings = 0x7f0800ec;

    public static int btn_start_homepage = 0x7f0800ed;

    public static int btn_start_mirroring = 0x7f0800ee;

    public static int btn_start_roku = 0x7f0800ef;

    public static int ic_ad_config = 0x7f080275;

    public static int ic_arrow_right = 0x7f080277;

    public static int ic_back = 0x7f080278;

    public static int ic_diamond = 0x7f080284;

    public static int ic_home_remote = 0x7f080287;

    public static int ic_licence = 0x7f08028a;

    public static int ic_menu_qr_generator = 0x7f08028e;

    /**
     * Each _mirrored field directly follows its base field and is one higher, here 0x7f08028e then
     * 0x7f08028f; the same holds for the reader, remote, screen and share icons.
     */
    public static int ic_menu_qr_generator_mirrored = 0x7f08028f;

    public static int ic_menu_qr_reader = 0x7f080290;

    public static int ic_menu_qr_reader_mirrored = 0x7f080291;

    public static int ic_menu_rate = 0x7f080292;

    public static int ic_menu_remote = 0x7f080293;

    public static int ic_menu_remote_mirrored = 0x7f080294;

    public static int ic_menu_rokutv = 0x7f080295;

    public static int ic_menu_screen = 0x7f080296;

    public static int ic_menu_screen_mirrored = 0x7f080297;

    public static int ic_menu_share = 0x7f080298;

    public static int ic_menu_share_mirrored = 0x7f080299;

    public static int ic_notif = 0x7f08029e;

    public static int ic_notification = 0x7f08029f;

    public static int ic_qr_code_generator = 0x7f0802a4;

    public static int ic_qr_code_reader = 0x7f0802a5;

    public static int ic_screen_mirror = 0x7f0802a7;

    public static int ic_start_roku_tv = 0x7f0802aa;

    public static int ic_subs_control = 0x7f0802ab;

    public static int img_homepage = 0x7f0802c0;

    public static int img_king = 0x7f0802c1;

    public static int img_not_found = 0x7f0802c2;

    public static int img_onb_1 = 0x7f0802c3;

    /**
     * The onboarding images follow the same pattern: img_onb_1 is 0x7f0802c3 and its mirrored form
     * is 0x7f0802c4, up to img_onb_3_mirrored at 0x7f0802c8.
     */
    public static int img_onb_1_mirrored = 0x7f0802c4;

    public static int img_onb_2 = 0x7f0802c5;

    public static int img_onb_2_mirrored = 0x7f0802c6;

    public static int img_onb_3 = 0x7f0802c7;

    public static int img_onb_3_mirrored = 0x7f0802c8;

    public static int img_screen_mirror_page = 0x7f0802c9;

    public static int img_splash = 0x7f0802ca;

    public static int initial_activity_window_bg = 0x7f0802cc;

    /**
     * A field named pro also exists in StringRes with value 0x7f1402f8; the two are separate ids,
     * so refer to each through its class name.
     */
    public static int pro = 0x7f080444;

    public static int reward_bg_dialog = 0x7f08045d;

    public static int reward_ic_close = 0x7f08045e;

    public static int reward_ic_pro = 0x7f08045f;

    public static int reward_ic_watch = 0x7f080460;

    public static int ripple_bg_oval_black = 0x7f080465;

    public static int ripple_btn_cta = 0x7f080466;

    public static int ripple_btn_mirror_start = 0x7f080467;

    public static int ripple_btn_remote_start = 0x7f080468;

    /**
     * ripple_btn_roku_start is 0x7f08046a, two above ripple_btn_remote_start, because no field
     * here holds 0x7f080469.
     */
    public static int ripple_btn_roku_start = 0x7f08046a;

    public static int selector_switch_thumb = 0x7f08046d;

    public static int selector_switch_track = 0x7f08046e;

    public static int watch = 0x7f0804cb;
}
