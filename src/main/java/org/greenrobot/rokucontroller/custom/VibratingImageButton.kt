/*
 * An image button that calls Haptics.vibrate with 100 on each click before passing the click to
 * the listener given through setOnClickListener.
 */
package org.greenrobot.rokucontroller.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import haptics.Haptics

class VibratingImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.buttonStyle
) : AppCompatImageButton(context, attrs, defStyle) {

    private var clickListener: OnClickListener? = null

    private fun handleClick(view: View) {
        Haptics.vibrate(view, 100)
        clickListener?.onClick(view)
    }

    init {
        super.setOnClickListener(::handleClick)
    }

    /**
     * Only stores the listener. The View's own slot keeps handleClick from init, so every click
     * still vibrates.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
