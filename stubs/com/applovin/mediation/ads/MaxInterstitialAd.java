// Stand-in for the AppLovin MAX interstitial (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId, "INTER");
    }

    /**
     * Activity is ignored here; the real SDK presents the ad in it.
     */
    public void showAd(String placement, Activity activity) {
        show(placement);
    }
}
