// Stand-in for the Adapty SDK (io.adapty:android-sdk), which is not served here. A billing
// service that answers unpaid: paywalls and products come from AdaptyStandIn's catalogue, a
// purchase fails (there is no store to charge), and an access level is active only when a test
// grants it through AdaptyStandIn. No key is checked.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object Adapty {

    var logLevel: AdaptyLogLevel = AdaptyLogLevel.WARN
        private set
    internal var activated = false
    internal val integrationIds = mutableMapOf<String, String>()
    internal val attributions = mutableListOf<Pair<Any, String>>()

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    fun activate(context: Context, config: AdaptyConfig) {
        activated = true
    }

    /**
     * Here the paywall is looked up in AdaptyStandIn.paywalls, and locale, fetch policy and load
     * timeout are ignored; the Adapty SDK uses them to pick the paywall's language, its cache use
     * and how long to wait.
     */
    fun getPaywall(
        placementId: String,
        locale: String?,
        fetchPolicy: AdaptyPaywall.FetchPolicy,
        loadTimeout: TimeInterval,
        callback: ResultCallback<AdaptyPaywall>,
    ) {
        val paywall = AdaptyStandIn.paywalls[placementId]
        deliver(callback) {
            paywall ?: throw error(AdaptyErrorCode.BAD_REQUEST, "No paywall for placement $placementId")
        }
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        deliver(callback) {
            val products = paywall.vendorProductIds.mapNotNull { AdaptyStandIn.products[it] }
            if (products.isEmpty()) throw error(AdaptyErrorCode.NO_PRODUCT_IDS_FOUND, "No products for ${paywall.name}")
            products.map { AdaptyPaywallProduct(it.vendorProductId, it.localizedTitle, it.price, paywall.variationId) }
        }
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        deliver(callback) { AdaptyStandIn.profile() }
    }

    fun identify(customerUserId: String, callback: ErrorCallback) {
        deliverError(callback) { AdaptyStandIn.customerUserId = customerUserId }
    }

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        deliverError(callback) { integrationIds[key] = value }
    }

    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        deliverError(callback) { attributions.add(attribution to source) }
    }

    /** There is no store behind the stand-in, so nothing can be bought: the purchase fails. */
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
        deliver(callback) {
            throw error(AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE, "No store to buy ${product.vendorProductId}")
        }
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        deliver(callback) { AdaptyStandIn.profile() }
    }

    internal fun error(code: AdaptyErrorCode, message: String) = AdaptyError(null, message, code)

    internal fun <T> deliver(callback: ResultCallback<T>, work: () -> T) {
        val result: AdaptyResult<T> = try {
            if (!activated) throw error(AdaptyErrorCode.ADAPTY_NOT_INITIALIZED, "Adapty is not activated")
            AdaptyResult.Success(work())
        } catch (e: AdaptyError) {
            AdaptyResult.Error(e)
        }
        Handler(Looper.getMainLooper()).post { callback.onResult(result) }
    }

    private fun deliverError(callback: ErrorCallback, work: () -> Unit) {
        deliver({ result -> callback.onResult((result as? AdaptyResult.Error)?.error) }, work)
    }
}
