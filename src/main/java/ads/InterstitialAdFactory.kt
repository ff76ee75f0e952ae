package ads

import android.app.Activity

/** Fallback interstitial for providers that have none: it never loads, so showing runs the action at once. */
class InterstitialAdFactory {
    /**
     * The empty flag name always reads false, so the load completes at once, loaded stays false,
     * and show runs onFinished immediately.
     */
    fun create(activity: Activity): AdLoader.Handle = object : AdLoader("") {
        init {
            // Nothing ever loads, so retrying or preloading would do nothing.
            autoRetry = false
            preload = false
        }

        override fun initAd(activity: Activity) {}
        override fun loadAd(activity: Activity) {}
        override fun showAd(placementName: String, activity: Activity) = onHidden()
        override fun release() {}
        override fun getAdType(): String = "none"
    }.load(activity)
}
