package ads

import android.app.Activity

/** Rewarded ads as the screens use them. */
object RewardedAds {
    /** A built rewarded ad: [show] runs onReward only when the user earned the reward. */
    interface RewardedAdManager {
        fun show(placement: String, activity: Activity, enabledKey: String, onReward: () -> Unit)
        fun isReady(): Boolean
    }
}
