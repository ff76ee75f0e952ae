/*
 * Binds the activity layout's views to typed fields: a LinearLayout root holding an ImageView, a
 * nested LinearLayout and a FragmentContainerView. An instance comes either from inflate, which
 * builds the view tree and passes it to bind, or from bind called on a tree built elsewhere. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that resource's name, so any returned binding has every field set.
 */
package app.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import drawable.IdRes;
import drawable.LayoutRes;

public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout nativeContainer, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.nativeContainer = nativeContainer;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.barcode_reader_activity_main, parent, false);
    // The inflate call never attaches, so attaching happens here; parent must then be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = IdRes.ivMainBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = IdRes.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = IdRes.nav_host_fragment_content_qr_reader;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ActivityMainBinding((LinearLayout) rootView, backImage, nativeContainer,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
