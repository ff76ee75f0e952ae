/*
 * Binds a LinearLayout subtree with a pro button frame, drawer, settings and back icons, a native
 * container, a fragment host and a title text. There is no inflate; bind works on an existing
 * root, such as the one ActivityMainBinding finds. Lookups run in a fixed order inside a labeled
 * block, and every missing view ends at the same NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import app.resources3.IdRes;
import androidx.viewbinding.ViewBindings;

public final class ContentMainBinding {
    private final LinearLayout rootView;

    public final FrameLayout flBtnPro;

    public final ImageView ivBtnDrawer;

    public final ImageView ivBtnSettings;

    public final ImageView ivMainBack;

    /**
     * Points at the same LinearLayout as rootView.
     */
    public final LinearLayout contentRoot;

    public final LinearLayout nativeContainer;

    public final FragmentContainerView navHostFragment;

    public final TextView titleText;

    private ContentMainBinding(
            LinearLayout rootView,

              FrameLayout flBtnPro,

              ImageView ivBtnDrawer,

              ImageView ivBtnSettings,

              ImageView ivMainBack,

              LinearLayout contentRoot,

              LinearLayout nativeContainer,

              FragmentContainerView nav_host_fragment_remote_controller,

              TextView titleText) {
        this.rootView = rootView;
        this.flBtnPro = flBtnPro;
        this.ivBtnDrawer = ivBtnDrawer;
        this.ivBtnSettings = ivBtnSettings;
        this.ivMainBack = ivMainBack;

        this.contentRoot = contentRoot;
        this.nativeContainer = nativeContainer;
        this.navHostFragment = nav_host_fragment_remote_controller;
        this.titleText = titleText;
    }

    public static ContentMainBinding bind(View view) {
        LinearLayout rootLayout;
        // id tracks the lookup in progress, so it names the first absent view when the block is
        // left.
        int id = IdRes.flBtnPro;
        label61: {

            FrameLayout flBtnPro = (FrameLayout) ViewBindings.findChildViewById(view, id);
            // Each view found unlocks the next lookup; a null at any step leaves label61.
            if (flBtnPro != null) {
                id = IdRes.ivBtnDrawer;

                ImageView ivBtnDrawer = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivBtnDrawer != null) {
                    id = IdRes.ivBtnSettings;

                    ImageView ivBtnSettings = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivBtnSettings != null) {
                        id = IdRes.ivMainBack;

                        ImageView ivMainBack = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivMainBack != null) {
                            // The root is cast only after the first four children are found, so a
                            // wrong root type shows up as a ClassCastException only then.
                            rootLayout = (LinearLayout) view;
                            id = IdRes.native_container;

                            LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (nativeContainer != null) {
                                id = IdRes.nav_host_fragment_remote_controller;

                                FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                if (navHostFragment != null) {
                                    id = IdRes.tvMainTitle;

                                    TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvMainTitle != null) {
                                        // rootLayout fills both rootView and contentRoot.
                                        return new ContentMainBinding(rootLayout, flBtnPro, ivBtnDrawer, ivBtnSettings, ivMainBack, rootLayout, nativeContainer, navHostFragment, tvMainTitle);
                                    }
                                    // Reached when tvMainTitle is null; when navHostFragment is
                                    // null, control falls out of the enclosing if without a break
                                    // and leaves the block too.
                                    break label61;
                                }
                            } else {
                                break label61;
                            }
                        } else {
                            break label61;
                        }
                    } else {
                        break label61;
                    }
                } else {
                    break label61;
                }
            } else {
                break label61;
            }
        }

        // For example, with ivBtnSettings absent, id is still IdRes.ivBtnSettings and the message
        // names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
