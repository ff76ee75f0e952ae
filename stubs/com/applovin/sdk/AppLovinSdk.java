// Stand-in for the AppLovin MAX SDK entry point (com.applovin:applovin-sdk), which is not served here.
// Initialisation completes on the main looper; only the members the app calls.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkInitializationConfiguration configuration;
    private boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initialize(AppLovinSdkInitializationConfiguration config, SdkInitializationListener listener) {
        configuration = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration(config.getMediationProvider()));
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void showMediationDebugger() {
        // This stub only writes a log line, unlike the AppLovin SDK, which opens its mediation
        // debugger screen.
        Log.d("AppLovinSdk", "mediation debugger: key=" + (configuration == null ? null : configuration.getSdkKey()));
    }
}
