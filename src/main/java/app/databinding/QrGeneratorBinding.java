/*
 * Binds the QR generator screen layout: inflate builds LayoutIds.mn_qg_activity_qr_generator and
 * bind looks up eight child views by id, throwing with the first missing id's name if any is
 * absent. Unlike the other bindings here, the root LinearLayout is stored twice, as the private
 * rootView and as the public linearLayout1, and a one-argument inflate creates the layout with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class QrGeneratorBinding {
    public final LinearLayout categories;
    public final RecyclerView categoryList;
    public final ImageView backIcon;
    /**
     * Holds the root view itself, not a looked-up child: bind passes the same cast root for this
     * parameter and for rootView, so linearLayout1 and getRoot() are the same object.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout nativeContainer;
    /**
     * Found under qg_nav_host_fragment; the binding only references this container and does not
     * create or attach any fragment.
     */
    public final FragmentContainerView navHostFragment;
    public final LinearLayout resultTopBar;
    public final TextView titleText;
    public final RelativeLayout toolbar;
    private final LinearLayout rootView;

    /**
     * The fifth parameter, linearLayout4, is assigned to linearLayout1 and the sixth,
     * linearLayout5, to nativeContainer; go by position, not by these names, when editing the call
     * in bind.
     */
    private QrGeneratorBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ImageView imageView, LinearLayout linearLayout4, LinearLayout linearLayout5, FragmentContainerView fragmentContainerView, LinearLayout linearLayout6, TextView textView, RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.categories = linearLayout2;
        this.categoryList = recyclerView;
        this.backIcon = imageView;
        this.linearLayout1 = linearLayout4;
        this.nativeContainer = linearLayout5;
        this.navHostFragment = fragmentContainerView;
        this.resultTopBar = linearLayout6;
        this.titleText = textView;
        this.toolbar = relativeLayout;
    }

    public static QrGeneratorBinding bind(View view) {
        int i = ResourceIds.categoriesLL;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ResourceIds.categoryRv;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = ResourceIds.icBack;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is cast here, midway through the lookups; a root that is not a
                    // LinearLayout throws ClassCastException after categoriesLL, categoryRv and
                    // icBack are found and before native_container is checked.
                    LinearLayout linearLayout3 = (LinearLayout) view;
                    i = ResourceIds.native_container;
                    LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (linearLayout4 != null) {
                        i = ResourceIds.qg_nav_host_fragment;
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (fragmentContainerView != null) {
                            i = ResourceIds.resultTopBar;
                            LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (linearLayout5 != null) {
                                i = ResourceIds.titleTv;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = ResourceIds.toolbarRL;
                                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout != null) {
                                        // The local names are shifted against the constructor's:
                                        // local linearLayout4 holds native_container and feeds
                                        // nativeContainer, local linearLayout5 holds resultTopBar
                                        // and feeds resultTopBar.
                                        return new QrGeneratorBinding(linearLayout3, linearLayout, recyclerView, imageView, linearLayout3, linearLayout4, fragmentContainerView, linearLayout5, textView, relativeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root is
     * returned without any, and nothing is attached.
     */
    public static QrGeneratorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static QrGeneratorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.mn_qg_activity_qr_generator, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true; the one-argument overload
            // never reaches here because it passes false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
