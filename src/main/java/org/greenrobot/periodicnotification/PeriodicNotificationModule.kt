package org.greenrobot.periodicnotification

import ads.PrefsUtils
import android.app.Application
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * The periodic reminder: while `periodic_notif_enabled`, a notification every
 * `periodic_notif_days` days, scheduled with WorkManager. Its title and text come from remote
 * config (`periodic_notif_title`/`_text`) when set, else from the given resources.
 */
object PeriodicNotificationModule {

    internal const val WORK_NAME = "PeriodicNotificationWork"

    fun configure(app: Application, titleRes: Int, textRes: Int, iconRes: Int) {
        // Kept in prefs, so the worker finds them in a process that WorkManager starts later.
        prefs(app).edit()
            .putInt("title_res", titleRes)
            .putInt("text_res", textRes)
            .putInt("icon_res", iconRes)
            .apply()
        // Scheduled once remote config has been fetched, so its enabled flag and interval count.
        PrefsUtils.whenReady { schedule(app) }
    }

    private fun schedule(app: Application) {
        val workManager = WorkManager.getInstance(app)
        if (!PrefsUtils.isEnabled(app, "periodic_notif_enabled")) {
            // Turning the flag off also removes work that earlier starts scheduled.
            workManager.cancelUniqueWork(WORK_NAME)
            return
        }
        // At least one day, so a zero or negative remote value becomes 1.
        val days = PrefsUtils.getLong(app, "periodic_notif_days").coerceAtLeast(1)
        // The first reminder comes one full period after scheduling, not at once.
        val request = PeriodicWorkRequestBuilder<PeriodicNotifWorker>(days, TimeUnit.DAYS)
            .setInitialDelay(days, TimeUnit.DAYS)
            .build()
        // UPDATE keeps the running period and applies a changed interval.
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /**
     * Uses the application context so that every caller, the worker included, reaches the same
     * file.
     */
    internal fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("mn_periodicnotification", Context.MODE_PRIVATE)
}
