/*
 * Holds typed references to the search screen's views: the device list, its wrapping container and
 * two text buttons. inflate builds the layout and passes it to bind. bind looks up each child by
 * id and builds the binding only when all four are present. The root itself must be a
 * LinearLayout, because bind casts it.
 */
package rokubinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * Views of the Roku search screen: the found devices, the select button and try again.
 */
public final class RokuSearchDeviceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final LinearLayout devicesContainer;

  @NonNull
  public final TextView tvBtnSelectRemote;

  @NonNull
  public final TextView tvBtnTryAgain;

  private RokuSearchDeviceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDevices, @NonNull LinearLayout devicesContainer, @NonNull TextView tvBtnSelectRemote, @NonNull TextView tvBtnTryAgain) {
    this.rootView = rootView;
    this.rvDevices = rvDevices;
    this.devicesContainer = devicesContainer;
    this.tvBtnSelectRemote = tvBtnSelectRemote;
    this.tvBtnTryAgain = tvBtnTryAgain;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RokuSearchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first missing view the break leaves id
    // naming that view. When several views are missing, the check order decides which id is
    // reported.
    missingId: {
      id = IdRes.rvSmartTvList;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = IdRes.llDeviceListWrapper;
      LinearLayout devicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (devicesContainer == null) {
        break missingId;
      }

      id = IdRes.tvBtnSelectRemote;
      TextView tvBtnSelectRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSelectRemote == null) {
        break missingId;
      }

      id = IdRes.tvBtnTryAgain;
      TextView tvBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTryAgain == null) {
        break missingId;
      }

      return new RokuSearchDeviceBinding((LinearLayout) rootView, rvDevices, devicesContainer, tvBtnSelectRemote, tvBtnTryAgain);
    }
    // getResourceName gives the full package:type/entry name, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RokuSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so bind sees it standalone. With attachToParent true
    // it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.mn_roku_fragment_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
