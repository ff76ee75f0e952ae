/*
 * Sets up the AppLovin MAX SDK and holds the helpers the ad loaders in this package share. init
 * stores the SDK key, registers the AppLovin adapter and the AdMost hooks with AdManager, and
 * installs a one-shot activity lifecycle callback. initSdk then starts the SDK at most once per
 * process, either from that callback or through the adapter. The loaders call isNotConfigured
 * before creating ads, and send every paid-revenue event through trackRevenue, which forwards it
 * to Adjust and to an optional listener.
 */
package applovin.ads;

import ads.AdManager;
import ads.AdLibrary;
import ads.ConnectionChecker;
import ads.InitCallback;
import ads.PrefsUtils;

import mediation.MediationConfig;
import adutils.AdMostUtils;

import splash.BaseSplashActivity;

import util.ContextConsumer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.List;

public abstract class AppLovinUtils {
    /**
     * Null until init stores it, which is what isNotConfigured reports; initSdk looks it up
     * through PrefsUtils rather than using it directly as the SDK key.
     */
    private static String appKey;
    private static List testDeviceAdIds;
    private static final AdLibrary mediationAdapter = new AdLibrary() {
        @Override
        public void initialize(Activity activity, InitCallback callback) {
            AppLovinUtils.initSdk(activity, callback);
        }

        @Override
        public String getName() {
            return "applovin";
        }
    };
    /**
     * accept casts its argument to Context, so passing any other type throws ClassCastException.
     */
    private static final ContextConsumer debuggerAction = new ContextConsumer() {
        public void showDebugger(Context context) {
            AppLovinSdk.getInstance(context).showMediationDebugger();
        }

        @Override
        public void accept(Object o) {
            showDebugger((Context) o);
        }
    };
    /**
     * Set at the start of initSdk, before the SDK reports completion.
     */
    private static boolean initialized = false;

    // Initializes the SDK on the first created activity unless it is a SplashActivity
    private static class InitLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (AdMostUtils.isNotConfigured()) {
                throw new IllegalStateException("AdMostUtils is not configured");
            }
            if (!BaseSplashActivity.class.isAssignableFrom(activity.getClass())) {
                AppLovinUtils.initSdk(activity, null);
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Stores the key first so that the loaders and initSdk can see it. Registration should happen
     * before any activity is created; otherwise the callback waits for the next activity to be
     * created.
     */
    public static void init(Application application, String sdkKey) {
        appKey = sdkKey;
        AdManager.initializeFull(mediationAdapter,
                callback -> AdMostUtils.initSdk((InitCallback) callback),
                new MediationConfig(),
                consentInformation -> AdMostUtils.applyConsent(consentInformation),
                debuggerAction);
        application.registerActivityLifecycleCallbacks(new InitLifecycleCallbacks());
    }

    public static void initSdk(Activity context, final InitCallback callback) {
        // Later calls report true to their callback at once, even while the first initialization
        // is still running.
        if (initialized) {
            if (callback != null) {
                callback.onResult(true);
                return;
            }
            return;
        }
        initialized = true;
        if (ConnectionChecker.isDebugBuild(context)) {
            AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(true);
        }
        // The SDK key is the trimmed PrefsUtils value for appKey, and the mediation provider is
        // fixed to max.
        AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(PrefsUtils.getString(context, appKey).trim(), context).setMediationProvider("max");
        // Test device IDs are applied only in debug builds, and only when the list is non-null and
        // non-empty.
        if (ConnectionChecker.isDebugBuild(context) && testDeviceAdIds != null && !testDeviceAdIds.isEmpty()) {
            builder.setTestDeviceAdvertisingIds(testDeviceAdIds);
        }
        AppLovinSdkInitializationConfiguration config = builder.build();
        // Completion always reports true; no failure result is ever passed to the callback.
        AppLovinSdk.getInstance(context).initialize(config, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration sdkConfiguration) {
                Log.d("QW_Applovin", "Applovin init completed");
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
    }

    static boolean isNotConfigured() {
        return appKey == null;
    }

    static void logAdInfo(MaxAd ad) {
        Log.d("QW_Applovin", "\n  --NetworkName: " + ad.getNetworkName() + "\n      NetworkPlacement: " + ad.getNetworkPlacement() + "\n      Placement: " + ad.getPlacement() + "\n      AdUnitId: " + ad.getAdUnitId() + "\n      Revenue: " + ad.getRevenue() + "\n      Format: " + ad.getFormat());
    }

    /**
     * Sends the revenue to Adjust in USD under the applovin_max_sdk source, together with the
     * network, ad unit and placement.
     */
    private static void trackAdjustRevenue(MaxAd ad) {
        AdjustAdRevenue adjustRevenue = new AdjustAdRevenue("applovin_max_sdk");
        adjustRevenue.setRevenue(ad.getRevenue(), "USD");
        adjustRevenue.setAdRevenueNetwork(ad.getNetworkName());
        adjustRevenue.setAdRevenueUnit(ad.getAdUnitId());
        adjustRevenue.setAdRevenuePlacement(ad.getPlacement());
        Adjust.trackAdRevenue(adjustRevenue);
    }

    static void trackRevenue(MaxAd ad, RevenueListener revenueListener) {
        // Zero or negative revenue, for example 0.0, is logged and dropped, so neither Adjust nor
        // the listener is called.
        if (ad.getRevenue() <= 0.0d) {
            Log.d("QW_Applovin", "Adjust.trackAdRevenue is not called for revenue: " + ad.getRevenue());
            return;
        }
        trackAdjustRevenue(ad);
        // For example, a revenue of 0.0025 USD reaches the listener as 2.5.
        if (revenueListener != null) {
            // Listener receives the revenue scaled by 1000
            revenueListener.onRevenue(ad.getRevenue() * 1000.0d);
        }
    }
}
