package ads

import android.app.Activity
import android.widget.LinearLayout

/** A native placement handed to a feature module: it shows the native ad in the module's container. */
interface BannerAds {
    fun bind(activity: Activity, linearLayout: LinearLayout, style: PopupStyle?)

    /**
     * Both helpers end in bind. showBanner passes no style, so the ad keeps its own look.
     */
    fun show(activity: Activity, container: LinearLayout, style: PopupStyle?) = bind(activity, container, style)

    fun showBanner(activity: Activity, container: LinearLayout) = bind(activity, container, null)
}
