/*
 * Wraps the mn_sm_ct_fragment_controller_numpad_dialog layout: a FrameLayout root holding twelve
 * TextViews, ten for the digits 0 to 9 and two named Guide and Tools. bind checks all twelve ids
 * in a fixed order and constructs the object only when each is found; the first absent id stops
 * the sequence and is reported by name in a NullPointerException. inflate inflates the layout
 * unattached, optionally adds it to a parent, then binds it.
 */
package app.evnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class NumpadDialogBinding {
  /**
   * Kept private and returned through getRoot; it is the view passed to bind after a FrameLayout
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten digit fields map one to one onto ids of the same name, so the field for digit n is
   * found at IdRes.tvSmartButtonsNumpad followed by n.
   */
  @NonNull
  public final TextView tvSmartButtonsNumpad0;

  @NonNull
  public final TextView tvSmartButtonsNumpad1;

  @NonNull
  public final TextView tvSmartButtonsNumpad2;

  @NonNull
  public final TextView tvSmartButtonsNumpad3;

  @NonNull
  public final TextView tvSmartButtonsNumpad4;

  @NonNull
  public final TextView tvSmartButtonsNumpad5;

  @NonNull
  public final TextView tvSmartButtonsNumpad6;

  @NonNull
  public final TextView tvSmartButtonsNumpad7;

  @NonNull
  public final TextView tvSmartButtonsNumpad8;

  @NonNull
  public final TextView tvSmartButtonsNumpad9;

  /**
   * Guide and Tools are TextViews like the digits and are equally required; bind fails if either
   * is absent.
   */
  @NonNull
  public final TextView tvSmartButtonsNumpadGuide;

  @NonNull
  public final TextView tvSmartButtonsNumpadTools;

  /**
   * With twelve TextView parameters in a row the compiler cannot catch a swapped pair, so the
   * order here and in the call in bind must stay aligned.
   */
  private NumpadDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSmartButtonsNumpad0,
      @NonNull TextView tvSmartButtonsNumpad1, @NonNull TextView tvSmartButtonsNumpad2,
      @NonNull TextView tvSmartButtonsNumpad3, @NonNull TextView tvSmartButtonsNumpad4,
      @NonNull TextView tvSmartButtonsNumpad5, @NonNull TextView tvSmartButtonsNumpad6,
      @NonNull TextView tvSmartButtonsNumpad7, @NonNull TextView tvSmartButtonsNumpad8,
      @NonNull TextView tvSmartButtonsNumpad9, @NonNull TextView tvSmartButtonsNumpadGuide,
      @NonNull TextView tvSmartButtonsNumpadTools) {
    this.rootView = rootView;
    this.tvSmartButtonsNumpad0 = tvSmartButtonsNumpad0;
    this.tvSmartButtonsNumpad1 = tvSmartButtonsNumpad1;
    this.tvSmartButtonsNumpad2 = tvSmartButtonsNumpad2;
    this.tvSmartButtonsNumpad3 = tvSmartButtonsNumpad3;
    this.tvSmartButtonsNumpad4 = tvSmartButtonsNumpad4;
    this.tvSmartButtonsNumpad5 = tvSmartButtonsNumpad5;
    this.tvSmartButtonsNumpad6 = tvSmartButtonsNumpad6;
    this.tvSmartButtonsNumpad7 = tvSmartButtonsNumpad7;
    this.tvSmartButtonsNumpad8 = tvSmartButtonsNumpad8;
    this.tvSmartButtonsNumpad9 = tvSmartButtonsNumpad9;
    this.tvSmartButtonsNumpadGuide = tvSmartButtonsNumpadGuide;
    this.tvSmartButtonsNumpadTools = tvSmartButtonsNumpadTools;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below leaves id set to that lookup's id and jumps to the throw after
    // the block; for example, if digits 0 to 4 exist but 5 does not, id ends as
    // IdRes.tvSmartButtonsNumpad5 and the later lookups are never tried.
    missingId: {
      id = IdRes.tvSmartButtonsNumpad0;
      TextView tvSmartButtonsNumpad0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad0 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad1;
      TextView tvSmartButtonsNumpad1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad1 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad2;
      TextView tvSmartButtonsNumpad2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad2 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad3;
      TextView tvSmartButtonsNumpad3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad3 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad4;
      TextView tvSmartButtonsNumpad4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad4 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad5;
      TextView tvSmartButtonsNumpad5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad5 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad6;
      TextView tvSmartButtonsNumpad6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad6 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad7;
      TextView tvSmartButtonsNumpad7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad7 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad8;
      TextView tvSmartButtonsNumpad8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad8 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad9;
      TextView tvSmartButtonsNumpad9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad9 == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpadGuide;
      TextView tvSmartButtonsNumpadGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpadGuide == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpadTools;
      TextView tvSmartButtonsNumpadTools = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpadTools == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast requires a
      // FrameLayout.
      return new NumpadDialogBinding((FrameLayout) rootView, tvSmartButtonsNumpad0,
          tvSmartButtonsNumpad1, tvSmartButtonsNumpad2, tvSmartButtonsNumpad3,
          tvSmartButtonsNumpad4, tvSmartButtonsNumpad5, tvSmartButtonsNumpad6,
          tvSmartButtonsNumpad7, tvSmartButtonsNumpad8, tvSmartButtonsNumpad9,
          tvSmartButtonsNumpadGuide, tvSmartButtonsNumpadTools);
    }
    // getResourceName turns the failed id into its package:type/entry name and itself throws
    // Resources.NotFoundException for an id absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NumpadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_fragment_controller_numpad_dialog, parent, false);
    // Adding happens before bind, so the root is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
