/*
 * Holds typed references to the smart controller activity layout: the root column, a back image, a
 * bottom container and an ad frame. inflate creates the layout, optionally adds it to a parent,
 * and passes it to bind. bind finds each child by id and throws with the missing id's name if any
 * is absent. The single-argument inflate uses no parent and never attaches.
 */
package smartbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources2.IdRes;
import app.resources2.LayoutRes;

/**
 * Binds the smart controller activity layout: the content column (root), back button, banner
 * container and the frame around it.
 */
public final class EvnoRioBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final ImageView ivEvnoRioBack;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FrameLayout adContainer;

  private EvnoRioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEvnoRioBack,
      @NonNull LinearLayout bottomContainer, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    // contentLL is not looked up: it is the root view itself, so the two fields always point to
    // the same LinearLayout.
    this.contentLL = rootView;
    this.ivEvnoRioBack = ivEvnoRioBack;
    this.bottomContainer = bottomContainer;
    this.adContainer = adContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvnoRioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = IdRes.ivEvnoRioBack;
      ImageView ivEvnoRioBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEvnoRioBack == null) {
        break missingId;
      }
      id = IdRes.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The ad frame's id comes from the R class of app.resources2 rather than IdRes; the lookup
      // and error path are the same.
      id = app.resources2.R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new EvnoRioBinding((LinearLayout) rootView, ivEvnoRioBack, bottomContainer, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvnoRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvnoRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_activity_smart_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
