// Stand-in for the AppLovin MAX SDK initialization configuration (see AppLovinSdk).
package com.applovin.sdk;

import android.content.Context;
import java.util.List;

public final class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;
    private final String mediationProvider;
    private final List<String> testDeviceAdvertisingIds;

    private AppLovinSdkInitializationConfiguration(Builder b) {
        sdkKey = b.sdkKey;
        mediationProvider = b.mediationProvider;
        testDeviceAdvertisingIds = b.testDeviceAdvertisingIds;
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public List<String> getTestDeviceAdvertisingIds() {
        return testDeviceAdvertisingIds;
    }

    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;
        private List<String> testDeviceAdvertisingIds;

        Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String provider) {
            mediationProvider = provider;
            return this;
        }

        public Builder setTestDeviceAdvertisingIds(List ids) {
            testDeviceAdvertisingIds = ids;
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
