package ads

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Process-wide across every loader, raised in onDisplayed and read by count().
 */
private var displayedAds = 0

/** Number of full-screen ads shown in this process. */
fun count(): Int = displayedAds

/**
 * Full-screen ad lifecycle: init once, load (with a timeout and optional retry), show under a
 * remote-config show key, then hand the flow on when the ad closes. [name] is the remote-config
 * flag that enables the loader.
 */
abstract class AdLoader(private val name: String) {
    @JvmField protected var autoRetry = true
    /**
     * Used when timeoutKey is null or its remote value is zero or less.
     */
    @JvmField protected var timeoutMs = 30000L
    @JvmField protected var timeoutKey: String? = null
    /** When true the next ad is loaded as soon as one has been shown. */
    @JvmField protected var preload = true

    private val handler = Handler(Looper.getMainLooper())
    private var initialized = false
    private var loading = false
    private var loaded = false
    private var completed = false
    private val completeCallbacks = mutableListOf<() -> Unit>()
    private var onClosed: Runnable? = null
    private var onReward: (() -> Unit)? = null
    private var activity: Activity? = null

    protected abstract fun initAd(activity: Activity)
    protected abstract fun loadAd(activity: Activity)
    protected abstract fun showAd(placementName: String, activity: Activity)
    protected abstract fun release()
    protected abstract fun getAdType(): String
    protected open fun isRewardable(): Boolean = false
    protected fun getLoaderName(): String = "$name(${getAdType()})"

    /** Starts loading (when the loader's flag is on) and returns the handle of this load. */
    fun load(activity: Activity): Handle {
        this.activity = activity
        // With the flag off nothing loads, and complete() releases any onComplete waiters at once.
        if (!PrefsUtils.getBoolean(activity, name)) {
            Log.d("QW_AdLoader", "${getLoaderName()} not loaded since RC param $name is false")
            complete()
        } else {
            requestLoad(activity)
        }
        return handle
    }

    /** Builds the rewarded-ad handle; the ad is loaded at once. */
    fun build(activity: Activity): RewardedAds.RewardedAdManager {
        load(activity)
        return object : RewardedAds.RewardedAdManager {
            override fun show(placement: String, activity: Activity, enabledKey: String, onReward: () -> Unit) {
                this@AdLoader.onReward = onReward
                // The reward action is stored before showing. If nothing is shown, show clears it
                // again.
                handle.show(placement, activity, enabledKey, null)
            }

            override fun isReady(): Boolean = loaded
        }
    }

    private fun requestLoad(activity: Activity) {
        // Only one load at a time. A loaded ad is kept until it has been shown.
        if (loading || loaded) return
        if (!initialized) {
            initAd(activity)
            initialized = true
        }
        loading = true
        // Reopens the wait, so callbacks added from now on wait for this load.
        completed = false
        val key = timeoutKey
        // Example: a remote value of 15000 gives a 15 s timeout; 0 or below falls back to
        // timeoutMs.
        val timeout = if (key != null && PrefsUtils.getLong(activity, key) > 0) PrefsUtils.getLong(activity, key) else timeoutMs
        // The timeout only releases waiters. loading stays true, so a late onLoaded still marks
        // the ad loaded.
        handler.postDelayed(timeoutTask, timeout)
        loadAd(activity)
    }

    private val timeoutTask = Runnable {
        Log.d("QW_AdLoader", "${getLoaderName()} load timed out")
        complete()
    }

    private fun complete() {
        // Cancelled before the completed check, so a finished load never fires a stale timeout.
        handler.removeCallbacks(timeoutTask)
        if (completed) return
        completed = true
        // Copied and cleared first, so each waiter runs once even if a callback registers another.
        val callbacks = completeCallbacks.toList()
        completeCallbacks.clear()
        callbacks.forEach { it() }
    }

    protected fun onLoaded() {
        loading = false
        loaded = true
        complete()
    }

    protected fun onFailed() {
        // A non-null onClosed means a show is in progress. A failure then must still run the close
        // action.
        val wasShowing = onClosed != null
        loading = false
        loaded = false
        complete()
        if (wasShowing) {
            finishShow()
        } else if (autoRetry) {
            // Retries after 5 s, skipped if the activity is finishing by then.
            activity?.let { act -> handler.postDelayed({ if (!act.isFinishing) requestLoad(act) }, 5000) }
        }
    }

    protected fun onDisplayed() {
        displayedAds++
        Log.d("QW_AdLoader", "${getLoaderName()} displayed")
    }

    protected fun onClicked() {
        Log.d("QW_AdLoader", "${getLoaderName()} clicked")
    }

    protected fun onHidden() {
        finishShow()
    }

    protected fun onRewardClosed(rewarded: Boolean) {
        // Reward only when the user earned it and this loader is rewardable. It is cleared either
        // way.
        if (rewarded && isRewardable()) onReward?.invoke()
        onReward = null
        finishShow()
    }

    private fun finishShow() {
        // A shown ad is used up. onClosed is cleared before running, so a second close event
        // cannot run it again.
        loaded = false
        val next = onClosed
        onClosed = null
        next?.run()
        val act = activity
        // Starts the next load right away when preload is on and the activity is still alive.
        if (preload && act != null && !act.isFinishing) requestLoad(act)
    }

    /** One load of this loader: wait for it, prepare it and show it. */
    inner class Handle {
        /** Runs [callback] once the load has ended (loaded, failed or timed out). */
        fun onComplete(callback: () -> Unit): Handle {
            // Runs at once when this load has already ended.
            if (completed) callback() else completeCallbacks.add(callback)
            return this
        }

        /** Makes sure an ad is loading or loaded for [activity]. */
        fun prepare(activity: Activity) {
            this@AdLoader.activity = activity
            if (PrefsUtils.getBoolean(activity, name)) requestLoad(activity)
        }

        /** Shows the ad when [showKey] allows it and one is loaded; [onFinished] runs after it closes, or at once. */
        fun show(tag: String, activity: Activity, showKey: String, onFinished: Runnable?) {
            this@AdLoader.activity = activity
            if (loaded && PrefsUtils.getBoolean(activity, showKey)) {
                // The empty Runnable keeps onClosed non-null, which marks the show as in progress.
                onClosed = onFinished ?: Runnable { }
                showAd(tag, activity)
            } else {
                // No show: any pending reward is dropped and onFinished runs at once.
                onReward = null
                onFinished?.run()
            }
        }

        /** Shows the ad, then opens [next] and closes [activity]. */
        fun showAd(tag: String, activity: Activity, showKey: String, next: Intent) {
            show(tag, activity, showKey) {
                activity.startActivity(next)
                activity.finish()
            }
        }
    }

    /**
     * Every load returns this same handle.
     */
    private val handle = Handle()
}
