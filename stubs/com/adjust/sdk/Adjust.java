// Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android v5, not served here): keeps the
// config, makes a device id (adid) on init, answers the attribution as organic, and records the
// events and ad revenue it is sent.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Adjust {
    /** Event tokens tracked so far, oldest first. */
    public static final List<String> trackedEvents = new ArrayList<>();
    /** Ad revenue reports tracked so far, oldest first. */
    public static final List<AdjustAdRevenue> trackedAdRevenue = new ArrayList<>();
    private static AdjustConfig config;
    private static String adid;

    private Adjust() {
    }

    /**
     * Attribution here is always Organic and is posted at once, whereas Adjust reports what its
     * servers attribute.
     */
    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        adid = UUID.randomUUID().toString().replace("-", "");
        if (adjustConfig.attributionChangedListener != null) {
            AdjustAttribution attribution = new AdjustAttribution();
            attribution.network = "Organic";
            attribution.trackerName = "Organic";
            new Handler(Looper.getMainLooper()).post(
                    () -> adjustConfig.attributionChangedListener.onAttributionChanged(attribution));
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void getAdid(OnAdidReadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(adid));
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "trackEvent " + event.eventToken);
        trackedEvents.add(event.eventToken);
    }

    public static void trackAdRevenue(AdjustAdRevenue revenue) {
        Log.d("Adjust", "trackAdRevenue " + revenue.source + " " + revenue.revenue + " " + revenue.currency);
        trackedAdRevenue.add(revenue);
    }
}
