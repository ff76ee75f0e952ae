package appcontext

import android.content.Context

/** The application context, kept once the app has set it up. */
object AppContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        // Stores the application context rather than an activity, falling back to the given
        // context when applicationContext is null.
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context = context ?: throw IllegalStateException("AppContextHolder is not set up")

    @JvmStatic
    fun getOrNull(): Context? = context
}
