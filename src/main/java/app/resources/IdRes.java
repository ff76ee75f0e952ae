/*
 * Gives each of a set of button, container, list, text and navigation names an integer identifier,
 * one public static int per name, all stored by the static initializer at class initialisation.
 * Values rise in declaration order, from 2131361955 to 2131363272, so no two fields share one. The
 * fields are not final and the abstract class cannot itself be instantiated.
 */
package app.resources;

public abstract class IdRes {
  /**
   * The three action_ values are consecutive, 2131361955 to 2131361957, in the same order as these
   * declarations.
   */
  public static int action_navRokuHomeFragment_to_navRokuRemoteFragment;

  public static int action_navRokuHomeFragment_to_navRokuSearchDeviceFragment;

  public static int action_navRokuSearchDeviceFragment_to_navRokuRemoteFragment;

  public static int bottomContainer;

  /**
   * The button fields cover 2131362130 (buttonBack) to 2131362148 (buttonVolumeUp); 2131362141
   * lies inside that run but no field here uses it.
   */
  public static int buttonBack;

  public static int buttonDpadDown;

  public static int buttonDpadLeft;

  public static int buttonDpadOk;

  public static int buttonDpadRight;

  public static int buttonDpadUp;

  public static int buttonFwd;

  public static int buttonHome;

  public static int buttonInfo;

  public static int buttonInstantReplay;

  public static int buttonKeyboard;

  public static int buttonPlay;

  public static int buttonPower;

  public static int buttonRemoteAudio;

  public static int buttonRev;

  public static int buttonVolumeDown;

  public static int buttonVolumeMute;

  public static int buttonVolumeUp;

  public static int dpad_section;

  public static int gestureArea;

  /**
   * ivItemPairedSmartMore is declared before ivEvnoRioBack, out of name order, and its value
   * 2131362526 is also the lower of the two, so values follow declaration order rather than names.
   */
  public static int ivItemPairedSmartMore;

  public static int ivEvnoRioBack;

  /**
   * The eight ll values share 2131362589 to 2131362605 with gaps, so they do not form one block.
   */
  public static int llActiveSearchWrapper;

  public static int llDeviceListWrapper;

  public static int llPairedControllers;

  public static int llPairedControllersWrapper;

  public static int llPairedEmptyControllers;

  public static int llSearchingDeviceListWrapper;

  public static int llTimeoutWrapper;

  public static int llVolumeControlsWrapper;

  public static int lottieSplashProgress;

  public static int main;

  public static int menuItemDelete;

  public static int mn_sm_ct_ble_navigation;

  /**
   * The three navRoku fields take 2131362897 to 2131362899, in the same order as the action names
   * above.
   */
  public static int navRokuHomeFragment;

  public static int navRokuRemoteFragment;

  public static int navRokuSearchDeviceFragment;

  public static int nav_host_fragment_content_smart;

  /**
   * remoteDpadControlsLayout and the three remote_dpad_ fields are distinct fields with adjacent
   * values, 2131363024 to 2131363027.
   */
  public static int remoteDpadControlsLayout;

  public static int remote_dpad_controls;

  public static int remote_dpad_flipper;

  public static int remote_dpad_swipe;

  public static int rvPairedDeviceList;

  public static int rvSmartTvList;

  public static int tvBtnAddNewRemote;

  public static int tvBtnAddRemote;

  public static int tvBtnSelectRemote;

  public static int tvBtnTryAgain;

  public static int tvDeviceName;

  public static int tvItemDevices;

  public static int tvItemPairedSmartName;

  public static int tvEvnoRioTitle;

  static {
    // Assignment order here differs from declaration order and is harmless, since each line stores
    // a literal and reads no other field.
    ivItemPairedSmartMore = 2131362526;
    tvItemPairedSmartName = 2131363240;
    llTimeoutWrapper = 2131362604;
    tvBtnTryAgain = 2131363231;
    tvBtnSelectRemote = 2131363230;
    tvBtnAddRemote = 2131363228;
    tvBtnAddNewRemote = 2131363227;
    llDeviceListWrapper = 2131362591;
    llSearchingDeviceListWrapper = 2131362599;
    mn_sm_ct_ble_navigation = 2131362845;
    llActiveSearchWrapper = 2131362589;
    main = 2131362623;
    lottieSplashProgress = 2131362617;
    tvEvnoRioTitle = 2131363272;
    ivEvnoRioBack = 2131362546;
    remoteDpadControlsLayout = 2131363024;
    remote_dpad_controls = 2131363025;
    gestureArea = 2131362396;
    dpad_section = 2131362262;
    remote_dpad_flipper = 2131363026;
    menuItemDelete = 2131362840;
    tvDeviceName = 2131363237;
    llPairedControllersWrapper = 2131362595;
    llPairedControllers = 2131362594;
    rvPairedDeviceList = 2131363050;
    llVolumeControlsWrapper = 2131362605;
    llPairedEmptyControllers = 2131362596;
    rvSmartTvList = 2131363051;
    tvItemDevices = 2131363239;
    buttonVolumeUp = 2131362148;
    buttonVolumeDown = 2131362146;
    buttonVolumeMute = 2131362147;
    buttonDpadUp = 2131362135;
    buttonDpadDown = 2131362131;
    buttonDpadLeft = 2131362132;
    buttonDpadRight = 2131362134;
    buttonDpadOk = 2131362133;
    buttonRev = 2131362145;
    buttonPlay = 2131362142;
    buttonFwd = 2131362136;
    buttonInstantReplay = 2131362139;
    buttonBack = 2131362130;
    buttonHome = 2131362137;
    buttonInfo = 2131362138;
    buttonKeyboard = 2131362140;
    buttonRemoteAudio = 2131362144;
    buttonPower = 2131362143;
    bottomContainer = 2131362084;
    remote_dpad_swipe = 2131363027;
    nav_host_fragment_content_smart = 2131362912;
    navRokuHomeFragment = 2131362897;
    navRokuRemoteFragment = 2131362898;
    navRokuSearchDeviceFragment = 2131362899;
    action_navRokuHomeFragment_to_navRokuSearchDeviceFragment = 2131361956;
    action_navRokuSearchDeviceFragment_to_navRokuRemoteFragment = 2131361957;
    action_navRokuHomeFragment_to_navRokuRemoteFragment = 2131361955;
  }
}
