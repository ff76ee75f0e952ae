/*
 * Holds display and behavior options for a popup, assembled through the nested Builder. The
 * Builder keeps only a weak reference to the Context and resolves color and drawable resources at
 * the moment each setter runs, so those setters must be called while the Context is still alive.
 * If the Context has been collected, text, background and stroke are set to null, while the
 * background and tint colors are left unchanged. build() copies the current Builder fields into a
 * new PopupStyle, so one Builder can produce several styles. Several properties are var and can
 * still change after building.
 */
package ads

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class PopupStyle private constructor(
    val cancelable: Boolean,
    val dismissOnTouch: Boolean,
    val autoHide: Boolean,
    val elevated: Boolean,
    var textColor: Int?,
    val gravity: Int,
    val margin: Margin?,
    var background: Drawable?,
    val iconColor: Int?,
    var backgroundColor: Int?,
    var icon: Drawable?,
    val strokeColor: Int?,
    var tintColor: Int?,
    var shadowColor: Int?,
    var rippleColor: Int?,
    val elevation: Int?,
    val foreground: Drawable?,
    val durationMs: Int,
    val animationStyle: Int
) {

    class Builder(context: Context) {
        /**
         * Held weakly, so the Builder does not by itself keep the Context from being collected.
         */
        private val contextRef: WeakReference<Context> = WeakReference(context)
        private var cancelable = false
        private var dismissOnTouch = false
        private var autoHide = false
        private var elevated = false
        private var textColor: Int? = null
        private var gravity = 2
        private var margin: Margin? = null
        private var background: Drawable? = null
        private var backgroundColor: Int? = null
        private var icon: Drawable? = null
        private var iconColor: Int? = null
        private var tintColor: Int? = null
        private var shadowColor: Int? = null
        private var rippleColor: Int? = null
        private var elevation: Int? = null
        private var strokeColor: Int? = null
        private var foreground: Drawable? = null
        private var durationMs = 0

        private var animationStyle = 0

        /**
         * Arguments are positional and must follow the constructor order: iconColor comes before
         * backgroundColor, and strokeColor before tintColor, which differs from the Builder's
         * field order.
         */
        fun build(): PopupStyle = PopupStyle(
            cancelable,
            dismissOnTouch,
            autoHide,
            elevated,
            textColor,
            gravity,
            margin,
            background,
            iconColor,
            backgroundColor,
            icon,
            strokeColor,
            tintColor,
            shadowColor,
            rippleColor,
            elevation,
            foreground,
            durationMs,
            animationStyle
        )

        /**
         * Sets the margin to Margin.zero, which is 0 on both axes.
         */
        fun useDefaultMargin() = apply { margin = Margin.zero }

        fun setDurationMs(millis: Int): Builder =
            apply { durationMs = millis }

        /**
         * These flags can only be turned on. No Builder method clears them again.
         */
        fun setCancelable(): Builder = apply { cancelable = true }

        fun setDismissOnTouch(): Builder = apply { dismissOnTouch = true }

        fun setAutoHide(): Builder = apply { autoHide = true }

        fun setElevated(): Builder = apply { elevated = true }

        /**
         * Turns on all four flags in one call.
         */
        fun useDefaults(): Builder = apply {
            setCancelable()
            setDismissOnTouch()
            setAutoHide()
            setElevated()
        }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        /**
         * Set text color from a color resource
         */
        fun setTextColor(@ColorRes idRes: Int): Builder = apply {
            textColor = contextRef.get()?.let { c ->
                ContextCompat.getColor(c, idRes)
            }
        }

        /**
         * Set background from a drawable resource
         */
        fun setBackground(@DrawableRes idRes: Int): Builder = apply {
            background = contextRef.get()?.let { c -> ContextCompat.getDrawable(c, idRes) }
        }

        /**
         * One resolved color goes into both backgroundColor and tintColor. A later setTintColor
         * changes only the tint, while calling this after setTintColor overwrites that tint.
         */
        fun setBackgroundColor(@ColorRes colorRes: Int): Builder = apply {
            contextRef.get()?.let { c ->
                ContextCompat.getColor(c, colorRes).let {
                    this.backgroundColor = it
                    this.tintColor = it
                }
            }
        }

        fun setTintColor(@ColorRes colorRes: Int): Builder = apply {
            contextRef.get()?.let { c -> tintColor = ContextCompat.getColor(c, colorRes) }
        }

        fun setStrokeColor(@ColorRes colorRes: Int): Builder = apply {
            this.strokeColor = contextRef.get()?.let { c ->
                ContextCompat.getColor(c, colorRes)
            }
        }

    }

    /**
     * As a data class, two Margins with equal values compare equal, and copy() is available.
     */
    data class Margin(
        val horizontalMargin: Int,
        val verticalMargin: Int
    ) {
        companion object {
            @JvmStatic
            val defaultMargin: Margin = Margin(5, 5)

            @JvmStatic
            val zero: Margin = Margin(0, 0)
        }
    }
}
