package exitdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.ExitDialogBinding
import tracking.TrackingModule

/**
 * Asks whether to leave the app, with the exit native ad: leave finishes the app, stay and close
 * dismiss.
 */
class ExitDialog : DialogFragment() {

    /**
     * Only valid between onCreateView and onDestroyView; it is cleared so the destroyed view is
     * not kept.
     */
    private var binding: ExitDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogBinding = ExitDialogBinding.inflate(inflater, container, false)
        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogBinding = binding ?: return
        dialogBinding.leaveButton.setOnClickListener {
            dismiss()
            // Finishes every activity of the task below this one too, not just the current one.
            requireActivity().finishAffinity()
        }
        dialogBinding.stayButton.setOnClickListener { dismiss() }
        dialogBinding.closeButton.setOnClickListener { dismiss() }
        // The exit flow's ad provider (native only), set when exit tracking starts.
        TrackingModule.adManager?.showNativeAd(requireActivity(), "exit_dialog_native_enabled", dialogBinding.nativeWrapper, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
