/*
 * Binding for the d-pad grid. bind requires the up, down, left, right and OK buttons, checked in
 * that order, and wraps the GridLayout root; the four arrows are typed RepeatingImageButton and OK
 * is a VibratingImageButton. Instances come only from bind on an existing view, and
 * FragmentRokuRemoteBinding calls it with its remoteDpadControlsLayout child.
 */
package databinding;

import android.view.View;
import android.widget.GridLayout;
import org.greenrobot.rokucontroller.custom.RepeatingImageButton;
import org.greenrobot.rokucontroller.custom.VibratingImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * The Roku d-pad (included in the remote layout): four repeating arrows and OK.
 */
public final class RokuRemoteDpadControlsBinding {
  /**
   * This is the view passed to bind, so when bind is reached from FragmentRokuRemoteBinding it is
   * that layout's nested view.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * The arrow fields must match the view types in the layout, or bind fails with
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RepeatingImageButton buttonDpadUp;

  @NonNull
  public final RepeatingImageButton buttonDpadDown;

  @NonNull
  public final RepeatingImageButton buttonDpadLeft;

  @NonNull
  public final RepeatingImageButton buttonDpadRight;

  @NonNull
  public final VibratingImageButton buttonDpadOk;

  private RokuRemoteDpadControlsBinding(@NonNull GridLayout rootView, @NonNull RepeatingImageButton buttonDpadUp, @NonNull RepeatingImageButton buttonDpadDown, @NonNull RepeatingImageButton buttonDpadLeft, @NonNull RepeatingImageButton buttonDpadRight, @NonNull VibratingImageButton buttonDpadOk) {
    this.rootView = rootView;
    this.buttonDpadUp = buttonDpadUp;
    this.buttonDpadDown = buttonDpadDown;
    this.buttonDpadLeft = buttonDpadLeft;
    this.buttonDpadRight = buttonDpadRight;
    this.buttonDpadOk = buttonDpadOk;
  }

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RokuRemoteDpadControlsBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps the failing id for the message after the block. If buttonDpadLeft is missing,
    // for example, the up and down checks pass and the message names buttonDpadLeft.
    missingId: {
      id = IdRes.buttonDpadUp;
      RepeatingImageButton buttonDpadUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonDpadUp == null) {
        break missingId;
      }

      id = IdRes.buttonDpadDown;
      RepeatingImageButton buttonDpadDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonDpadDown == null) {
        break missingId;
      }

      id = IdRes.buttonDpadLeft;
      RepeatingImageButton buttonDpadLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonDpadLeft == null) {
        break missingId;
      }

      id = IdRes.buttonDpadRight;
      RepeatingImageButton buttonDpadRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonDpadRight == null) {
        break missingId;
      }

      // OK is checked last, so it is reported as missing only when all four arrows are present.
      id = IdRes.buttonDpadOk;
      VibratingImageButton buttonDpadOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonDpadOk == null) {
        break missingId;
      }

      // The cast requires the root to be a GridLayout.
      return new RokuRemoteDpadControlsBinding((GridLayout) rootView, buttonDpadUp, buttonDpadDown, buttonDpadLeft, buttonDpadRight, buttonDpadOk);
    }
    // This exception also escapes FragmentRokuRemoteBinding.bind, which calls this method without
    // catching it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
