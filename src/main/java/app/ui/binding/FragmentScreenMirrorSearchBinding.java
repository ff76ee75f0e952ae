/*
 * Holds the three required child views of the mirror-search layout, so they are looked up by id
 * only once. The root must be a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdRes;
import app.resources3.LayoutRes;

/**
 * Binding for fragment_screen_mirror_search: the searching indicator, the device list and the
 * not-found message, all required.
 */
public final class FragmentScreenMirrorSearchBinding {
    private final FrameLayout rootView;

    public final LinearLayout llMirrorSearchLoading;

    public final RecyclerView rvMirrorDeviceList;

    public final TextView tvMirrorDeviceNotFound;

    private FragmentScreenMirrorSearchBinding(
            FrameLayout rootView,
            LinearLayout llMirrorSearchLoading,
            RecyclerView rvMirrorDeviceList,
            TextView tvMirrorDeviceNotFound) {
        this.rootView = rootView;
        this.llMirrorSearchLoading = llMirrorSearchLoading;
        this.rvMirrorDeviceList = rvMirrorDeviceList;
        this.tvMirrorDeviceNotFound = tvMirrorDeviceNotFound;
    }

    /**
     * Looks the views up in a fixed order and stops at the first one absent. id always holds the
     * last id tried, so the exception names exactly the view that was missing.
     */
    public static FragmentScreenMirrorSearchBinding bind(View view) {
        int id = IdRes.llMirrorSearchLoading;
        LinearLayout loading = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (loading != null) {
            id = IdRes.rvMirrorDeviceList;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = IdRes.tvMirrorDeviceNotFound;
                TextView notFound = (TextView) ViewBindings.findChildViewById(view, id);
                if (notFound != null) {
                    // Casting view to FrameLayout fails if the layout's root is another type.
                    return new FragmentScreenMirrorSearchBinding((FrameLayout) view, loading, list, notFound);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentScreenMirrorSearchBinding inflate(
            LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated without attaching because inflate(..., true) would return the parent, not this
        // layout's root. The root is added by hand instead, so bind() always gets the layout
        // itself.
        View root = inflater.inflate(LayoutRes.fragment_screen_mirror_search, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
