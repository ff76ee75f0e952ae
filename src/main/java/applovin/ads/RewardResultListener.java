/*
 * Reports, when a rewarded ad closes, whether the reward was earned.
 */
package applovin.ads;

public interface RewardResultListener {
    void onRewardResult(boolean isReward);
}
