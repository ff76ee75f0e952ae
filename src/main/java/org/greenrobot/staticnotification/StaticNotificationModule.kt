package org.greenrobot.staticnotification

import com.google.firebase.Firebase
import monetization.InterstitialAds
import ads.PermissionHelper
import android.Manifest
import android.os.Build
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.res.StringIds
import ads.PrefsUtils
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import analytics.AnalyticsHolder
import appcontext.AppContextHolder

class StaticNotificationModule private constructor(
    /**
     * String resource to be shown as notification title.
     */
    val titleRes: Int,

    /**
     * Array of string resource IDs for the message to be shown.
     * The count of messages shown so far is used to pick which one should be shown NOW.
     * For example, a count of 10 picks the 11th message (wrapping around the list size).
     */
    val messages: List<Int>,

    /**
     * Resource ID of the small icon used for the notification.
     */
    val smallIcon: Int,

    /**
     * RemoteViews layout resource ID for collapsed notifications.
     */
    val collapsedLayout: Int,

    /**
     * RemoteViews layout resource ID for expanded notifications.
     */
    val expandedLayout: Int
) {

    companion object {
        private var instance: StaticNotificationModule? = null
        val module: StaticNotificationModule?
            get() {
                return instance
            }

        /**
         * Throws until configure has run, so no notification can be built before the module is set
         * up.
         */
        fun requireModule(): StaticNotificationModule {
            if (module == null) {
                Log.e("QW_StaticNotification", "StaticNotificationModule is not configured")
                throw  IllegalStateException("StaticNotificationModule is not configured")
            }
            return module!!
        }

        /**
         * Listeners are never removed, so each bindSwitch adds one more; the weak reference keeps
         * them from holding the switch alive.
         */
        private val listeners: MutableList<(Boolean) -> Unit> = mutableListOf()

        /**
         * Add listener to get notified when notification is shown / hidden.
         */
        fun addListener(listener: (Boolean) -> Unit) {
            listeners.add(listener)
        }

        /**
         * Configures the module with a title, a single message and a small icon,
         * without custom collapsed or expanded layouts.
         */
        fun configure(app: Application, title: Int, message: Int, smallIcon: Int) {
            initialize(app, title, listOf(message), smallIcon, 0, 0)
        }

        /**
         * Return whether the static notification feature is enable (not necessarily active).
         */
        fun isFeatureEnabled(context: Context): Boolean {
            return PrefsUtils.getBoolean(context, "static_notif_on")
        }

        /**
         * Return true if the feature is enabled, and user want to show the notification.
         */
        fun isActive(context: Context): Boolean {
            // Both must hold: the interstitial feature enabled and the stored status on, which
            // defaults to the feature flag.
            return InterstitialAds.isEnabled(context) && StaticNotificationPrefs.loadStatus(context)
        }

        /**
         * If the [intent] is fired by user clicking on the notification, record an event.
         */
        fun trackClick(intent: Intent?) {
            if (intent != null && intent.getBooleanExtra("static_notification_extra", false)) {
                AnalyticsHolder.get(Firebase)
                    .logEvent("static_notification_click", null)
            }
        }

        fun setEnabled(context: Context, enabled: Boolean) {
            // Does nothing when the request matches the current state, so echoes from updateSwitch
            // setting the switch cause no loop.
            if (enabled != isActive(context)) {
                if (enabled) {
                    // Turning on waits for the interstitial to finish before showing the
                    // notification; turning off takes effect at once.
                    InterstitialAds.show(context) {
                        applyStatus(
                            context,
                            enabled
                        )
                    }
                } else {
                    updateStatus(context, enabled)
                }
            }
        }

        fun updateStatus(context: Context, enabled: Boolean) {
            // Status is saved before listeners run, so a listener reading isActive sees the new
            // value.
            StaticNotificationPrefs.saveStatus(context, enabled)
            for (listener in listeners) {
                listener.invoke(enabled)
            }
            if (enabled) {
                NotificationHelper.showNotification(context)
            } else {
                NotificationHelper.cancelNotification(context)
            }
        }

        fun bindSwitch(sw: SwitchCompat) {
            val context: Context = sw.context
            sw.isChecked = isActive(context)
            sw.setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChanged(buttonView, isChecked)
            }
            val switchRef = WeakReference(sw)
            addListener { enabled -> updateSwitch(switchRef, enabled) }
        }

        // ========================================================================================
        // Internal implementations

        private fun initialize(
            app: Application, title: Int,
            messages: List<Int>,
            smallIcon: Int,
            collapsedLayout: Int,
            expandedLayout: Int
        ) {
            instance =
                StaticNotificationModule(title, messages, smallIcon, collapsedLayout, expandedLayout)
            // Preferences must be set up before observe and isFeatureEnabled read them.
            PrefsUtils.setup(AppContextHolder.get())
            // Once ready, refresh the notification and schedule the daily update.
            InterstitialAds.whenReady { observeNotificationStatus(app) }
            app.registerActivityLifecycleCallbacks(StaticNotificationLifecycle())
        }

        private fun observeNotificationStatus(app: Application) {
            PrefsUtils.observe { activated -> enqueueDailyWork(app, activated) }
        }

        private fun enqueueDailyWork(app: Application, activated: Boolean) {
            updateStatus(app, isActive(app))

            val req = PeriodicWorkRequestBuilder<DailyNotifUpdateWorker>(
                1, TimeUnit.DAYS,
                15, TimeUnit.MINUTES
            ).build()
            val manager = WorkManager.getInstance(app)
            // CANCEL_AND_REENQUEUE restarts the daily period each time the observed value changes,
            // keeping one unique job.
            manager.enqueueUniquePeriodicWork(
                "DailyUpdateUniqueWork",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                req
            )
        }

        private fun applyStatus(context: Context, enabled: Boolean) {
            updateStatus(context, enabled)
        }

        private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val context: Context = buttonView.context
            // From API 33 the notification shows only once the user allows it; a refusal turns
            // the switch back off.
            if (isChecked && !isActive(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                PermissionHelper.requestPermissionList(
                    listOf(Manifest.permission.POST_NOTIFICATIONS), true, StringIds.qw_cmn_notif_permission_required,
                    object : PermissionHelper.PermissionCallback {
                        override fun onGranted() = setEnabled(context, true)
                        override fun onDenied(deniedPermissions: List<String>) {
                            buttonView.isChecked = false
                        }
                    })
                return
            }
            setEnabled(context, isChecked)
        }


        private fun updateSwitch(switchRef: WeakReference<SwitchCompat>, enabled: Boolean) {
            // Does nothing when the switch has already been collected.
            switchRef.get()?.isChecked = enabled
        }

    }
}
