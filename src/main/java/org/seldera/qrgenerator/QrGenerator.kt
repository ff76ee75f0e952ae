/*
 * Keeps one shared QrGenerator in the companion object, built by configure from the application
 * and two ad handlers, and replaceable or clearable through storeInstance. Both launch functions
 * write their reward and subscription settings onto that stored object and then start
 * QrGeneratorActivity with an explicit intent. The settings stay on the instance after launch, so
 * they carry over to later launches until overwritten.
 */
package org.seldera.qrgenerator

import ads.BannerAds
import ads.ControllerCallback
import ads.RcPromptHandler
import android.app.Application
import android.content.Context
import android.content.Intent

/**
 * Holds one shared configuration. configure must run before launchQrCodeGenerator or launchQrCodeGeneratorWithSubscription, because both
 * go through requireInstance, which throws IllegalStateException when nothing is stored.
 */
class QrGenerator private constructor(
    private val application: Application,
    val interstitialModule: RcPromptHandler,
    val nativeModule: BannerAds,
) {


    /**
     * The private setter is still writable from the companion object, which is how both launch
     * functions fill it. It stays null when the caller passes null.
     */
    var rewardLayoutRes :Int? = null
        private set
    var intent :Intent? = null
        private set
    /**
     * Only the subscription launch sets this, from its isDebug argument, so a plain launch keeps
     * whatever an earlier subscription launch left here.
     */
    var subscriptionFlag :Boolean = false
    var rewardedAds :ControllerCallback? = null
        private set

    companion object {
        /**
         * This is null until configure or storeInstance runs. Each configure call replaces it with
         * a new object, dropping the earlier launch settings.
         */
        private var instance: QrGenerator? = null

        fun configure(
            app: Application,
            moduleInters: RcPromptHandler,
            moduleNative: BannerAds
        ) {
            val createdInstance = QrGenerator(
                application = app,
                interstitialModule = moduleInters,
                nativeModule = moduleNative
            )
            storeInstance(createdInstance)
        }

        /**
         * This is the non-throwing variant for callers that can handle a missing configuration.
         */
        fun getInstance(): QrGenerator? = instance

        fun requireInstance(): QrGenerator {
            return getInstance() ?: error("QrGenerator is not configured")
        }

        /**
         * Passing null clears the configuration, after which requireInstance and both launch
         * functions throw.
         */
        fun storeInstance(qrGenerator: QrGenerator?) {
            instance = qrGenerator
        }

        fun launchQrCodeGenerator(context: Context, rewardLayoutRes: Int? ,rewardedAds: ControllerCallback? ){
            QrGenerator.requireInstance().rewardLayoutRes = rewardLayoutRes
            QrGenerator.requireInstance().rewardedAds = rewardedAds
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context rather than
            // an application context.
            val intent = Intent(context, QrGeneratorActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Stores the subscription settings on the configured instance and opens the QR generator.
         */
        fun launchQrCodeGeneratorWithSubscription(context: Context, subscriptionIntent: Intent, rewardLayoutRes: Int?, rewardedAds: ControllerCallback? ,isDebug: Boolean ){
            QrGenerator.requireInstance().intent = subscriptionIntent
            QrGenerator.requireInstance().rewardLayoutRes = rewardLayoutRes
            QrGenerator.requireInstance().rewardedAds = rewardedAds
            QrGenerator.requireInstance().subscriptionFlag = isDebug
            val qrIntent = Intent(context, QrGeneratorActivity::class.java)
            context.startActivity(qrIntent)
        }
    }
}
