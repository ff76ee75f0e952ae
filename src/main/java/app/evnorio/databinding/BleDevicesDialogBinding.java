/*
 * Wraps the mn_sm_ct_fragment_ble_devices_dialog layout, whose ConstraintLayout root holds a
 * cancel button, a LinearLayout, a RecyclerView and a TextView. inflate inflates the layout and
 * passes the root to bind, which checks the four ids in order and builds the instance only if all
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.evnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class BleDevicesDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Field names do not follow the resource ids: contentLayout comes from IdRes.linearLayout2,
   * devicesList from IdRes.rv_devices and titleText from IdRes.textView7.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final TextView titleText;

  private BleDevicesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView devicesList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.devicesList = devicesList;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleDevicesDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = IdRes.linearLayout2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdRes.rv_devices;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = IdRes.textView7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and is attempted only after all four lookups
      // succeed.
      return new BleDevicesDialogBinding((ConstraintLayout) rootView, btnCancel, contentLayout,
          devicesList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BleDevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_fragment_ble_devices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
