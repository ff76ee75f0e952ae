package ads

/** Rewarded-ad bridge handed to the feature modules. */
interface ControllerCallback {
    /** Shows the rewarded ad for [placement]; [onReward] runs when the user earned the reward. */
    fun show(placement: String, onReward: () -> Unit)

    fun isLoaded(): Boolean
}
