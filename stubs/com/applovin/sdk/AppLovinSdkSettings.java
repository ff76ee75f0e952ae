// Stand-in for AppLovin MAX SDK settings (see AppLovinSdk).
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean verbose;

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isVerboseLoggingEnabled() {
        return verbose;
    }
}
