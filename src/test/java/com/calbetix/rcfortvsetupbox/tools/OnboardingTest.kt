/*
 * Robolectric tests that drive OnboardingActivity by clicking its Next button through three pages
 * while moving the main looper's virtual clock forward with idleFor. The first test checks each
 * page's button label and title, and checks that leaving the last page shows one ad and then
 * starts SubscriptionActivity with MainActivity routed as the next screen. The second destroys the
 * activity while page work is still pending, and it passes if the looper tasks left over
 * afterwards throw nothing.
 */
package com.calbetix.rcfortvsetupbox.tools

import android.os.Looper
import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import app.resources3.IdRes
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.onb.OnboardingActivity
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import routing.IntentRouter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun setUp() = ShellTestState.reset()

    /** Later test classes start from fresh ad providers too. */
    @After
    fun tearDown() = ShellTestState.reset()

    /**
     * idleFor moves the virtual clock forward and runs each task that falls due, so delayed posts
     * fire without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun threePagesThenTheInterstitialThenThePaywallBeforeMain() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle(1000)
        val next = activity.findViewById<TextView>(IdRes.btnTutNext)
        val title = { activity.findViewById<TextView>(IdRes.tvOnboardingTitle)?.text.toString() }
        assertEquals("Next", next.text.toString())
        assertEquals("Remote Control", title())
        next.performClick()
        idle(500)
        assertEquals("Continue", next.text.toString())
        next.performClick()
        idle(500)
        assertEquals("Start Now", next.text.toString())
        val shown = ads.count()
        next.performClick()
        // The long wait covers every delayed step between the last click and the start of the
        // paywall.
        idle(35_000)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(shown + 1, ads.count())
        assertEquals(SubscriptionActivity::class.java.name, started.component?.className)
        assertEquals(MainActivity::class.java.name, started.getStringExtra(IntentRouter.EXTRA_NEXT))
    }

    @Test
    fun leavingBeforeThePageBlurLoadsDoesNotTouchTheGoneFragment() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val next = onboarding.get().findViewById<TextView>(IdRes.btnTutNext)
        next.performClick()
        idle(500)
        next.performClick()
        idle(100)
        onboarding.pause().stop().destroy()
        idle(1000)
    }
}
