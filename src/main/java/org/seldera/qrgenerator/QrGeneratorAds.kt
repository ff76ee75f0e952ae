package org.seldera.qrgenerator

import ads.BannerAds
import ads.ControllerCallback
import ads.RcPromptHandler

/**
 * The configured QrGenerator as the generator screen reads its ads: the interstitial, the banner,
 * the rewarded callback, the reward dialog's layout and the ad-free flag.
 */
object QrGeneratorAds {
    /**
     * A getter, not a stored value: every read asks QrGenerator for its instance again rather than
     * keeping the first one.
     */
    val ads: QrGenerator
        get() = QrGenerator.requireInstance()
}

fun QrGenerator.interstitial(): RcPromptHandler = interstitialModule

fun QrGenerator.banner(): BannerAds = nativeModule

fun QrGenerator.rewardedOrNull(): ControllerCallback? = rewardedAds

fun QrGenerator.rewardLayout(): Int? = rewardLayoutRes

val QrGenerator.isAdFree: Boolean
    get() = subscriptionFlag
