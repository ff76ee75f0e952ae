/*
 * Gives views and activities short-named helpers for window insets and bar appearance, each
 * forwarding to the utils package. The imports are aliased because these wrappers share names with
 * the functions they call.
 */
package ui

import android.app.Activity
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import utils.WindowUtils
import utils.applyMargin as marginBy
import utils.applyPadding as padBy
import utils.getSystemBars
import utils.setOnApplyInsets

/** Insets to pad by: the system bars. */
fun WindowInsetsCompat.paddingOf(): Insets = getSystemBars()

/** Insets to keep clear as margin: the display cutout. */
fun WindowInsetsCompat.marginOf(): Insets = getInsets(WindowInsetsCompat.Type.displayCutout())

fun View.applyPadding(insets: Insets) = padBy(insets)

/**
 * The margin is only set when the view's layout params support margins; otherwise the view is left
 * as it is.
 */
fun View.applyMargin(insets: Insets) = marginBy(insets)

fun View.setInsetsListener(block: (View, WindowInsetsCompat) -> Unit) = setOnApplyInsets(block)

fun Activity.lightStatusBar(light: Boolean) = WindowUtils.setLightStatusBars(this, light)

fun Activity.lightNavigationBar(light: Boolean) = WindowUtils.setLightNavigationBars(this, light)
