package exitflow

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows the exit dialog on a back press at the start destination.
 */
object ExitDialogManager {

    fun showExitDialog(activity: FragmentActivity, dialogClass: Class<out DialogFragment>) {
        dialogClass.getDeclaredConstructor().newInstance().show(activity.supportFragmentManager, "exit_dialog")
    }
}
