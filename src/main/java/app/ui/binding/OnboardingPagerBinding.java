/*
 * Binds the fragment_onboarding_pager layout: an image wrapper frame, a description text and a
 * title text under a LinearLayout root. bind looks up the three children in order and throws on
 * the first missing one; inflate builds the layout unattached and binds its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.IdRes;
import app.resources3.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class OnboardingPagerBinding {
    /**
     * The view given to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final FrameLayout imageWrapper;

    public final TextView descriptionText;

    public final TextView titleText;

    private OnboardingPagerBinding(
              LinearLayout rootView,
              FrameLayout flImageWrapper,
              TextView tvOnboardingDesc,
              TextView tvOnboardingTitle) {
        this.rootView = rootView;
        this.imageWrapper = flImageWrapper;
        this.descriptionText = tvOnboardingDesc;
        this.titleText = tvOnboardingTitle;
    }

    /**
     * view must be the layout root; a root that is not a LinearLayout throws ClassCastException
     * after all three children are found.
     */
    public static OnboardingPagerBinding bind(View view) {


        // iId tracks the current lookup, so it names the missing view when bind gives up.
        int iId = IdRes.flImageWrapper;
        FrameLayout flImageWrapper = ViewBindings.findChildViewById(view, iId);

        if (flImageWrapper != null) {
            iId = IdRes.tvOnboardingDesc;
            TextView tvOnboardingDesc = ViewBindings.findChildViewById(view, iId);

            if (tvOnboardingDesc != null) {
                iId = IdRes.tvOnboardingTitle;
                TextView tvOnboardingTitle = ViewBindings.findChildViewById(view, iId);

                if (tvOnboardingTitle != null) {
                    return new OnboardingPagerBinding(
                            (LinearLayout) view,
                            flImageWrapper,
                            tvOnboardingDesc,
                            tvOnboardingTitle
                    );
                }
            }
        }

        // For example, a missing description leaves iId at IdRes.tvOnboardingDesc, and the title
        // is never looked up.
        String missingId = view.getResources().getResourceName(iId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Not attached during inflation; the root is added by hand only when attachToParent is true, which needs a
     * non-null viewGroup.
     */
    public static OnboardingPagerBinding inflate(
            LayoutInflater inflater,
              ViewGroup viewGroup, boolean attachToParent) {
        // inflate returns the layout's own root because attachToRoot is false.
        View root =
                inflater.inflate(LayoutRes.fragment_onboarding_pager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
