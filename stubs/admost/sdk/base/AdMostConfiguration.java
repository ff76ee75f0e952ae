// Stand-in for the AdMost SDK configuration (see AdMost).
package admost.sdk.base;

import android.content.Context;

public final class AdMostConfiguration {
    final String appId;

    private AdMostConfiguration(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private final String appId;

        public Builder(Context context, String appId) {
            this.appId = appId;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(appId);
        }
    }
}
