/*
 * Persists entitlement flags and the install's device ID in a private SharedPreferences file,
 * through one shared instance.
 */
package app.subscription

import android.content.Context

class SubscriptionPrefs private constructor(context: Context) {
    /**
     * Uses the application context, so the statically held instance keeps no caller's context
     * alive.
     */
    private val prefs = context.applicationContext
        .getSharedPreferences("mn_subscription_prefs", Context.MODE_PRIVATE)

    fun hasEntitlement(entitlement: String): Boolean {
        // An entitlement that was never stored reads as inactive.
        return prefs.getBoolean(entitlementKey(entitlement), false)
    }

    fun setEntitlement(entitlement: String, active: Boolean) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        prefs.edit().putBoolean(entitlementKey(entitlement), active).apply()
    }

    fun getDeviceId(): String? {
        return prefs.getString(KEY_DEVICE_ID, null)
    }

    fun setDeviceId(value: String) {
        prefs.edit().putString(KEY_DEVICE_ID, value).apply()
    }

    companion object {
        private const val KEY_DEVICE_ID = "device_id"

        private var instance: SubscriptionPrefs? = null

        fun getOrCreate(context: Context): SubscriptionPrefs {
            // The context given on the first call builds the instance, and later contexts are
            // ignored.
            return instance ?: SubscriptionPrefs(context).also { instance = it }
        }

        private fun entitlementKey(entitlement: String): String {
            // For example, "premium" is stored under "entitlement_premium".
            return "entitlement_${entitlement}"
        }
    }
}
