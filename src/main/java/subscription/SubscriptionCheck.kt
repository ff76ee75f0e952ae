package subscription

import ads.PrefsUtils
import android.content.Context

/**
 * Whether the subscription feature is on: the Pro button shows and the modules get the
 * subscription-aware launchers. It says nothing about the user being a subscriber.
 */
object SubscriptionCheck {

    /**
     * Same flag as PaywallRules.isPaywallEnabled; true does not mean the user has paid.
     */
    fun isPremium(context: Context): Boolean = PrefsUtils.isEnabled(context, "subscription_enabled")
}
