/*
 * Application entry point that stores itself as the static instance and sets up subscriptions,
 * attribution, preferences, ad SDKs and notifications in onCreate. It then gives each feature
 * module an interstitial and a native request from AppAdConfig, each with its own key, and starts
 * tracking with ExitAdConfig. reportRevenue is the common revenue sink for the ad loaders and the
 * splash screen, so it depends on instance being set.
 */
package com.calbetix.rcfortvsetupbox.tools

import adutils.AdMostUtils
import ads.ConnectionChecker
import ads.PrefsUtils
import ads.RevenueTracker
import android.app.Application
import applovin.ads.AppLovinUtils
import app.attribution.AdjustModule
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import org.greenrobot.barcodereader.BarcodeReaderModule
import org.greenrobot.periodicnotification.PeriodicNotificationModule
import org.greenrobot.rokucontroller.RokuControllerModule
import org.greenrobot.smart_controller.EvnoRioModule
import org.greenrobot.staticnotification.StaticNotificationModule
import org.seldera.qrgenerator.QrGeneratorModule
import app.resources3.DrawableRes
import app.resources3.RemoteDefaults
import app.resources3.StringRes
import app.subscription.SubscriptionModule
import tracking.TrackingModule

class MyApplication : Application() {

    companion object {
        /**
         * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException,
         * and this includes reportRevenue.
         */
        lateinit var instance: MyApplication
            private set

        /**
         * Threshold and string resource pairs passed with every revenue report to AdjustModule.
         */
        private val cmpThresholds: List<Pair<Int, Int>> = listOf(
            5 to StringRes.adjust_native_cmp_5,
            100 to StringRes.adjust_native_cmp_100
        )

        /**
         * Forwards each amount to both AdjustModule and RevenueTracker, so a single ad event is
         * counted in both.
         */
        fun reportRevenue(amount: Double) {
            AdjustModule.reportRevenue(instance, amount,cmpThresholds )
            RevenueTracker.track(amount)
        }

        /**
         * Only a true value refreshes the connection checker; losing access does nothing.
         */
        private fun onAccessLevelChanged(hasAccess: Boolean) {
            if (hasAccess) ConnectionChecker.refresh()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any SDK setup, so callbacks from the modules below can already use
        // instance.
        instance = this

        SubscriptionModule.configure(
            this,
            StringRes.adapty_public_sdk_key,
        )
        SubscriptionModule.registerEntitlement(
            this,
            StringRes.adapty_access_level_premium,
            ::onAccessLevelChanged,
        )
        AdjustModule.init(
            this,
            StringRes.adjust_app_token,
            MainActivity::class.java,
            null,
        )

        // Preferences are initialised with the remote defaults before the ad SDKs and feature
        // modules below.
        PrefsUtils.init(this, RemoteDefaults.instance.getDefaults())
        AdMostUtils.init(this,"admost_app_id")
        AppLovinUtils.init(this,"applovin_sdk_key")

        PeriodicNotificationModule.configure(
            this,
            StringRes.periodic_notif_title,
            StringRes.periodic_notif_text,
            DrawableRes.ic_notification
        )
        StaticNotificationModule.configure(
            this,
            StringRes.static_notif_title,
            StringRes.static_notif_text,
            DrawableRes.ic_notification
        )

        // Each feature module gets the same pair of AppAdConfig requests, which differ only by
        // their key strings.
        EvnoRioModule.install(
            AppAdConfig.createInterstitialRequest(
                "remote_control_inters_enabled"
            ),
            AppAdConfig.createNativeAdRequest(
                "remote_control_native_enabled"
            )
        )
        BarcodeReaderModule.configure(
            AppAdConfig.createInterstitialRequest(
                "barcode_reader_inters_enabled"
            ),
            AppAdConfig.createNativeAdRequest(
                "barcode_reader_native_enabled"
            )
        )
        QrGeneratorModule.configure(
            this,
            AppAdConfig.createInterstitialRequest(
                "barcode_generator_inters_enabled"
            ),
            AppAdConfig.createNativeAdRequest(
                "barcode_generator_native_enabled"
            ),
        )
        RokuControllerModule.configure(
            AppAdConfig.createInterstitialRequest(
                "roku_control_inters_enabled"
            ),
            AppAdConfig.createNativeAdRequest(
                "roku_control_native_enabled"
            )
        )

        // ExitAdConfig is passed as the ad manager, so its native-only setup is the one tracking
        // uses.
        TrackingModule.startTracking(ExitAdConfig)
    }
}
