package ads

import android.app.Activity
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** Base implementation that adapts interstitial and native ad loading into reusable ad requests. */
abstract class BaseAdManager {
    private var interstitialAd: AdLoader.Handle? = null
    private var nativeAd: NativeLoader.Handle? = null
    /**
     * Built on first paywall check only, so subclasses can override createTrigger and rely on
     * their own state being ready by then.
     */
    private val lazyTrigger: Lazy<AdActionRunner> = lazy { createTrigger() }
    private fun getTrigger(): AdActionRunner = lazyTrigger.value
    /**
     * Negative means no interstitial has been requested yet; the first request records count() as
     * the baseline for counting shown ads.
     */
    private var initialCount = -1

    /** Creates a new interstitial ad instance for the provided [activity]. */
    protected abstract fun loadInterstitial(activity: Activity): AdLoader.Handle?
    /** Optional custom style for native ads loaded by this manager. */
    open fun getNativeConfig(activity: Activity): PopupStyle? = null
    /** Creates a new native ad instance for the provided [activity]. */
    protected abstract fun loadNativeAd(activity: Activity): NativeLoader.Handle
    /** Builds the runner that handles the paywall action after the configured number of interstitials. */
    protected open fun createTrigger(): AdActionRunner = AdActionRunner { tag, activity, runnable -> runnable?.run() }

    /** Builds an interstitial request backed by [showRCKey]. */
    fun createInterstitialRequest(showRCKey: String): RcPromptHandler = object : RcPromptHandler(showRCKey) {
        override fun createInterstitial(activity: Activity): AdLoader.Handle = getOrLoadInterstitial(activity)
        override fun show(tag: String, activity: Activity, onFinished: Runnable) =
            this@BaseAdManager.showInterstitial(tag, activity, showRCKey, onFinished)
    }

    /** Builds a native ad request backed by [enableRCKey]. */
    fun createNativeAdRequest(enableRCKey: String): BannerAds = object : BannerAds {
        override fun bind(activity: Activity, linearLayout: LinearLayout, style: PopupStyle?) {
            val config = getNativeConfig(activity)
            this@BaseAdManager.showNativeAd(activity, enableRCKey, linearLayout, config ?: style)
        }
    }

    /** Returns the cached interstitial or lazily loads and caches a new one, prepared for [activity]. */
    fun getOrLoadInterstitial(activity: Activity): AdLoader.Handle =
        (interstitialAd ?: loadInterstitial(activity).also { interstitialAd = it })
            ?.apply { prepare(activity) }
            ?: InterstitialAdFactory().create(activity).apply { prepare(activity) }

    /** Preloads a native ad when both native globally and the feature-specific flag are enabled. */
    fun preloadNative(activity: Activity, enableRCKey: String) {
        // The global flag wins over the feature flag, so a single remote value can switch off
        // every native placement.
        if (!PrefsUtils.getBoolean(activity, "native_all_enabled")) {
            Log.d("QW_BaseAdManager", "Native not loaded since RC param native_all_enabled is false")
            return
        }
        if (!PrefsUtils.getBoolean(activity, enableRCKey)) {
            return
        }
        // At most one native ad is held and reused across all placements; it is never cleared
        // here, so later calls reuse the same ad.
        if (nativeAd == null) {
            nativeAd = loadNativeAd(activity)
        }
    }

    /** Shows a native ad when its feature flag is enabled and a preloaded ad is available. */
    fun showNativeAd(activity: Activity, enableRCKey: String, linearLayout: LinearLayout, style: PopupStyle?) {
        if (!PrefsUtils.getBoolean(activity, enableRCKey)) {
            NativeAds.hideView(linearLayout)
            return
        }
        // Loads on demand when nothing was preloaded; if the load yields no ad the layout stays
        // hidden.
        preloadNative(activity, enableRCKey)
        val ad = nativeAd
        if (ad != null) {
            attachNativeAd(ad, linearLayout, style)
        } else {
            NativeAds.hideView(linearLayout)
        }
    }

    /** Shows the cached interstitial when one is loaded, otherwise runs [onFinished] right away. */
    fun showInterstitial(tag: String, activity: Activity, showRCKey: String, onFinished: Runnable?) {
        // Set once per manager lifetime, so later counts are measured against the first request.
        if (initialCount < 0) {
            initialCount = count()
        }
        if (interstitialAd != null) {
            // Zero or negative disables the paywall hook and onFinished runs unchanged after the
            // ad.
            val minAdsCount = PrefsUtils.getLong(activity, "paywall_display_inters_count")
            val afterAd = if (minAdsCount > 0L) {
                // The count is sampled now and compared after the ad closes, so the paywall fires
                // only if this show actually raised the count.
                createDelayedAction(activity, onFinished, count(), minAdsCount)
            } else {
                onFinished
            }
            interstitialAd!!.show(tag, activity, showRCKey, afterAd)
        } else {
            onFinished?.run()
        }
    }

    /**
     * Hands [runnable] to the paywall trigger when the ad count grew since the show request and
     * exactly [minimumAdsShowCount] ads were counted since the first request; otherwise runs it directly.
     */
    private fun createDelayedAction(
        activity: Activity,
        runnable: Runnable?,
        countAtRequest: Int,
        minimumAdsShowCount: Long
    ) = Runnable {
        val adsCount = count()
        // Equality, not at-least, makes the paywall fire once: with a baseline of 3 and a minimum
        // of 2 it fires when the count reaches 5 and not at 6 or later.
        if (adsCount > countAtRequest && minimumAdsShowCount.toInt() == adsCount - initialCount) {
            getTrigger().runAction("paywall_after_nth_inters", activity, runnable)
        } else {
            runnable?.run()
        }
    }

    private fun attachNativeAd(
        ad: NativeLoader.Handle,
        nativeLayout: LinearLayout,
        style: PopupStyle?
    ) {
        // Without a lifecycle owner the ad is never bound and the layout is left as it was.
        val lifecycleOwner = nativeLayout.findViewTreeLifecycleOwner() ?: return
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Binding on every resume re-attaches the ad after the screen returns; unbinding on
            // destroy releases the layout with the view tree.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                ad.bind(nativeLayout, style)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                ad.unbind(nativeLayout)
            }
        })
    }

    /** Deferred action gate used by manager-specific trigger implementations. */
    fun interface AdActionRunner {
        /** Runs or defers [action] for the supplied trigger [tag]. */
        fun runAction(tag: String, activity: Activity, action: Runnable?)
    }
}
