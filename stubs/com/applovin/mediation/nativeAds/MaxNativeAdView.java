// Stand-in for the AppLovin MAX native ad view: inflates the binder's layout and fills its text views.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /**
     * Icon, media and options views stay empty here, unlike the real view.
     */
    void render(String title, String body, String callToAction, Runnable onClick) {
        setText(binder.titleTextViewId, title);
        setText(binder.bodyTextViewId, body);
        setText(binder.callToActionButtonId, callToAction);
        View cta = findViewById(binder.callToActionButtonId);
        if (cta != null) cta.setOnClickListener(v -> onClick.run());
    }

    private void setText(int id, String text) {
        View v = id == 0 ? null : findViewById(id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }
}
