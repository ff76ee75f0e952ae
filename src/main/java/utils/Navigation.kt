package utils

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates with [actionId] only while [currentDestinationId] is the current destination, so a double
 * tap or a late callback cannot navigate twice or from the wrong screen.
 */
fun NavController.navigateSafe(currentDestinationId: Int, actionId: Int, args: Bundle? = null) {
    // A null current destination never matches, so nothing happens; a mismatch is dropped
    // silently.
    if (currentDestination?.id == currentDestinationId) navigate(actionId, args)
}

object NavigationHelper {
    @JvmStatic
    fun navigate(navController: NavController, currentDestinationId: Int, actionId: Int, args: Bundle? = null) =
        navController.navigateSafe(currentDestinationId, actionId, args)
}

object NavigationUtils {
    /**
     * No args form; NavigationHelper takes a Bundle.
     */
    @JvmStatic
    fun navigate(navController: NavController, currentDestinationId: Int, actionId: Int) =
        navController.navigateSafe(currentDestinationId, actionId)
}
