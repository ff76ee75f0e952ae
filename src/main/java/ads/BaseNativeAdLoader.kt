/*
 * Shows one loaded native ad view in whichever container was bound last. The subclass's loadAd
 * result arrives through onLoaded or onLoadFailed, and the handle's bind records the container and
 * style. attach runs from either side, so the ad appears whether it loads before or after the
 * container is bound. Styling walks the ad's views and recolours text and clickable text views.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.mediation.nativeAds.MaxNativeAdView

/** Native loader base: loads one ad view and binds it into the container it is given. */
abstract class BaseNativeAdLoader : NativeLoader {
    private var adView: MaxNativeAdView? = null
    /**
     * The container from the latest bind. It is cleared by unbind only when the same container is
     * passed.
     */
    private var container: LinearLayout? = null
    private var style: PopupStyle? = null
    private var context: Context? = null

    protected abstract fun getAdSize(context: Context): Int
    protected abstract fun getAdStyle(): AdContainer.Style
    protected abstract fun getAdType(): String
    protected abstract fun loadAd(activity: Activity)

    override fun load(activity: Activity): NativeLoader.Handle {
        context = activity.applicationContext
        loadAd(activity)
        return handle
    }

    /**
     * If a container is already bound, the ad is placed at once. Otherwise it waits for bind.
     */
    protected fun onLoaded(view: MaxNativeAdView) {
        adView = view
        container?.let { attach(it) }
    }

    protected fun onLoadFailed() {
        Log.d("QW_NativeLoader", "${getAdType()} load failed")
        // A failed load removes the container's views and hides it, but only when a container is
        // bound at that moment.
        container?.let { NativeAds.hideView(it) }
    }

    protected fun onClicked() {
        Log.d("QW_NativeLoader", "${getAdType()} clicked")
    }

    private fun attach(target: LinearLayout) {
        // Until an ad has loaded, attach does nothing.
        val view = adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        target.removeAllViews()
        // Reserves the placement's height from getAdSize, so the container keeps that height even
        // while the ad view is smaller.
        target.minimumHeight = getAdSize(target.context)
        applyStyle(view, style)
        target.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun applyStyle(view: View, style: PopupStyle?) {
        style ?: return
        if (view is TextView) {
            style.textColor?.let { view.setTextColor(it) }
            if (view.isClickable) {
                // Each button gets its own copy of the style's background when the drawable
                // supports copying, so the views do not share drawable state.
                style.background?.let { view.background = it.constantState?.newDrawable() ?: it }
                style.tintColor?.let { view.backgroundTintList = ColorStateList.valueOf(it) }
            }
        }
        // Recursion reaches every nested TextView. A null style stops at the top.
        if (view is ViewGroup) for (i in 0 until view.childCount) applyStyle(view.getChildAt(i), style)
    }

    private val handle = object : NativeLoader.Handle {
        override fun bind(container: LinearLayout, style: PopupStyle?) {
            this@BaseNativeAdLoader.container = container
            this@BaseNativeAdLoader.style = style
            attach(container)
        }

        override fun unbind(container: LinearLayout) {
            // An identity check, so unbinding a stale container does not drop the current one. The
            // given container is emptied in either case.
            if (this@BaseNativeAdLoader.container === container) this@BaseNativeAdLoader.container = null
            container.removeAllViews()
        }
    }
}
