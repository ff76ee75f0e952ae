/*
 * Publishes R.id entries as public static int fields named exactly like their sources, so callers
 * can reach R.id values through this class. Each value is copied once, when the class is
 * initialized on first use. The class is abstract, declares no methods and holds no other state.
 * The fields are not final, so an assignment from anywhere replaces the value for every later
 * reader. Nothing here checks that the values differ from one another or form any sequence.
 */
package app.resources2;

public abstract class IdRes {

    /**
     * Static fields are assigned in the order written, but none depends on another here, so lines
     * can be moved without changing any value.
     */
    public static int cur_left = R.id.cur_left;

    /**
     * DrawableRes declares a field of the same name that is read from R.drawable, so the class a
     * caller names decides which of the two values it gets.
     */
    public static int btn_close = R.id.btn_close;

    public static int btn_new_device = R.id.btn_new_device;

    public static int btn_cancel = R.id.btn_cancel;

    public static int txt_input = R.id.txt_input;

    public static int tv_hardware_address = R.id.tv_hardware_address;

    public static int tv_name = R.id.tv_name;

    public static int dummy_btn = R.id.dummy_btn;

    public static int contentLL = R.id.contentLL;

    public static int linearLayout2 = R.id.linearLayout2;

    public static int rv_devices = R.id.rv_devices;

    public static int rv_connections = R.id.rv_connections;

    public static int textView7 = R.id.textView7;

    public static int textView = R.id.textView;

    public static int swtConnectMouse = R.id.swtConnectMouse;

    public static int disableButtonsOverlay = R.id.disableButtonsOverlay;

    public static int view = R.id.view;

    public static int bottomContainer = R.id.bottomContainer;

    public static int imageView = R.id.imageView;

    public static int textView3 = R.id.textView3;

    public static int iv_back = R.id.iv_back;

    public static int btnChangeConnection = R.id.btnChangeConnection;

    public static int btnBack = R.id.btnBack;

    public static int btnHome = R.id.btnHome;

    public static int btnForward = R.id.btnForward;

    public static int btnPower = R.id.btnPower;

    public static int btnUp = R.id.btnUp;

    public static int btnLeft = R.id.btnLeft;

    public static int btnRight = R.id.btnRight;

    public static int btnDown = R.id.btnDown;

    public static int btnMiddle = R.id.btnMiddle;

    public static int btnKeyboard = R.id.btnKeyboard;

    public static int btnVolInc = R.id.btnVolInc;

    public static int btnMute = R.id.btnMute;

    public static int btnVolDec = R.id.btnVolDec;

    public static int btnPlayPause = R.id.btnPlayPause;

    public static int btnMenu = R.id.btnMenu;

    public static int btnRewind = R.id.btnRewind;

    public static int flProgressWrapper = R.id.flProgressWrapper;

    public static int lottieSplashProgress = R.id.lottieSplashProgress;

    /**
     * flMainContent and the fl fields after it are read the same way as all the others, since the
     * fl start is only part of the name.
     */
    public static int flMainContent = R.id.flMainContent;

    public static int flBtnGetPro = R.id.flBtnGetPro;

    public static int flBtnWatchRewardedAd = R.id.flBtnWatchRewardedAd;

    public static int flEvnoRioBluetooth = R.id.flEvnoRioBluetooth;

    public static int flEvnoRioWifi = R.id.flEvnoRioWifi;

    /**
     * The two nav_host fields differ only in their last word and are separate entries, so mixing
     * them up still compiles but yields the other value.
     */
    public static int nav_host_fragment_content_smart = R.id.nav_host_fragment_content_smart;

    public static int nav_host_fragment_content_ble = R.id.nav_host_fragment_content_ble;

    public static int main = R.id.main;

    public static int btnEnableBluetooth = R.id.btnEnableBluetooth;

    public static int grp_bluetooth_not_enabled = R.id.grp_bluetooth_not_enabled;

    /**
     * This name must match the R.id field letter for letter, or this line stops compiling.
     */
    public static int tvBlutoothNotEnabled = R.id.tvBlutoothNotEnabled;

    public static int llTimeoutWrapper = R.id.llTimeoutWrapper;

    public static int llDeviceListWrapper = R.id.llDeviceListWrapper;

    public static int tvBtnTryAgain = R.id.tvBtnTryAgain;

    public static int llSearchingDeviceListWrapper = R.id.llSearchingDeviceListWrapper;

    public static int llActiveSearchWrapper = R.id.llActiveSearchWrapper;

