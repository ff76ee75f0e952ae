package app.attribution

import ads.ConnectionChecker
import android.app.Application
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import java.lang.ref.WeakReference

/**
 * Adjust attribution: started by [init]; listeners registered before it hear the device id and the
 * attribution; [reportRevenue] sends the threshold events as paid impressions add up.
 */
object AdjustModule {
    private var configuredApp: WeakReference<Application>? = null
    private val deviceIdListeners = mutableListOf<(String) -> Unit>()
    private val attributionListeners = mutableListOf<(AdjustAttribution) -> Unit>()
    private var deepLinkActivity: Class<*>? = null

    /** True once [init] ran for the running application. */
    @JvmStatic
    fun isConfigured(): Boolean {
        val app = configuredApp?.get() ?: return false
        // A collected reference counts as not configured. Otherwise init must have run for this
        // very Application object. If the current application cannot be read, a live reference is
        // accepted.
        return currentApplication()?.let { it === app } ?: true
    }

    private fun currentApplication(): Application? = try {
        // Reflection on a hidden platform class; any failure gives null instead of an exception.
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Application
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun onDeviceIdAvailable(listener: (String) -> Unit) {
        deviceIdListeners.add(listener)
    }

    @JvmStatic
    fun onAttributionAvailable(listener: (AdjustAttribution) -> Unit) {
        attributionListeners.add(listener)
    }

    @JvmStatic
    fun init(app: Application, appTokenRes: Int, deepLinkActivity: Class<*>, listener: AttributionListener?) {
        // Held weakly, so this object does not keep the Application alive.
        configuredApp = WeakReference(app)
        this.deepLinkActivity = deepLinkActivity
        // Debug builds report to the sandbox, so test installs stay out of production data.
        val environment = if (ConnectionChecker.isDebugBuild(app)) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(app, app.getString(appTokenRes), environment)
        config.setOnAttributionChangedListener { attribution ->
            attributionListeners.toList().forEach { it(attribution) }
            // The listener passed to init hears each change after the registered ones.
            listener?.onAttributionChanged(attribution)
        }
        Adjust.initSdk(config)
        // A null adid notifies no one. Listeners added after this callback fires never hear the
        // id.
        Adjust.getAdid { adid -> if (adid != null) deviceIdListeners.toList().forEach { it(adid) } }
    }

    /**
     * Counts one paid impression of [amount] (×1000); when the count reaches a threshold of
     * [thresholds] (count to event-token string resource) that event is sent.
     */
    @JvmStatic
    fun reportRevenue(app: Application, amount: Double, thresholds: List<Pair<Int, Int>>) {
        // Same preferences file as AttributionTracker, but its own key.
        val prefs = app.getSharedPreferences("qw_attribution", Context.MODE_PRIVATE)
        // The count starts at 1 and only grows. With thresholds [(1, a), (5, b)], the first call
        // sends a, the fifth sends b, and each is sent once.
        val count = prefs.getInt("revenue_count", 0) + 1
        prefs.edit().putInt("revenue_count", count).apply()
        // Two thresholds with the same count both fire on that call.
        thresholds.filter { it.first == count }.forEach { (_, tokenRes) ->
            Adjust.trackEvent(AdjustEvent(app.getString(tokenRes)))
        }
    }
}
