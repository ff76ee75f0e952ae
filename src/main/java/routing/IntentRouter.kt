package routing

import android.content.Context
import android.content.Intent

/** Intents to a screen that, when it closes, opens the next one it carries. */
object IntentRouter {
    /** Extra holding the class name of the screen to open after the target. */
    const val EXTRA_NEXT = "routed_next_activity"

    /**
     * Only the class name travels; nextIntent later resolves it in this app's package, with no
     * extras.
     */
    @JvmStatic
    fun createRoutedIntent(context: Context, target: Class<*>, next: Class<*>): Intent =
        Intent(context, target).putExtra(EXTRA_NEXT, next.name)

    /** The screen [intent] says to open next, or null. */
    @JvmStatic
    fun nextIntent(context: Context, intent: Intent?): Intent? =
        intent?.getStringExtra(EXTRA_NEXT)?.let { Intent().setClassName(context, it) }
}
