/*
 * Binds the source selection screen's views to typed fields: under a FrameLayout root, a
 * ConstraintLayout, a Guideline, an ImageView, two LinearLayouts and two TextViews. inflate
 * produces the view tree without attaching it, attaches it to parent only on request, and passes
 * it to bind. bind finds the seven children in declaration order and throws at the first missing
 * one, naming its resource, so a returned binding never has a null field.
 */
package app.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import drawable.IdRes;
import drawable.LayoutRes;

public final class SelectSourceBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names differ from the IDs they come from: this one comes from clSelectSourceWrapper,
   * guideline from guidelineHorizontal80, ellipseImage from ivBarcodeReaderEllipse, the options
   * from llSelectCamera and llSelectGallery, and the labels from tvSelectCamera and
   * tvSelectGallery.
   */
  @NonNull
  public final ConstraintLayout selectSourceLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ellipseImage;

  @NonNull
  public final LinearLayout cameraOption;

  @NonNull
  public final LinearLayout galleryOption;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final TextView galleryLabel;

  private SelectSourceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout selectSourceLayout, @NonNull Guideline guideline,
      @NonNull ImageView ellipseImage, @NonNull LinearLayout cameraOption,
      @NonNull LinearLayout galleryOption, @NonNull TextView cameraLabel,
      @NonNull TextView galleryLabel) {
    this.rootView = rootView;
    this.selectSourceLayout = selectSourceLayout;
    this.guideline = guideline;
    this.ellipseImage = ellipseImage;
    this.cameraOption = cameraOption;
    this.galleryOption = galleryOption;
    this.cameraLabel = cameraLabel;
    this.galleryLabel = galleryLabel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.mn_barcode_fragment_select_source, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSourceBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = IdRes.clSelectSourceWrapper;
      // findChildViewById searches the root's children and their descendants, so the root's own ID
      // never matches. A root that is not a ViewGroup finds nothing, so this first lookup fails.
      ConstraintLayout selectSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSourceLayout == null) {
        break missingId;
      }

      id = IdRes.guidelineHorizontal80;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdRes.ivBarcodeReaderEllipse;
      ImageView ellipseImage = ViewBindings.findChildViewById(rootView, id);
      if (ellipseImage == null) {
        break missingId;
      }

      id = IdRes.llSelectCamera;
      LinearLayout cameraOption = ViewBindings.findChildViewById(rootView, id);
      if (cameraOption == null) {
        break missingId;
      }

      id = IdRes.llSelectGallery;
      LinearLayout galleryOption = ViewBindings.findChildViewById(rootView, id);
      if (galleryOption == null) {
        break missingId;
      }

      id = IdRes.tvSelectCamera;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = IdRes.tvSelectGallery;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new SelectSourceBinding((FrameLayout) rootView, selectSourceLayout, guideline,
          ellipseImage, cameraOption, galleryOption, cameraLabel, galleryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
