/*
 * Binds the activity_initial layout: a background image, two Lottie animations, a linear progress
 * indicator and a loading text. bind looks up each child by ID in a fixed order and fails on the
 * first absent one. inflate creates the layout and hands its root to bind, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.resources3.IdRes;
import app.resources3.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ActivityInitialBinding {
    /**
     * The same view that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView splashBackground;

    public final LottieAnimationView signalAnimation;

    public final LottieAnimationView remoteAnimation;

    public final LinearProgressIndicator progressIndicator;

    public final TextView loadingText;

    private ActivityInitialBinding(
            ConstraintLayout rootView,
              ImageView ivSplashBackground,
              LottieAnimationView lottieSplashSignal,
              LottieAnimationView lottieSplashTvRemote,
              LinearProgressIndicator progressSplash,
              TextView tvProgressLoading) {
        this.rootView = rootView;
        this.splashBackground = ivSplashBackground;
        this.signalAnimation = lottieSplashSignal;
        this.remoteAnimation = lottieSplashTvRemote;
        this.progressIndicator = progressSplash;
        this.loadingText = tvProgressLoading;
    }

    /**
     * Requires view to be the layout's ConstraintLayout root; any other root type fails with
     * ClassCastException once all five children are found.
     */
    public static ActivityInitialBinding bind(View view) {
        // i always holds the ID being looked up, so after a failed lookup it names the missing
        // view.
        int i = IdRes.ivSplashBackground;
        ImageView ivSplashBackground = ViewBindings.findChildViewById(view, i);

        if (ivSplashBackground != null) {
            i = IdRes.lottieSplashSignal;
            LottieAnimationView lottieSplashSignal = ViewBindings.findChildViewById(view, i);

            if (lottieSplashSignal != null) {
                i = IdRes.lottieSplashTvRemote;
                LottieAnimationView lottieSplashTvRemote = ViewBindings.findChildViewById(view, i);

                if (lottieSplashTvRemote != null) {
                    i = IdRes.progressSplash;
                    LinearProgressIndicator progressSplash = ViewBindings.findChildViewById(view, i);

                    if (progressSplash != null) {
                        i = IdRes.tvProgressLoading;
                        TextView tvProgressLoading = ViewBindings.findChildViewById(view, i);

                        if (tvProgressLoading != null) {
                            return new ActivityInitialBinding((ConstraintLayout) view,
                                    ivSplashBackground, lottieSplashSignal, lottieSplashTvRemote,
                                    progressSplash, tvProgressLoading);
                        }
                    }
                }
            }
        }
        // For example, if progressSplash is absent, i still equals IdRes.progressSplash and the
        // message names that resource.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityInitialBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityInitialBinding inflate(
            LayoutInflater inflater,
              ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which is what bind
        // expects, instead of viewGroup.
        View root =
                inflater.inflate(LayoutRes.activity_initial, viewGroup, false);
        // When attachToParent is true viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
