package utils

import android.view.View
import app.res.ResourceIds

/**
 * A tap closer than this to the last accepted tap is dropped.
 */
private const val SAFE_CLICK_INTERVAL_MS = 600L

/** Click listener that ignores a second tap within [SAFE_CLICK_INTERVAL_MS] (the time is kept in a view tag). */
fun View.setSafeClick(action: (View) -> Unit) {
    setOnClickListener { v ->
        val now = android.os.SystemClock.elapsedRealtime()
        // Null on the view's first tap (no tag yet), which always passes.
        val last = v.getTag(ResourceIds.qw_cmn_last_click_timestamp) as? Long
        // elapsedRealtime is monotonic, so a wall-clock change cannot block taps. E.g. last 1000,
        // now 1500: dropped; now 1600: runs.
        if (last == null || now - last >= SAFE_CLICK_INTERVAL_MS) {
            // Only accepted taps reset the window; dropped taps do not extend it.
            v.setTag(ResourceIds.qw_cmn_last_click_timestamp, now)
            action(v)
        }
    }
}

fun View.setSafeClickListener(action: (View) -> Unit) = setSafeClick(action)

fun View.setOnClickDebounceListener(action: (View) -> Unit) = setSafeClick(action)

/**
 * No debounce here, unlike setSafeClick.
 */
fun View.setOnClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setClickListener(action: (View) -> Unit) = setOnClick(action)
