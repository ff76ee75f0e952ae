package app.subscription

/**
 * Remote-config defaults of the subscription keys.
 */
object SubscriptionDefaults {

    fun getDefaults(): Map<String, Any> = mapOf(
        "paywall_display_inters_count" to 0,
    )
}
