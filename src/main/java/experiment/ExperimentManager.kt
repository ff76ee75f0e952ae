package experiment

import android.content.Context

/**
 * The A/B experiment variant the user is in.
 */
class ExperimentManager private constructor(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences("mn_experiment", Context.MODE_PRIVATE)

    fun getVariant(): String = prefs.getString("variant", "default") ?: "default"

    companion object {
        @Volatile
        private var instance: ExperimentManager? = null

        fun getInstance(context: Context): ExperimentManager =
            instance ?: synchronized(this) { instance ?: ExperimentManager(context).also { instance = it } }
    }
}
