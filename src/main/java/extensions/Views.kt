package extensions

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.Fragment
import utils.setSafeClick

/** Plain click listener. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * Same as onClick: a plain listener with no debounce and no haptics.
 */
fun View.setOnClick(action: (View) -> Unit) = onClick(action)

/** Debounced click (one run per tap burst). */
fun View.tap(action: (View) -> Unit) = setSafeClick(action)

/** Click with haptic feedback, as remote buttons give. */
fun View.bind(action: (View) -> Unit) = setOnClickListener {
    // VIRTUAL_KEY gives a short key-press tick, and the action runs whatever that call returns.
    it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    action(it)
}

/** Click that first plays a short press animation on the view. */
fun View.setOnClickListenerWithAnimation(action: (View) -> Unit) = setOnClickListener { v ->
    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
    }.start()
    // The action runs at once and does not wait for the 160 ms (80 + 80) press animation.
    action(v)
}

/** True when the fragment is no longer added to an activity or its view is gone. */
fun Fragment.isNotActive(): Boolean = !isAdded || view == null

/**
 * A static entry so Java callers get the debounced click.
 */
object ViewClickUtils {
    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Unit) = view.setSafeClick(action)
}
