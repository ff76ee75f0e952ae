/*
 * Binds the camera screen's views to typed fields: a LinearLayout root with one LinearLayout and
 * three TextViews. inflate builds the view tree detached from any parent, adds it to parent only
 * when attachToParent is true, and then hands it to bind. bind resolves the four children in a
 * fixed order and throws on the first one that is missing, so every field of a returned binding is
 * set.
 */
package app.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import drawable.IdRes;
import drawable.LayoutRes;

public final class BarcodeCameraBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belowLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView openUrlText;

  @NonNull
  public final TextView urlText;

  private BarcodeCameraBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout belowLayout,
      @NonNull TextView copyText, @NonNull TextView openUrlText, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.belowLayout = belowLayout;
    this.copyText = copyText;
    this.openUrlText = openUrlText;
    this.urlText = urlText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.mn_barcode_fragment_barcode_camera, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCameraBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = IdRes.belowLayout;
      LinearLayout belowLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowLayout == null) {
        break missingId;
      }

      // If this lookup fails, id still holds IdRes.copyTv when the block breaks, so the exception
      // names copyTv and not belowLayout, which was found a step before.
      id = IdRes.copyTv;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = IdRes.openUrlTv;
      TextView openUrlText = ViewBindings.findChildViewById(rootView, id);
      if (openUrlText == null) {
        break missingId;
      }

      id = IdRes.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new BarcodeCameraBinding((LinearLayout) rootView, belowLayout, copyText, openUrlText,
          urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
