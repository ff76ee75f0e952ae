package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources2.IdRes

/**
 * Offers the rewarded ad before a feature: "watch" (flBtnWatchRewardedAd) runs onWatch, "get Pro"
 * (flBtnGetPro) runs onOther, the close icon only dismisses. The layout comes from the caller.
 */
class RewardAdInfoDialog : DialogFragment() {

    private var layoutResId = 0
    private var onWatch: () -> Unit = {}
    private var onOther: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks can't be restored, so a recreated dialog just closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(IdRes.flBtnWatchRewardedAd)?.setOnClickListener {
            dismiss()
            onWatch()
        }
        view.findViewById<View>(IdRes.flBtnGetPro)?.setOnClickListener {
            dismiss()
            onOther()
        }
        view.findViewById<View>(IdRes.ivCloseDialog)?.setOnClickListener { dismiss() }
    }

    companion object {
        fun create(layoutResId: Int, onWatch: () -> Unit, onOther: () -> Unit): RewardAdInfoDialog =
            RewardAdInfoDialog().apply {
                this.layoutResId = layoutResId
                this.onWatch = onWatch
                this.onOther = onOther
            }
    }
}
