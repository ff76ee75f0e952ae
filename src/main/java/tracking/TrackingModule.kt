package tracking

import ads.BaseAdManager

/** Holds the ad provider of the exit flow (the exit dialog takes its native ad from it). */
object TrackingModule {
    /**
     * Null until startTracking runs; the setter is private, so only startTracking replaces it.
     */
    var adManager: BaseAdManager? = null
        private set

    @JvmStatic
    fun startTracking(adManager: BaseAdManager) {
        this.adManager = adManager
    }

    /**
     * Throws IllegalStateException if called before startTracking.
     */
    @JvmStatic
    fun requireAdManager(): BaseAdManager =
        adManager ?: throw IllegalStateException("TrackingModule is not started")
}
