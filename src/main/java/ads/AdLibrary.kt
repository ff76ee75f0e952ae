package ads

import android.app.Activity

/** The ad SDK the app runs, started through [initialize]. */
interface AdLibrary {
    /**
     * Starts the SDK; the outcome arrives through callback.
     */
    fun initialize(activity: Activity, callback: InitCallback)
    fun getName(): String
}
