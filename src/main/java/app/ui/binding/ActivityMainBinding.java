/*
 * Binds the activity_main layout, whose DrawerLayout root holds a left menu and a main content
 * include, each bound by its own binding class. bind fails on the first missing include; inflate
 * builds the layout unattached and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.resources3.IdRes;
import app.resources3.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    private final DrawerLayout rootView;

    /**
     * Same object as rootView; the root is exposed under both names.
     */
    public final DrawerLayout drawerLayout;

    public final LeftMenuBinding leftMenu;

    public final ContentMainBinding mainContent;

    private ActivityMainBinding(
              DrawerLayout rootView,
              DrawerLayout drawerLayout,
              LeftMenuBinding leftMenu,
              ContentMainBinding mainContent) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.leftMenu = leftMenu;
        this.mainContent = mainContent;
    }

    public static ActivityMainBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a DrawerLayout fails with
        // ClassCastException at once.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int i = IdRes.leftMenu;

        View leftMenuView = ViewBindings.findChildViewById(view, i);

        if (leftMenuView != null) {
            // The nested binding runs before mainContent is looked up; if it throws for one of its
            // own children, that exception escapes here unchanged.
            LeftMenuBinding leftMenu = LeftMenuBinding.bind(leftMenuView);
            i = IdRes.mainContent;
            View mainContentView = ViewBindings.findChildViewById(view, i);

            if (mainContentView != null) {
                ContentMainBinding mainContent = ContentMainBinding.bind(mainContentView);
                return new ActivityMainBinding(drawerLayout, drawerLayout, leftMenu, mainContent);
            }
        }
        // i names whichever include was missing, for example IdRes.mainContent when only the left
        // menu was found.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root only when attachToParent is true; viewGroup must then be
     * non-null.
     */
    public static ActivityMainBinding inflate(
            LayoutInflater inflater,
              ViewGroup viewGroup, boolean attachToParent) {
        View root =
                inflater.inflate(LayoutRes.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
