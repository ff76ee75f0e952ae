/*
 * Robolectric tests of the main screen's navigation: the drawer and back handling, the settings
 * screen and the toolbar it restores, the Pro button, and the menu and home buttons that each log
 * an analytics event, show an interstitial and start a module. Every test resets ShellTestState
 * first and last, launches MainActivity and waits a second on the main looper, then reads the
 * NavHostFragment's current destination or the next activity start that Robolectric recorded.
 */
package com.calbetix.rcfortvsetupbox.tools

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RobolectricTestRunner
import app.resources3.IdRes
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import helpers.IntentHelper
import org.greenrobot.barcodereader.BarcodeReaderMainActivity
import org.greenrobot.rokucontroller.RokuControllerActivity
import org.greenrobot.smart_controller.EvnoRioActivity
import org.seldera.qrgenerator.QrGeneratorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() = ShellTestState.reset()

    /** Later test classes start from fresh ad providers too. */
    @After
    fun tearDown() = ShellTestState.reset()

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idling after setup lets posted start-up work settle before a test acts.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun MainActivity.currentDestination(): Int? =
        (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_remote_controller) as NavHostFragment)
            .navController.currentDestination?.id

    /** Robolectric does not draw, so the drawer's slide is stepped frame by frame here. */
    private fun settle(drawer: DrawerLayout) = repeat(40) {
        // computeScroll advances the drawer's slide one step; 40 steps of 16 ms cover 640 ms of
        // animation time.
        drawer.computeScroll()
        idle(16)
    }

    @Test
    fun drawerOpensAndBackClosesItThenBackAtHomeAsksToExit() {
        val activity = launch()
        val drawer = activity.findViewById<DrawerLayout>(IdRes.drawer)
        activity.findViewById<View>(IdRes.ivBtnDrawer).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerVisible(GravityCompat.START))
        // The first back closes the open drawer and keeps the home destination.
        activity.onBackPressedDispatcher.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertEquals(IdRes.navHomeFragment, activity.currentDestination())
        // Back at home with the drawer closed shows the exit dialog rather than leaving the
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("exit_dialog"))
    }

    @Test
    fun menuItemLogsItsEventShowsTheInterstitialThenOpensTheModule() {
        val activity = launch()
        val shown = ads.count()
        activity.findViewById<View>(IdRes.leftMenuRokuTv).performClick()
        idle()
        assertEquals("Left_Menu_Roku_Controller", Firebase.analytics.events.last())
        // One more ad shown: the interstitial sits between the tap and the module start.
        assertEquals(shown + 1, ads.count())
        // nextStartedActivity returns and removes the oldest recorded start.
        assertEquals(RokuControllerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun proButtonOpensThePaywallTaggedWithItsSource() {
        val activity = launch()
        val pro = activity.findViewById<View>(IdRes.flBtnPro)
        assertEquals(View.VISIBLE, pro.visibility)
        pro.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, started.component?.className)
        // The paywall is told which button opened it.
        assertEquals("premium_icon", started.getStringExtra(IntentHelper.EXTRA_SOURCE))
    }

    @Test
    fun settingsButtonOpensSettingsAndBackRestoresTheHomeToolbar() {
        val activity = launch()
        activity.findViewById<View>(IdRes.ivBtnSettings).performClick()
        idle()
        assertEquals(IdRes.navSettingsFragment, activity.currentDestination())
        // Settings swaps the drawer, settings and Pro buttons for the back arrow.
        assertEquals(View.VISIBLE, activity.findViewById<View>(IdRes.ivMainBack).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(IdRes.navHomeFragment, activity.currentDestination())
        // Back restores the app name as title, hides the back arrow and shows the three buttons
        // again.
        assertEquals(activity.getString(app.resources3.StringRes.app_name), activity.findViewById<TextView>(IdRes.tvMainTitle).text)
        assertEquals(View.GONE, activity.findViewById<View>(IdRes.ivMainBack).visibility)
        for (button in listOf(IdRes.ivBtnDrawer, IdRes.ivBtnSettings, IdRes.flBtnPro)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(button).visibility)
        }
    }

    @Test
    fun homeButtonsRunTheirEventAndGateThenStartTheirModule() {
        val activity = launch()
        val buttons = listOf(
            Triple(IdRes.tvBtnHomeRokuStart, "Home_Menu_Roku_Start", RokuControllerActivity::class.java),
            Triple(IdRes.btnHomeRemoteControl, "Home_Menu_Remote_Control", EvnoRioActivity::class.java),
            Triple(IdRes.btnHomeQRCodeReader, "Home_Menu_QR_Code_Reader", BarcodeReaderMainActivity::class.java),
            Triple(IdRes.btnHomeQRCodeGenerator, "Home_Menu_QR_Code_Generator", QrGeneratorActivity::class.java),
        )
        // Each button is checked in turn on the same activity; reading nextStartedActivity removes
        // that start, so each pass sees only its own.
        for ((button, event, module) in buttons) {
            val shown = ads.count()
            activity.findViewById<View>(button).performClick()
            idle()
            assertEquals(event, Firebase.analytics.events.last())
            // Each tap shows exactly one ad before starting its module.
            assertEquals(shown + 1, ads.count())
            assertEquals(module.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }
}
