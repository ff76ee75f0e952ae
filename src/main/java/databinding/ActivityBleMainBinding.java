/*
 * View binding for the layout mn_sm_ct_activity_ble_main. inflate loads the layout and bind checks
 * that a child with the id nav_host_fragment_content_ble exists, then wraps the root FrameLayout.
 * The root is stored twice, as rootView and as main, because the layout root is itself the view
 * that main exposes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the Bluetooth main activity layout; its root, with id main, hosts the
 * navigation host nav_host_fragment_content_ble.
 */
public final class ActivityBleMainBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  private ActivityBleMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleMainBinding bind(@NonNull View rootView) {
    // Only the navigation host child is checked; it is required to exist but not kept as a field.
    // If it is missing, bind throws a NullPointerException naming the resource.
    int id = IdRes.nav_host_fragment_content_ble;
    if (ViewBindings.findChildViewById(rootView, id) == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a FrameLayout; any other type throws ClassCastException.
    FrameLayout main = (FrameLayout) rootView;
    return new ActivityBleMainBinding(main, main);
  }

  @NonNull
  public static ActivityBleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards, so bind always runs on the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_activity_ble_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
