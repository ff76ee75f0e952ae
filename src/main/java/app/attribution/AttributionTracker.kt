package app.attribution

import android.content.Context

/** Attribution hook for each paid full-screen impression: counts them for this install. */
object AttributionTracker {
    @JvmStatic
    fun trackAttribution(context: Context) {
        val prefs = context.getSharedPreferences("qw_attribution", Context.MODE_PRIVATE)
        // Read, add one, write back; the first impression stores 1.
        prefs.edit().putInt("fullscreen_impressions", prefs.getInt("fullscreen_impressions", 0) + 1).apply()
    }

    /**
     * 0 before any impression is tracked.
     */
    @JvmStatic
    fun fullscreenImpressions(context: Context): Int =
        context.getSharedPreferences("qw_attribution", Context.MODE_PRIVATE).getInt("fullscreen_impressions", 0)
}
