// Stand-in for the Adjust SDK configuration (see Adjust).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    final String appToken;
    final String environment;
    OnAttributionChangedListener attributionChangedListener;

    /**
     * The context is dropped here, while the Adjust SDK's config keeps it.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionChangedListener = listener;
    }
}
