package tracking

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Firebase Analytics of [Firebase]. */
object EventAnalytics {
    @JvmStatic
    fun of(firebase: Firebase): FirebaseAnalytics = firebase.analytics
}

/** An activity whose launch from the easy-access notification counts as a notification click. */
interface TrackableActivity
