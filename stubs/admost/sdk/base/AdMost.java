// Stand-in for the AdMost mediation SDK (admost.sdk, served only from AdMost's own repository): init
// completes on the main looper; in-app purchases sent for tracking are recorded.
package admost.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdMost {
    private static final AdMost instance = new AdMost();
    /** Purchases reported through trackIAP, as "currency amount tags". */
    public final List<String> trackedPurchases = new ArrayList<>();
    private AdMostConfiguration configuration;
    private boolean initCompleted;

    private AdMost() {
    }

    public static AdMost getInstance() {
        return instance;
    }

    public void init(AdMostConfiguration config, AdMostInitListener listener) {
        configuration = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            initCompleted = true;
            if (listener != null) listener.onInitCompleted();
        });
    }

    /** Consent for personalised ads, as last set (null until set). */
    public Boolean userConsent;

    public void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public boolean isInitCompleted() {
        return initCompleted;
    }

    public void trackIAP(String originalJson, String signature, double price, String currency, String[] tags, boolean isTest) {
        String entry = currency + " " + price + " " + String.join(",", tags);
        Log.d("AdMost", "trackIAP " + entry + " app=" + (configuration == null ? null : configuration.appId));
        trackedPurchases.add(entry);
    }
}
