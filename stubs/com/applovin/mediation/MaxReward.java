// Stand-in for the AppLovin MAX reward (see MaxAd).
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();
    int getAmount();
}
