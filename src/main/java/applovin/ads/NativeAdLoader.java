/*
 * Loads AppLovin MAX native ads into a view built from a layout and hands the filled view to
 * BaseNativeAdLoader. Each loadAd call resolves the ad unit through PrefsUtils and picks a default
 * layout when none was given. It then replaces the previous MaxNativeAdLoader, tags the new one
 * with a placement derived from the name and native type, and starts a load. The listener keeps
 * only the latest ad and destroys the one before it. Paid revenue goes to
 * AppLovinUtils.trackRevenue.
 */
package applovin.ads;

import ads.AdContainer;
import ads.PrefsUtils;
import ads.NativeType;
import ads.BaseNativeAdLoader;
import ads.ConnectionChecker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.lang.ref.WeakReference;

public class NativeAdLoader extends BaseNativeAdLoader {
    private final String adUnitId;
    /**
     * Zero means no layout was given. loadAd then replaces it with a built-in layout, and later
     * loads keep that choice.
     */
    private int layoutRes;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * The most recently loaded ad, kept so it can be destroyed when the next one arrives.
     */
    private MaxAd nativeAd;
    private final NativeType nativeType;
    private final String placement;
    private RevenueListener revenueListener;

    public NativeAdLoader(String placement, String id, NativeType type, int layout) {
        this.placement = placement;
        this.adUnitId = id;
        this.layoutRes = layout;
        this.nativeType = type;
    }

    /**
     * Passes layout 0, so loadAd picks the built-in layout that matches the native type.
     */
    public NativeAdLoader(String placement, String id, NativeType type) {
        this(placement, id, type, 0);
    }

    private MaxNativeAdView buildAdView(Activity context, int layout) {
        // Binds the headline, body, icon, media container, options and call-to-action views of the
        // layout by their ids.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layout).setTitleTextViewId(R.id.ad_headline).setBodyTextViewId(R.id.ad_body).setIconImageViewId(R.id.ad_app_icon).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.options_view).setCallToActionButtonId(R.id.ad_call_to_action).build();
        return new MaxNativeAdView(binder, context);
    }

    /**
     * Falls back to native when no placement was given, then appends a suffix for the banner and
     * large types. For example, null with NATIVE_BANNER gives native_banner, and home with
     * NATIVE_LARGE gives home_large. Any other type keeps the name unchanged.
     */
    private String getPlacement() {
        String placement = this.placement;
        if (placement == null) {
            placement = "native";
        }
        if (this.nativeType == NativeType.NATIVE_BANNER) {
            placement = placement + "_banner";
        } else if (this.nativeType == NativeType.NATIVE_LARGE) {
            placement = placement + "_large";
        }
        return placement;
    }

    private void notifyRevenue(MaxAd ad) {
        // Unlike the full-screen loaders, no attribution tracking follows the revenue call.
        AppLovinUtils.trackRevenue(ad, this.revenueListener);
    }

    public NativeAdLoader setRevenueListener(RevenueListener revenueListener) {
        this.revenueListener = revenueListener;
        return this;
    }

    @Override
    protected int getAdSize(Context context) {
        return ConnectionChecker.getAdSize(context, this.nativeType);
    }

    @Override
    protected AdContainer.Style getAdStyle() {
        return ConnectionChecker.getAdStyle(this.nativeType);
    }

    @Override
    protected String getAdType() {
        return "native";
    }

    @Override
    protected void loadAd(Activity context) {
        if (AppLovinUtils.isNotConfigured()) {
            throw new IllegalStateException("AppLovinUtils is not configured. Configure it at Application.onCreate");
        }
        String actualAdUnitId = PrefsUtils.getString(context, this.adUnitId).trim();
        if (this.layoutRes == 0) {
            this.layoutRes = R.layout.qw_applovin_native_large;
            // NATIVE_BANNER gets the banner layout; every other type gets the large layout.
            if (this.nativeType == NativeType.NATIVE_BANNER) {
                this.layoutRes = R.layout.qw_applovin_native_banner;
            }
        }
        // A loader from an earlier load is destroyed before it is replaced.
        if (this.nativeAdLoader != null) {
            this.nativeAdLoader.destroy();
        }
        this.nativeAdLoader = new MaxNativeAdLoader(actualAdUnitId, context);
        this.nativeAdLoader.setPlacement(getPlacement());
        // The activity is held weakly and is used only to name the context in log messages.
        final WeakReference<Activity> activityRef = new WeakReference<>(context);
        this.nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                Log.d("QW_AppLovinNativeLoader", "onNativeAdLoaded in: " + ConnectionChecker.getContextName(activityRef));
                // Release the previously loaded ad before replacing it
                if (NativeAdLoader.this.nativeAd != null) {
                    NativeAdLoader.this.nativeAdLoader.destroy(NativeAdLoader.this.nativeAd);
                }
                NativeAdLoader.this.nativeAd = ad;
                AppLovinUtils.logAdInfo(ad);
                NativeAdLoader.this.onLoaded(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                Log.e("QW_AppLovinNativeLoader", "onNativeAdLoadFailed in: " + ConnectionChecker.getContextName(activityRef) + ", " + MaxErrorFormatter.getErrorMessage(error));
                NativeAdLoader.this.onLoadFailed();
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                Log.d("QW_AppLovinNativeLoader", "onNativeAdClicked in: " + ConnectionChecker.getContextName(activityRef));
                NativeAdLoader.this.onClicked();
            }

            @Override
            public void onNativeAdExpired(MaxAd ad) {
                // An expired ad is only logged; no reload is started here.
                Log.d("QW_AppLovinNativeLoader", "onNativeAdExpired in: " + ConnectionChecker.getContextName(activityRef));
            }
        });
        this.nativeAdLoader.setRevenueListener(ad -> notifyRevenue(ad));
        // A fresh ad view is built for every load, and the SDK fills it when the ad arrives.
        MaxNativeAdView adView = buildAdView(context, this.layoutRes);
        this.nativeAdLoader.loadAd(adView);
    }
}