    public static int llPairedControllersWrapper = R.id.llPairedControllersWrapper;

    public static int tvBtnSelectRemote = R.id.tvBtnSelectRemote;

    public static int rvPairedDeviceList = R.id.rvPairedDeviceList;

    public static int llPairedControllers = R.id.llPairedControllers;

    public static int llPairedEmptyControllers = R.id.llPairedEmptyControllers;

    /**
     * tvBtnAddRemote and tvBtnAddNewRemote further down are different fields with different R.id
     * sources, despite their close names.
     */
    public static int tvBtnAddRemote = R.id.tvBtnAddRemote;

    public static int ivEvnoRioBack = R.id.ivEvnoRioBack;

    public static int ivEvnoRioConnectionInfo = R.id.ivEvnoRioConnectionInfo;

    public static int tvEvnoRioTitle = R.id.tvEvnoRioTitle;

    public static int llSmartButtonsVolume = R.id.llSmartButtonsVolume;

    public static int ivSmartButtonsVolumeOnOff = R.id.ivSmartButtonsVolumeOnOff;

    public static int ivSmartButtonsVolumePlus = R.id.ivSmartButtonsVolumePlus;

    public static int ivSmartButtonsVolumeMinus = R.id.ivSmartButtonsVolumeMinus;

    public static int ivSmartButtonsBack = R.id.ivSmartButtonsBack;

    public static int ivSmartButtonsPower = R.id.ivSmartButtonsPower;

    public static int llSmartButtonsPlayWrapper = R.id.llSmartButtonsPlayWrapper;

    public static int ivSmartButtonsHome = R.id.ivSmartButtonsHome;

    public static int ivSmartButtonsPlayBack = R.id.ivSmartButtonsPlayBack;

    public static int ivSmartButtonsPlayStart = R.id.ivSmartButtonsPlayStart;

    public static int ivSmartButtonsPlayForward = R.id.ivSmartButtonsPlayForward;

    public static int tvSmartButtonsNumpad = R.id.tvSmartButtonsNumpad;

    public static int tvSmartButtonsNumpadTools = R.id.tvSmartButtonsNumpadTools;

    /**
     * The ten numpad fields end in the digits 0 to 9, yet each value comes from its own R.id
     * entry. Nothing makes the values consecutive, so code that maps a digit to a field must pick
     * it by name, not by adding the digit to tvSmartButtonsNumpad0.
     */
    public static int tvSmartButtonsNumpad0 = R.id.tvSmartButtonsNumpad0;

    public static int tvSmartButtonsNumpad1 = R.id.tvSmartButtonsNumpad1;

    public static int tvSmartButtonsNumpad2 = R.id.tvSmartButtonsNumpad2;

    public static int tvSmartButtonsNumpad3 = R.id.tvSmartButtonsNumpad3;

    public static int tvSmartButtonsNumpad4 = R.id.tvSmartButtonsNumpad4;

    public static int tvSmartButtonsNumpad5 = R.id.tvSmartButtonsNumpad5;

    public static int tvSmartButtonsNumpad6 = R.id.tvSmartButtonsNumpad6;

    public static int tvSmartButtonsNumpad7 = R.id.tvSmartButtonsNumpad7;

    public static int tvSmartButtonsNumpad8 = R.id.tvSmartButtonsNumpad8;

    public static int tvSmartButtonsNumpad9 = R.id.tvSmartButtonsNumpad9;

    public static int tvSmartButtonsNumpadGuide = R.id.tvSmartButtonsNumpadGuide;

    public static int ivChannelArrowsDown = R.id.ivChannelArrowsDown;

    public static int llChannelColorBtnWrapper = R.id.llChannelColorBtnWrapper;

    public static int ivChannelArrowsUp = R.id.ivChannelArrowsUp;

    /**
     * The four color fields here likewise carry unrelated R.id values, and their order in the file
     * says nothing about their numeric order.
     */
    public static int tvChannelButtonsRed = R.id.tvChannelButtonsRed;

    public static int tvChannelButtonsGreen = R.id.tvChannelButtonsGreen;

    public static int tvChannelButtonsYellow = R.id.tvChannelButtonsYellow;

    public static int tvChannelButtonsBlue = R.id.tvChannelButtonsBlue;

    public static int ivChannelPlayback = R.id.ivChannelPlayback;

    public static int ivChannelGuide = R.id.ivChannelGuide;

