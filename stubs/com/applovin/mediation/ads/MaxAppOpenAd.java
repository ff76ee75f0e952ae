// Stand-in for the AppLovin MAX app-open ad (see FullscreenAd).
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId, "APP_OPEN");
    }

    public void showAd(String placement) {
        show(placement);
    }
}
