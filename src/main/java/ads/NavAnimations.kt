/*
 * Builds the navigation options that fade screens in and out on both forward and back navigation.
 * Callers either take the shared defaults or build a fresh instance.
 */
package ads

import androidx.navigation.NavOptions

/** Navigation options with the app's screen-change animations. */
object NavAnimations {
    @JvmStatic
    fun build(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    /**
     * Built once when the object is first used. build, navOptions and defaultOptions return a new
     * instance on each call.
     */
    @JvmStatic
    val defaults: NavOptions = build()

    @JvmStatic
    fun navOptions(): NavOptions = build()
}

/** Default navigation options. */
object NavOptionsHelper {
    @JvmStatic
    fun defaultOptions(): NavOptions = NavAnimations.build()
}
