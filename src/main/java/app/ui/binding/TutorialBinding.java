/*
 * Binds a LinearLayout subtree holding a next button text, an inner content layout, a dots
 * indicator, a ViewPager2 and a progress bar. Binding works only on an already inflated root
 * passed to bind. Lookups run inside a labeled block, and any missing view leads to one
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.resources3.IdRes;
import androidx.viewbinding.ViewBindings;

public final class TutorialBinding {
    private final LinearLayout rootView;

    public final TextView nextButton;

    public final LinearLayout contentLayout;

    public final DotsIndicator dotsIndicator;

    /**
     * Same LinearLayout as rootView.
     */
    public final LinearLayout contentRoot;

    public final ViewPager2 viewPager;

    public final ProgressBar progressBar;

    private TutorialBinding(
            LinearLayout rootView,
              TextView btnTutNext,
              LinearLayout contentLL,
              DotsIndicator dotsIndicator,
              LinearLayout contentRoot,
              ViewPager2 onboardingViewPager,
              ProgressBar pbBtnTutNext) {
        this.rootView = rootView;
        this.nextButton = btnTutNext;
        this.contentLayout = contentLL;
        this.dotsIndicator = dotsIndicator;
        this.contentRoot = contentRoot;
        this.viewPager = onboardingViewPager;
        this.progressBar = pbBtnTutNext;
    }

    public static TutorialBinding bind(View view) {
        LinearLayout rootLayout;
        // i holds the ID being looked up, so when the block is left it names the missing view.
        int i = IdRes.btnTutNext;
        label55:
        {

            TextView btnTutNext = (TextView) ViewBindings.findChildViewById(view, i);
            if (btnTutNext != null) {
                i = IdRes.contentLL;
                LinearLayout contentLL = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (contentLL != null) {
                    i = IdRes.dots_indicator;

                    // Not cast explicitly; the generic return type is inferred from the
                    // DotsIndicator variable.
                    DotsIndicator dotsIndicator = ViewBindings.findChildViewById(view, i);
                    if (dotsIndicator != null) {
                        // The root is cast only once the first three children exist, so a wrong
                        // root type throws ClassCastException only at that point.
                        rootLayout = (LinearLayout) view;
                        i = IdRes.onboarding_view_pager;

                        ViewPager2 onboardingViewPager = (ViewPager2) ViewBindings.findChildViewById(view, i);
                        if (onboardingViewPager != null) {
                            i = IdRes.pbBtnTutNext;

                            ProgressBar pbBtnTutNext = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (pbBtnTutNext != null) {
                                // rootLayout is passed as both rootView and contentRoot.
                                return new TutorialBinding(rootLayout, btnTutNext, contentLL, dotsIndicator, rootLayout, onboardingViewPager, pbBtnTutNext);
                            }
                            // Reached when pbBtnTutNext is null; a null onboardingViewPager falls
                            // out of its if without a break and also leaves the block.
                            break label55;
                        }
                    } else {
                        break label55;
                    }
                } else {
                    break label55;
                }
            } else {
                break label55;
            }
        }

        // For example, a missing dots_indicator leaves i at IdRes.dots_indicator, and the message
        // names that resource.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
