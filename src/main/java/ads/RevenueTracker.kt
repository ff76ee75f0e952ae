/*
 * Keeps a running total of ad revenue in private SharedPreferences and logs each amount to
 * Firebase Analytics in USD.
 */
package ads

import android.content.Context
import android.os.Bundle
import appcontext.AppContextHolder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** Sums the ad revenue of this install (amounts arrive ×1000) and reports each amount as an analytics event. */
object RevenueTracker {
    private const val PREFS = "qw_revenue"

    @JvmStatic
    fun track(amount: Double) {
        val prefs = AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // SharedPreferences has no double type, so the total is stored as the raw bits of the
        // double in a long. A missing entry reads as 0L, which decodes to 0.0.
        val total = java.lang.Double.longBitsToDouble(prefs.getLong("total", 0L)) + amount
        prefs.edit().putLong("total", java.lang.Double.doubleToRawLongBits(total)).apply()
        Firebase.analytics.logEvent("ad_revenue", Bundle().apply {
            // The event value is scaled down by 1000, so an amount of 2500 is logged as 2.5, while
            // the stored total keeps the unscaled sum.
            putDouble("value", amount / 1000.0)
            putString("currency", "USD")
        })
    }

    @JvmStatic
    fun total(): Double =
        java.lang.Double.longBitsToDouble(AppContextHolder.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong("total", 0L))
}
