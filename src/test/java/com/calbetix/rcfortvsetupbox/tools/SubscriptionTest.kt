/*
 * Robolectric tests for the paywall in SubscriptionActivity, the subscriber control dialog, the
 * reward gate in MainActivity and the paywall rules. Entitlement comes from AdaptyStandIn access
 * levels and reaches the app only when SubscriptionModule.syncSubscriptions refreshes its cache,
 * so grantPremium grants, syncs and then idles. setUp installs a new PaywallLoader so no test sees
 * products an earlier one loaded, and tearDown clears access levels and syncs again so the cache
 * returns to unpaid. Paywall products come from the paywalls map under the key placement, which a
 * test can remove and put back.
 */
package com.calbetix.rcfortvsetupbox.tools

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.resources3.IdRes
import app.subscription.PaywallLoader
import app.subscription.SubscriptionModule
import com.adapty.AdaptyStandIn
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.greenrobot.smart_controller.EvnoRioModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import premium.SubscriptionControlDialog
import routing.IntentRouter
import subscription.PaywallRules

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        ShellTestState.reset()
        // Draining the looper finishes work queued at application start before the loader is
        // swapped.
        idle()
        // The loader is process-wide; each test starts from an unloaded one.
        SubscriptionModule.setLoader(PaywallLoader(app))
    }

    @After
    fun tearDown() {
        AdaptyStandIn.reset()
        // The entitlement cache outlives the test; it is refreshed back to unpaid for the next ones.
        SubscriptionModule.syncSubscriptions()
        idle()
    }

    private fun openPaywall(intent: Intent): SubscriptionActivity {
        // setup() runs create, start and resume, and the idle lets the paywall's product load
        // deliver its results.
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        idle()
        return paywall
    }

    private fun grantPremium() {
        AdaptyStandIn.grantAccessLevel(app.getString(R.string.adapty_access_level_premium))
        SubscriptionModule.syncSubscriptions()
        idle()
    }

    @Test
    fun proButtonOpensPaywallWithProductsAndCloseGoesBackToMain() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(IdRes.flBtnPro).performClick()
        // For a non-subscriber the Pro button starts the paywall; it is read without idling
        // because the start happens synchronously.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, started.component?.className)

        // The intent the main screen produced is replayed to build the paywall itself.
        val paywall = openPaywall(started)
        val products = paywall.findViewById<RadioGroup>(R.id.rgSubsProducts)
        assertEquals(2, products.childCount)
        // Two products are expected, and the first radio button's label carries the product's
        // name.
        assertTrue((products.getChildAt(0) as RadioButton).text.contains("Pro weekly"))
        assertTrue(paywall.findViewById<View>(R.id.btnSubsContinue).isEnabled)

        paywall.findViewById<View>(R.id.tvSubsClose).performClick()
        assertTrue(paywall.isFinishing)
        // Opened over the main screen, it names no next screen: closing returns to main.
        assertNull(shadowOf(paywall).nextStartedActivity)
    }

    @Test
    fun purchaseAttemptLeavesUserUnsubscribed() {
        val paywall = openPaywall(Intent(app, SubscriptionActivity::class.java))
        // The purchase does not succeed, so a toast says so and the paywall stays open.
        paywall.findViewById<View>(R.id.btnSubsContinue).performClick()
        idle()
        assertFalse(SubscriptionModule.isSubscribed())
        assertFalse(paywall.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("did not go through"))

        // Restore with nothing bought keeps the user unpaid and shows subs_nothing_to_restore.
        paywall.findViewById<View>(R.id.tvSubsRestore).performClick()
        idle()
        assertFalse(SubscriptionModule.isSubscribed())
        assertEquals(app.getString(R.string.subs_nothing_to_restore), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun subscriberSeesControlDialogAndSkipsRewardGate() {
        grantPremium()
        assertTrue(SubscriptionModule.isSubscribed())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.findViewById<View>(IdRes.flBtnPro).performClick()
        // For a subscriber, the Pro button shows the dialog tagged premium_icon_subs_control
        // instead of the paywall; the idle lets the dialog create its view.
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("premium_icon_subs_control")
        assertTrue(dialog is SubscriptionControlDialog)
        dialog!!.requireView().findViewById<View>(R.id.btnSubsManage).performClick()
        val manage = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, manage.action)
        // Manage opens the store's subscriptions page for this package through ACTION_VIEW.
        assertTrue(manage.dataString!!.contains("subscriptions?package=${app.packageName}"))

        // For a subscriber, the module's flag ends true; the next test shows a non-subscriber
        // leaves it false.
        main.openRemoteControlWithReward("remote_control_left")
        assertTrue(EvnoRioModule.requireInstance().flag)
    }

    @Test
    fun nonSubscriberGetsTheRewardGateWithThePaywallIntent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.openRemoteControlWithReward("remote_control_home_control")
        val module = EvnoRioModule.requireInstance()
        assertFalse(module.flag)
        // For a non-subscriber, the gate stores an intent aimed at SubscriptionActivity.
        assertEquals(SubscriptionActivity::class.java.name, module.intent?.component?.className)
    }

    @Test
    fun entitlementFollowsTheProfileOnEachRefresh() {
        assertFalse(SubscriptionModule.isSubscribed())
        grantPremium()
        assertTrue(SubscriptionModule.isSubscribed())
        // Revoking changes only the AdaptyStandIn profile, so the app's cache still reports a
        // subscription.
        AdaptyStandIn.revokeAccessLevel(app.getString(R.string.adapty_access_level_premium))
        // The answer comes from the cache; the refresh it starts applies to the next call.
        assertTrue(SubscriptionModule.isSubscribed())
        // Idling lets the refresh started by the previous isSubscribed call land, so the next call
        // answers false.
        idle()
        assertFalse(SubscriptionModule.isSubscribed())
    }

    @Test
    fun routedPaywallOpensItsNextScreenOnClose() {
        // createRoutedIntent names MainActivity as the screen to open when the paywall closes.
        val paywall = openPaywall(IntentRouter.createRoutedIntent(app, SubscriptionActivity::class.java, MainActivity::class.java))
        paywall.findViewById<View>(R.id.tvSubsClose).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component?.className)
    }

    @Test
    fun paywallLoadFailureShowsRetry() {
        // Removing the placement makes the load fail, and !! asserts that the placement was
        // present.
        val placement = AdaptyStandIn.paywalls.remove("placement")!!
        val paywall = openPaywall(Intent(app, SubscriptionActivity::class.java))
        assertEquals(View.VISIBLE, paywall.findViewById<View>(R.id.tvSubsError).visibility)
        // On failure the error text is visible and no product buttons are added.
        assertEquals(0, paywall.findViewById<RadioGroup>(R.id.rgSubsProducts).childCount)

        AdaptyStandIn.paywalls["placement"] = placement
        // Tapping the error text retries the load, which now finds the restored placement.
        paywall.findViewById<View>(R.id.tvSubsError).performClick()
        idle()
        assertEquals(2, paywall.findViewById<RadioGroup>(R.id.rgSubsProducts).childCount)
    }

    @Test
    fun remoteUiLoadOfAPaywallWithoutViewConfigurationPublishesIt() {
        val loader = PaywallLoader(app)
        // A loader that setUp never installed still publishes its products in paywallData once the
        // looper runs.
        loader.load(app, false)
        idle()
        assertEquals(2, loader.paywallData.value!!.products.size)
    }

    @Test
    fun paywallRulesFollowRemoteConfig() {
        assertTrue(PaywallRules.isPaywallEnabled(app) && PaywallRules.hasPaywallConfig(app))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("paywall_pre_main_enabled" to false))
        // With paywall_pre_main_enabled false, hasPaywallConfig answers false.
        assertFalse(PaywallRules.hasPaywallConfig(app))
    }
}
