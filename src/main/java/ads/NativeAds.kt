package ads

import android.view.View
import android.widget.LinearLayout

/** Native ad container helpers. */
object NativeAds {
    /** Hides a native container that has no ad to show. */
    @JvmStatic
    fun hideView(container: LinearLayout) {
        container.removeAllViews()
        // GONE so the empty container takes no layout space.
        container.visibility = View.GONE
    }
}
