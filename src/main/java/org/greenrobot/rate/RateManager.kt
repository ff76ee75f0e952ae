package org.greenrobot.rate

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * The rate dialog. The listener gets (updated, canceled, error) when the flow ends.
 */
object RateManager {

    fun show(activity: Activity, listener: (Boolean, Boolean, Int) -> Unit): RateRequest =
        RateRequest(activity, listener)

    fun create(fragment: Fragment, listener: (Boolean, Boolean, Int) -> Unit): RateRequest =
        RateRequest(fragment.requireActivity(), listener)
}

class RateRequest internal constructor(
    private val activity: Activity,
    private val listener: (Boolean, Boolean, Int) -> Unit,
) {
    fun display(force: Boolean) {
        listener(false, true, 0)
    }

    fun omitSystem(tag: String, every: Int, first: Int) {
        listener(false, true, 0)
    }

    fun show(tag: String, every: Int) {
        listener(false, true, 0)
    }
}
