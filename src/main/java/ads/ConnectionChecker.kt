/*
 * Reports network state from the system ConnectivityManager and caches the last answer. It also
 * holds small helpers: fragment checks, debug-flag checks, duration analytics events, and
 * conversion of native ad types to container styles and pixel heights. isOnline and refresh always
 * read the network again, while isInternetAvailable reads it only when nothing is cached.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import appcontext.AppContextHolder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.lang.ref.WeakReference

/** Network state, debug flags, timed analytics events and native-ad sizing. */
object ConnectionChecker {
    @Volatile
    private var online: Boolean? = null

    /** Last known network state, read once and then on each [refresh]. */
    @JvmStatic
    val isInternetAvailable: Boolean
        get() = online ?: readOnline().also { online = it }

    /** Reads the network state again. */
    @JvmStatic
    fun refresh() {
        online = readOnline()
    }

    private fun readOnline(): Boolean {
        // Without a stored application context, the device counts as offline.
        val context = AppContextHolder.getOrNull() ?: return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // When the active network reports capabilities, the answer is whether it can reach the
        // internet.
        if (caps != null) return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // If capabilities are missing, the older NetworkInfo check is used, and no network at all
        // counts as offline.
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * Every call reads the network again and updates the cached value that isInternetAvailable
     * returns.
     */
    @JvmStatic
    fun isOnline(): Boolean = readOnline().also { online = it }

    /** True when [fragment] can no longer touch its host (not added, detached or its activity finishing). */
    private fun unavailable(fragment: Fragment): Boolean =
        !fragment.isAdded || fragment.isDetached || fragment.activity?.isFinishing != false

    @JvmStatic
    fun isUnavailable(fragment: Fragment): Boolean = unavailable(fragment)

    /**
     * The result is truncated, not rounded. On a density of 2.625, 300 dp is 787.5 and gives 787
     * px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** Logs [name] with the time since [startMs] (wall clock) in milliseconds. */
    @JvmStatic
    fun logTimedEvent(context: Context, name: String, startMs: Long) {
        // The duration is the current wall-clock time minus startMs, so a start from another clock
        // gives a meaningless number.
        val params = Bundle().apply { putLong("duration_ms", System.currentTimeMillis() - startMs) }
        Firebase.analytics.logEvent(name, params)
    }

    @JvmStatic
    fun isDebugBuild(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isDebugMode(context: Context): Boolean = isDebugBuild(context)

    @JvmStatic
    fun getAdStyle(type: NativeType): AdContainer.Style =
        if (type == NativeType.NATIVE_BANNER) AdContainer.Style.BANNER else AdContainer.Style.LARGE

    /**
     * NATIVE_BANNER maps to the 120 dp style, which is 315 px at density 2.625. Every other type
     * maps to 300 dp.
     */
    @JvmStatic
    fun getAdSize(context: Context, type: NativeType): Int = dpToPx(context, getAdStyle(type).heightDp)

    @JvmStatic
    fun getContextName(ref: WeakReference<Activity>): String = ref.get()?.javaClass?.simpleName ?: "null"
}
