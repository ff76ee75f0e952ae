/*
 * Holds color resource ids as public static int fields of an abstract class, read by name; every
 * value starts with 0x7f06. The fields are not final, so callers read them at run time instead of
 * inlining them.
 */
package app.resources3;

public abstract class ColorRes {

    public static int black = 0x7f06004a;

    public static int border_grey = 0x7f06004b;

    public static int common_bg = 0x7f060061;

    public static int exit_border = 0x7f0600a0;

    public static int exit_leave_btn_tint = 0x7f0600a1;

    public static int native_attribution = 0x7f0603e3;

    public static int native_border = 0x7f0603e4;

    public static int purple_200 = 0x7f0603f4;

    public static int purple_500 = 0x7f0603f5;

    public static int purple_700 = 0x7f0603f6;

    public static int splash_bg_purple = 0x7f060408;

    public static int splash_grey = 0x7f060409;

    public static int teal_200 = 0x7f060410;

    public static int teal_700 = 0x7f060411;

    public static int white = 0x7f060426;
}
