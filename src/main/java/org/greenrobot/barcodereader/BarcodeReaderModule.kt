package org.greenrobot.barcodereader

import ads.BannerAds
import ads.RcPromptHandler
import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Entry of the barcode reader: configure hands in the reader's interstitial and native ad
 * requests, start and launchQrCodeReader open BarcodeReaderMainActivity.
 */
object BarcodeReaderModule {

    /**
     * This must run before the reader activity opens, since getAdManager throws until it has.
     */
    fun configure(interstitialAds: RcPromptHandler, bannerAds: BannerAds) {
        AppContainer.install(ReaderAdManager(interstitialAds, bannerAds))
    }

    fun start(context: Context) {
        context.startActivity(Intent(context, BarcodeReaderMainActivity::class.java))
    }

    /**
     * Same as start, with the activity used only as the context.
     */
    fun launchQrCodeReader(activity: Activity) {
        start(activity)
    }
}
