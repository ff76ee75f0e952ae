/*
 * Builds and posts one reminder notification each time WorkManager runs it. The enabled flag,
 * title and text come from remote config through PrefsUtils. Blank remote values fall back to the
 * resource ids that PeriodicNotificationModule.configure stored in its prefs, or to the defaults
 * given here. Each return path reports success, so a skipped run is not retried and the periodic
 * schedule goes on.
 */
package org.greenrobot.periodicnotification

import ads.PrefsUtils
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.calbetix.rcfortvsetupbox.tools.R

/**
 * Posts the periodic reminder; tapping it opens the app.
 */
class PeriodicNotifWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    override fun doWork(): Result {
        val context = applicationContext
        if (!PrefsUtils.isEnabled(context, "periodic_notif_enabled")) return Result.success()
        val prefs = PeriodicNotificationModule.prefs(context)
        val title = PrefsUtils.getString(context, "periodic_notif_title").ifBlank {
            context.getString(prefs.getInt("title_res", R.string.periodic_notif_title))
        }
        val text = PrefsUtils.getString(context, "periodic_notif_text").ifBlank {
            context.getString(prefs.getInt("text_res", R.string.periodic_notif_text))
        }
        val manager = NotificationManagerCompat.from(context)
        // Without the notification permission (API 33+) nothing can be posted.
        if (!manager.areNotificationsEnabled()) return Result.success()
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every run is harmless.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.periodic_notif_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // If the package has no launch activity, the pending intent stays null and the
        // notification has no tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent = launch?.let {
            PendingIntent.getActivity(context, NOTIFICATION_ID, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(prefs.getInt("icon_res", R.drawable.ic_notification))
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "periodic_notification"
        /**
         * The id is fixed, so each new reminder replaces the previous one instead of stacking.
         */
        const val NOTIFICATION_ID = 21
    }
}
