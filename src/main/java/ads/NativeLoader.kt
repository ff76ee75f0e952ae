package ads

import android.app.Activity
import android.widget.LinearLayout

/** A native ad source; [load] gives the handle that places the ad into a container. */
interface NativeLoader {
    fun load(activity: Activity): Handle

    /** A loaded (or loading) native ad that can be shown in one container at a time. */
    interface Handle {
        fun bind(container: LinearLayout, style: PopupStyle?)
        fun unbind(container: LinearLayout)
    }
}
