/*
 * Wraps an inflated search layout with a FrameLayout root and exposes its six required child views
 * as final fields. Callers either inflate the layout through inflate or pass an existing root to
 * bind, and both paths end in bind. It looks up each child by id and builds the binding only when
 * all six are present. A missing child stops the lookup at the first absent id and throws a
 * NullPointerException naming that resource, so a layout change fails at bind time instead of at a
 * later field access.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Binds the smart-TV search layout: found TVs with the select button, the try-again block shown
 * after a search times out, and the searching indicator.
 */
public final class SearchSmartRemoteBinding {
  /**
   * Private and returned through getRoot; typed as FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAvailableRemotes;

  @NonNull
  public final TextView tvBtnSelectRemote;

  @NonNull
  public final TextView tvBtnTryAgain;

  @NonNull
  public final LinearLayout layoutAvailableRemotes;

  @NonNull
  public final LinearLayout layoutTryAgain;

  @NonNull
  public final FrameLayout progressCircularSearch;

  private SearchSmartRemoteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAvailableRemotes, @NonNull TextView tvBtnSelectRemote,
      @NonNull TextView tvBtnTryAgain, @NonNull LinearLayout layoutAvailableRemotes,
      @NonNull LinearLayout layoutTryAgain, @NonNull FrameLayout progressCircularSearch) {
    this.rootView = rootView;
    this.rvAvailableRemotes = rvAvailableRemotes;
    this.tvBtnSelectRemote = tvBtnSelectRemote;
    this.tvBtnTryAgain = tvBtnTryAgain;
    this.layoutAvailableRemotes = layoutAvailableRemotes;
    this.layoutTryAgain = layoutTryAgain;
    this.progressCircularSearch = progressCircularSearch;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSmartRemoteBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. After a break, the variable holds the first
    // id that was not found, and the error message names that one.
    int id;
    missingId: {
      id = IdRes.rvSmartTvList;
      RecyclerView rvAvailableRemotes = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableRemotes == null) {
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
      // Field names do not match the ids: llDeviceListWrapper fills layoutAvailableRemotes,
      // llTimeoutWrapper fills layoutTryAgain and flProgressWrapper fills progressCircularSearch.
      id = IdRes.llDeviceListWrapper;
      LinearLayout layoutAvailableRemotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvailableRemotes == null) {
        break missingId;
      }
      id = IdRes.llTimeoutWrapper;
      LinearLayout layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }
      id = IdRes.flProgressWrapper;
      FrameLayout progressCircularSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularSearch == null) {
        break missingId;
      }
      // The root itself must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new SearchSmartRemoteBinding((FrameLayout) rootView, rvAvailableRemotes,
          tvBtnSelectRemote, tvBtnTryAgain, layoutAvailableRemotes, layoutTryAgain,
          progressCircularSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchSmartRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, then adds the view by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_fragment_search_smart_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
