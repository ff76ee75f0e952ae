/*
 * Binding for mn_roku_activity_roku_controller. bind checks bottomContainer, ivEvnoRioBack and
 * tvEvnoRioTitle, in that order, inside a labelled block and throws a NullPointerException naming
 * the first one not found; otherwise it wraps the LinearLayout root. Two inflate overloads lead to
 * the same bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * Views of the Roku controller activity layout: the back arrow, the title and the banner container.
 */
public final class RokuControllerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView ivEvnoRioBack;

  @NonNull
  public final TextView tvEvnoRioTitle;

  private RokuControllerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomContainer, @NonNull ImageView ivEvnoRioBack, @NonNull TextView tvEvnoRioTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivEvnoRioBack = ivEvnoRioBack;
    this.tvEvnoRioTitle = tvEvnoRioTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RokuControllerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Here each field name matches its id, so every field is found in the layout under that same
      // name.
      id = IdRes.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = IdRes.ivEvnoRioBack;
      ImageView ivEvnoRioBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEvnoRioBack == null) {
        break missingId;
      }

      id = IdRes.tvEvnoRioTitle;
      TextView tvEvnoRioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvnoRioTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new RokuControllerBinding((LinearLayout) rootView, bottomContainer, ivEvnoRioBack, tvEvnoRioTitle);
    }
    // Builds the message from the resource name of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RokuControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RokuControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked; a null parent with attachToParent
    // true would throw.
    View root = inflater.inflate(LayoutRes.mn_roku_activity_roku_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
