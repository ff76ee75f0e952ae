package ads

import android.app.Activity
import androidx.fragment.app.Fragment

/** Fragment state checks. */
object FragmentUtils {
    /** True when [fragment] has no host any more (not added or detached). */
    @JvmStatic
    fun isNotAttached(fragment: Fragment): Boolean = !fragment.isAdded || fragment.isDetached || fragment.context == null
}

/** True when the activity is finishing or destroyed, so no UI should be shown for it. */
fun Activity.isActivityUnavailable(): Boolean = isFinishing || isDestroyed

/** True when the fragment can no longer show UI or navigate (not attached, or its view is gone). */
fun Fragment.isFragmentUnavailable(): Boolean = FragmentUtils.isNotAttached(this) || view == null

/** True when the device is online. */
fun checkConnection(): Boolean = ConnectionChecker.isOnline()

/** True when the device is offline. */
fun isOffline(): Boolean = !ConnectionChecker.isOnline()
