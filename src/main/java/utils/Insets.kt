package utils

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/** Calls [block] with each window-insets pass of this view (the insets are passed on unchanged). */
fun View.setOnApplyInsets(block: (View, WindowInsetsCompat) -> Unit) {
    // Replaces any insets listener set earlier on this view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets)
        // Returned unchanged, so nothing is consumed here.
        insets
    }
    // Asks for a pass now, so block also runs for a view whose insets were already dispatched.
    ViewCompat.requestApplyInsets(this)
}

fun View.fitInsets(block: (View, WindowInsetsCompat) -> Unit) = setOnApplyInsets(block)

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat) -> Unit) = setOnApplyInsets(block)

/**
 * System bars only; the IME and the display cutout are read separately.
 */
fun WindowInsetsCompat.getSystemBars(): Insets = getInsets(WindowInsetsCompat.Type.systemBars())

fun WindowInsetsCompat.getSystemBarsInsets(): Insets = getSystemBars()

val WindowInsetsCompat.systemBarsInsets: Insets
    @JvmName("systemBarsInsetsOf")
    get() = getSystemBars()

fun WindowInsetsCompat.getImeInsets(): Insets = getInsets(WindowInsetsCompat.Type.ime())

fun WindowInsetsCompat.getDisplayCutout(): Insets = getInsets(WindowInsetsCompat.Type.displayCutout())

/** Pads the view by [insets]. */
fun View.applyPadding(insets: Insets) = setPadding(insets.left, insets.top, insets.right, insets.bottom)

fun View.setPadding(insets: Insets) = applyPadding(insets)

fun View.applyInsetsPadding(insets: Insets) = applyPadding(insets)

/** Sets the view's margins to [insets]. */
fun View.applyMargin(insets: Insets) {
    // A view whose layout params have no margins is left as it is.
    if (layoutParams !is ViewGroup.MarginLayoutParams) return
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // Replaces all four margins, including any set in the layout.
        setMargins(insets.left, insets.top, insets.right, insets.bottom)
    }
}

/** Keeps the view clear of the display cutout (its safe insets become margins). */
fun View.applyMargin(cutout: DisplayCutoutCompat?) =
    applyMargin(Insets.of(cutout?.safeInsetLeft ?: 0, cutout?.safeInsetTop ?: 0, cutout?.safeInsetRight ?: 0, cutout?.safeInsetBottom ?: 0))

fun View.setMarginsFromInsets(insets: Insets) = applyMargin(insets)

/** Keeps the view below the status bar: top padding = status-bar inset + [extraTopPx]. */
fun View.applyEdgeToEdge(extraTopPx: Int) {
    // Only the top padding changes, and each pass recomputes it, so it does not build up. E.g. a
    // 24 px bar plus 8 gives 32 px.
    setOnApplyInsets { v, insets -> v.updatePadding(top = insets.getSystemBars().top + extraTopPx) }
}

/** Window-insets helpers in object form. */
object WindowInsetsUtils {
    @JvmStatic
    fun onApplyWindowInsets(view: View, block: (View, WindowInsetsCompat) -> Unit) = view.setOnApplyInsets(block)

    @JvmStatic
    fun applyBottomInset(view: View, bottom: Int) = view.updatePadding(bottom = bottom)

    @JvmStatic
    fun applyTopInset(view: View, top: Int) = view.updatePadding(top = top)
}
