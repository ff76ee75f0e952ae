/*
 * Robolectric tests for the launch path through InitialActivity, the splash screen, and for what
 * MyApplication set up before it. runSplash builds the splash and moves the virtual clock forward
 * in 250 ms steps until the splash starts another activity, so each routing test reads a single
 * next screen. Tests steer routing through AdaptyStandIn access levels and PrefsUtils defaults,
 * and they restore those defaults in finally blocks because the values outlive the test. tearDown
 * clears the granted access levels and the cached ads.
 */
package com.calbetix.rcfortvsetupbox.tools

import ads.AdManager
import ads.PrefsUtils
import adutils.AdMostUtils
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import app.attribution.AdjustModule
import app.resources3.IdRes
import app.resources3.StringRes
import app.subscription.SubscriptionModule
import com.adapty.AdaptyStandIn
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.onb.OnboardingActivity
import onboarding.OnboardingRules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tracking.TrackingModule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun setUp() = ShellTestState.reset()

    @After
    fun tearDown() {
        AdaptyStandIn.reset()
        ShellTestState.reset()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the splash and runs the looper until it opens the next screen. */
    private fun runSplash(): Pair<Activity, Intent> {
        val splash = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        var next: Intent? = null
        var waited = 0
        // Polling stops at the first started activity; 40,000 ms is 160 steps of 250 ms, after
        // which checkNotNull fails with a message.
        while (next == null && waited < 40_000) {
            idle(250)
            waited += 250
            next = shadowOf(splash).nextStartedActivity
        }
        return splash to checkNotNull(next) { "splash opened nothing" }
    }

    @Test
    fun startSetsUpAdsAttributionRemoteDefaultsAndExitTracking() {
        // MyApplication.instance must be the object Robolectric created from the manifest.
        assertSame(app, MyApplication.instance)
        assertEquals("applovin", AdManager.getInstance()?.adLibrary?.getName())
        assertFalse(AdMostUtils.isNotConfigured())
        assertTrue(AdjustModule.isConfigured())
        // These values show the app's defaults were registered at start: onboarding is shown on
        // every launch and interstitials are on.
        assertEquals("always", PrefsUtils.getString(app, "onboarding_show_frequency"))
        assertTrue(PrefsUtils.isEnabled(app, "all_inters_enabled"))
        assertSame(ExitAdConfig, TrackingModule.adManager)
    }

    @Test
    fun freshInstallGoesFromSplashToOnboarding() {
        // The count is read before the splash runs, so the later check sees exactly one ad shown
        // during it.
        val shown = ads.count()
        val (splash, next) = runSplash()
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        assertEquals(shown + 1, ads.count())
        // Consent is already obtained by the time the splash has routed on.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(app).consentStatus)
        assertTrue(splash.isFinishing)
        val loading = splash.findViewById<TextView>(IdRes.tvProgressLoading).text.toString()
        // The progress text reads 100% by the time the next screen starts.
        assertEquals("Loading 100%", loading)
    }

    @Test
    fun subscriberGoesFromSplashToMain() {
        AdaptyStandIn.grantAccessLevel(app.getString(StringRes.adapty_access_level_premium))
        // syncSubscriptions refreshes the cached entitlement, and the idle lets that refresh
        // finish before the splash reads it.
        SubscriptionModule.syncSubscriptions()
        idle(500)
        val (_, next) = runSplash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun withoutTheStartInterstitialTheSplashUsesTheAppOpenAdAndStillRoutes() {
        // With inters_start_admost_enabled off, the splash still shows exactly one ad and still
        // routes to onboarding.
        PrefsUtils.setDefaults(mapOf("inters_start_admost_enabled" to false))
        try {
            val shown = ads.count()
            val (_, next) = runSplash()
            assertEquals(OnboardingActivity::class.java.name, next.component?.className)
            assertEquals(shown + 1, ads.count())
        } finally {
            PrefsUtils.setDefaults(mapOf("inters_start_admost_enabled" to true))
        }
    }

    @Test
    fun onboardingFrequencyRules() {
        PrefsUtils.setDefaults(mapOf("onboarding_show_frequency" to "once"))
        try {
            // With once, the first check answers true and the second false, so the first call
            // leaves a record that onboarding was shown.
            assertTrue(OnboardingRules.shouldShowOnboarding(app))
            assertFalse(OnboardingRules.shouldShowOnboarding(app))
            PrefsUtils.setDefaults(mapOf("onboarding_show_frequency" to "never"))
            // never answers false even though no new record was made.
            assertFalse(OnboardingRules.shouldShowOnboarding(app))
        } finally {
            // always is restored because the start test in this class expects it.
            PrefsUtils.setDefaults(mapOf("onboarding_show_frequency" to "always"))
        }
    }
}
