/*
 * Shows a bottom sheet with one text field and a close button, and forwards the field's key events
 * to the parent fragment's key listener.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with one text field; its keys go to the parent fragment's View.OnKeyListener, which
 * turns them into keyboard reports.
 */
class TextInputDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = StyleRes.TextInputBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.mn_sm_ct_fragment_text_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(IdRes.txt_input)
        // If the parent fragment is missing or does not implement View.OnKeyListener, null is set
        // and the keys reach no listener.
        input.setOnKeyListener(parentFragment as? View.OnKeyListener)
        // Focus goes to the field as soon as the view exists.
        input.requestFocus()
        view.findViewById<View>(IdRes.btn_close).setOnClickListener { dismiss() }
    }
}
