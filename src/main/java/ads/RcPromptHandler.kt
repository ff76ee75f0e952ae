package ads

import android.app.Activity

/**
 * showRCKey is the Remote Config key that subclasses use for this prompt.
 */
abstract class RcPromptHandler(val showRCKey: String) {
    /**
     * show the interstitial under the given tag
     */
    abstract fun show(tag: String, activity: Activity, callback: Runnable)

    /**
     * create the interstitial handle for the given activity
     */
    abstract fun createInterstitial(activity: Activity): AdLoader.Handle

    /**
     * prepare the interstitial for [activity] ahead of a show
     */
    fun initialize(activity: Activity) {
        createInterstitial(activity)
    }

    fun showInterstitial(tag: String, activity: Activity, callback: Runnable) = show(tag, activity, callback)
}
