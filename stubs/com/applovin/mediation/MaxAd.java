// Stand-in for the AppLovin MAX ad description (com.applovin:applovin-sdk is not served here).
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    String getAdUnitId();
    double getRevenue();
    String getFormat();
}
