package ads

import android.app.Activity

/**
 * showRCKey is the Remote Config key that subclasses use for this prompt.
 */
abstract class RcPromptHandler(val showRCKey: String) {
    /**
     * show the dialog for the given Remote Config key
     */
    abstract fun show(rcKey: String, activity: Activity, callback: Runnable)

    /**
     * create dialog object for the given activity
     */
    abstract fun createDialog(activity: Activity): AdLoader.Handle

    /**
     * prepare the dialog for [activity] ahead of a show
     */
    fun initialize(activity: Activity) {
        createDialog(activity)
    }

    fun showInterstitial(rcKey: String, activity: Activity, callback: Runnable) = show(rcKey, activity, callback)
}
