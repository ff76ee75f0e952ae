/*
 * Loads a paywall, its products and, when needed, its view configuration, and then publishes all
 * of them together as one PaywallData through LiveData. Once the paywall is known, the products
 * fetch and the configuration fetch start side by side. Each one ends in publishIfReady, which
 * publishes only after every piece it needs has arrived. Each result is kept in a field, so a new
 * load after an error refetches only what is still missing. A state field blocks a second load
 * while one is running or after one has succeeded, and every fetch step logs timed start, success
 * and failure events.
 */
package app.subscription

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.seconds
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import ads.ConnectionChecker

class PaywallLoader(
    context: Context,
) {
    private val appContext = context.applicationContext
    /**
     * ERROR lets load run again, while LOADED ends loading for this instance.
     */
    private var state = LoadState.INITIALIZED
    private var paywall: AdaptyPaywall? = null
    private var viewConfiguration: AdaptyUI.LocalizedViewConfiguration? = null
    private var products: List<AdaptyPaywallProduct>? = null
    /**
     * Reassigned on every load call before the state check, so a call that returns early still
     * changes the mode that an in-flight load publishes with.
     */
    private var useBuilder: Boolean = false

    private val mutableError = MutableLiveData(false)
    val error: LiveData<Boolean> = mutableError

    private val mutablePaywallData = MutableLiveData<PaywallData?>()
    val paywallData: LiveData<PaywallData?> = mutablePaywallData

    fun load(context: Context, forceBuilder: Boolean) {
        useBuilder = forceBuilder
        // Clears any earlier error before the state check, so observers see false even when this
        // call does nothing more.
        mutableError.postValue(false)

        if (state == LoadState.LOADING || state == LoadState.LOADED) return
        state = LoadState.LOADING

        val knownPaywall = paywall
        // A paywall kept from an earlier attempt is reused, and only the configuration and
        // products are fetched again.
        if (knownPaywall != null) {
            onPaywallReady(knownPaywall)
        } else {
            val startedAt = System.currentTimeMillis()
            Firebase.analytics.logEvent("paywall_load_started", null)
            app.subscription.SubscriptionModule.fetchPaywall(context) { result ->
                if (result == null) {
                    ConnectionChecker.logTimedEvent(appContext, "paywall_load_failure", startedAt)
                    onLoadFailed()
                    return@fetchPaywall
                }
                ConnectionChecker.logTimedEvent(appContext, "paywall_load_success", startedAt)
                paywall = result
                onPaywallReady(result)
            }
        }
    }

    private fun onPaywallReady(paywall: AdaptyPaywall) {
        // Both steps start here without waiting on each other, and either may finish first.
        // Publishing happens on whichever completion finds everything in place.
        loadViewConfigurationOrPublish(paywall)
        loadProducts(paywall)
    }

    private fun loadViewConfigurationOrPublish(paywall: AdaptyPaywall) {
        // Fetches a configuration only when the paywall has one, builder mode is off and none is
        // cached yet. Otherwise it goes straight to the publish check.
        if (paywall.hasViewConfiguration && !useBuilder && viewConfiguration == null) {
            fetchViewConfiguration(paywall)
        } else {
            publishIfReady(paywall)
        }
    }

    private fun fetchViewConfiguration(paywall: AdaptyPaywall) {
        val startedAt = System.currentTimeMillis()
        Firebase.analytics.logEvent("paywall_get_configuration_started", null)
        // The request times out after 20 seconds.
        AdaptyUI.getViewConfiguration(paywall, 20.seconds) { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    ConnectionChecker.logTimedEvent(appContext, "paywall_get_configuration_success", startedAt)
                    viewConfiguration = result.value
                    publishIfReady(paywall)
                }
                is AdaptyResult.Error -> {
                    ConnectionChecker.logTimedEvent(appContext, "paywall_get_configuration_failure", startedAt)
                    app.subscription.SubscriptionModule.logError("displayBuilderPaywall", result.error)
                    onLoadFailed()
                }
            }
        }
    }

    private fun loadProducts(paywall: AdaptyPaywall) {
        // Products cached from an earlier attempt are not fetched again.
        if (products != null) {
            publishIfReady(paywall)
            return
        }

        val startedAt = System.currentTimeMillis()
        Firebase.analytics.logEvent("paywall_products_load_started", null)
        app.subscription.SubscriptionModule.fetchPaywallProducts(paywall) { result ->
            if (result.isEmpty()) {
                ConnectionChecker.logTimedEvent(appContext, "paywall_products_load_failure", startedAt)
                Log.e("QW_PaywallLoader", "Products list is empty")
                onLoadFailed()
                return@fetchPaywallProducts
            }

            ConnectionChecker.logTimedEvent(appContext, "paywall_products_load_success", startedAt)
            products = result
            publishIfReady(paywall)
        }
    }

    private fun publishIfReady(paywall: AdaptyPaywall) {
        // Products are needed in every mode, so nothing is published until they are stored.
        val loadedProducts = products ?: return
        val loadedViewConfiguration = viewConfiguration
        // Publishing needs products plus builder mode, a loaded view configuration, or a paywall
        // that has none to load.
        if (useBuilder || loadedViewConfiguration != null || !paywall.hasViewConfiguration) {
            state = LoadState.LOADED
            mutablePaywallData.value = PaywallData(paywall, loadedViewConfiguration, loadedProducts)
        }
    }

    private fun onLoadFailed() {
        // ERROR leaves the fields as they are, so a later load resumes from what has been fetched.
        state = LoadState.ERROR
        mutableError.value = true
    }

    /**
     * Progress of one loader instance, checked by load to decide whether to start.
     */
    enum class LoadState {
        INITIALIZED,
        LOADING,
        LOADED,
        ERROR
    }
}
