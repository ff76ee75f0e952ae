// Stand-in for the AppLovin MAX native ad loader: a load renders a house ad into the view on the main
// looper and reports loaded and revenue.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;

    private String placement;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        // Every load succeeds with a house ad drawn from the app label, unlike AppLovin MAX, where
        // a native load can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new MaxAd() {
                public String getNetworkName() { return "stub"; }
                public String getNetworkPlacement() { return adUnitId; }
                public String getPlacement() { return placement; }
                public String getAdUnitId() { return adUnitId; }
                public double getRevenue() { return com.applovin.mediation.ads.FullscreenAd.impressionRevenue; }
                public String getFormat() { return "NATIVE"; }
            };
            CharSequence app = context.getApplicationInfo().loadLabel(context.getPackageManager());
            view.render(String.valueOf(app), "Sponsored", "Open", () -> {
                if (listener != null) listener.onNativeAdClicked(ad);
            });
            if (listener != null) listener.onNativeAdLoaded(view, ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        });
    }

    /**
     * Empty here; in AppLovin MAX this releases the given ad.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
