// Stand-in for the AppLovin MAX native view binder: which views of the layout take which asset.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    final int layoutResourceId;
    final int titleTextViewId;
    final int bodyTextViewId;
    final int iconImageViewId;
    final int mediaContentViewGroupId;
    final int optionsContentViewGroupId;
    final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder b) {
        layoutResourceId = b.layout;
        titleTextViewId = b.title;
        bodyTextViewId = b.body;
        iconImageViewId = b.icon;
        mediaContentViewGroupId = b.media;
        optionsContentViewGroupId = b.options;
        callToActionButtonId = b.cta;
    }

    public static final class Builder {
        private final int layout;
        private int title, body, icon, media, options, cta;

        public Builder(int layoutResourceId) {
            layout = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) { title = id; return this; }
        public Builder setBodyTextViewId(int id) { body = id; return this; }
        public Builder setIconImageViewId(int id) { icon = id; return this; }
        public Builder setMediaContentViewGroupId(int id) { media = id; return this; }
        public Builder setOptionsContentViewGroupId(int id) { options = id; return this; }
        public Builder setCallToActionButtonId(int id) { cta = id; return this; }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
