/*
 * Maps R.style entries onto public static int fields named exactly like their sources, copied once
 * at class initialization. The fields are not final, so a reassignment anywhere changes what all
 * later readers get, and the abstract class declares no methods.
 */
package app.resources2;

public abstract class StyleRes {

    public static int Theme_EvnoRio = R.style.Theme_EvnoRio;

    public static int Theme_EvnoRio_Ble = R.style.Theme_EvnoRio_Ble;

    public static int SettingsScreenButton = R.style.SettingsScreenButton;

    public static int ControllerScreenButton = R.style.ControllerScreenButton;

    public static int ConnectionScreenButton = R.style.ConnectionScreenButton;

    public static int NumpadBottomSheetDialogStyle = R.style.NumpadBottomSheetDialogStyle;

    public static int SubscriptionPremiumFeatureItem = R.style.SubscriptionPremiumFeatureItem;

    public static int TextInputBottomSheetStyle = R.style.TextInputBottomSheetStyle;

    public static int NumpadBottomSheetDialogTheme = R.style.NumpadBottomSheetDialogTheme;

    public static int TextInputBottomSheetDialogTheme = R.style.TextInputBottomSheetDialogTheme;

}
