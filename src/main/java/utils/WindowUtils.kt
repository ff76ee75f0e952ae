package utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Window set-up: bar colours and icon appearance, cutout drawing, immersive mode. */
object WindowUtils {
    /**
     * Controller for the activity's window, used for bar visibility and icon appearance.
     */
    private fun controller(activity: Activity) =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)

    /** Lets the window draw into the display cutout ([enabled]) or keeps it out. */
    @JvmStatic
    fun configureDrawEdge(activity: Activity, enabled: Boolean) {
        // The cutout mode exists from API 28; on older devices this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Assigning the attributes back makes the window apply the new mode.
            activity.window.attributes = activity.window.attributes.apply {
                layoutInDisplayCutoutMode = if (enabled) {
                    // SHORT_EDGES lets content draw into a cutout on the short edges of the
                    // screen.
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                } else {
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }
            }
        }
    }

    /** Hides the system bars (swipe to show) when [enabled], else shows them. */
    @JvmStatic
    fun configureImmersive(activity: Activity, enabled: Boolean) {
        val insetsController = controller(activity)
        if (enabled) {
            // Set before hiding, so a swipe brings the bars back only as a transient overlay.
            insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            // Showing leaves the swipe behaviour set in the enabled branch in place.
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** Transparent navigation bar; [light] asks for dark icons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setNavigationBarTransparent(activity: Activity, light: Boolean) {
        // The colour setters are deprecated on newer APIs, hence the suppression; icon appearance
        // is set separately.
        activity.window.navigationBarColor = Color.TRANSPARENT
        setLightNavigationBars(activity, light)
    }

    /** Transparent status bar; [light] asks for dark icons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarTransparent(activity: Activity, light: Boolean) {
        activity.window.statusBarColor = Color.TRANSPARENT
        setLightStatusBars(activity, light)
    }

    @JvmStatic
    fun setLightStatusBars(activity: Activity, light: Boolean) {
        // true means dark icons, meant for a light bar background.
        controller(activity).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setLightNavigationBars(activity: Activity, light: Boolean) {
        // true means dark navigation-bar icons.
        controller(activity).isAppearanceLightNavigationBars = light
    }
}
