package app.subscription

/**
 * Remote-config defaults of the subscription keys that the app's defaults don't hold.
 */
object SubscriptionDefaults {

    /**
     * mapOf builds a new read-only map on every call.
     */
    fun getDefaults(): Map<String, Any> = mapOf(
        // 0: no paywall after the Nth interstitial.
        "paywall_display_inters_count" to 0,
        "experiment_variant" to "default",
    )
}
