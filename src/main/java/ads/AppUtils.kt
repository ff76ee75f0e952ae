package ads

import android.content.Intent

/** App-wide helpers. */
object AppUtils {
    /** Extra that marks an intent as started from inside the app. */
    const val EXTRA_INTERNAL = "qw_internal_intent"

    @JvmStatic
    fun tagIntent(intent: Intent): Intent = intent.putExtra(EXTRA_INTERNAL, true)

    /**
     * Reads the network state afresh and stores it for isInternetAvailable.
     */
    @JvmStatic
    fun isConnected(): Boolean = ConnectionChecker.isOnline()
}
