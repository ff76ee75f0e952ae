// Stand-in for the Adapty UI SDK (io.adapty:android-ui), which is not served here: the view
// configuration of a remote-UI paywall. The stand-in's paywalls have none, so they are shown
// with the app's own builder UI.
package com.adapty.ui

import com.adapty.Adapty
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object AdaptyUI {

    class LocalizedViewConfiguration internal constructor(val paywallId: String)

    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval,
        callback: ResultCallback<LocalizedViewConfiguration>,
    ) {
        Adapty.deliver(callback) {
            if (!paywall.hasViewConfiguration) {
                throw Adapty.error(AdaptyErrorCode.BAD_REQUEST, "Paywall ${paywall.name} has no view configuration")
            }
            LocalizedViewConfiguration(paywall.placementId)
        }
    }
}
