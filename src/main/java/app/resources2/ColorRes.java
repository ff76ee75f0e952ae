/*
 * Copies entries of R.color into public static int fields, each named exactly like the R.color
 * field it reads. Every field is assigned once, when the class is initialized on first use, and
 * the class declares no methods that read or change the fields. The fields are not final, so a
 * write from any code replaces the value that every later reader sees.
 */
package app.resources2;

public abstract class ColorRes {

    /**
     * Fields are assigned top to bottom, but none reads another field of this class, so reordering
     * the lines changes no value.
     */
    public static int mn_sm_ct_purple_200 = R.color.mn_sm_ct_purple_200;

    public static int mn_sm_ct_purple_500 = R.color.mn_sm_ct_purple_500;

    public static int mn_sm_ct_purple_700 = R.color.mn_sm_ct_purple_700;

    public static int mn_sm_ct_teal_200 = R.color.mn_sm_ct_teal_200;

    public static int mn_sm_ct_teal_700 = R.color.mn_sm_ct_teal_700;

    public static int mn_sm_ct_black = R.color.mn_sm_ct_black;

    public static int mn_sm_ct_white = R.color.mn_sm_ct_white;

    public static int mn_sm_ct_native_attribution = R.color.mn_sm_ct_native_attribution;

    public static int mn_sm_ct_catskill_white = R.color.mn_sm_ct_catskill_white;

    /**
     * This name lacks the mn_sm_ct_ prefix that the other fields here share, so callers must use
     * it exactly as written.
     */
    public static int selector_cta_btn_txt = R.color.selector_cta_btn_txt;

    public static int mn_sm_ct_subscription_control_title = R.color.mn_sm_ct_subscription_control_title;

    public static int mn_sm_ct_splash_loading = R.color.mn_sm_ct_splash_loading;

    public static int mn_sm_ct_subs_paywall_bg = R.color.mn_sm_ct_subs_paywall_bg;

    public static int mn_sm_ct_bg_tutorial = R.color.mn_sm_ct_bg_tutorial;

    public static int mn_sm_ct_common_bg = R.color.mn_sm_ct_common_bg;

    public static int mn_sm_ct_list_separator = R.color.mn_sm_ct_list_separator;

    public static int mn_sm_ct_native_border = R.color.mn_sm_ct_native_border;

    public static int mn_sm_ct_input_text = R.color.mn_sm_ct_input_text;

    public static int mn_sm_ct_text_active = R.color.mn_sm_ct_text_active;

    public static int mn_sm_ct_text_passive = R.color.mn_sm_ct_text_passive;

    public static int mn_sm_ct_tint_toolbar_icon = R.color.mn_sm_ct_tint_toolbar_icon;

    public static int mn_sm_ct_settings_item_separator = R.color.mn_sm_ct_settings_item_separator;

    public static int mn_sm_ct_solid_button_text = R.color.mn_sm_ct_solid_button_text;

    public static int mn_sm_ct_btn_icon_tint_blue = R.color.mn_sm_ct_btn_icon_tint_blue;

    public static int mn_sm_ct_btn_icon_tint_purple = R.color.mn_sm_ct_btn_icon_tint_purple;

    public static int mn_sm_ct_btn_icon_tint_red = R.color.mn_sm_ct_btn_icon_tint_red;

}
