package subscription

import ads.PrefsUtils
import android.content.Context

/**
 * Whether the paywall is shown before the main screen (after the splash or the onboarding).
 */
object PaywallRules {

    /**
     * Reads the same flag as SubscriptionCheck.isPremium, so the two always agree.
     */
    fun isPaywallEnabled(context: Context): Boolean = PrefsUtils.isEnabled(context, "subscription_enabled")

    fun hasPaywallConfig(context: Context): Boolean = PrefsUtils.isEnabled(context, "paywall_pre_main_enabled")
}
