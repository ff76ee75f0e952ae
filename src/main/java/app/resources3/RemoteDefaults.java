/*
 * Builds, once when the class is initialized, a map from setting names to default values of mixed
 * type (Integer, Boolean or String), and hands it out through one shared instance. The static
 * block first creates that instance, then passes an array of pairs from SettingFactory.create to
 * Kotlin's mapOf; getDefaults then returns the stored map to every caller.
 */
package app.resources3;

import kotlin.Pair;
import core.SettingFactory;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class RemoteDefaults {

    /**
     * This is created before the map is built, but getDefaults reads the static field, so callers
     * see the map once class initialization has finished.
     */
    public static final RemoteDefaults instance;

    // Default values for the remote config keys.
    private static final Map defaults;

    static {

        instance = new RemoteDefaults();

        // Keys must be unique strings; with a duplicate, mapOf keeps the later value.
        Pair[] settings = new Pair[]{
                SettingFactory.create("rate_min_for_store_redirect", Integer.valueOf(4)),
                SettingFactory.create("periodic_notif_enabled", Boolean.TRUE),
                SettingFactory.create("periodic_notif_days", Integer.valueOf(1)),
                SettingFactory.create("periodic_notif_title", ""),
                SettingFactory.create("periodic_notif_text", ""),
                SettingFactory.create("static_notif_on", Boolean.TRUE),
                SettingFactory.create("exit_dialog_enabled", Boolean.TRUE),
                SettingFactory.create("exit_dialog_native_enabled", Boolean.TRUE),
                SettingFactory.create("onboarding_skipped_pages", ""),
                SettingFactory.create("onboarding_show_frequency", "always"),
                SettingFactory.create("subscription_enabled", Boolean.TRUE),
                SettingFactory.create("paywall_pre_main_enabled", Boolean.TRUE),
                SettingFactory.create("adapty_placement_id", "placement"),
                SettingFactory.create("admost_app_id", "YOUR_ADMOST_APP_ID"),
                SettingFactory.create("applovin_sdk_key", "YOUR_APPLOVIN_SDK_KEY"),
                SettingFactory.create("applovin_appopen_id", "YOUR_APPLOVIN_APPOPEN_ID"),
                SettingFactory.create("applovin_inters_id", "YOUR_APPLOVIN_INTERS_ID"),
                SettingFactory.create("applovin_native_banner_id", "YOUR_APPLOVIN_NATIVE_BANNER_ID"),
                SettingFactory.create("applovin_native_id", "YOUR_APPLOVIN_NATIVE_ID"),
                SettingFactory.create("applovin_rewarded_id", "YOUR_APPLOVIN_REWARDED_ID"),
                SettingFactory.create("admost_main_inters_enabled", Boolean.TRUE),
                SettingFactory.create("appopen_start_admost_enabled", Boolean.TRUE),
                SettingFactory.create("inters_start_admost_enabled", Boolean.TRUE),
                SettingFactory.create("admost_tut_inters_enabled", Boolean.TRUE),
                SettingFactory.create("all_inters_enabled", Boolean.TRUE),
                SettingFactory.create("admost_rewarded_enabled", Boolean.TRUE),
                SettingFactory.create("remote_control_inters_enabled", Boolean.TRUE),
                SettingFactory.create("remote_control_native_enabled", Boolean.TRUE),
                SettingFactory.create("roku_control_inters_enabled", Boolean.TRUE),
                SettingFactory.create("roku_control_native_enabled", Boolean.TRUE),
                SettingFactory.create("barcode_reader_native_enabled", Boolean.TRUE),
                SettingFactory.create("barcode_reader_inters_enabled", Boolean.TRUE),
                SettingFactory.create("barcode_generator_inters_enabled", Boolean.TRUE),
                SettingFactory.create("barcode_generator_native_enabled", Boolean.TRUE),
                SettingFactory.create("screen_mirror_native_enabled", Boolean.TRUE),
                SettingFactory.create("screen_mirror_inters_enabled", Boolean.TRUE)
        };
        // mapOf keeps the order in which the pairs are listed. The map is raw, so callers must
        // cast values: get("periodic_notif_days") returns Integer 1, get("static_notif_on")
        // returns Boolean.TRUE, and a key that is not listed returns null.
        defaults = MapsKt.mapOf(settings);
    }

    /**
     * The constructor is private, so instance is the only object of this class.
     */
    private RemoteDefaults() {
    }

    /**
     * Returns the same map object on every call, not a copy, so anything done to it is seen by all
     * callers.
     */
    public final Map getDefaults() {
        return defaults;
    }
}
