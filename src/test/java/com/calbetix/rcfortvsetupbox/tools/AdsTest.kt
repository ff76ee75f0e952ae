/*
 * Robolectric tests of the app's ad flow on MainActivity: a paid interstitial, a remotely
 * switched-off one, a native ad and the popup style builder. Every test starts and ends with
 * ShellTestState.reset, and idle advances the main looper by a full second so delayed ad work runs
 * before the assertions. Counts taken before an action are compared afterwards, so earlier reports
 * or shown ads do not affect the results.
 */
package com.calbetix.rcfortvsetupbox.tools

import ads.PopupStyle
import ads.RevenueTracker
import android.os.Looper
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import org.robolectric.RobolectricTestRunner
import app.resources3.ColorRes
import app.resources3.DrawableRes
import applovin.ads.InterstitialAdLoader
import com.adjust.sdk.Adjust
import com.applovin.mediation.ads.FullscreenAd
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() = ShellTestState.reset()

    /** Later test classes start from fresh ad providers too. */
    @After
    fun tearDown() = ShellTestState.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

    @Test
    fun paidInterstitialRunsItsCallbackAndReportsRevenueToAttribution() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val revenueReports = Adjust.trackedAdRevenue.size
        val totalBefore = RevenueTracker.total()
        // Each impression now reports 0.002; the finally block sets it back to 0.0 so later tests
        // see no revenue.
        FullscreenAd.impressionRevenue = 0.002
        try {
            // Loads with MyApplication.reportRevenue as the revenue listener, the path that feeds
            // Adjust and RevenueTracker.
            val handle = InterstitialAdLoader("all_inters_enabled", "applovin_inters_id")
                .setRevenueListener(MyApplication::reportRevenue)
                .load(activity)
            idle()
            var closed = false
            // The close action flips closed, showing the callback ran after the ad.
            handle.show("test_inters", activity, "admost_main_inters_enabled") { closed = true }
            idle()
            assertTrue(closed)
            assertEquals(revenueReports + 1, Adjust.trackedAdRevenue.size)
            assertEquals(0.002, Adjust.trackedAdRevenue.last().revenue, 1e-9)
            // 0.002 of impression revenue raises the tracker's total by 2.0, a factor of 1000.
            assertEquals(totalBefore + 2.0, RevenueTracker.total(), 1e-9)
        } finally {
            FullscreenAd.impressionRevenue = 0.0
        }
    }

    @Test
    fun interstitialSwitchedOffRemotelyRunsTheActionWithoutAnAd() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val shown = ads.count()
        var ran = false
        // A flag name that is not set, so the interstitial is off; the action runs at once and no
        // ad is shown.
        AppAdConfig.showInterstitial("main_inters", activity, "no_such_flag") { ran = true }
        assertTrue(ran)
        assertEquals(shown, ads.count())
    }

    @Test
    fun nativeAdIsPlacedInTheContainerOnResume() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val container = LinearLayout(activity)
        (activity.window.decorView as android.view.ViewGroup).addView(container)
        AppAdConfig.showNativeAd(activity, "screen_mirror_native_enabled", container, null)
        idle()
        assertEquals(1, container.childCount)
    }

    @Test
    fun popupStyleKeepsEachColourInItsOwnField() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val style = PopupStyle.Builder(activity)
            .setTextColor(ColorRes.border_grey)
            .setTintColor(ColorRes.native_attribution)
            .setBackground(DrawableRes.bg_native_action)
            .build()
        assertEquals(ContextCompat.getColor(activity, ColorRes.native_attribution), style.tintColor)
        assertEquals(ContextCompat.getColor(activity, ColorRes.border_grey), style.textColor)
        // The stroke colour was never set and stays null.
        assertNull(style.strokeColor)
    }
}
