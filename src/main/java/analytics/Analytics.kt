/*
 * Three entry points each read the Firebase analytics extension. Two return the FirebaseAnalytics
 * object itself, and AnalyticsTracker wraps it so callers log events by name.
 */
package analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Firebase Analytics of [Firebase]. */
object AnalyticsHolder {
    @JvmStatic
    fun get(firebase: Firebase): FirebaseAnalytics = firebase.analytics
}

/** Firebase Analytics of [Firebase]. */
object EventLogger {
    @JvmStatic
    fun of(firebase: Firebase): FirebaseAnalytics = firebase.analytics
}

/** Firebase Analytics as an event log. */
class AnalyticsTracker private constructor(private val analytics: FirebaseAnalytics) {
    /**
     * A null bundle logs the event with no parameters.
     */
    fun log(name: String, params: Bundle?) = analytics.logEvent(name, params)

    companion object {
        // The constructor is private, so this is the only way to get a tracker, and each call
        // builds a new wrapper.
        @JvmStatic
        fun get(firebase: Firebase): AnalyticsTracker = AnalyticsTracker(firebase.analytics)
    }
}
