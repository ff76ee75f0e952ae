package experiment

import ads.PrefsUtils
import android.content.Context

/**
 * The A/B experiment variant the user is in, as remote config names it.
 */
class ExperimentManager private constructor(context: Context) {

    private val appContext = context.applicationContext

    /**
     * Read from preferences on every call, not cached, so a changed variant shows at once.
     */
    fun getVariant(): String = PrefsUtils.getString(appContext, "experiment_variant")

    companion object {
        @Volatile
        private var instance: ExperimentManager? = null

        // Double-checked locking over the @Volatile field. Only the application context is held,
        // so no activity is kept alive.
        fun getInstance(context: Context): ExperimentManager =
            instance ?: synchronized(this) { instance ?: ExperimentManager(context).also { instance = it } }
    }
}
