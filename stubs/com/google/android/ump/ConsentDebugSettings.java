// Stand-in for Google UMP debug settings (see ConsentInformation).
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    final int debugGeography;

    private ConsentDebugSettings(int geography) {
        debugGeography = geography;
    }

    public static final class Builder {
        private int geography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            this.geography = geography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(geography);
        }
    }
}
