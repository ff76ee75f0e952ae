/*
 * Wraps the mn_sm_ct_fragment_ble_home layout: two buttons, a ConstraintLayout Group, an
 * ImageView, a RecyclerView and three TextViews under a ConstraintLayout root. bind runs the eight
 * lookups in a fixed order inside a labeled block, building the object only if every view is found
 * and otherwise throwing a NullPointerException with the resource name of the first failure.
 * inflate gives bind a freshly inflated root and can add it to a parent first.
 */
package app.evnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class BleHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields carry names different from their ids: enableBluetoothButton is
   * IdRes.btnEnableBluetooth, newDeviceButton is IdRes.btn_new_device, bluetoothNotEnabledGroup is
   * IdRes.grp_bluetooth_not_enabled and connectionsList is IdRes.rv_connections.
   */
  @NonNull
  public final MaterialButton enableBluetoothButton;

  @NonNull
  public final MaterialButton newDeviceButton;

  /**
   * A Group is a ConstraintLayout helper rather than a drawn view, yet bind requires it to be
   * present just like the others.
   */
  @NonNull
  public final Group bluetoothNotEnabledGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView connectionsList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvBlutoothNotEnabled;

  /**
   * Parameters keep the id-style names, which the body maps onto the renamed fields; their order
   * must match the call in bind because several parameters share a type.
   */
  private BleHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnableBluetooth, @NonNull MaterialButton btnNewDevice,
      @NonNull Group grpBluetoothNotEnabled, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvConnections, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView tvBlutoothNotEnabled) {
    this.rootView = rootView;
    this.enableBluetoothButton = btnEnableBluetooth;
    this.newDeviceButton = btnNewDevice;
    this.bluetoothNotEnabledGroup = grpBluetoothNotEnabled;
    this.ivBack = ivBack;
    this.connectionsList = rvConnections;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvBlutoothNotEnabled = tvBlutoothNotEnabled;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.btnEnableBluetooth;
      MaterialButton btnEnableBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableBluetooth == null) {
        break missingId;
      }

      id = IdRes.btn_new_device;
      MaterialButton btnNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDevice == null) {
        break missingId;
      }

      id = IdRes.grp_bluetooth_not_enabled;
      Group grpBluetoothNotEnabled = ViewBindings.findChildViewById(rootView, id);
      if (grpBluetoothNotEnabled == null) {
        break missingId;
      }

      id = IdRes.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = IdRes.rv_connections;
      RecyclerView rvConnections = ViewBindings.findChildViewById(rootView, id);
      if (rvConnections == null) {
        break missingId;
      }

      id = IdRes.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = IdRes.tvBlutoothNotEnabled;
      TextView tvBlutoothNotEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvBlutoothNotEnabled == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; swapping textView and textView3 would
      // still compile because both are TextView.
      return new BleHomeBinding((ConstraintLayout) rootView, btnEnableBluetooth, btnNewDevice,
          grpBluetoothNotEnabled, ivBack, rvConnections, textView, textView3, tvBlutoothNotEnabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the manual addView then attaches it
    // when asked.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_fragment_ble_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
