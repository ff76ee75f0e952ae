package billing

import android.content.Context
import subscription.PaywallRules

/**
 * The onboarding's name for [PaywallRules].
 */
object SubscriptionGate {

    fun isPaywallEnabled(context: Context): Boolean = PaywallRules.isPaywallEnabled(context)

    fun hasPaywallConfig(context: Context): Boolean = PaywallRules.hasPaywallConfig(context)
}
