package applovin;

import com.calbetix.rcfortvsetupbox.tools.R;

/**
 * Layouts of the AppLovin native ads.
 */
public final class AdLayoutIds {
    /**
     * Read from R when the class loads, so callers can use the layout id without importing R.
     */
    public static final int qw_applovin_native_exit = R.layout.qw_applovin_native_exit;

    private AdLayoutIds() {
    }
}
