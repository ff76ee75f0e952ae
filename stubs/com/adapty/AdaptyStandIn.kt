// Stand-in for the Adapty dashboard and backend behind the Adapty SDK stand-in: the paywall
// catalogue and the profile's access levels. Only a test's own call may grant an access level.
package com.adapty

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import java.math.BigDecimal

object AdaptyStandIn {

    class Product(val vendorProductId: String, val localizedTitle: String, val price: AdaptyPaywallProduct.Price)

    val paywalls = mutableMapOf<String, AdaptyPaywall>()
    val products = mutableMapOf<String, Product>()
    private val activeAccessLevels = mutableSetOf<String>()
    var customerUserId: String? = null

    init {
        reset()
    }

    fun reset() {
        paywalls.clear()
        products.clear()
        activeAccessLevels.clear()
        customerUserId = null
        addProduct("pro_weekly", "Pro weekly", "4.99")
        addProduct("pro_yearly", "Pro yearly", "39.99")
        paywalls["placement"] = AdaptyPaywall("placement", "Pro", "default", listOf("pro_weekly", "pro_yearly"))
    }

    private fun addProduct(id: String, title: String, amount: String) {
        products[id] = Product(id, title, AdaptyPaywallProduct.Price(BigDecimal(amount), "USD", "$$amount"))
    }

    fun grantAccessLevel(id: String) {
        activeAccessLevels.add(id)
    }

    fun revokeAccessLevel(id: String) {
        activeAccessLevels.remove(id)
    }

    internal fun profile(): AdaptyProfile = AdaptyProfile(
        "standin-profile",
        customerUserId,
        activeAccessLevels.associateWith { AdaptyProfile.AccessLevel(it, true, null) },
    )
}
