/*
 * Binds the camera result screen's views to typed fields. It uses the same four children, looked
 * up by the same IDs and in the same order as the camera binding, but under a ConstraintLayout
 * root and inflated from a separate layout resource. inflate builds the tree without attaching it,
 * adds it to parent only when asked, and then calls bind. bind throws on the first missing child,
 * so a returned binding has no null field.
 */
package app.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import drawable.IdRes;
import drawable.LayoutRes;

public final class BarcodeCameraResultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout belowLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView openUrlText;

  @NonNull
  public final TextView urlText;

  private BarcodeCameraResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout belowLayout, @NonNull TextView copyText,
      @NonNull TextView openUrlText, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.belowLayout = belowLayout;
    this.copyText = copyText;
    this.openUrlText = openUrlText;
    this.urlText = urlText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.mn_barcode_fragment_barcode_camera_result, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCameraResultBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = IdRes.belowLayout;
      LinearLayout belowLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowLayout == null) {
        break missingId;
      }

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

      // This is the last lookup: reaching it means the other three were found, so a failure here
      // names urlText in the exception.
      id = IdRes.urlText;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a root of any other type throws
      // ClassCastException here.
      return new BarcodeCameraResultBinding((ConstraintLayout) rootView, belowLayout, copyText,
          openUrlText, urlText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
