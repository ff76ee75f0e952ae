/*
 * Robolectric tests for two notification features: an ongoing easy-access notification under id 20
 * with its daily update worker, and a periodic reminder scheduled through WorkManager. Each test
 * reads posted notifications through the shadow NotificationManager and runs workers on the spot
 * with TestWorkerBuilder rather than waiting for WorkManager to run them. setUp clears shared ad
 * state, grants POST_NOTIFICATIONS and drains the main looper, so the notification posted at
 * application start and the remote-config result are already in place when a test begins.
 * Remote-config defaults set in one test change what later worker runs and configure calls read.
 */
package com.calbetix.rcfortvsetupbox.tools

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestWorkerBuilder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import org.greenrobot.periodicnotification.PeriodicNotificationModule
import org.greenrobot.periodicnotification.PeriodicNotifWorker
import org.greenrobot.staticnotification.DailyNotifUpdateWorker
import org.greenrobot.staticnotification.StaticNotificationModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /**
     * A getter, not a stored value, so each access asks RuntimeEnvironment and gets the
     * application Robolectric built for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Shadow of the system NotificationManager; getNotification(id) returns the active
     * notification with that id, or null once it has been cancelled.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Runs every task already queued on the main looper; callbacks posted there, such as switch
     * listeners or the remote-config completion, only take effect after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // Clears cached ads and touches the androidx-startup provider so that WorkManager exists
        // before any work is queried.
        ShellTestState.reset()
        // The permission is granted before the looper runs because the work that runs on it posts
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // MyApplication has started both modules; the remote-config fetch ends on the main looper.
        idle()
    }

    /**
     * Blocks on the returned future; an empty list means nothing was ever enqueued under that
     * unique name.
     */
    private fun uniqueWork(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    /**
     * Reads the counter that the daily worker raises in the module's private preferences; it is 0
     * when the key is missing.
     */
    private fun openCount() = app.getSharedPreferences("mn_staticnotification", Context.MODE_PRIVATE).getLong("open_count", 0)

    /**
     * Calling toString() on a null extra yields the text "null", so a missing extra fails the
     * equality check instead of throwing.
     */
    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun ongoingNotificationPostedAtStartAndCancelledWhenSwitchedOff() {
        val posted = notifications.getNotification(20)
        assertNotNull(posted)
        assertEquals(app.getString(R.string.static_notif_title), title(posted))
        assertEquals(app.getString(R.string.static_notif_text), text(posted))
        // The bitwise AND is non-zero only when FLAG_ONGOING_EVENT is set, which keeps the user
        // from swiping the notification away.
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals("app_easy_access_notification", posted.channelId)
        // Exactly one entry shows the daily update was enqueued once as unique work and not
        // duplicated.
        assertEquals(1, uniqueWork("DailyUpdateUniqueWork").size)
        // The tap opens the app's launcher screen, which counts the click.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(InitialActivity::class.java.name, tap.component?.className)
        // Only create() runs here, so the click has to be counted by the time onCreate finishes.
        Robolectric.buildActivity(InitialActivity::class.java, tap).create()
        assertTrue("static_notification_click" in Firebase.analytics.events)

        // Switching off cancels id 20 right away; the assertion that follows runs without idling.
        StaticNotificationModule.setEnabled(app, false)
        assertNull(notifications.getNotification(20))
        // The daily worker keeps a switched-off notification away.
        TestWorkerBuilder.from(app, DailyNotifUpdateWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        assertNull(notifications.getNotification(20))
    }

    @Test
    fun dailyWorkerRepostsWithTheNextMessage() {
        val before = openCount()
        // doWork() runs on the calling thread, so its effects can be seen as soon as it returns.
        TestWorkerBuilder.from(app, DailyNotifUpdateWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        // Each run adds one to open_count; for example, a stored 3 becomes 4.
        assertEquals(before + 1, openCount())
        // The repost carries static_notif_text again, which shows the notification under id 20 was
        // replaced.
        assertEquals(app.getString(R.string.static_notif_text), text(notifications.getNotification(20)))
    }

    @Test
    fun periodicReminderIsScheduledAndItsWorkerPostsIt() {
        val work = uniqueWork("PeriodicNotificationWork")
        // single() throws unless exactly one WorkInfo exists for the name, so a second schedule
        // would fail this test.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // 24 * 3600 * 1000 = 86,400,000 ms, one day; the L suffix makes the product a Long to
        // match repeatIntervalMillis.
        assertEquals(24 * 3600 * 1000L, work.single().periodicityInfo!!.repeatIntervalMillis)

        TestWorkerBuilder.from(app, PeriodicNotifWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        val reminder = notifications.getNotification(PeriodicNotifWorker.NOTIFICATION_ID)
        assertEquals(app.getString(R.string.periodic_notif_title), title(reminder))
        assertEquals(app.getString(R.string.periodic_notif_text), text(reminder))
    }

    @Test
    fun periodicReminderTakesRemoteTextsAndStopsWhenDisabled() {
        val config = FirebaseRemoteConfig.getInstance()
        // The worker uses these remote values in place of the bundled periodic_notif_* strings
        // that the previous test sees.
        config.setDefaultsAsync(mapOf("periodic_notif_title" to "Remote title", "periodic_notif_text" to "Remote text"))
        TestWorkerBuilder.from(app, PeriodicNotifWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        val reminder = notifications.getNotification(PeriodicNotifWorker.NOTIFICATION_ID)
        assertEquals("Remote title", title(reminder))
        assertEquals("Remote text", text(reminder))

        // With periodic_notif_enabled off, running configure again cancels the unique work that is
        // already enqueued.
        config.setDefaultsAsync(mapOf("periodic_notif_enabled" to false))
        PeriodicNotificationModule.configure(app, R.string.periodic_notif_title, R.string.periodic_notif_text, R.drawable.ic_notification)
        // The result is CANCELLED and not an empty list, because WorkManager keeps reporting the
        // work after cancellation.
        assertEquals(WorkInfo.State.CANCELLED, uniqueWork("PeriodicNotificationWork").single().state)
    }

    @Test
    fun switchingOnWithoutNotificationPermissionAsksForIt() {
        // Taking back the permission granted in setUp sends the switch down the path that asks for
        // it.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device creates TedPermission's provider at start; Robolectric does so when it is first asked for.
        app.contentResolver.acquireContentProviderClient(app.packageName + ".tedpermissionprovider")?.close()
        // Starting from disabled makes the change below an off-to-on transition.
        StaticNotificationModule.setEnabled(app, false)
        val switch = androidx.appcompat.widget.SwitchCompat(app)
        StaticNotificationModule.bindSwitch(switch)
        // Setting isChecked fires the listener that bindSwitch installed, just as a user toggle
        // would.
        switch.isChecked = true
        idle()
        // Without the permission nothing is posted, even though the module was switched on.
        assertNull(notifications.getNotification(20))
        // nextStartedActivity returns and removes the oldest activity started from the application
        // since the last read.
        val asked = shadowOf(app).nextStartedActivity
        assertTrue(asked.component!!.className.contains("tedpermission", ignoreCase = true))
    }
}
