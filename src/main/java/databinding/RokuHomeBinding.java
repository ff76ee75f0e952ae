/*
 * Binding for mn_roku_fragment_home. bind looks up five children in order and throws a
 * NullPointerException naming the first missing id; otherwise it wraps the FrameLayout root.
 * Several fields have names unlike their ids, so a field reaches the layout only through the id
 * mapping in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * Views of the saved Roku devices screen: the empty state and the list with its add buttons.
 */
public final class RokuHomeBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id llPairedEmptyControllers.
   */
  @NonNull
  public final LinearLayout emptyState;

  /**
   * Bound from the id llPairedControllersWrapper.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvBtnAddRemote;

  @NonNull
  public final TextView tvBtnAddNewRemote;

  /**
   * Bound from the id rvPairedDeviceList.
   */
  @NonNull
  public final RecyclerView pairedSmartTvList;

  /**
   * Only bind calls this, once every view has been found.
   */
  private RokuHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyState, @NonNull LinearLayout content, @NonNull TextView tvBtnAddRemote, @NonNull TextView tvBtnAddNewRemote, @NonNull RecyclerView pairedSmartTvList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.content = content;
    this.tvBtnAddRemote = tvBtnAddRemote;
    this.tvBtnAddNewRemote = tvBtnAddNewRemote;
    this.pairedSmartTvList = pairedSmartTvList;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RokuHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup failed, and id then holds that view's id. For
    // example, if only rvPairedDeviceList is missing, the first four checks pass and the message
    // names rvPairedDeviceList.
    missingId: {
      id = IdRes.llPairedEmptyControllers;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = IdRes.llPairedControllersWrapper;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = IdRes.tvBtnAddRemote;
      TextView tvBtnAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddRemote == null) {
        break missingId;
      }

      id = IdRes.tvBtnAddNewRemote;
      TextView tvBtnAddNewRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddNewRemote == null) {
        break missingId;
      }

      id = IdRes.rvPairedDeviceList;
      // Typed as RecyclerView; a view of another type under this id fails the cast rather than the
      // null check.
      RecyclerView pairedSmartTvList = ViewBindings.findChildViewById(rootView, id);
      if (pairedSmartTvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new RokuHomeBinding((FrameLayout) rootView, emptyState, content, tvBtnAddRemote, tvBtnAddNewRemote, pairedSmartTvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RokuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only if requested; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.mn_roku_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
