/*
 * Holds int ids, named after views, navigation destinations and actions, as public static fields
 * of an abstract class; every value starts with 0x7f0a. The fields are not final, so code reads
 * each value at run time, and an assignment anywhere changes it for every later reader.
 */
package app.resources3;

public abstract class IdRes {

    /**
     * The three action fields each name a source and a target among the nav fields further down,
     * e.g. navHomeFragment to navScreenMirrorFragment; their values are 0x7f0a009f, 0x7f0a00a0 and
     * 0x7f0a00a6, which are not consecutive.
     */
    public static int action_navHomeFragment_to_navScreenMirrorFragment = 0x7f0a009f;

    public static int action_navHomeFragment_to_navSettingsFragment = 0x7f0a00a0;

    public static int action_navScreenMirrorFragment_to_navScreenMirrorSearchFragment = 0x7f0a00a6;

    public static int bgIv = 0x7f0a0120;

    /**
     * The four btnHome fields take consecutive values 0x7f0a0134 to 0x7f0a0137, but each is
     * assigned separately, so changing one does not shift the others.
     */
    public static int btnHomeQRCodeGenerator = 0x7f0a0134;

    public static int btnHomeQRCodeReader = 0x7f0a0135;

    public static int btnHomeRemoteControl = 0x7f0a0136;

    public static int btnHomeScreenMirror = 0x7f0a0137;

    public static int btnStartMirroring = 0x7f0a0141;

    public static int btnTutNext = 0x7f0a0142;

    public static int btnTvAdConfiguration = 0x7f0a0143;

    public static int btnTvLicenceLabel = 0x7f0a0144;

    public static int btnTvSubscriptionControl = 0x7f0a0145;

    public static int btn_close = 0x7f0a014a;

    public static int btn_leave = 0x7f0a014b;

    public static int btn_stay = 0x7f0a014d;

    public static int contentLL = 0x7f0a01a2;

    public static int content_layout = 0x7f0a01a5;

    public static int dots_indicator = 0x7f0a01d4;

    public static int drawer = 0x7f0a01df;

    public static int flBtnGetPro = 0x7f0a0246;

    public static int flBtnPro = 0x7f0a0247;

    public static int flBtnWatchRewardedAd = 0x7f0a0248;

    public static int flImageWrapper = 0x7f0a0249;

    /**
     * The six guideLine fields run from 0x7f0a026a to 0x7f0a026f in declaration order.
     */
    public static int guideLineHorizontal30 = 0x7f0a026a;

    public static int guideLineHorizontal60 = 0x7f0a026b;

    public static int guideLineHorizontal70 = 0x7f0a026c;

    public static int guideLineVertical30 = 0x7f0a026d;

    public static int guideLineVertical70 = 0x7f0a026e;

    public static int guideLineVertical80 = 0x7f0a026f;

    public static int ivBtnDrawer = 0x7f0a02d1;

    public static int ivBtnSettings = 0x7f0a02d2;

    public static int ivCloseDialog = 0x7f0a02d7;

    public static int ivExitAppIcon = 0x7f0a02dc;

    public static int ivHomeRemoteIcons = 0x7f0a02dd;

    public static int ivMainBack = 0x7f0a02df;

    public static int ivOnbQrReaderBackground = 0x7f0a02e0;

    public static int ivOnbQrReaderBackgroundBlur = 0x7f0a02e1;

    public static int ivOnboardingRemoteControl = 0x7f0a02e2;

    public static int ivSplashBackground = 0x7f0a02f4;

    /**
     * leftMenu and the eight leftMenu-prefixed fields after it hold consecutive values from
     * 0x7f0a02ff to 0x7f0a0307.
     */
    public static int leftMenu = 0x7f0a02ff;

    public static int leftMenuContainerLL = 0x7f0a0300;

    public static int leftMenuObjectShare = 0x7f0a0301;

    public static int leftMenuQRCodeGenerator = 0x7f0a0302;

    public static int leftMenuQRCodeReader = 0x7f0a0303;

    public static int leftMenuRate = 0x7f0a0304;

    public static int leftMenuRemoteControl = 0x7f0a0305;

    public static int leftMenuRokuTv = 0x7f0a0306;

    public static int leftMenuScreenMirror = 0x7f0a0307;

    public static int llExitNativeWrapper = 0x7f0a0320;

    public static int llMirrorSearchLoading = 0x7f0a0321;

    public static int lottieSplashSignal = 0x7f0a033a;

    public static int lottieSplashTvRemote = 0x7f0a033b;

    /**
     * main and mainContent are distinct ids, 0x7f0a033f and 0x7f0a0340, despite the shared prefix.
     */
    public static int main = 0x7f0a033f;

    public static int mainContent = 0x7f0a0340;

    public static int native_container = 0x7f0a0446;

    /**
     * These are the destinations named inside the action fields' names. Each action holds its own
     * id, so an action's value never equals a destination's, e.g. 0x7f0a009f versus 0x7f0a044e.
     */
    public static int navHomeFragment = 0x7f0a044e;

    public static int navScreenMirrorFragment = 0x7f0a0454;

    public static int navScreenMirrorSearchFragment = 0x7f0a0455;

    public static int navSettingsFragment = 0x7f0a0457;

    public static int nav_host_fragment_remote_controller = 0x7f0a0461;

    public static int nav_remote_control = 0x7f0a0462;

    public static int onboarding_view_pager = 0x7f0a0487;

    public static int pbBtnTutNext = 0x7f0a04a8;

    public static int placeHolderSpace = 0x7f0a04af;

    public static int progressBar3 = 0x7f0a04be;

    public static int progressSplash = 0x7f0a04bf;

    public static int rvMirrorDeviceList = 0x7f0a04e9;

    public static int switchNotification = 0x7f0a054c;

    public static int textView12 = 0x7f0a056a;

    public static int textView2 = 0x7f0a056b;

    public static int topCropImageView = 0x7f0a058a;

    public static int tvBtnHomeRokuStart = 0x7f0a059d;

    public static int tvExitQuestion = 0x7f0a05a6;

    public static int tvMainTitle = 0x7f0a05a9;

    public static int tvMirrorDeviceNotFound = 0x7f0a05aa;

    public static int tvOnboardingDesc = 0x7f0a05ab;

    public static int tvOnboardingTitle = 0x7f0a05ac;

    public static int tvPaymentsAndSubscription = 0x7f0a05ad;

    public static int tvProgressLoading = 0x7f0a05ae;

    /**
     * tvSMNumber1 to tvSMNumber3 take consecutive values 0x7f0a05b5 to 0x7f0a05b7, in the order of
     * the digit in each name.
     */
    public static int tvSMNumber1 = 0x7f0a05b5;

    public static int tvSMNumber2 = 0x7f0a05b6;

    public static int tvSMNumber3 = 0x7f0a05b7;

    public static int viewHomeTop = 0x7f0a05d9;
}
