// Stand-in for the AppLovin MAX rewarded ad, one instance per ad unit id (see FullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId, "REWARDED");
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    public void showAd(String placement, Activity activity) {
        show(placement);
    }
}
