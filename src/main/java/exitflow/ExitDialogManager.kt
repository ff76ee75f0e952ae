package exitflow

import ads.PrefsUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows the exit dialog on a back press at the start destination; with `exit_dialog_enabled`
 * off the app finishes at once.
 */
object ExitDialogManager {

    fun showExitDialog(activity: FragmentActivity, dialogClass: Class<out DialogFragment>) {
        if (!PrefsUtils.isEnabled(activity, "exit_dialog_enabled")) {
            activity.finishAffinity()
            return
        }
        val fragmentManager = activity.supportFragmentManager
        // While a dialog is already showing under this tag, a further back press adds no second
        // one.
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        // dialogClass needs a no-argument constructor; otherwise the reflective call throws.
        dialogClass.getDeclaredConstructor().newInstance().show(fragmentManager, TAG)
    }

    private const val TAG = "exit_dialog"
}
