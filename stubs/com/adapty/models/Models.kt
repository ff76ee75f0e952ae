// Stand-in for the Adapty SDK (io.adapty:android-sdk), which is not served here: the models the
// app reads.
package com.adapty.models

import com.android.billingclient.api.Purchase
import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val variationId: String,
    val vendorProductIds: List<String>,
    val hasViewConfiguration: Boolean = false,
) {
    sealed class FetchPolicy {
        object ReloadRevalidatingCacheData : FetchPolicy()
        class ReturnCacheDataIfNotExpiredElseLoad(val maxAgeMillis: Long) : FetchPolicy()
    }
}

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val price: Price,
    val paywallVariationId: String,
) {
    class Price(val amount: BigDecimal, val currencyCode: String, val localizedString: String)
}

class AdaptyProfile(
    val profileId: String,
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
) {
    class AccessLevel(val id: String, val isActive: Boolean, val vendorProductId: String?)
}

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile, val purchase: Purchase?) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()
}
