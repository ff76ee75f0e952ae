/*
 * Binding for the remote layout mn_roku_fragment_remote. bind looks up seventeen child views by
 * id, in a fixed order, inside a labelled block. The first lookup that finds nothing breaks out
 * with id still holding that view's resource, and the resource name becomes the
 * NullPointerException message. When all are found, the nested d-pad view is bound through
 * RokuRemoteDpadControlsBinding.bind, which makes its own checks, and the results fill the final
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.greenrobot.rokucontroller.custom.VibratingImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * Views of the Roku remote screen; the TV-only volume row is tvRemote and the d-pad include is customBleControllerLayout.
 */
public final class FragmentRokuRemoteBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final VibratingImageButton buttonBack;

  @NonNull
  public final VibratingImageButton buttonHome;

  @NonNull
  public final VibratingImageButton buttonPower;

  /**
   * Bound from the id dpad_section, not from an id matching this field name.
   */
  @NonNull
  public final FrameLayout layoutDpad;

  @NonNull
  public final VibratingImageButton buttonInstantReplay;

  @NonNull
  public final VibratingImageButton buttonInfo;

  @NonNull
  public final VibratingImageButton buttonKeyboard;

  @NonNull
  public final VibratingImageButton buttonRemoteAudio;

  @NonNull
  public final VibratingImageButton buttonRev;

  @NonNull
  public final VibratingImageButton buttonPlay;

  @NonNull
  public final VibratingImageButton buttonFwd;

  /**
   * Bound from the id llVolumeControlsWrapper; the field name differs from the id, so search the
   * layout by the id when changing it.
   */
  @NonNull
  public final LinearLayout tvRemote;

  @NonNull
  public final VibratingImageButton buttonVolumeMute;

  @NonNull
  public final VibratingImageButton buttonVolumeDown;

  @NonNull
  public final VibratingImageButton buttonVolumeUp;

  /**
   * A nested binding rather than a view, built by binding the view with the id
   * remoteDpadControlsLayout.
   */
  @NonNull
  public final RokuRemoteDpadControlsBinding customBleControllerLayout;

  /**
   * Private: instances come only from bind, after every required view has been found.
   */
  private FragmentRokuRemoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceName, @NonNull VibratingImageButton buttonBack, @NonNull VibratingImageButton buttonHome, @NonNull VibratingImageButton buttonPower, @NonNull FrameLayout layoutDpad, @NonNull VibratingImageButton buttonInstantReplay, @NonNull VibratingImageButton buttonInfo, @NonNull VibratingImageButton buttonKeyboard, @NonNull VibratingImageButton buttonRemoteAudio, @NonNull VibratingImageButton buttonRev, @NonNull VibratingImageButton buttonPlay, @NonNull VibratingImageButton buttonFwd, @NonNull LinearLayout tvRemote, @NonNull VibratingImageButton buttonVolumeMute, @NonNull VibratingImageButton buttonVolumeDown, @NonNull VibratingImageButton buttonVolumeUp, @NonNull RokuRemoteDpadControlsBinding customBleControllerLayout) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.buttonBack = buttonBack;
    this.buttonHome = buttonHome;
    this.buttonPower = buttonPower;
    this.layoutDpad = layoutDpad;
    this.buttonInstantReplay = buttonInstantReplay;
    this.buttonInfo = buttonInfo;
    this.buttonKeyboard = buttonKeyboard;
    this.buttonRemoteAudio = buttonRemoteAudio;
    this.buttonRev = buttonRev;
    this.buttonPlay = buttonPlay;
    this.buttonFwd = buttonFwd;
    this.tvRemote = tvRemote;
    this.buttonVolumeMute = buttonVolumeMute;
    this.buttonVolumeDown = buttonVolumeDown;
    this.buttonVolumeUp = buttonVolumeUp;
    this.customBleControllerLayout = customBleControllerLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRokuRemoteBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the id of the failed lookup can still be read after a
    // break.
    int id;
    // Each break skips the return and lands on the throw after the block; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = IdRes.tvDeviceName;
      // The order of these checks decides which missing view is reported. If both buttonHome and
      // buttonFwd are absent, for example, only buttonHome is named.
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = IdRes.buttonBack;
      VibratingImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = IdRes.buttonHome;
      VibratingImageButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = IdRes.buttonPower;
      VibratingImageButton buttonPower = ViewBindings.findChildViewById(rootView, id);
      if (buttonPower == null) {
        break missingId;
      }

      id = IdRes.dpad_section;
      FrameLayout layoutDpad = ViewBindings.findChildViewById(rootView, id);
      if (layoutDpad == null) {
        break missingId;
      }

      id = IdRes.buttonInstantReplay;
      VibratingImageButton buttonInstantReplay = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstantReplay == null) {
        break missingId;
      }

      id = IdRes.buttonInfo;
      VibratingImageButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = IdRes.buttonKeyboard;
      VibratingImageButton buttonKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboard == null) {
        break missingId;
      }

      id = IdRes.buttonRemoteAudio;
      VibratingImageButton buttonRemoteAudio = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoteAudio == null) {
        break missingId;
      }

      id = IdRes.buttonRev;
      VibratingImageButton buttonRev = ViewBindings.findChildViewById(rootView, id);
      if (buttonRev == null) {
        break missingId;
      }

      id = IdRes.buttonPlay;
      VibratingImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = IdRes.buttonFwd;
      VibratingImageButton buttonFwd = ViewBindings.findChildViewById(rootView, id);
      if (buttonFwd == null) {
        break missingId;
      }

      // findChildViewById is generic, so this assignment casts. A view of another type under this
      // id throws ClassCastException instead of the missing-id error.
      id = IdRes.llVolumeControlsWrapper;
      LinearLayout tvRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvRemote == null) {
        break missingId;
      }

      id = IdRes.buttonVolumeMute;
      VibratingImageButton buttonVolumeMute = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolumeMute == null) {
        break missingId;
      }

      id = IdRes.buttonVolumeDown;
      VibratingImageButton buttonVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolumeDown == null) {
        break missingId;
      }

      id = IdRes.buttonVolumeUp;
      VibratingImageButton buttonVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolumeUp == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding does the typed checks on its
      // children.
      id = IdRes.remoteDpadControlsLayout;
      View customBleControllerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (customBleControllerLayoutView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own exception, which names a d-pad id rather
      // than an id from this layout.
      RokuRemoteDpadControlsBinding customBleControllerLayout = RokuRemoteDpadControlsBinding.bind(customBleControllerLayoutView);

      // The root cast assumes the layout root is a LinearLayout.
      return new FragmentRokuRemoteBinding((LinearLayout) rootView, tvDeviceName, buttonBack, buttonHome, buttonPower, layoutDpad, buttonInstantReplay, buttonInfo, buttonKeyboard, buttonRemoteAudio, buttonRev, buttonPlay, buttonFwd, tvRemote, buttonVolumeMute, buttonVolumeDown, buttonVolumeUp, customBleControllerLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRokuRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind runs on the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.mn_roku_fragment_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
