package helpers

import android.content.Context
import android.content.Intent

/** Intents of the app's own screens. */
object IntentHelper {
    /** Extra with the place the paywall was opened from. */
    const val EXTRA_SOURCE = "subscription_source"

    /**
     * An explicit intent to [activity], with the opening place under EXTRA_SOURCE.
     */
    @JvmStatic
    fun createSubscriptionIntent(context: Context, activity: Class<*>, source: String): Intent =
        Intent(context, activity).putExtra(EXTRA_SOURCE, source)
}
