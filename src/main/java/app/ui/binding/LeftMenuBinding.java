/*
 * Holds the drawer menu's container and its seven text rows, looked up once from the left_menu
 * layout. The root must be a LinearLayout.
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

/**
 * Binding for left_menu, the drawer's menu: one clickable row per item.
 */
public final class LeftMenuBinding {
    private final LinearLayout rootView;

    public final LinearLayout leftMenuContainerLL;

    public final TextView leftMenuRemoteControl;

    public final TextView leftMenuScreenMirror;

    public final TextView leftMenuQRCodeReader;

    public final TextView leftMenuQRCodeGenerator;

    public final TextView leftMenuRokuTv;

    public final TextView leftMenuRate;

    public final TextView leftMenuObjectShare;

    private LeftMenuBinding(LinearLayout rootView, LinearLayout leftMenuContainerLL,
                            TextView leftMenuRemoteControl, TextView leftMenuScreenMirror,
                            TextView leftMenuQRCodeReader, TextView leftMenuQRCodeGenerator,
                            TextView leftMenuRokuTv, TextView leftMenuRate, TextView leftMenuObjectShare) {
        this.rootView = rootView;
        this.leftMenuContainerLL = leftMenuContainerLL;
        this.leftMenuRemoteControl = leftMenuRemoteControl;
        this.leftMenuScreenMirror = leftMenuScreenMirror;
        this.leftMenuQRCodeReader = leftMenuQRCodeReader;
        this.leftMenuQRCodeGenerator = leftMenuQRCodeGenerator;
        this.leftMenuRokuTv = leftMenuRokuTv;
        this.leftMenuRate = leftMenuRate;
        this.leftMenuObjectShare = leftMenuObjectShare;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LeftMenuBinding bind(View view) {
        // The order of this array fixes the indices used below: index 0 is the container
        // LinearLayout and indices 1 to 7 are the TextView rows. Reordering it breaks the casts.
        int[] ids = {IdRes.leftMenuContainerLL, IdRes.leftMenuRemoteControl, IdRes.leftMenuScreenMirror,
                IdRes.leftMenuQRCodeReader, IdRes.leftMenuQRCodeGenerator, IdRes.leftMenuRokuTv,
                IdRes.leftMenuRate, IdRes.leftMenuObjectShare};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first absent id ends the lookup, and the exception names its resource.
            if (views[i] == null) {
                String missingId = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LeftMenuBinding((LinearLayout) view, (LinearLayout) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7]);
    }

    public static LeftMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by inflate itself, which would return the parent; the root is added
        // afterwards so bind() sees the menu's own root.
        View root = inflater.inflate(LayoutRes.left_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
