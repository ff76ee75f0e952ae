package subscription

import android.content.Context

/**
 * Whether the paywall is shown before the main screen.
 */
object PaywallRules {

    fun isPaywallEnabled(context: Context): Boolean = true

    fun hasPaywallConfig(context: Context): Boolean = true
}
