/*
 * Keeps one process-wide EvnoRioModule, created by install, and uses it to pass launch state to
 * EvnoRioActivity in place of Intent extras. launch and launchWithSubscription store
 * notificationId and callback on that instance, and launchWithSubscription also stores the
 * subscription intent and flag, before starting the activity. install must run before either
 * launch call, or requireInstance throws IllegalStateException.
 */
package org.greenrobot.smart_controller

import ads.BannerAds
import ads.ControllerCallback
import ads.RcPromptHandler
import android.content.Context
import android.content.Intent

/**
 * Process-wide holder for the prompt and banner handlers plus the state handed to
 * EvnoRioActivity; built only through install.
 */
class EvnoRioModule private constructor(
    val moduleInters: RcPromptHandler,
    val moduleNative: BannerAds,
) {
    var callback: ControllerCallback? = null
        private set
    var intent: Intent? = null
        private set
    var notificationId: Int? = null
        private set
    /**
     * Unlike the other state fields, flag has a public setter, so code outside the companion can
     * change it at any time.
     */
    var flag = false

    companion object {
        private var instance: EvnoRioModule? = null

        /**
         * Calling install again replaces the instance and drops any state stored on the previous
         * one.
         */
        fun install(moduleInters: RcPromptHandler, moduleNative: BannerAds) {
            instance = EvnoRioModule(moduleInters, moduleNative)
        }

        fun requireInstance(): EvnoRioModule {
            return instance
                ?: throw IllegalStateException("EvnoRioModule is not configured")
        }

        /**
         * Leaves any intent and flag from an earlier launchWithSubscription in place, since only
         * notificationId and callback are overwritten.
         */
        fun launch(context: Context, notificationId: Int?, callback: ControllerCallback?) {
            requireInstance().notificationId = notificationId
            requireInstance().callback = callback
            context.startActivity(Intent(context, EvnoRioActivity::class.java))
        }

        fun launchWithSubscription(
            context: Context,
            subscriptionIntent: Intent,
            notificationId: Int?,
            callback: ControllerCallback?,
            flag: Boolean
        ) {
            requireInstance().intent = subscriptionIntent
            requireInstance().notificationId = notificationId
            requireInstance().callback = callback
            requireInstance().flag = flag
            context.startActivity(Intent(context, EvnoRioActivity::class.java))
        }
    }
}
