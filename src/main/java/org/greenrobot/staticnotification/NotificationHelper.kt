/*
 * Builds, posts and cancels one ongoing, low-priority notification whose tap reopens the app's
 * launch activity. buildNotification reads the configured module and picks a message by rotating
 * through its list with a persisted counter. It makes sure the channel exists, then uses custom
 * RemoteViews when a collapsed layout is set, or big text with a large icon otherwise.
 * showNotification and cancelNotification must use the same id, 20, so that a cancel removes what
 * was posted.
 */
package org.greenrobot.staticnotification

import ads.AppUtils
import ads.NotificationIcon
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationHelper {

    /**
     * Runs on every build. Creating a channel whose id already exists does not add a second one.
     * The id must match the one passed to the builder.
     */
    private fun createChannel(context: Context) {
        val name: String = context.getString(R.string.mn_sn_channel_name)
        val description: String = context.getString(R.string.mn_sn_channel_description)
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel("app_easy_access_notification", name, importance)
        channel.description = description
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Returns null when the package has no launch activity. NEW_TASK with CLEAR_TASK makes a tap
     * start a fresh task from a non-activity context. StaticNotificationModule.trackClick checks
     * the boolean extra.
     */
    private fun getLaunchIntent(context: Context): Intent? {

        val intent: Intent? =
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent == null) {
            return null
        }
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        AppUtils.tagIntent(intent)
        // mark this as come from notification, so the first activity can log it
        intent.putExtra("static_notification_extra", true)
        return intent
    }

    fun cancelNotification(context: Context) {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(20)
    }

    fun buildNotification(context: Context): Notification {
        // Throws IllegalStateException if the module has not been configured first.
        val module: StaticNotificationModule = StaticNotificationModule.requireModule()
        val titleRes: Int = module.titleRes
        val title: String =
            if (titleRes == 0) "" else context.getString(titleRes)
        var text: String = ""
        if (!module.messages.isEmpty()) {
            // incrementOpenCount returns the count before adding one. With three messages,
            // successive builds therefore show indexes 0, 1, 2, 0, and so on.
            val count: Long =
                StaticNotificationPrefs.incrementOpenCount(context) % module.messages.size
            text = context.getString(module.messages.get(count.toInt()))
        }
        val smallIcon: Int = module.smallIcon
        val largeIcon: Bitmap? = NotificationIcon.load(context)
        createChannel(context)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request code
        // 0. The lint suppression covers FLAG_IMMUTABLE, which older API levels lack.
        @SuppressLint("InlinedApi")
        val pendingIntent: PendingIntent? = PendingIntent
            .getActivity(
                context,
                0,
                getLaunchIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // setOngoing(true) keeps the user from swiping the notification away. Only the switch or
        // the worker removes it, through cancelNotification.
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "app_easy_access_notification")
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .setOngoing(true)

        if (module.collapsedLayout != 0) {
            builder.setCustomContentView(
                RemoteViews(
                    context.packageName,
                    module.collapsedLayout
                )
            )
            // An expanded layout is used only when a collapsed layout is also set.
            // DecoratedCustomViewStyle keeps the system header around the custom views.
            if (module.expandedLayout != 0) {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomBigContentView(
                    RemoteViews(
                        context.packageName,
                        module.expandedLayout
                    )
                )
            }
        } else {
            // Without custom layouts, the full message shows when expanded. NotificationIcon.load
            // may return null, and in that case no large icon is set.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            builder.setLargeIcon(largeIcon)
        }

        return builder.build()
    }

    fun showNotification(context: Context) {
        val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        manager.notify(20, buildNotification(context))
    }

}
