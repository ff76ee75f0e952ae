/*
 * Wraps an AppLovin MAX rewarded ad behind the AdLoader lifecycle and reports whether the user
 * earned the reward. The constructor requires AppLovinUtils to be configured and turns preloading
 * off. initAd obtains the ad for the ad unit resolved through PrefsUtils and maps its events onto
 * the AdLoader hooks. A flag inside the listener records onUserRewarded. When the ad is hidden,
 * the flag is passed to the reward listener and to onRewardClosed, and then cleared. Paid revenue
 * goes to AppLovinUtils.trackRevenue and to attribution tracking.
 */
package applovin.ads;

import ads.AdLoader;
import ads.PrefsUtils;

import app.attribution.AttributionTracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public class RewardedAdLoader extends AdLoader {
    private final String adUnitId;
    /**
     * Returned by isRewardable; the two-argument constructor sets it to true.
     */
    private final boolean rewardable;
    private MaxRewardedAd rewardedAd;
    private RevenueListener revenueListener;
    private RewardResultListener rewardListener;

    public RewardedAdLoader(String name, String id) {
        this(name, id, true);
    }

    /**
     * The configuration check runs here, at construction, whereas the other loaders check it in
     * initAd or loadAd.
     */
    public RewardedAdLoader(String name, String id, boolean rewardable) {
        super(name);
        this.adUnitId = id;
        this.rewardable = rewardable;
        this.preload = false;
        if (AppLovinUtils.isNotConfigured()) {
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }
    }

    @Override
    protected boolean isRewardable() {
        return this.rewardable;
    }

    @Override
    protected void loadAd(Activity context) {
        // Expects initAd to have already set rewardedAd.
        this.rewardedAd.loadAd();
    }

    @Override
    protected void release() {
        if (this.rewardedAd != null) {
            this.rewardedAd.destroy();
        }
    }

    @Override
    protected void showAd(String placementName, Activity context) {
        if (this.rewardedAd != null) {
            this.rewardedAd.showAd(placementName, context);
        } else {
            onHidden();
        }
    }

    public RewardedAdLoader setRewardListener(RewardResultListener rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }

    public RewardedAdLoader setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
        return this;
    }

    @Override
    protected String getAdType() {
        return "rewarded";
    }

    @Override
    protected void initAd(Activity context) {
        String actualAdUnitId = PrefsUtils.getString(context, this.adUnitId).trim();
        this.rewardedAd = MaxRewardedAd.getInstance(actualAdUnitId, context.getApplicationContext());
        this.rewardedAd.setListener(new MaxRewardedAdListener() {
            // Per-show flag: onUserRewarded sets it, and onAdHidden reads and then clears it, so
            // each show starts out unrewarded.
            private boolean rewarded = false;

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdHidden in: " + RewardedAdLoader.this.getLoaderName());
                // The external listener hears the result before the base class does. For example,
                // closing the ad before the reward reports false to both.
                if (RewardedAdLoader.this.rewardListener != null) {
                    RewardedAdLoader.this.rewardListener.onRewardResult(this.rewarded);
                }
                RewardedAdLoader.this.onRewardClosed(this.rewarded);
                this.rewarded = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdClicked in: " + RewardedAdLoader.this.getLoaderName());
                RewardedAdLoader.this.onClicked();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdLoaded in: " + RewardedAdLoader.this.getLoaderName());
                AppLovinUtils.logAdInfo(ad);
                RewardedAdLoader.this.onLoaded();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinRewardedLodr", "onAdLoadFailed in: " + RewardedAdLoader.this.getLoaderName() + ", " + MaxErrorFormatter.getErrorMessage(error));
                RewardedAdLoader.this.onFailed();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("QW_AppLovinRewardedLodr", "onAdDisplayFailed in: " + RewardedAdLoader.this.getLoaderName() + ", " + MaxErrorFormatter.getErrorMessage(error));
                // Display failures call onFailed and never reach onAdHidden here, so no reward
                // result is reported for them.
                RewardedAdLoader.this.onFailed();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("QW_AppLovinRewardedLodr", "onAdDisplayed in: " + RewardedAdLoader.this.getLoaderName());
                RewardedAdLoader.this.onDisplayed();
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // Only records the reward; the result is delivered when the ad is hidden.
                this.rewarded = true;
            }
        });
        final Context applicationContext = context.getApplicationContext();
        this.rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // Attribution is tracked after every revenue event, including the ones that
                // trackRevenue drops for having zero revenue.
                AppLovinUtils.trackRevenue(ad, RewardedAdLoader.this.revenueListener);
                AttributionTracker.trackAttribution(applicationContext);
            }
        });
    }
}
