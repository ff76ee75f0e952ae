/*
 * Wraps the row layout mn_roku_ct_item_devices, whose root is a single TextView. bind needs
 * nothing beyond a non-null root, which serves as both the root and tvItemDevices.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutRes;

/**
 * One row of the found devices list.
 */
public final class DeviceItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemDevices;

  private DeviceItemBinding(@NonNull TextView rootView, @NonNull TextView tvItemDevices) {
    this.rootView = rootView;
    this.tvItemDevices = tvItemDevices;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" before any cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The row is the TextView itself.
    TextView tvItemDevices = (TextView) rootView;
    // The same view fills both fields; the cast above throws ClassCastException if the row root is
    // not a TextView.
    return new DeviceItemBinding(tvItemDevices, tvItemDevices);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only if requested, so bind always receives the row itself.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.mn_roku_ct_item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
