/*
 * Keeps the notification's on/off status and a running open counter in one private preferences
 * file. When no status has been saved, loadStatus falls back to the feature-enabled flag, so the
 * default follows that flag until saveStatus writes a value.
 */
package org.greenrobot.staticnotification

import android.content.Context
import android.content.SharedPreferences

object StaticNotificationPrefs {

    fun loadStatus(context: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(
            "status",
            StaticNotificationModule.isFeatureEnabled(context)
        )
    }

    /**
     * Returns the value before incrementing, so the first call yields 0.
     */
    fun incrementOpenCount(context: Context): Long {
        val sp: SharedPreferences =
            context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
        val openCount: Long = sp.getLong("open_count", 0L)
        sp.edit().putLong("open_count", openCount + 1).apply()
        return openCount
    }

    fun saveStatus(context: Context, enabled: Boolean) {
        val sp: SharedPreferences =
            context.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE)
        sp.edit().putBoolean("status", enabled).apply()
    }

}
