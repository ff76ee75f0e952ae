package startup

import ads.AdManager
import ads.InitCallback
import android.app.Activity

/** Starts the configured ad SDKs (AdMost, then the ad library) once per process. */
object AdsBootstrap {
    private var started = false
    private var done = false
    private val waiting = mutableListOf<() -> Unit>()

    /** Starts the SDKs for [activity] when no earlier screen did. */
    @JvmStatic
    fun attach(activity: Activity) = start(activity) {}

    /** Starts the SDKs if needed; [onReady] runs once they have answered (at once when already done). */
    @JvmStatic
    fun start(activity: Activity, onReady: () -> Unit) {
        if (done) {
            onReady()
            return
        }
        // Queued before the started check, so later callers wait on the first start rather than
        // starting again.
        waiting.add(onReady)
        if (started) return
        started = true
        val manager = AdManager.getInstance()
        if (manager == null) {
            finish()
            return
        }
        manager.admostInitializer.accept(InitCallback {
            val library = manager.adLibrary
            if (library == null) finish() else library.initialize(activity, InitCallback { finish() })
        })
    }

    private fun finish() {
        done = true
        // Copied and cleared first, so the queue is empty while callbacks run; done is already
        // set.
        val ready = waiting.toList()
        waiting.clear()
        ready.forEach { it() }
    }
}
