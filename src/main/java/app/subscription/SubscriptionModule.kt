/*
 * Wraps the Adapty SDK for subscriptions. configure activates Adapty, creates the single module
 * instance and links the Adjust, Facebook and Firebase identifiers to the Adapty profile. It must
 * run before AdjustModule is configured. Entitlements are registered by string resource ID
 * together with a listener. Each refresh fetches the Adapty profile, stores every registered
 * entitlement's active flag in SubscriptionPrefs, notifies its listener, and identifies the
 * profile by the device ID when it has no customer user ID. isSubscribed starts such a refresh but
 * answers from activeEntitlements or the stored flags. Companion helpers turn Adapty errors into
 * null or empty results for callers such as PaywallLoader, and report purchases to AdMost.
 */
package app.subscription

import experiment.ExperimentManager
import ads.ConnectionChecker
import ads.PrefsUtils
import adutils.AdMostUtils
import admost.sdk.base.AdMost
import android.app.Application
import android.content.Context
import android.util.Log
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.seconds
import com.adjust.sdk.AdjustAttribution
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.attribution.AdjustModule
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import util.ValueConsumer

class SubscriptionModule private constructor(
    private val application: Application,
) {
    private val prefs: SubscriptionPrefs = SubscriptionPrefs.getOrCreate(application)
    /**
     * Keyed by the entitlement string resolved from its resource. Registering the same entitlement
     * again replaces its listener.
     */
    private val callbacks = mutableMapOf<String, EntitlementListener>()

    companion object {
        // Any entry makes isSubscribed return true in every mode. In debug mode, only listeners of
        // listed entitlements are notified.
        val activeEntitlements = mutableListOf<String>()

        fun logError(method: String, error: AdaptyError?) {
            // A null error means the call succeeded, so nothing is logged.
            if (error != null) {
                Log.e("QW_Subscription", "$method: ${error.adaptyErrorCode}: ${error.message}", error.originalError)
            }
        }

        // Holds the one shared PaywallLoader that getPaywallLoader creates lazily.
        fun getLoader(): PaywallLoader? {
            return loader
        }

        fun setLoader(newLoader: PaywallLoader) {
            loader = newLoader
        }

        private var loader: PaywallLoader? = null

        private var instance: SubscriptionModule? = null

        // adaptyApiKey is a string resource ID, resolved when Adapty is activated.
        fun configure(context: Application, adaptyApiKey: Int) {
            // Throws if AdjustModule is already configured, so the device ID and attribution
            // listeners below are registered before it is.
            if (AdjustModule.isConfigured()) {
                throw IllegalStateException("Module configuration failure. Configure SubscriptionModule before AdjustModule")
            }
            PrefsUtils.setDefaults(SubscriptionDefaults.getDefaults())
            AdjustModule.onDeviceIdAvailable { deviceId ->
                setAdjustDeviceId(deviceId)
            }
            AdjustModule.onAttributionAvailable { attribution ->
                updateAdjustAttribution(attribution)
            }
            val logLevel = if (ConnectionChecker.isDebugMode(context)) {
                AdaptyLogLevel.VERBOSE
            } else {
                AdaptyLogLevel.WARN
            }
            Adapty.setLogLevel(logLevel)
            Adapty.activate(context.applicationContext, AdaptyConfig.Builder(context.getString(adaptyApiKey)).build())
            // Adapty is activated before the instance exists and before the identifiers are set. A
            // repeated configure replaces the instance, dropping every registered entitlement
            // listener.
            instance = SubscriptionModule(context)
            setFacebookAnonymousId(context)
            setupFirebaseIntegration()
        }

        private fun getLanguageTag(context: Context): String {
            return context.resources.configuration.locales[0].toLanguageTag()
        }

        private fun logAdjustAttributionError(error: AdaptyError?) {
            logError("updateAdjustAttribution", error)
        }

        private fun logAdjustInfoError(error: AdaptyError?) {
            logError("updateAdjustInfo", error)
        }

        private fun logFacebookError(error: AdaptyError?) {
            logError("Adapty.setIntegrationIdentifier", error)
        }

        fun getModule(): SubscriptionModule? {
            return instance
        }

        fun fetchPaywall(context: Context, callback: ValueConsumer<AdaptyPaywall?>) {
            Adapty.getPaywall(
                PrefsUtils.getString(context, "adapty_placement_id"),
                SubscriptionModule.getLanguageTag(context),
                AdaptyPaywall.FetchPolicy.ReturnCacheDataIfNotExpiredElseLoad(TimeUnit.HOURS.toMillis(6)),
                20.seconds,
            ) { result ->
                when (result) {
                    is AdaptyResult.Success -> callback.accept(result.value)
                    is AdaptyResult.Error -> {
                        logError("getPaywall", result.error)
                        // null tells the caller that the fetch failed, and PaywallLoader treats it
                        // as a load failure.
                        callback.accept(null)
                    }
                }
            }
        }

        fun getPaywallLoader(context: Context): PaywallLoader {
            return getLoader() ?: PaywallLoader(context).also { setLoader(it) }
        }

        fun fetchPaywallProducts(paywall: AdaptyPaywall, callback: ValueConsumer<List<AdaptyPaywallProduct>>) {
            Adapty.getPaywallProducts(paywall) { result ->
                when (result) {
                    is AdaptyResult.Success -> callback.accept(result.value)
                    is AdaptyResult.Error -> {
                        SubscriptionModule.logError("getPackages", result.error)
                        // An error comes back as an empty list, which callers cannot tell apart
                        // from a paywall with no products.
                        callback.accept(emptyList())
                    }
                }
            }
        }

        fun isSubscribed(): Boolean {
            // Throws unless AdMost and this module are configured and at least one entitlement is
            // registered.
            if (AdMostUtils.isNotConfigured()) {
                throw IllegalStateException("AdMostUtils is not configured")
            }

            val module = getModule() ?: throw IllegalStateException("SubscriptionModule is not configured")
            if (module.callbacks.isEmpty()) {
                throw IllegalStateException("No entitlement is registered to SubscriptionModule")
            }

            // The refresh delivers the profile through a callback, so outside debug mode the
            // checks below read flags stored by earlier refreshes.
            refreshEntitlements()

            if (SubscriptionModule.activeEntitlements.isNotEmpty()) return true
            // True when any registered entitlement's last stored flag is active.
            return module.hasAnyActiveEntitlement()
        }

        // The shell's names for isSubscribed().
        val isPremium: Boolean get() = isSubscribed()

        fun hasPremium(): Boolean = isSubscribed()

        fun syncSubscriptions() {
            refreshEntitlements()
        }

        fun registerEntitlement(
            context: Application,
            entitlementId: Int,
            callback: EntitlementListener,
        ) {
            val module = getModule() ?: throw IllegalStateException("SubscriptionModule is not configured")
            module.addEntitlementCallback(context.getString(entitlementId), callback)
            // Refreshes at once so the new listener is told the current status.
            refreshEntitlements()
        }

        fun trackPurchase(
            context: Context,
            product: AdaptyPaywallProduct,
            purchaseResult: AdaptyPurchaseResult.Success,
            tag: String,
        ) {
            // For example, tag "paywall" with variant "v2" gives the event token "paywall_v2".
            val eventTokenWithExp = "${tag}_${ExperimentManager.getInstance(context).getVariant()}"
            val purchase = purchaseResult.purchase
            // purchase may be null, in which case the receipt JSON and signature are passed as
            // null. The price is sent in millionths of the currency unit, so 4.99 becomes
            // 4,990,000.0.
            AdMost.getInstance().trackIAP(
                purchase?.originalJson,
                purchase?.signature,
                product.price.amount.multiply(BigDecimal.valueOf(1000000)).toDouble(),
                product.price.currencyCode,
                arrayOf(eventTokenWithExp),
                false
            )
        }

        private fun updateAdjustAttribution(attribution: AdjustAttribution) {
            Adapty.updateAttribution(attribution, "adjust") { error ->
                logAdjustAttributionError(error)
            }
        }

        private fun setAdjustDeviceId(adid: String) {
            Adapty.setIntegrationIdentifier("adjust_device_id", adid) { error ->
                logAdjustInfoError(error)
            }
        }

        private fun setFacebookAnonymousId(application: Application) {
            Adapty.setIntegrationIdentifier(
                "facebook_anonymous_id",
                AppEventsLogger.getAnonymousAppDeviceGUID(application),
            ) { error ->
                logFacebookError(error)
            }
        }

        private fun setupFirebaseIntegration() {
            Firebase.analytics
                .appInstanceId
                .addOnSuccessListener { appInstanceId ->
                    if (appInstanceId == null) {
                        Log.e("QW_Subscription", "firebaseAnalyticsIntegration: appInstanceId is null")
                        return@addOnSuccessListener
                    }

                    Adapty.setIntegrationIdentifier("firebase_app_instance_id", appInstanceId) { error ->
                        logError("firebaseAnalyticsIntegration", error)
                    }
                }
                .addOnFailureListener { exception ->
                    Log.e("QW_Subscription", "firebaseAnalyticsIntegration failure", exception)
                }
        }

        private fun refreshEntitlements() {
            // Does nothing before configure has created the module.
            val module = getModule() ?: return
            module.syncEntitlements()
        }

        fun fetchProfile(callback: ValueConsumer<AdaptyProfile?>) {
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> callback.accept(result.value)
                    is AdaptyResult.Error -> {
                        SubscriptionModule.logError("getCustomerInfo", result.error)
                        callback.accept(null)
                    }
                }
            }
        }

        fun hasActiveAccess(profile: AdaptyProfile): Boolean {
            // False when the module is not configured. Otherwise true when at least one registered
            // entitlement has an active access level in the given profile, and unknown keys count
            // as inactive.
            val entitlements = getModule()?.callbacks ?: return false
            return entitlements.keys.any { key ->
                profile.accessLevels[key]?.isActive == true
            }
        }
    }

    private fun addEntitlementCallback(entitlement: String, callback: EntitlementListener) {
        callbacks[entitlement] = callback
    }

    /**
     * Reads only the flags stored by applyProfile, without contacting Adapty.
     */
    private fun hasAnyActiveEntitlement(): Boolean {
        for (entitlement in callbacks.keys) {
            if (prefs.hasEntitlement(entitlement)) {
                return true
            }
        }

        return false
    }

    private fun syncEntitlements() {
        // Report the locally listed entitlements without querying Adapty
        if (ConnectionChecker.isDebugMode(application)) {
            // Only entitlements in activeEntitlements get a call, always with true. The others are
            // not notified, and the stored flags stay unchanged.
            for ((entitlement, callback) in callbacks) {
                if (activeEntitlements.contains(entitlement)) {
                    callback.onChanged(true)
                }
            }
            return
        }

        fetchProfile { profile ->
            applyProfile(profile)
        }
    }

    private fun applyProfile(profile: AdaptyProfile?) {
        // A failed profile fetch leaves the stored flags and listeners untouched.
        if (profile == null) return

        for ((entitlement, callback) in callbacks) {
            // An entitlement missing from the profile's access levels counts as inactive.
            val isActive = profile.accessLevels[entitlement]?.isActive == true
            Log.d("QW_Subscription", "refreshEntitlementStatus: $entitlement status: $isActive")
            // The flag is stored before the listener runs, so reads of the stored flags from
            // inside the listener already see the new value.
            prefs.setEntitlement(entitlement, isActive)
            callback.onChanged(isActive)
        }

        ensureCustomerId(profile)
    }

    private fun ensureCustomerId(profile: AdaptyProfile) {
        // Whenever the profile's customer user ID is null or blank, the profile is identified by
        // the device ID, and this is tried again on each refresh until the profile carries one.
        if (profile.customerUserId.isNullOrBlank()) {
            val deviceId = DeviceIdProvider.getDeviceId(application)
            Adapty.identify(deviceId) { error ->
                logError("updateAdaptyCustomerUserId", error)
                Log.d("QW_Subscription", "updateAdaptyCustomerUserId:deviceId: $deviceId")
            }
        }
    }
}
