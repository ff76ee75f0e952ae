package exitdialog

import androidx.fragment.app.DialogFragment

/**
 * Asks whether to leave the app, with a native ad.
 */
class ExitDialog : DialogFragment()
