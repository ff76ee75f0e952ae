/*
 * Wraps one AppLovin MAX interstitial ad behind the AdLoader lifecycle. initAd resolves the ad
 * unit through PrefsUtils, creates the ad on the application context, and maps its listener events
 * onto the AdLoader hooks. loadAd and showAd then act on that ad. The loader keeps AdLoader's
 * default retry and timeout settings. Paid revenue goes to AppLovinUtils.trackRevenue and then to
 * attribution tracking.
 */
package applovin.ads;

import ads.AdLoader;
import ads.PrefsUtils;

import app.attribution.AttributionTracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdLoader extends AdLoader {
    private final String adUnitId;
    private MaxInterstitialAd interstitialAd;
    private RevenueListener revenueListener;

    public InterstitialAdLoader(String name, String id) {
        super(name);
        this.adUnitId = id;
    }

    @Override
    protected void loadAd(Activity context) {
        // A load request made before initAd has created the ad is ignored.
        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd();
        }
    }

    @Override
    protected void showAd(String placementName, Activity context) {
        // The activity is passed on to showAd. When there is no ad, the loader reports itself
        // hidden at once.
        if (this.interstitialAd != null) {
            this.interstitialAd.showAd(placementName, context);
        } else {
            onHidden();
        }
    }

    @Override
    protected void release() {
        // Frees the SDK ad, if initAd created one.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor. The listener field is read at
     * each revenue event, so setting it later still takes effect.
     */
    public InterstitialAdLoader setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
        return this;
    }

    @Override
    protected String getAdType() {
        return "inters";
    }

    @Override
    protected void initAd(Activity context) {
        // Throws before any ad is created when AppLovinUtils.init has not stored an SDK key.
        if (AppLovinUtils.isNotConfigured()) {
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }
        String actualAdUnitId = PrefsUtils.getString(context, this.adUnitId).trim();
        this.interstitialAd = new MaxInterstitialAd(actualAdUnitId, context.getApplicationContext());
        this.interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdLoaded in: " + InterstitialAdLoader.this.getLoaderName());
                // The ad details are logged before the base class is told that the ad is ready.
                AppLovinUtils.logAdInfo(ad);
                InterstitialAdLoader.this.onLoaded();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdDisplayed in: " + InterstitialAdLoader.this.getLoaderName());
                InterstitialAdLoader.this.onDisplayed();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdHidden in: " + InterstitialAdLoader.this.getLoaderName());
                InterstitialAdLoader.this.onHidden();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinIntersLoader", "onAdClicked in: " + InterstitialAdLoader.this.getLoaderName());
                InterstitialAdLoader.this.onClicked();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinIntersLoader", "onAdLoadFailed in: " + InterstitialAdLoader.this.getLoaderName() + ", " + MaxErrorFormatter.getErrorMessage(error));
                // Load failures and display failures both go to the same onFailed hook.
                InterstitialAdLoader.this.onFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QW_AppLovinIntersLoader", "onAdDisplayFailed in: " + InterstitialAdLoader.this.getLoaderName() + ", " + MaxErrorFormatter.getErrorMessage(error));
                InterstitialAdLoader.this.onFailed();
            }
        });
        final Context applicationContext = context.getApplicationContext();
        this.interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // Attribution is tracked even when trackRevenue drops a zero-revenue event.
                AppLovinUtils.trackRevenue(ad, InterstitialAdLoader.this.revenueListener);
                AttributionTracker.trackAttribution(applicationContext);
            }
        });
    }
}
