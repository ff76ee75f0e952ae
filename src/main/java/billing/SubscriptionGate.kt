/*
 * Forwards both checks to PaywallRules: paywall enabled, and whether a paywall config exists.
 */
package billing

import android.content.Context
import subscription.PaywallRules

/**
 * The onboarding's name for [PaywallRules].
 */
object SubscriptionGate {

    fun isEnabled(context: Context): Boolean = PaywallRules.isPaywallEnabled(context)

    fun hasRun(context: Context): Boolean = PaywallRules.hasPaywallConfig(context)
}
