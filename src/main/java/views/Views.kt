package views

import android.view.View

/**
 * Sets [action] as the view's click listener.
 */
fun View.onClick(action: (View) -> Unit) {
    // Replaces any earlier listener; no debounce, unlike utils.setSafeClick.
    setOnClickListener { action(it) }
}
