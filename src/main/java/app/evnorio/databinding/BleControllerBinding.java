/*
 * Holds typed references to the views of the mn_sm_ct_fragment_ble_controller layout: 18
 * MaterialButtons, an overlay FrameLayout, a plain View, an ImageView and a SwitchCompat, all
 * under a FrameLayout root. Callers either call inflate, which inflates the layout and hands its
 * root to bind, or call bind on a root they already have. bind looks up every required view by id
 * in a fixed order and only then calls the private constructor, so an instance exists only when
 * all 22 views were found. A failed lookup ends in a NullPointerException naming the missing
 * resource.
 */
package app.evnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;

import app.resources2.IdRes;
import app.resources2.LayoutRes;
import androidx.viewbinding.ViewBindings;

public final class BleControllerBinding {
  /**
   * Private and read only through getRoot; it is the same object passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind, so
   * none is null on a constructed instance.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnChangeConnection;

  @NonNull
  public final MaterialButton btnDown;

  @NonNull
  public final MaterialButton btnForward;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final MaterialButton btnKeyboard;

  @NonNull
  public final MaterialButton btnLeft;

  @NonNull
  public final MaterialButton btnMenu;

  @NonNull
  public final MaterialButton btnMiddle;

  @NonNull
  public final MaterialButton btnMute;

  @NonNull
  public final MaterialButton btnPlayPause;

  @NonNull
  public final MaterialButton btnPower;

  @NonNull
  public final MaterialButton btnRewind;

  @NonNull
  public final MaterialButton btnRight;

  @NonNull
  public final MaterialButton btnUp;

  @NonNull
  public final MaterialButton btnVolDec;

  @NonNull
  public final MaterialButton btnVolInc;

  /**
   * Filled from IdRes.cur_left, so the field name and the resource id differ in form.
   */
  @NonNull
  public final MaterialButton curLeft;

  @NonNull
  public final FrameLayout disableButtonsOverlay;

  /**
   * Typed as plain View, so the view behind IdRes.dummy_btn may be of any View subclass.
   */
  @NonNull
  public final View dummyButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchCompat swtConnectMouse;

  /**
   * Private so that bind is the only path to an instance; it stores its arguments without checks
   * and relies on bind having rejected nulls.
   */
  private BleControllerBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnChangeConnection, @NonNull MaterialButton btnDown,
      @NonNull MaterialButton btnForward, @NonNull MaterialButton btnHome,
      @NonNull MaterialButton btnKeyboard, @NonNull MaterialButton btnLeft,
      @NonNull MaterialButton btnMenu, @NonNull MaterialButton btnMiddle,
      @NonNull MaterialButton btnMute, @NonNull MaterialButton btnPlayPause,
      @NonNull MaterialButton btnPower, @NonNull MaterialButton btnRewind,
      @NonNull MaterialButton btnRight, @NonNull MaterialButton btnUp,
      @NonNull MaterialButton btnVolDec, @NonNull MaterialButton btnVolInc,
      @NonNull MaterialButton curLeft, @NonNull FrameLayout disableButtonsOverlay,
      @NonNull View dummyButton, @NonNull ImageView imageView,
      @NonNull SwitchCompat swtConnectMouse) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeConnection = btnChangeConnection;
    this.btnDown = btnDown;
    this.btnForward = btnForward;
    this.btnHome = btnHome;
    this.btnKeyboard = btnKeyboard;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMiddle = btnMiddle;
    this.btnMute = btnMute;
    this.btnPlayPause = btnPlayPause;
    this.btnPower = btnPower;
    this.btnRewind = btnRewind;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnVolDec = btnVolDec;
    this.btnVolInc = btnVolInc;
    this.curLeft = curLeft;
    this.disableButtonsOverlay = disableButtonsOverlay;
    this.dummyButton = dummyButton;
    this.imageView = imageView;
    this.swtConnectMouse = swtConnectMouse;
  }

  /**
   * Returns the root passed to bind, not a descendant; after inflate this is the freshly inflated
   * layout root.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleControllerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; the return is reached only when all 22 lookups succeed.
    missingId: {
      id = IdRes.btnBack;
      // findChildViewById searches the root's descendants, and the generic result is cast to the
      // declared type, so a view of another class under this id raises ClassCastException here.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so the first absent view is the one reported: if btnBack and
      // btnDown are both absent, the message names btnBack.
      if (btnBack == null) {
        break missingId;
      }

      id = IdRes.btnChangeConnection;
      MaterialButton btnChangeConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeConnection == null) {
        break missingId;
      }

      id = IdRes.btnDown;
      MaterialButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = IdRes.btnForward;
      MaterialButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = IdRes.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = IdRes.btnKeyboard;
      MaterialButton btnKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = IdRes.btnLeft;
      MaterialButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = IdRes.btnMenu;
      MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = IdRes.btnMiddle;
      MaterialButton btnMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = IdRes.btnMute;
      MaterialButton btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = IdRes.btnPlayPause;
      MaterialButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = IdRes.btnPower;
      MaterialButton btnPower = ViewBindings.findChildViewById(rootView, id);
      if (btnPower == null) {
        break missingId;
      }

      id = IdRes.btnRewind;
      MaterialButton btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = IdRes.btnRight;
      MaterialButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = IdRes.btnUp;
      MaterialButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = IdRes.btnVolDec;
      MaterialButton btnVolDec = ViewBindings.findChildViewById(rootView, id);
      if (btnVolDec == null) {
        break missingId;
      }

      id = IdRes.btnVolInc;
      MaterialButton btnVolInc = ViewBindings.findChildViewById(rootView, id);
      if (btnVolInc == null) {
        break missingId;
      }

      id = IdRes.cur_left;
      MaterialButton curLeft = ViewBindings.findChildViewById(rootView, id);
      if (curLeft == null) {
        break missingId;
      }

      id = IdRes.disableButtonsOverlay;
      FrameLayout disableButtonsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableButtonsOverlay == null) {
        break missingId;
      }

      id = IdRes.dummy_btn;
      View dummyButton = ViewBindings.findChildViewById(rootView, id);
      if (dummyButton == null) {
        break missingId;
      }

      id = IdRes.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.swtConnectMouse;
      SwitchCompat swtConnectMouse = ViewBindings.findChildViewById(rootView, id);
      if (swtConnectMouse == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // class gets a ClassCastException rather than the missing-view message.
      return new BleControllerBinding((FrameLayout) rootView, btnBack, btnChangeConnection, btnDown,
          btnForward, btnHome, btnKeyboard, btnLeft, btnMenu, btnMiddle, btnMute, btnPlayPause,
          btnPower, btnRewind, btnRight, btnUp, btnVolDec, btnVolInc, curLeft,
          disableButtonsOverlay, dummyButton, imageView, swtConnectMouse);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failed id and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BleControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, while parent, if given,
    // still supplies its layout parameters.
    View root = inflater.inflate(LayoutRes.mn_sm_ct_fragment_ble_controller, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }
}
