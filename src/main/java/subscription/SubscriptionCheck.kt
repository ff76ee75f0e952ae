package subscription

import android.content.Context

/**
 * Whether the subscription feature is on (the Pro button and the subscription-aware launchers).
 */
object SubscriptionCheck {

    fun isPremium(context: Context): Boolean = PaywallRules.isPaywallEnabled(context)
}
