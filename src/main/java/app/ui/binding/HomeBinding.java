/*
 * Binds the fragment_home layout: four MaterialCardView cards, an ImageView, a TextView and a
 * plain View under a ConstraintLayout root. bind resolves each child by ID in a fixed order and
 * throws a NullPointerException naming the first missing one. inflate builds the layout unattached
 * and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources3.IdRes;
import app.resources3.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding {
    /**
     * The view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Each field is renamed from its view ID; for example, qrGeneratorButton comes from
     * btnHomeQRCodeGenerator and rokuStartText from tvBtnHomeRokuStart.
     */
    public final MaterialCardView qrGeneratorButton;

    public final MaterialCardView qrReaderButton;

    public final MaterialCardView remoteControlButton;

    public final MaterialCardView screenMirrorButton;

    public final ImageView remoteIcon;

    public final TextView rokuStartText;

    /**
     * Typed as plain View, so any widget with ID viewHomeTop satisfies the lookup.
     */
    public final View topView;

    private HomeBinding(
            ConstraintLayout rootView,
              MaterialCardView btnHomeQRCodeGenerator,
              MaterialCardView btnHomeQRCodeReader,
              MaterialCardView btnHomeRemoteControl,
              MaterialCardView btnHomeScreenMirror,
              ImageView ivHomeRemoteIcons,
              TextView tvBtnHomeRokuStart,
              View viewHomeTop) {
        this.rootView = rootView;
        this.qrGeneratorButton = btnHomeQRCodeGenerator;
        this.qrReaderButton = btnHomeQRCodeReader;
        this.remoteControlButton = btnHomeRemoteControl;
        this.screenMirrorButton = btnHomeScreenMirror;
        this.remoteIcon = ivHomeRemoteIcons;
        this.rokuStartText = tvBtnHomeRokuStart;
        this.topView = viewHomeTop;
    }

    /**
     * Expects the layout root; a root that is not a ConstraintLayout throws ClassCastException,
     * but only after all seven lookups succeed.
     */
    public static HomeBinding bind(View view) {
        // id holds the ID of the lookup in progress so the final error can name it.
        int id = IdRes.btnHomeQRCodeGenerator;

        MaterialCardView qrGeneratorButton = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (qrGeneratorButton != null) {
            id = IdRes.btnHomeQRCodeReader;

            MaterialCardView qrReaderButton = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (qrReaderButton != null) {
                id = IdRes.btnHomeRemoteControl;

                MaterialCardView remoteControlButton = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (remoteControlButton != null) {
                    id = IdRes.btnHomeScreenMirror;

                    MaterialCardView screenMirrorButton = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (screenMirrorButton != null) {
                        id = IdRes.ivHomeRemoteIcons;

                        ImageView remoteIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (remoteIcon != null) {
                            id = IdRes.tvBtnHomeRokuStart;

                            TextView rokuStartText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (rokuStartText != null) {
                                id = IdRes.viewHomeTop;

                                // This is the last lookup; the binding is built only when it
                                // succeeds.
                                View topView = ViewBindings.findChildViewById(view, id);
                                if (topView != null) {
                                    return new HomeBinding((ConstraintLayout) view,
                                            qrGeneratorButton, qrReaderButton, remoteControlButton,
                                            screenMirrorButton, remoteIcon, rokuStartText, topView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if ivHomeRemoteIcons is absent, id stays at IdRes.ivHomeRemoteIcons, and
        // getResourceName turns it into the resource name shown in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated unattached so bind() receives this layout's root; when attachToParent is true it is added to
     * viewGroup, which must be non-null.
     */
    public static HomeBinding inflate(
            LayoutInflater inflater,
              ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's ConstraintLayout root rather than
        // viewGroup, so the cast in bind holds.
        View root =
                inflater.inflate(LayoutRes.fragment_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
