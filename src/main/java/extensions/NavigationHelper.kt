package extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Navigation that only runs from the expected source destination (guards against double taps). */
object NavigationHelper {
    /** Navigates to [targetDestinationId] (a destination or an action) while at [currentDestinationId]. */
    @JvmStatic
    fun navigate(
        navController: NavController,
        currentDestinationId: Int,
        targetDestinationId: Int,
        args: Bundle? = null,
        animations: NavOptions? = null,
    ) {
        // With no current destination, or a different one (after a first tap already navigated),
        // nothing happens.
        if (navController.currentDestination?.id == currentDestinationId) {
            navController.navigate(targetDestinationId, args, animations)
        }
    }

    /**
     * Same as above with options before args; this order fits Java callers.
     */
    @JvmStatic
    fun navigate(
        navController: NavController,
        fromFragmentId: Int,
        toFragmentId: Int,
        options: NavOptions?,
        args: Bundle?,
    ) = navigate(navController, currentDestinationId = fromFragmentId, targetDestinationId = toFragmentId, args = args, animations = options)
}

/** Navigates from [currentDestinationId] to [targetId] with [args] and [navOptions], only while there. */
fun NavController.navigateSafe(currentDestinationId: Int, targetId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    NavigationHelper.navigate(this, currentDestinationId, targetId, args, navOptions)

/** As [navigateSafe], with the app's screen-change animations; an action keeps its own popUpTo. */
fun NavController.navigateAnimated(currentDestinationId: Int, targetId: Int, args: Bundle? = null) {
    // Null when targetId is a destination rather than an action of the current one. popUpTo -1
    // then pops nothing.
    val own = currentDestination?.getAction(targetId)?.navOptions
    val animations = ads.NavAnimations.build()
    // Only popUpTo and its inclusive flag are taken from the action. Its animations are replaced
    // and its other options, such as launchSingleTop, are not carried over.
    val options = NavOptions.Builder()
        .setPopUpTo(own?.popUpToId ?: -1, own?.isPopUpToInclusive() ?: false)
        .setEnterAnim(animations.enterAnim).setExitAnim(animations.exitAnim)
        .setPopEnterAnim(animations.popEnterAnim).setPopExitAnim(animations.popExitAnim)
        .build()
    NavigationHelper.navigate(this, currentDestinationId, targetId, args, options)
}
