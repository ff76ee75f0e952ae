package org.greenrobot.barcodereader

import ads.BannerAds
import ads.PopupStyle
import ads.RcPromptHandler
import android.app.Activity
import android.widget.LinearLayout

/**
 * Holds the ads that BarcodeReaderModule.configure was given; BarcodeReaderMainActivity reads
 * them through getAdManager.
 */
object AppContainer {
    /**
     * Null until install is called, and a later install replaces the earlier manager.
     */
    private var adManager: ReaderAdManager? = null

    fun install(manager: ReaderAdManager) {
        adManager = manager
    }

    /**
     * Throws whenever BarcodeReaderModule.configure has not yet run in this process.
     */
    fun getAdManager(): ReaderAdManager =
        adManager ?: throw IllegalStateException("BarcodeReaderModule is not configured")
}

class ReaderAdManager(private val interstitialAds: RcPromptHandler, private val bannerAds: BannerAds) {
    /**
     * Each call wraps the same handler in a new ReaderInterstitials, and the wrappers keep no
     * state of their own.
     */
    fun getInterstitialAds() = ReaderInterstitials(interstitialAds)

    fun getBannerAds() = ReaderBanner(bannerAds)
}

class ReaderInterstitials(private val handler: RcPromptHandler) {
    /** Loads the interstitial now so that a later show has it ready. */
    fun preload(activity: Activity) {
        handler.initialize(activity)
    }

    /** Shows the interstitial for the placement [action]; [onDone] runs once it is over. */
    fun show(action: String, activity: Activity, onDone: () -> Unit) {
        handler.show(action, activity) { onDone() }
    }
}

class ReaderBanner(private val bannerAds: BannerAds) {
    fun load(activity: Activity, nativeContainer: LinearLayout, popupStyle: PopupStyle?) {
        bannerAds.bind(activity, nativeContainer, popupStyle)
    }
}
