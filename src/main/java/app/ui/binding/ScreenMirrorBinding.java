/*
 * Binds the fragment_screen_mirror layout: a start button text and three numbered texts under a
 * LinearLayout root. bind resolves the four children in a fixed order and throws on the first
 * missing one; inflate builds the layout unattached and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.IdRes;
import app.resources3.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ScreenMirrorBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final TextView startMirroringButton;

    /**
     * firstNumberText, secondNumberText and thirdNumberText bind tvSMNumber1, tvSMNumber2 and
     * tvSMNumber3, in that order.
     */
    public final TextView firstNumberText;

    public final TextView secondNumberText;

    public final TextView thirdNumberText;

    private ScreenMirrorBinding(
              LinearLayout rootView,
              TextView btnStartMirroring,
              TextView tvSMNumber1,
              TextView tvSMNumber2,
              TextView tvSMNumber3) {
        this.rootView = rootView;
        this.startMirroringButton = btnStartMirroring;
        this.firstNumberText = tvSMNumber1;
        this.secondNumberText = tvSMNumber2;
        this.thirdNumberText = tvSMNumber3;
    }

    /**
     * Expects the layout root; if it is not a LinearLayout, the cast throws ClassCastException
     * after all four lookups succeed.
     */
    public static ScreenMirrorBinding bind(View view) {
        // i always names the lookup in progress, so it identifies the missing view.
        int i = IdRes.btnStartMirroring;

        TextView btnStartMirroring = (TextView) ViewBindings.findChildViewById(view, i);
        if (btnStartMirroring != null) {
            i = IdRes.tvSMNumber1;

            TextView tvSMNumber1 = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvSMNumber1 != null) {
                i = IdRes.tvSMNumber2;

                TextView tvSMNumber2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvSMNumber2 != null) {
                    i = IdRes.tvSMNumber3;

                    TextView tvSMNumber3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvSMNumber3 != null) {
                        return new ScreenMirrorBinding((LinearLayout) view, btnStartMirroring,
                                tvSMNumber1, tvSMNumber2, tvSMNumber3);
                    }
                }
            }
        }

        // For example, if tvSMNumber2 is absent, i equals IdRes.tvSMNumber2 and tvSMNumber3 is
        // never looked up.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false and attaches by hand only when attachToParent is true; viewGroup must
     * then be non-null.
     */
    public static ScreenMirrorBinding inflate(
            LayoutInflater inflater,
              ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root itself, which bind then
        // casts.
        View root =
                inflater.inflate(LayoutRes.fragment_screen_mirror, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
