/*
 * Robolectric tests over MainActivity for the exit dialog, the settings screen, screen mirroring,
 * sharing and the RateManager prompt. setUp builds a fresh MainActivity for each test after
 * resetting ad state and draining the looper, and currentFragment reads whichever fragment the
 * navigation host is showing. Dialogs are found through ShadowDialog.getLatestDialog, and started
 * intents through shadowOf(main).nextStartedActivity, which removes each intent as it is read. A
 * remote-config default set by a test decides whether back shows the exit dialog.
 */
package com.calbetix.rcfortvsetupbox.tools

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import app.resources3.IdRes
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.mirror.ScreenMirrorFragment
import com.calbetix.rcfortvsetupbox.tools.view.settings.SettingsFragment
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import exitdialog.ExitDialog
import org.greenrobot.rate.RateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsExitRateTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        ShellTestState.reset()
        // The first idle lets application-start callbacks finish before the activity is built; the
        // second runs the work the activity posts during setup.
        idle()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun <T> currentFragment(): T {
        // The !! fails at once if the layout has no nav host; the unchecked cast throws at the
        // call site only when the caller asks for the wrong fragment type.
        val host = main.supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_remote_controller)!!
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    @Test
    fun backAtHomeShowsExitDialogAndLeaveFinishes() {
        // At the start destination, back opens the dialog tagged exit_dialog instead of finishing
        // the activity.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("exit_dialog") as ExitDialog
        // The exit native ad (preloaded by the main screen) sits in the dialog.
        assertTrue(dialog.requireView().findViewById<LinearLayout>(IdRes.llExitNativeWrapper).childCount > 0)
        // Stay dismisses the dialog and leaves the activity running.
        dialog.requireView().findViewById<View>(IdRes.btn_stay).performClick()
        idle()
        assertFalse(main.isFinishing)

        // A second back press creates a new dialog instance, so it is looked up by tag again.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        val again = main.supportFragmentManager.findFragmentByTag("exit_dialog") as ExitDialog
        again.requireView().findViewById<View>(IdRes.btn_leave).performClick()
        // The activity is finishing without any idle, so the leave click calls finish directly.
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitDialogDisabledFinishesAtOnce() {
        // With exit_dialog_enabled false, back skips the dialog and finishes the activity at once.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("exit_dialog_enabled" to false))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("exit_dialog"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun settingsNotificationSwitchCancelsAndPostsTheNotification() {
        // Granted here because this class's setUp grants no notification permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.findViewById<View>(IdRes.ivBtnSettings).performClick()
        idle()
        val settings = currentFragment<SettingsFragment>()
        val switch = settings.requireView().findViewById<SwitchCompat>(IdRes.switchNotification)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The switch starts checked because the ongoing notification is on by default and was
        // already posted at start.
        assertTrue(switch.isChecked)
        assertNotNull(notifications.getNotification(20))

        // performClick toggles the SwitchCompat and fires its listener; the first click cancels id
        // 20 and the second posts it again.
        switch.performClick()
        idle()
        assertNull(notifications.getNotification(20))
        switch.performClick()
        idle()
        assertNotNull(notifications.getNotification(20))
    }

    @Test
    fun settingsSubscriptionControlOpensPaywallForNonSubscriber() {
        main.findViewById<View>(IdRes.ivBtnSettings).performClick()
        idle()
        currentFragment<SettingsFragment>().requireView().findViewById<View>(IdRes.btnTvSubscriptionControl).performClick()
        // Without an entitlement, the subscription control opens the paywall.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun startMirroringOpensWifiDisplaySettingsElseCastElseToast() {
        main.findViewById<View>(IdRes.leftMenuScreenMirror).performClick()
        idle()
        val mirror = currentFragment<ScreenMirrorFragment>()
        assertEquals(app.getString(R.string.txt_screen_mirror), main.findViewById<android.widget.TextView>(IdRes.tvMainTitle).text)
        val start = mirror.requireView().findViewById<View>(IdRes.btnStartMirroring)
        start.performClick()
        idle()
        // Robolectric does not check for a resolvable target by default, so the first intent
        // tried, the Wi-Fi display settings action, is started.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", shadowOf(main).nextStartedActivity.action)

        // Only the cast settings can be resolved now.
        shadowOf(app).checkActivities(true)
        // Registering a ResolveInfo with a package and a class name lets the cast settings intent
        // resolve; removing it by package later leaves no target, so the third click ends in the
        // toast.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_CAST_SETTINGS), android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.settings"; name = "Cast" }
        })
        start.performClick()
        idle()
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(main).nextStartedActivity.action)

        shadowOf(app.packageManager).removeResolveInfosForIntent(Intent(Settings.ACTION_CAST_SETTINGS), "com.android.settings")
        start.performClick()
        idle()
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareAppOpensChooserWithTheStoreLink() {
        main.findViewById<View>(IdRes.leftMenuObjectShare).performClick()
        // The share item starts the chooser synchronously, so no idle is needed before reading it.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must contain the store path built from this app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=${app.packageName}"))
    }

    private fun rateDialogStars(): LinearLayout =
        ShadowDialog.getLatestDialog().findViewById(R.id.llRateStars)

    @Test
    fun drawerRateShowsStarsAndHighRatingOpensStore() {
        val results = mutableListOf<Boolean>()
        // display(true) shows the prompt directly, and each callback adds its first argument to
        // results.
        RateManager.create(main) { updated, _, _ -> results.add(updated) }.display(true)
        idle()
        // Children are indexed from 0, so index 3 is the fourth star, a rating that goes on to the
        // store page.
        rateDialogStars().getChildAt(3).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRateSubmit).performClick()
        // Exactly one callback reporting true means submitting reports the update only once.
        assertEquals(listOf(true), results)
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("details?id=${app.packageName}"))
    }

    @Test
    fun lowRatingThanksWithoutStore() {
        RateManager.create(main) { _, _, _ -> }.display(true)
        idle()
        // Index 2, the third star, ends with a thank-you toast and no started activity.
        rateDialogStars().getChildAt(2).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRateSubmit).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(app.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun gatedPromptShowsOnEverySixthCallAtMostFourTimesAndAlwaysGoesOn() {
        var goneOn = 0
        var shown = 0
        // Thirty calls against a gate that shows every sixth call at most four times: calls 6, 12,
        // 18 and 24 show the prompt, call 30 does not.
        repeat(30) {
            val before = ShadowDialog.getLatestDialog()
            // omitSystem counts calls under rate_home_menu, and the callback runs on every call,
            // whether or not the prompt shows.
            RateManager.create(main) { _, _, _ -> goneOn++ }.omitSystem("rate_home_menu", 6, 4)
            val latest = ShadowDialog.getLatestDialog()
            // A dialog counts as new only if it differs in identity from the one seen before this
            // call and is showing.
            if (latest != null && latest !== before && latest.isShowing) {
                shown++
                assertEquals(6 * shown, it + 1)
                // Closing through the close icon dismisses the dialog, so a later show is
                // recognised as a new one.
                latest.findViewById<View>(R.id.ivRateClose).performClick()
            }
        }
        assertEquals(4, shown)
        // goneOn reaches 30 because the callback runs on every call, shown or skipped.
        assertEquals(30, goneOn)
    }

    @Test
    fun ratedUserIsNotPromptedAgain() {
        RateManager.create(main) { _, _, _ -> }.display(true)
        // Five stars (index 4) marks the user as rated.
        rateDialogStars().getChildAt(4).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRateSubmit).performClick()
        val rated = ShadowDialog.getLatestDialog()
        var updated: Boolean? = null
        // For a user who has rated, show opens no new dialog and reports false to the callback.
        repeat(5) { RateManager.create(main) { u, _, _ -> updated = u }.show("rate_and_show", 5) }
        // Being identical to the last dialog proves that none of the five calls opened another.
        assertTrue(ShadowDialog.getLatestDialog() === rated)
        assertEquals(false, updated)
    }
}
