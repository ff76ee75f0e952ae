// Stand-in for the AppLovin MAX full-screen ads (app-open, interstitial, rewarded): shared work of the
// three classes. A load succeeds on the main looper; a show runs displayed, revenue, (reward) and hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public abstract class FullscreenAd {
    /** Revenue in USD that each shown impression reports (0 = none, as for an unfilled network). */
    public static double impressionRevenue = 0.0;
    /** Number of full-screen ads shown in this process. */
    public static int shownCount = 0;

    private final String adUnitId;
    private final String format;

    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    private boolean loading;

    FullscreenAd(String adUnitId, String format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Here a load always succeeds on the next main-looper turn and never calls onAdLoadFailed,
     * unlike AppLovin MAX, where a load can fail for lack of fill.
     */
    public void loadAd() {
        if (loading || ready) return;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            ready = true;
            if (listener != null) listener.onAdLoaded(ad(null));
        });
    }

    void show(String placement) {
        MaxAd ad = ad(placement);
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, error(-23, "Ad not ready"));
            return;
        }
        ready = false;
        shownCount++;
        // No ad is put on screen here. Displayed, revenue, reward and hidden fire back to back in
        // one posted task, and the reward is always one unit labelled "reward".
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, reward());
            }
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        ready = false;
        listener = null;
        revenueListener = null;
    }

    private MaxAd ad(String placement) {
        final double revenue = impressionRevenue;
        return new MaxAd() {
            public String getNetworkName() { return "stub"; }
            public String getNetworkPlacement() { return adUnitId; }
            public String getPlacement() { return placement; }
            public String getAdUnitId() { return adUnitId; }
            public double getRevenue() { return revenue; }
            public String getFormat() { return format; }
        };
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            public int getCode() { return code; }
            public String getMessage() { return message; }
        };
    }

    private static MaxReward reward() {
        return new MaxReward() {
            public String getLabel() { return "reward"; }
            public int getAmount() { return 1; }
        };
    }
}
