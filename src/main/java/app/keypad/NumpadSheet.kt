/*
 * Shows a bottom-sheet keypad whose digit, tools and guide buttons each send a key constant
 * through a view model shared with the host activity. The view binding is created in onCreateView,
 * listeners are attached in onViewCreated, and the binding is cleared in onDestroyView. Binding
 * may therefore only be read between those two callbacks.
 */
package app.keypad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.resources2.StyleRes
import app.evnorio.databinding.NumpadDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.common.ActionKeys
import app.remote.KeypadViewModel

class NumpadSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; the binding getter throws NullPointerException if read
     * outside that window.
     */
    private var _binding: NumpadDialogBinding? = null
    private val binding get() = _binding!!

    // 與 Activity 共享的 ViewModel
    private val viewModel: KeypadViewModel by activityViewModels()

    /**
     * Supplies the sheet's dialog style in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int = StyleRes.NumpadBottomSheetDialogTheme

    /**
     * Digits 0–9 map one-to-one onto KEY_0 to KEY_9. No listener dismisses the sheet, so several
     * keys can be sent in a row.
     */
    private fun bindClickListeners() {
        binding.tvSmartButtonsNumpad0.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_0) }
        binding.tvSmartButtonsNumpad1.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_1) }
        binding.tvSmartButtonsNumpad2.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_2) }
        binding.tvSmartButtonsNumpad3.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_3) }
        binding.tvSmartButtonsNumpad4.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_4) }
        binding.tvSmartButtonsNumpad5.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_5) }
        binding.tvSmartButtonsNumpad6.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_6) }
        binding.tvSmartButtonsNumpad7.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_7) }
        binding.tvSmartButtonsNumpad8.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_8) }
        binding.tvSmartButtonsNumpad9.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_9) }
        
        binding.tvSmartButtonsNumpadTools.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_TOOLS) }
        binding.tvSmartButtonsNumpadGuide.setOnClickListener { viewModel.sendKey(ActionKeys.KEY_GUIDE) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false because the fragment manager attaches the returned root to the container
        // itself.
        _binding = NumpadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }
}
