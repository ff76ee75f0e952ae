/*
 * Wraps a view tree whose root is a ConstraintLayout holding nine ImageViews, two LinearLayouts
 * and a TextView. Its only entry point is bind, so callers supply a root view they already hold.
 * bind runs twelve lookups in a fixed order and constructs the object only when all succeed;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package app.evnorio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.IdRes;
import androidx.viewbinding.ViewBindings;

public final class SmartButtonsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once in the constructor, and non-null on any instance, because
   * bind checks every lookup before constructing.
   */
  @NonNull
  public final ImageView ivSmartButtonsBack;

  @NonNull
  public final ImageView ivSmartButtonsHome;

  @NonNull
  public final ImageView ivSmartButtonsPlayBack;

  @NonNull
  public final ImageView ivSmartButtonsPlayForward;

  @NonNull
  public final ImageView ivSmartButtonsPlayStart;

  @NonNull
  public final ImageView ivSmartButtonsPower;

  @NonNull
  public final ImageView ivSmartButtonsVolumeMinus;

  @NonNull
  public final ImageView ivSmartButtonsVolumeOnOff;

  @NonNull
  public final ImageView ivSmartButtonsVolumePlus;

  /**
   * The two LinearLayout fields are looked up by their own ids and are required just like the
   * ImageViews.
   */
  @NonNull
  public final LinearLayout llSmartButtonsPlayWrapper;

  @NonNull
  public final LinearLayout llSmartButtonsVolume;

  /**
   * A single TextView, separate from the twelve TextViews of NumpadDialogBinding even though its
   * id shares their prefix.
   */
  @NonNull
  public final TextView tvSmartButtonsNumpad;

  /**
   * Private, so bind is the sole way to create an instance; with nine ImageView parameters in a
   * row a swapped pair still compiles.
   */
  private SmartButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSmartButtonsBack, @NonNull ImageView ivSmartButtonsHome,
      @NonNull ImageView ivSmartButtonsPlayBack, @NonNull ImageView ivSmartButtonsPlayForward,
      @NonNull ImageView ivSmartButtonsPlayStart, @NonNull ImageView ivSmartButtonsPower,
      @NonNull ImageView ivSmartButtonsVolumeMinus, @NonNull ImageView ivSmartButtonsVolumeOnOff,
      @NonNull ImageView ivSmartButtonsVolumePlus, @NonNull LinearLayout llSmartButtonsPlayWrapper,
      @NonNull LinearLayout llSmartButtonsVolume, @NonNull TextView tvSmartButtonsNumpad) {
    this.rootView = rootView;
    this.ivSmartButtonsBack = ivSmartButtonsBack;
    this.ivSmartButtonsHome = ivSmartButtonsHome;
    this.ivSmartButtonsPlayBack = ivSmartButtonsPlayBack;
    this.ivSmartButtonsPlayForward = ivSmartButtonsPlayForward;
    this.ivSmartButtonsPlayStart = ivSmartButtonsPlayStart;
    this.ivSmartButtonsPower = ivSmartButtonsPower;
    this.ivSmartButtonsVolumeMinus = ivSmartButtonsVolumeMinus;
    this.ivSmartButtonsVolumeOnOff = ivSmartButtonsVolumeOnOff;
    this.ivSmartButtonsVolumePlus = ivSmartButtonsVolumePlus;
    this.llSmartButtonsPlayWrapper = llSmartButtonsPlayWrapper;
    this.llSmartButtonsVolume = llSmartButtonsVolume;
    this.tvSmartButtonsNumpad = tvSmartButtonsNumpad;
  }

  /**
   * Expects a view whose descendants carry all twelve ids and which is itself a ConstraintLayout;
   * either failure throws rather than returning null.
   */
  @NonNull
  public static SmartButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this block with id holding the failed lookup's id; if the home icon is
    // absent, id is IdRes.ivSmartButtonsHome and the ten later lookups are skipped.
    missingId: {
      id = IdRes.ivSmartButtonsBack;
      // findChildViewById searches the root's descendants and the result is cast to ImageView by
      // the assignment, so a different view class under this id throws ClassCastException.
      ImageView ivSmartButtonsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsBack == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsHome;
      ImageView ivSmartButtonsHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsHome == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsPlayBack;
      ImageView ivSmartButtonsPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsPlayBack == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsPlayForward;
      ImageView ivSmartButtonsPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsPlayForward == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsPlayStart;
      ImageView ivSmartButtonsPlayStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsPlayStart == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsPower;
      ImageView ivSmartButtonsPower = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsPower == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsVolumeMinus;
      ImageView ivSmartButtonsVolumeMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsVolumeMinus == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsVolumeOnOff;
      ImageView ivSmartButtonsVolumeOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsVolumeOnOff == null) {
        break missingId;
      }

      id = IdRes.ivSmartButtonsVolumePlus;
      ImageView ivSmartButtonsVolumePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartButtonsVolumePlus == null) {
        break missingId;
      }

      id = IdRes.llSmartButtonsPlayWrapper;
      LinearLayout llSmartButtonsPlayWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llSmartButtonsPlayWrapper == null) {
        break missingId;
      }

      id = IdRes.llSmartButtonsVolume;
      LinearLayout llSmartButtonsVolume = ViewBindings.findChildViewById(rootView, id);
      if (llSmartButtonsVolume == null) {
        break missingId;
      }

      id = IdRes.tvSmartButtonsNumpad;
      TextView tvSmartButtonsNumpad = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartButtonsNumpad == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twelve lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new SmartButtonsBinding((ConstraintLayout) rootView, ivSmartButtonsBack,
          ivSmartButtonsHome, ivSmartButtonsPlayBack, ivSmartButtonsPlayForward,
          ivSmartButtonsPlayStart, ivSmartButtonsPower, ivSmartButtonsVolumeMinus,
          ivSmartButtonsVolumeOnOff, ivSmartButtonsVolumePlus, llSmartButtonsPlayWrapper,
          llSmartButtonsVolume, tvSmartButtonsNumpad);
    }
    // Reached only by a break; the resource name of the failed id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals the absent view, so callers get an exception instead of a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
