/*
 * Holds the two ad helpers used by RokuControllerActivity in one instance kept in the companion.
 * configure sets or replaces that instance and must run before start or any requireModule call,
 * which throws IllegalStateException while the instance is still null.
 */
package org.greenrobot.rokucontroller

import android.content.Context
import android.content.Intent
import ads.BannerAds
import ads.RcPromptHandler

class RokuControllerModule private constructor(
    val interstitialAds: RcPromptHandler,
    val bannerAds: BannerAds,
) {

    companion object {
        private var instance : RokuControllerModule? = null

        fun configure(interstitialAds: RcPromptHandler, bannerAds: BannerAds) {
            instance = RokuControllerModule(interstitialAds, bannerAds)
        }

        fun requireModule(): RokuControllerModule {
            return instance ?: throw IllegalStateException("RokuControllerModule is not configured")
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, RokuControllerActivity::class.java))
        }
    }

}
