package monetization

import ads.PrefsUtils
import android.app.Activity
import android.content.Context
import tracking.TrackingModule

/** Interstitials for app-level features outside a screen's own flow. */
object InterstitialAds {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = PrefsUtils.isEnabled(context, "all_inters_enabled")

    /** Shows an interstitial when [context] is an activity and one is ready; [action] runs after it (or at once). */
    @JvmStatic
    fun show(context: Context, action: () -> Unit) {
        // A non-activity context, or no ad manager yet, skips the ad and runs action at once.
        val activity = context as? Activity
        val manager = TrackingModule.adManager
        if (activity == null || manager == null) {
            action()
        } else {
            // The placement name and enabled key are fixed, and action runs from the ad's done
            // callback.
            manager.showInterstitial("static_notification_inters", activity, "all_inters_enabled") { action() }
        }
    }

    /** Runs [action] once the remote config has been fetched. */
    @JvmStatic
    fun whenReady(action: () -> Unit) = PrefsUtils.whenReady(action)
}
