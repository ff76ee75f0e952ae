/*
 * Splash screen that shows a 30-second decelerating progress bar while a start ad loads. When
 * ConsentManager is enabled the ad is the AppAdConfig interstitial, otherwise an app-open ad. When
 * the load completes, the bar is run to 100% in half a second, the next screen is chosen, and one
 * second later the handle's showAd receives that intent. adLoader, interstitialPlacement and
 * appOpenEnabledKey are set in loadAd and read only when the next screen is launched.
 */
package com.calbetix.rcfortvsetupbox.tools

import ads.AdLoader
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import applovin.ads.AppOpenAdLoader
import com.bumptech.glide.Glide
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.onb.OnboardingActivity
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import ads.ConsentManager
import onboarding.OnboardingRules
import app.resources3.DrawableRes
import app.resources3.StringRes
import routing.IntentRouter
import splash.BaseSplashActivity
import subscription.PaywallRules
import app.subscription.SubscriptionModule
import app.ui.binding.ActivityInitialBinding

class InitialActivity : BaseSplashActivity(), tracking.TrackableActivity {

    companion object {
        private fun reportRevenue(value: Double) {
            MyApplication.reportRevenue(value)
        }

        /**
         * Shared by both animators, so the bar and label always match; at value 42 the label reads
         * the loading string followed by " 42%".
         */
        private fun updateLoadingProgress(activity: InitialActivity, animator: ValueAnimator) {
            val progress = animator.animatedValue as Int
            activity.binding.progressIndicator.setProgress(progress, true)
            val loadingLabel = activity.getString(StringRes.loading)
            val currentProgress = "$loadingLabel $progress%"
            activity.binding.loadingText.text = currentProgress
        }

        /**
         * The interstitial path also requests consent before finishing the bar; the app-open path
         * skips that step.
         */
        private fun onInterstitialLoadEnded(activity: InitialActivity) {
            ConsentManager.requestConsent(activity)
            activity.completeLoadingAnimation()
        }

        private fun onAppOpenLoadEnded(activity: InitialActivity) {
            activity.completeLoadingAnimation()
        }

        private fun launchNextScreen(activity: InitialActivity, intent: Intent) {
            // Placement and key are read here, after loadAd may have rewritten them; if adLoader
            // is null the safe call skips showAd.
            activity.adLoader?.showAd(activity.interstitialPlacement,activity, activity.appOpenEnabledKey,intent)
        }
    }

    private lateinit var binding: ActivityInitialBinding
    private var progressAnimator: ValueAnimator? = null
    private var adLoader: AdLoader.Handle? = null
    /**
     * Mutable because loadAd appends "_once" to it on the consent path.
     */
    private var interstitialPlacement = "splash_inters"
    private var appOpenEnabledKey = "appopen_start_admost_enabled"

    override fun loadAd() {
        if (ConsentManager.isEnabled(this)) {
            val handle = AppAdConfig.getOrLoadInterstitial(this)
            adLoader = handle
            handle.onComplete {
                onInterstitialLoadEnded(this)
            }
        } else {
            // The app-open revenue uses the same MyApplication sink as the AppAdConfig loaders.
            adLoader = AppOpenAdLoader("appopen_start_admost_enabled", "applovin_appopen_id")
                .setRevenueListener(::reportRevenue)
                .load(this)
                .onComplete {
                    onAppOpenLoadEnded(this)
                }
        }
        // Runs after the load starts, so only the later showAd call sees the new values: placement
        // "splash_inters" becomes "splash_inters_once" and the key becomes
        // "inters_start_admost_enabled".
        if (ConsentManager.isEnabled(this)) {
            interstitialPlacement = "${interstitialPlacement}_once"
            appOpenEnabledKey = "inters_start_admost_enabled"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(this)
            .load(DrawableRes.img_splash)
            .into(binding.splashBackground)
        startLoadingAnimation()
    }

    private fun startLoadingAnimation() {
        binding.progressIndicator.progress = 0
        binding.progressIndicator.max = 100
        // Over 30000 ms with a 2.5 deceleration factor, the bar moves fast at first and slows
        // toward 100, so it rarely looks finished before the ad load ends.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 30000
            interpolator = DecelerateInterpolator(2.5f)
            addUpdateListener { animator ->
                updateLoadingProgress(this@InitialActivity, animator)
            }
            start()
        }
    }

    /**
     * Order decides precedence: a subscriber always goes to MainActivity, then onboarding wins
     * over the paywall, and the paywall needs both the enabled flag and a config; anything else
     * falls through to MainActivity.
     */
    private fun getNextIntent(): Intent {
        return when {
            SubscriptionModule.isSubscribed() -> Intent(this, MainActivity::class.java)
            OnboardingRules.shouldShowOnboarding(this) ->
                Intent(this, OnboardingActivity::class.java)
            PaywallRules.isPaywallEnabled(this) &&
                    PaywallRules.hasPaywallConfig(this) ->
                IntentRouter.createRoutedIntent(
                    this,
                    SubscriptionActivity::class.java,
                    MainActivity::class.java,
                )
            else -> Intent(this, MainActivity::class.java)
        }
    }

    private fun completeLoadingAnimation() {
        // Starts from the current value so the bar never jumps back; from 73 it runs 73 to 100 in
        // 500 ms.
        val start = binding.progressIndicator.progress
        // Cancelling first keeps the 30-second animator from writing over the fast one.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(start, 100).apply {
            addUpdateListener { animator ->
                updateLoadingProgress(this@InitialActivity, animator)
            }
            duration = 500
            start()
        }
        // Called at once, not at the end of the animation; the 1000 ms delay below outlasts the
        // 500 ms fill.
        scheduleNextScreen()
    }

    private fun scheduleNextScreen() {
        // The route is decided now, so subscription or onboarding changes during the delay are not
        // seen.
        val nextIntent = getNextIntent()
        // Posting to the main looper makes launchNextScreen run on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { launchNextScreen(this, nextIntent) },
            1000
        )
    }
}
