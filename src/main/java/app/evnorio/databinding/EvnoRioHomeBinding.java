/*
 * Wraps the mn_sm_ct_fragment_home layout, a FrameLayout root with two FrameLayouts and a
 * TextView. bind looks up the three ids in order and throws a NullPointerException with the
 * resource name of the first one absent; inflate feeds it a newly inflated root.
 */
package app.evnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class EvnoRioHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both FrameLayout fields are children found under the root, distinct from the root FrameLayout
   * held privately.
   */
  @NonNull
  public final FrameLayout flEvnoRioBluetooth;

  @NonNull
  public final FrameLayout flEvnoRioWifi;

  @NonNull
  public final TextView tvEvnoRioOk;

  private EvnoRioHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEvnoRioBluetooth, @NonNull FrameLayout flEvnoRioWifi,
      @NonNull TextView tvEvnoRioOk) {
    this.rootView = rootView;
    this.flEvnoRioBluetooth = flEvnoRioBluetooth;
    this.flEvnoRioWifi = flEvnoRioWifi;
    this.tvEvnoRioOk = tvEvnoRioOk;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoRioHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.flEvnoRioBluetooth;
      FrameLayout flEvnoRioBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (flEvnoRioBluetooth == null) {
        break missingId;
      }

      id = IdRes.flEvnoRioWifi;
      FrameLayout flEvnoRioWifi = ViewBindings.findChildViewById(rootView, id);
      if (flEvnoRioWifi == null) {
        break missingId;
      }

      id = IdRes.tvEvnoRioOk;
      TextView tvEvnoRioOk = ViewBindings.findChildViewById(rootView, id);
      if (tvEvnoRioOk == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException once all
      // three lookups have passed.
      return new EvnoRioHomeBinding((FrameLayout) rootView, flEvnoRioBluetooth,
          flEvnoRioWifi, tvEvnoRioOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvnoRioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters without attaching; attachment, when
    // requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
