/*
 * A MaterialButton that calls Haptics.vibrate on every click and, after a long press, keeps
 * reporting repeat events at a set interval. The repeats stop on touch up, on touch cancel or on
 * release of the center or enter key, and then one final event is sent with repeatCount -1.
 * handleClick stays the real View listener and forwards clicks to the caller's listener. pressTime
 * is nonzero only while a long-press repeat run is active.
 */
package org.greenrobot.rokucontroller.custom

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import haptics.Haptics
import com.google.android.material.button.MaterialButton

class RepeatingImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.buttonStyle
) : MaterialButton(context, attrs, defStyle) {

    interface OnRepeatListener {
        fun onRepeat(view: View, elapsedMs: Long, repeatCount: Int)
    }

    private var repeatCount = 0

    private var clickListener: OnClickListener? = null
    private var repeatListener: OnRepeatListener? = null
    private var repeatIntervalMs = 500L

    private var pressTime = 0L

    /**
     * The first run is posted by performLongClick. With a 500 ms interval, a held press reports
     * counts 0, 1 and 2 at about 0, 500 and 1000 ms, and the runnable stops re-posting once
     * isPressed goes false.
     */
    private val repeatRunnable: Runnable = object : Runnable {
        override fun run() {
            dispatchRepeat(false)
            if (isPressed) postDelayed(this, repeatIntervalMs)
        }
    }

    private fun handleClick(view: View) {
        Haptics.vibrate(view, 100)
        clickListener?.onClick(view)
    }

    /**
     * Vibrates only when a repeat listener is set. The postfix increment passes the current count
     * and then raises it, while a cancel passes -1 and leaves the counter unchanged.
     */
    private fun dispatchRepeat(isCancel: Boolean) {
        val now = SystemClock.elapsedRealtime()
        repeatListener?.let {
            Haptics.vibrate(this, 100)
            it.onRepeat(
                view = this,
                elapsedMs = now - pressTime,
                repeatCount = if (isCancel) -1 else repeatCount++,
            )
        }
    }

    fun setRepeatListener(listener: OnRepeatListener?, intervalMs: Long) {
        repeatListener = listener
        repeatIntervalMs = intervalMs
    }

    init {
        isFocusable = true
        isLongClickable = true
        super.setOnClickListener(::handleClick)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                super.onKeyDown(keyCode, event)
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            removeCallbacks(repeatRunnable)
            // Plain taps never set pressTime, so the closing -1 event is sent only after a long
            // press has started repeating.
            if (pressTime != 0L) {
                dispatchRepeat(true)
                pressTime = 0L
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(repeatRunnable)
            if (pressTime != 0L) {
                dispatchRepeat(true)
                pressTime = 0L
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Not calling super skips any OnLongClickListener, and returning true marks the long press as
     * handled.
     */
    override fun performLongClick(): Boolean {
        pressTime = SystemClock.elapsedRealtime()
        repeatCount = 0
        post(repeatRunnable)
        return true
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }
}
