/*
 * Holds a fetched paywall together with its optional localized view configuration and its
 * products, as PaywallLoader publishes them.
 */
package app.subscription

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI

data class PaywallData(
    val paywall: AdaptyPaywall,
    val viewConfiguration: AdaptyUI.LocalizedViewConfiguration?,
    val products: List<AdaptyPaywallProduct>
)
