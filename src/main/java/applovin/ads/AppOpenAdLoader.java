/*
 * Wraps one AppLovin MAX app-open ad behind the AdLoader lifecycle. initAd creates the ad for the
 * ad unit that PrefsUtils resolves from the given id. It also wires a listener that turns each SDK
 * event into the matching AdLoader hook. loadAd and showAd act on that ad only once it exists.
 * Revenue events go to AppLovinUtils.trackRevenue and then to attribution tracking.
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
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;

public class AppOpenAdLoader extends AdLoader {
    private final String adUnitId;
    private MaxAppOpenAd appOpenAd;
    private RevenueListener revenueListener;

    public AppOpenAdLoader(String name, String id) {
        super(name);
        this.adUnitId = id;
        // Unlike the interstitial loader, automatic retry is turned off here. A timeout of 30000
        // ms (30 seconds) is set under the appopen_splash_timeout key.
        this.autoRetry = false;
        this.timeoutMs = 30000;
        this.timeoutKey = "appopen_splash_timeout";
    }

    private void trackRevenue(Context context, MaxAd ad) {
        AppLovinUtils.trackRevenue(ad, this.revenueListener);
        // Attribution is tracked on every revenue event, including the ones that trackRevenue
        // drops for having zero revenue.
        AttributionTracker.trackAttribution(context);
    }

    @Override
    protected void loadAd(Activity context) {
        // Before initAd has run there is no ad, so a load request does nothing.
        if (this.appOpenAd != null) {
            this.appOpenAd.loadAd();
        }
    }

    @Override
    protected void showAd(String placementName, Activity context) {
        // When there is no ad to show, the loader reports itself hidden straight away instead of
        // showing anything.
        if (this.appOpenAd != null) {
            this.appOpenAd.showAd(placementName);
        } else {
            onHidden();
        }
    }

    @Override
    protected void release() {
        if (this.appOpenAd != null) {
            this.appOpenAd.destroy();
        }
    }

    public AppOpenAdLoader setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
        return this;
    }

    @Override
    protected String getAdType() {
        return "app_open";
    }

    @Override
    protected void initAd(Activity context) {
        // Fails fast when AppLovinUtils.init has not yet stored a key.
        if (AppLovinUtils.isNotConfigured()) {
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }
        String actualAdUnitId = PrefsUtils.getString(context, this.adUnitId).trim();
        // The ad is tied to the application context rather than to the activity.
        this.appOpenAd = new MaxAppOpenAd(actualAdUnitId, context.getApplicationContext());
        this.appOpenAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdLoaded in: " + AppOpenAdLoader.this.getLoaderName());
                AppLovinUtils.logAdInfo(ad);
                AppOpenAdLoader.this.onLoaded();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdDisplayed in: " + AppOpenAdLoader.this.getLoaderName());
                AppOpenAdLoader.this.onDisplayed();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdHidden in: " + AppOpenAdLoader.this.getLoaderName());
                AppOpenAdLoader.this.onHidden();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinAppOpnLoader", "onAdClicked in: " + AppOpenAdLoader.this.getLoaderName());
                AppOpenAdLoader.this.onClicked();
            }

            // Load failures and display failures both reach the same onFailed hook.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinAppOpnLoader", "onAdLoadFailed in: " + AppOpenAdLoader.this.getLoaderName() + ", " + MaxErrorFormatter.getErrorMessage(error));
                AppOpenAdLoader.this.onFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QW_AppLovinAppOpnLoader", "onAdDisplayFailed in: " + AppOpenAdLoader.this.getLoaderName() + ", " + MaxErrorFormatter.getErrorMessage(error));
                AppOpenAdLoader.this.onFailed();
            }
        });
        // The revenue lambda captures the application context, not the activity, and uses it for
        // attribution.
        Context applicationContext = context.getApplicationContext();
        this.appOpenAd.setRevenueListener(ad -> trackRevenue(applicationContext, ad));
    }
}
