/*
 * Ad setup for the exit flow, handed to TrackingModule by MyApplication: it offers no interstitial
 * and loads one large native ad with its own layout.
 */
package com.calbetix.rcfortvsetupbox.tools

import ads.AdLoader
import ads.BaseAdManager
import ads.NativeType
import ads.NativeLoader
import android.app.Activity
import applovin.AdLayoutIds
import applovin.ads.NativeAdLoader

object ExitAdConfig : BaseAdManager() {
    /**
     * Returns null, so loadNativeAd below is the only method that yields a handle.
     */
    override fun loadInterstitial(activity: Activity): AdLoader.Handle? {
        return null
    }

    private fun onExitRevenue(value: Double) {
        MyApplication.reportRevenue(value)
    }

    /**
     * Its revenue goes to the same MyApplication.reportRevenue sink as the other loaders.
     */
    override fun loadNativeAd(activity: Activity): NativeLoader.Handle =
        NativeAdLoader(
            "exit_native",
            "applovin_native_id",
            NativeType.NATIVE_LARGE,
            AdLayoutIds.qw_applovin_native_exit
        )
            .setRevenueListener(::onExitRevenue)
            .load(activity)
}
