// Stand-in for the AppLovin MAX SDK configuration handed to the init listener (see AppLovinSdk).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private final String mediationProvider;

    AppLovinSdkConfiguration(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }
}
