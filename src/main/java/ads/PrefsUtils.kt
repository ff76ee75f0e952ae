package ads

import android.app.Application
import android.content.Context
import appcontext.AppContextHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote-config values with local defaults. [init] sets the defaults and starts one fetch; the
 * observers hear when it has ended (true when new values were activated).
 */
object PrefsUtils {
    private val observers = mutableListOf<(Boolean) -> Unit>()
    /**
     * Null until the current fetch ends, then whether new values were activated.
     */
    private var fetched: Boolean? = null

    private fun config(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** The ads library's own defaults, under the app's. */
    private val libraryDefaults = mapOf("native_all_enabled" to true)

    @JvmStatic
    fun init(app: Application, defaults: Map<*, *>) {
        // A new start: observers wait for this start's fetch.
        fetched = null
        // Observers registered before a re-init would otherwise hear this fetch too.
        observers.clear()
        setup(app)
        setDefaults(libraryDefaults)
        setDefaults(defaults)
        config().fetchAndActivate().addOnCompleteListener { task ->
            val activated = task.isSuccessful && task.result == true
            fetched = activated
            // Copied because whenReady observers remove themselves during the loop.
            val pending = observers.toList()
            pending.forEach { it(activated) }
        }
    }

    @JvmStatic
    fun setDefaults(defaults: Map<*, *>) {
        config().setDefaultsAsync(defaults.entries.associate { it.key.toString() to it.value })
    }

    @JvmStatic
    fun setup(context: Context) {
        AppContextHolder.set(context)
    }

    /** Calls [observer] with each fetch result, at once when the first fetch has already ended. */
    @JvmStatic
    fun observe(observer: (Boolean) -> Unit) {
        observers.add(observer)
        // The observer stays registered and hears later results too.
        fetched?.let { observer(it) }
    }

    /** Runs [action] once the first fetch has ended. */
    @JvmStatic
    fun whenReady(action: () -> Unit) {
        if (fetched != null) action() else observers.add(object : (Boolean) -> Unit {
            override fun invoke(p1: Boolean) {
                observers.remove(this)
                action()
            }
        })
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = key.isNotEmpty() && config().getBoolean(key)

    @JvmStatic
    fun getLong(context: Context, key: String): Long = config().getLong(key)

    @JvmStatic
    fun getString(context: Context, key: String): String = config().getString(key)

    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean = getBoolean(context, key)
}
