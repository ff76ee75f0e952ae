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

    private var binding: ExitDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = ExitDialogBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.leaveButton.setOnClickListener {
            dismiss()
            requireActivity().finishAffinity()
        }
        b.stayButton.setOnClickListener { dismiss() }
        b.closeButton.setOnClickListener { dismiss() }
        // The exit flow's ad provider (native only), set when exit tracking starts.
        TrackingModule.adManager?.showNativeAd(requireActivity(), "exit_dialog_native_enabled", b.nativeWrapper, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
