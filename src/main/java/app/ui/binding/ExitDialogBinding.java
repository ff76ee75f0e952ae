/*
 * Binds the fragment_exit_dialog layout: close, leave and stay text buttons, an icon, a wrapper
 * layout and a question text under a FrameLayout root. bind checks each child in order and throws
 * on the first missing one. inflate builds the layout unattached, optionally adds it to a parent
 * and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.IdRes;
import app.resources3.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ExitDialogBinding {
    /**
     * The view given to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Field names differ from the view IDs: closeButton binds btn_close, leaveButton binds
     * btn_leave and stayButton binds btn_stay.
     */
    public final TextView closeButton;

    public final TextView leaveButton;

    public final TextView stayButton;

    public final ImageView exitIcon;

    public final LinearLayout nativeWrapper;

    public final TextView questionText;

    private ExitDialogBinding(
              FrameLayout rootView,
              TextView btn_close,
              TextView btn_leave,
              TextView btn_stay,
              ImageView ivExitAppIcon,
              LinearLayout llExitNativeWrapper,
              TextView tvExitQuestion) {
        this.rootView = rootView;
        this.closeButton = btn_close;
        this.leaveButton = btn_leave;
        this.stayButton = btn_stay;
        this.exitIcon = ivExitAppIcon;
        this.nativeWrapper = llExitNativeWrapper;
        this.questionText = tvExitQuestion;
    }

    /**
     * Takes the layout's root; if it is not a FrameLayout, the cast fails with ClassCastException
     * after all six children are found.
     */
    public static ExitDialogBinding bind(View view) {
        // id always names the lookup in progress, which is how the error message finds the missing
        // view.
        int id = IdRes.btn_close;

        TextView closeButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = IdRes.btn_leave;

            TextView leaveButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (leaveButton != null) {
                id = IdRes.btn_stay;

                TextView stayButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (stayButton != null) {
                    id = IdRes.ivExitAppIcon;

                    ImageView exitIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (exitIcon != null) {
                        id = IdRes.llExitNativeWrapper;

                        LinearLayout nativeWrapper = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (nativeWrapper != null) {
                            id = IdRes.tvExitQuestion;

                            TextView questionText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (questionText != null) {
                                // The cast view is stored as rootView and returned through
                                // getRoot.
                                return new ExitDialogBinding( (FrameLayout) view, closeButton,
                                        leaveButton, stayButton, exitIcon, nativeWrapper, questionText);
                            }
                        }
                    }
                }
            }
        }

        // For example, a missing llExitNativeWrapper leaves id at IdRes.llExitNativeWrapper, and
        // that resource name ends the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * attachToRoot is always false at inflate time; the root is added to viewGroup only when attachToParent is
     * true, and viewGroup must then be non-null.
     */
    public static ExitDialogBinding inflate(
            LayoutInflater inflater,
              ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own FrameLayout root, not
        // viewGroup, so bind gets the view it expects.
        View root =
                inflater.inflate(LayoutRes.fragment_exit_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