    /**
     * Four iv fields and one tv field make up this run; the iv or tv start of a name is part of
     * the name and changes nothing in how the value is read.
     */
    public static int ivControllerArrowsUp = R.id.ivControllerArrowsUp;

    public static int ivControllerArrowsLeft = R.id.ivControllerArrowsLeft;

    public static int tvControllerArrowsOk = R.id.tvControllerArrowsOk;

    public static int ivControllerArrowsRight = R.id.ivControllerArrowsRight;

    public static int ivControllerArrowsDown = R.id.ivControllerArrowsDown;

    public static int rvSmartTvList = R.id.rvSmartTvList;

    public static int tvEvnoRioOk = R.id.tvEvnoRioOk;

    public static int tvBtnAddNewRemote = R.id.tvBtnAddNewRemote;

    public static int tvItemDevices = R.id.tvItemDevices;

    public static int layoutControllerArrows = R.id.layoutControllerArrows;

    public static int layoutControllerChannel = R.id.layoutControllerChannel;

    public static int layoutSmartButtons = R.id.layoutSmartButtons;

    public static int tvRemoteControllerRemote = R.id.tvRemoteControllerRemote;

    public static int tvRemoteControllerChannel = R.id.tvRemoteControllerChannel;

    public static int ivCloseDialog = R.id.ivCloseDialog;

    public static int tvItemPairedSmartName = R.id.tvItemPairedSmartName;

    public static int ivItemPairedSmartMore = R.id.ivItemPairedSmartMore;

    public static int menuItemDelete = R.id.menuItemDelete;

    /**
     * From here to the end, fields such as navSmCtHomeFragment sit beside names of the form
     * action_X_to_Y that embed two such names. Renaming an embedded field does not update the
     * action_ names, so they must be renamed by hand to keep matching.
     */
    public static int navSmCtHomeFragment = R.id.navSmCtHomeFragment;

    /**
     * This name embeds navSmCtHomeFragment and navMnSmCtBleHomeFragment, both declared in this
     * class. Its value is still an independent R.id entry, not anything computed from those two.
     */
    public static int action_navSmCtHomeFragment_to_navMnSmCtBleHomeFragment = R.id.action_navSmCtHomeFragment_to_navMnSmCtBleHomeFragment;

    public static int action_navSmCtHomeFragment_to_navSmCtAddRemoteFragment = R.id.action_navSmCtHomeFragment_to_navSmCtAddRemoteFragment;

    public static int navSmCtAddRemoteFragment = R.id.navSmCtAddRemoteFragment;

    public static int action_navSmCtAddRemoteFragment_to_navSmCtRemoteControllerFragment = R.id.action_navSmCtAddRemoteFragment_to_navSmCtRemoteControllerFragment;

    public static int action_navSmCtAddRemoteFragment_to_navSmCtSearchRemoteFragment = R.id.action_navSmCtAddRemoteFragment_to_navSmCtSearchRemoteFragment;

    public static int navSmCtSearchRemoteFragment = R.id.navSmCtSearchRemoteFragment;

    public static int action_navSmCtSearchRemoteFragment_to_navSmCtRemoteControllerFragment = R.id.action_navSmCtSearchRemoteFragment_to_navSmCtRemoteControllerFragment;

    public static int navSmCtRemoteControllerFragment = R.id.navSmCtRemoteControllerFragment;

    /**
     * This field and mn_sm_ct_smart_navigation at the end share the mn_sm_ct_ prefix, but they are
     * separate entries with separate values.
     */
    public static int mn_sm_ct_ble_navigation = R.id.mn_sm_ct_ble_navigation;

    public static int navMnSmCtBleHomeFragment = R.id.navMnSmCtBleHomeFragment;

    public static int action_navMnSmCtBleHomeFragment_to_navMnSmCtBleControllerFragment = R.id.action_navMnSmCtBleHomeFragment_to_navMnSmCtBleControllerFragment;

    public static int navMnSmCtBleControllerFragment = R.id.navMnSmCtBleControllerFragment;

    /**
     * This name reverses the two parts of
     * action_navMnSmCtBleHomeFragment_to_navMnSmCtBleControllerFragment. The two are distinct
     * fields, each read from its own R.id entry.
     */
    public static int action_navMnSmCtBleControllerFragment_to_navMnSmCtBleHomeFragment = R.id.action_navMnSmCtBleControllerFragment_to_navMnSmCtBleHomeFragment;

    public static int mn_sm_ct_smart_navigation = R.id.mn_sm_ct_smart_navigation;

}
