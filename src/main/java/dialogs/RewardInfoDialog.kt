/*
 * Shows a dialog whose layout id comes from its arguments and connects up to three buttons to
 * callbacks passed into create. The layout id sits in the argument bundle and survives recreation,
 * while the callbacks live only in fields, so onCreate closes a recreated instance that has lost
 * them. Each button handler reads its callback, dismisses, then runs it.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.res.ResourceIds

/**
 * Offers a rewarded ad before an action: "watch" runs onRewarded, closing or cancelling runs
 * onDismissed, "get Pro" runs onPro (the button is hidden when there is none).
 */
class RewardInfoDialog : DialogFragment() {

    private var onRewarded: (() -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null
    private var onPro: (() -> Unit)? = null

    companion object {
        private const val ARG_LAYOUT = "arg_layout"

        fun create(layoutRes: Int, onRewarded: () -> Unit, onDismissed: () -> Unit, onPro: (() -> Unit)?): RewardInfoDialog =
            RewardInfoDialog().apply {
                arguments = bundleOf(ARG_LAYOUT to layoutRes)
                this.onRewarded = onRewarded
                this.onDismissed = onDismissed
                this.onPro = onPro
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a configuration change the callbacks are gone, so the dialog closes.
        if (onRewarded == null) dismissAllowingStateLoss()
    }

    /**
     * requireArguments throws when the dialog was built without create, since only create sets the
     * layout argument.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are found with a safe call, so a layout without one of them gets no listener for
        // it.
        view.findViewById<View>(ResourceIds.flBtnWatchRewardedAd)?.setOnClickListener {
            val action = onRewarded
            dismiss()
            action?.invoke()
        }
        view.findViewById<View>(ResourceIds.ivCloseDialog)?.setOnClickListener {
            val action = onDismissed
            dismiss()
            action?.invoke()
        }
        view.findViewById<View>(ResourceIds.flBtnGetPro)?.let { pro ->
            pro.visibility = if (onPro != null) View.VISIBLE else View.GONE
            pro.setOnClickListener {
                val action = onPro
                dismiss()
                action?.invoke()
            }
        }
    }

    /**
     * Reached by back press or touching outside, not by the dismiss() calls in the button
     * handlers, so closing through a button never runs onDismissed a second time here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissed?.invoke()
    }
}
