// Stand-in for the AppLovin MAX error (see MaxAd).
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();
}
