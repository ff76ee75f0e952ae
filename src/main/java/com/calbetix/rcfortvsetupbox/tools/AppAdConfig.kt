/*
 * Supplies the app-wide ad setup to BaseAdManager: an interstitial loader, a native banner loader
 * and the style used for native popups. Both loaders send each reported revenue value to
 * MyApplication.reportRevenue, so all ad income reaches one sink. InitialActivity and
 * MyApplication use this object through inherited request and loader helpers.
 */
package com.calbetix.rcfortvsetupbox.tools

import ads.AdLoader
import ads.BaseAdManager
import ads.NativeType
import ads.NativeLoader
import ads.PopupStyle
import android.app.Activity
import applovin.ads.InterstitialAdLoader
import applovin.ads.NativeAdLoader
import app.resources3.ColorRes
import app.resources3.DrawableRes

object AppAdConfig : BaseAdManager() {
    /**
     * Revenue callback for interstitials, passed to the loader by function reference.
     */
    private fun onInterstitialRevenue(value: Double) {
        MyApplication.reportRevenue(value)
    }

    /**
     * Builds and starts a new loader on every call, returning its handle.
     */
    override fun loadInterstitial(activity: Activity): AdLoader.Handle =
        InterstitialAdLoader("all_inters_enabled",  "applovin_inters_id")
            .setRevenueListener(::onInterstitialRevenue)
            .load(activity)

    /**
     * Built anew on each call against the given activity, combining the cancel and
     * dismiss-on-touch options with the app's colors and background.
     */
    override fun getNativeConfig(activity: Activity): PopupStyle =
        PopupStyle.Builder(activity)
            .setCancelable()
            .setDismissOnTouch()
            .setTextColor(ColorRes.border_grey)
            .setTintColor(ColorRes.native_attribution)
            .setBackground(DrawableRes.bg_native_action)
            .build()

    private fun onNativeRevenue(value: Double) {
        MyApplication.reportRevenue(value)
    }

    override fun loadNativeAd(activity: Activity): NativeLoader.Handle =
        NativeAdLoader("main_native", "applovin_native_banner_id", NativeType.NATIVE_BANNER)
            .setRevenueListener(::onNativeRevenue)
            .load(activity)
}
