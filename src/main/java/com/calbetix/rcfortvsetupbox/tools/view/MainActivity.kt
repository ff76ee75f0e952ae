/*
 * Runs the app's main screen: a toolbar, a drawer menu and a navigation host, with ads and premium
 * checks around each feature. onCreate inflates the binding and sets it as content before anything
 * reads it, then wires views, view-model observers, ads and window insets. Most drawer items close
 * the drawer, log an event, wait for a rate prompt and then an interstitial, and only then open
 * the feature. The remote control and QR generator launchers get a rewarded-ad bridge only while a
 * preference flag is on, and use a subscription-aware launcher when SubscriptionCheck reports
 * premium.
 */
package com.calbetix.rcfortvsetupbox.tools.view

import applovin.ads.RewardedAdLoader
import ads.ConnectionChecker
import ads.ControllerCallback
import ads.PopupStyle
import ads.PrefsUtils
import ads.RewardedAds.RewardedAdManager
import ads.ShareUtils
import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calbetix.rcfortvsetupbox.tools.AppAdConfig
import com.calbetix.rcfortvsetupbox.tools.ExitAdConfig
import com.calbetix.rcfortvsetupbox.tools.MyApplication
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import exitdialog.ExitDialog
import exitflow.ExitDialogManager
import helpers.IntentHelper
import app.ui.binding.ActivityMainBinding
import viewmodel.MirrorViewModel
import org.greenrobot.barcodereader.BarcodeReaderModule
import org.greenrobot.rate.RateManager
import org.greenrobot.rokucontroller.RokuControllerModule
import org.greenrobot.smart_controller.EvnoRioModule
import org.seldera.qrgenerator.QrGeneratorModule
import premium.SubscriptionControlDialog
import res.R
import startup.AdsBootstrap
import subscription.SubscriptionCheck
import app.subscription.SubscriptionModule
import com.google.firebase.Firebase
import utils.WindowUtils
import utils.fitInsets
import utils.getImeInsets
import utils.getSystemBarsInsets
import utils.setMarginsFromInsets
import utils.setPadding
import utils.setSafeClick

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MirrorViewModel by viewModels()
    /**
     * Stays null until setupNativeAds builds it; the bridge below uses safe calls, so a show
     * before then does nothing and isLoaded reports false.
     */
    private var rewardedAd: RewardedAdManager? = null

    /**
     * Null until setupViews reads it from the host fragment; every navigation call uses ?. and is
     * skipped while it is null.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        setupNativeAds()
        setupWindowInsets()
        AdsBootstrap.attach(this)
    }

    private fun setupViews() {
        val content = binding.mainContent
        content.ivBtnDrawer.setSafeClick { onDrawerClick(it) }
        content.ivBtnSettings.setSafeClick { onSettingsClick(it) }
        content.ivMainBack.setSafeClick { onMainBackClick(it) }
        // INVISIBLE keeps the button's space in the toolbar for premium users. The click handler
        // decides with SubscriptionModule.isPremium, not with this check.
        content.flBtnPro.visibility = if (SubscriptionCheck.isPremium(this)) View.INVISIBLE else View.VISIBLE
        content.flBtnPro.setSafeClick { onProClick(it) }

        val menu = binding.leftMenu
        menu.leftMenuRemoteControl.setSafeClick { onRemoteControlClick(it) }
        menu.leftMenuScreenMirror.setSafeClick { onScreenMirrorClick(it) }
        menu.leftMenuQRCodeReader.setSafeClick { onQrReaderClick(it) }
        menu.leftMenuQRCodeGenerator.setSafeClick { onQrGeneratorClick(it) }
        menu.leftMenuRate.setSafeClick { onRateClick(it) }
        menu.leftMenuObjectShare.setSafeClick { onShareClick(it) }
        menu.leftMenuRokuTv.setSafeClick { onRokuClick(it) }

        // The cast throws if this container does not hold a NavHostFragment, so the layout must
        // provide one under this id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_remote_controller) as NavHostFragment
        navController = navHostFragment.navController

        // Enabled from the start, so it takes every back press in a fixed order: drawer, then
        // navigation stack, then exit dialog. For example, with the drawer open on the mirror
        // screen, the first press only closes the drawer and the second navigates up.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    binding.drawerLayout.isOpen -> {
                        binding.drawerLayout.close()
                    }
                    // navigateUp returns false at the start destination, which drops through to
                    // the exit dialog.
                    navController?.navigateUp() == true -> {
                        // Successfully navigated up within NavController
                    }
                    else -> {
                        // No more screens to navigate back to, show exit dialog
                        showExitDialog()
                    }
                }
            }
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Starts hidden and is recomputed on every destination change. It is true only when the
        // device is online and the destination is the mirror screen, so any other destination
        // hides the container.
        var isNativeVisible = false
        navController?.let { navController ->
            navController.addOnDestinationChangedListener { _, destination, _ ->
                isNativeVisible =
                    ConnectionChecker.isInternetAvailable
                            && destination.id == R.id.navScreenMirrorFragment
                // Connectivity is read only when the destination changes, so going offline while
                // on the mirror screen leaves the container shown.
                binding.mainContent.nativeContainer.isVisible = isNativeVisible
            }
        }
    }

    private fun setupNativeAds() {
        AppAdConfig.getOrLoadInterstitial(this)

        val popupStyle = PopupStyle.Builder(this)
            .setDismissOnTouch()
            .setTintColor(R.color.native_attribution)
            .setBackground(R.drawable.bg_native_action)
            .build()
        val mirrorContainer: LinearLayout = binding.mainContent.nativeContainer

        // The ad is placed in the same container the destination listener toggles, so it can be
        // seen only on the mirror screen while online.
        AppAdConfig.showNativeAd(
            this,
            "screen_mirror_native_enabled",
            mirrorContainer,
            popupStyle
        )
        // Preloads the exit dialog's native ad; nothing is shown here.
        ExitAdConfig.preloadNative(this, "exit_dialog_native_enabled")

        // The rewarded ad is built only once.
        if (rewardedAd == null) {
            // The reward listener only logs the result, and revenue is passed to
            // MyApplication.reportRevenue. The feature-side reward callback is supplied later
            // through rewardedAdBridge.
            rewardedAd = RewardedAdLoader(
                "admost_rewarded_enabled",
                "applovin_rewarded_id"
            )
                .setRewardListener { reward ->
                    Log.d("RewardedTest", "Reward collect status: $reward")
                }
                .setRevenueListener { revenue ->
                    MyApplication.reportRevenue(revenue)
                }
                .build(this)
        }
    }

    private fun observeViewModel() {
        // Observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop when it is destroyed.
        viewModel.backVisible.observe(this) { backVisible ->
            updateBackVisibility(backVisible)
        }

        viewModel.title.observe(this) { title ->
            setTitleText(title)
        }
    }

    /**
     * Back mode swaps the toolbar: the back arrow shows while the drawer, settings and pro
     * buttons are removed from layout entirely.
     */
    private fun updateBackVisibility(backVisible: Boolean) = with(binding.mainContent) {
        ivMainBack.isVisible = backVisible
        ivBtnDrawer.isGone = backVisible
        ivBtnSettings.isGone = backVisible
        flBtnPro.isGone = backVisible
    }

    private fun setTitleText(title: String) {
        binding.mainContent.titleText.text = title
    }

    /**
     * Premium users get the subscription control dialog. Everyone else goes to
     * SubscriptionActivity, tagged with the source "premium_icon".
     */
    private fun onProClick(view: View) {
        if (SubscriptionModule.isPremium) {
            SubscriptionControlDialog().show(
                supportFragmentManager,
                "premium_icon_subs_control"
            )
        } else {
            // Intent(Intent) wraps the helper's intent in a copy before it is started.
            startActivity(
                Intent(
                    IntentHelper.createSubscriptionIntent(this, SubscriptionActivity::class.java, "premium_icon")
                )
            )
        }
    }

    private fun onDrawerClick(view: View) {
        binding.drawerLayout.open()
    }

    private fun onSettingsClick(view: View) {
        navController?.navigate(R.id.navSettingsFragment)
    }

    private fun onMainBackClick(view: View) {
        navController?.navigateUp()
    }

    private fun onRemoteControlClick(view: View) {
        onMenuItemClick("Left_Menu_Remote_Control") { openRemoteControl() }
    }

    private fun openRemoteControl() {
        openRemoteControlWithReward("remote_control_left")
    }

    private fun onScreenMirrorClick(view: View) {
        onMenuItemClick("Left_Menu_Screen_Mirror") { navigateToScreenMirror() }
    }

    private fun navigateToScreenMirror() {
        navController?.navigate(R.id.navScreenMirrorFragment)
    }

    private fun onQrReaderClick(view: View) {
        onMenuItemClick("Left_Menu_QR_Code_Reader") { openQrReader() }
    }

    private fun openQrReader() {
        BarcodeReaderModule.launchQrCodeReader(this)
    }

    private fun onQrGeneratorClick(view: View) {
        onMenuItemClick("Left_Menu_QR_Code_Generator") { openQrGenerator() }
    }

    private fun openQrGenerator() {
        openQrGeneratorWithReward("qr_generator_left")
    }

    private fun onRateClick(view: View) {
        // Unlike the items routed through onMenuItemClick, rate and share log no event and show no
        // rate prompt or interstitial.
        binding.drawerLayout.close()
        // The listener is empty, so nothing follows once the rate flow ends.
        RateManager.create(this) { _, _, _ -> }.display(true)
    }

    private fun onShareClick(view: View) {
        binding.drawerLayout.close()
        ShareUtils.share(this)
    }

    private fun onRokuClick(view: View) {
        onMenuItemClick("Left_Menu_Roku_Controller") { openRokuController() }
    }

    private fun openRokuController() {
        RokuControllerModule.start(this)
    }

    /**
     * Chain for most drawer items: close the drawer, log the event, show the rate prompt, show the
     * main interstitial, then run the action. For example, tapping Screen Mirror logs
     * "Left_Menu_Screen_Mirror" and navigates only after both the rate listener and the
     * interstitial have called back.
     */
    private fun onMenuItemClick(event: String, action: () -> Unit) {
        binding.drawerLayout.close()
        logEventThenRun(event, action)
    }

    /**
     * Public so code outside this class can reuse the same log, rate, interstitial gate. The
     * action is started from inside the rate listener, so it never runs if that listener is not
     * called.
     */
    fun logEventThenRun(event: String, action: () -> Unit) {
        EventLogger.of(Firebase).logEvent(event, null)
        showRateDialog { showMainInterstitialThenRun(action) }
    }

    private fun showExitDialog() {
        ExitDialogManager.showExitDialog(this, ExitDialog::class.java)
    }

    /**
     * A one-step wrapper; the action becomes the interstitial's finish callback.
     */
    private fun showMainInterstitialThenRun(action: () -> Unit) {
        showMainInterstitial(action)
    }

    /**
     * The action runs only when AppAdConfig invokes onFinished for the "main_inters" placement.
     */
    fun showMainInterstitial(onFinished: () -> Unit) {
        AppAdConfig.showInterstitial(
            "main_inters",
            this,
            "admost_main_inters_enabled",
            onFinished
        )
    }

    /**
     * The feature opens from the listener passed to RateManager.create, so the prompt has to
     * finish, shown or skipped, before the interstitial starts.
     */
    private fun showRateDialog(onComplete: () -> Unit) {
        RateManager.create(this) { _, _, _ ->
            onComplete()
        }.omitSystem("rate_home_menu", 6, 4)
    }

    /**
     * When the flag is off, launchers get null and so receive no rewarded-ad path.
     */
    private fun getRewardedCallback(): ControllerCallback? {
        return if (PrefsUtils.isEnabled(this, "admost_rewarded_enabled")) rewardedAdBridge else null
    }

    private val rewardedAdBridge = object : ControllerCallback {
        // onReward runs only from the show call's completion lambda, so nothing is granted while
        // rewardedAd is null.
        override fun show(placementId: String, onReward: () -> Unit) {
            rewardedAd?.show(
                placementId,
                this@MainActivity,
                "admost_rewarded_enabled"
            ) { onReward() }
        }

        override fun isLoaded(): Boolean = rewardedAd?.isReady() == true
    }

    /**
     * Passes the caller's method string to IntentHelper unchanged, so each entry point keeps its
     * own source label.
     */
    private fun createSubscriptionIntent(method: String): Intent {
        return IntentHelper.createSubscriptionIntent(this, SubscriptionActivity::class.java, method)
    }

    /**
     * Both branches use the same dialog layout and rewarded callback. The premium branch also
     * passes a subscription intent and SubscriptionModule.isPremium, which is a separate flag from
     * the SubscriptionCheck result used to pick the branch.
     */
    fun openQrGeneratorWithReward(method: String) {
        if (SubscriptionCheck.isPremium(this)) {
            QrGeneratorModule.launchQrCodeGeneratorWithSubscription(
                this,
                createSubscriptionIntent(method),
                R.layout.dialog_rewarded_ad,
                getRewardedCallback(),
                SubscriptionModule.isPremium
            )
        } else {
            QrGeneratorModule.launchQrCodeGenerator(this, R.layout.dialog_rewarded_ad, getRewardedCallback())
        }
    }

    /**
     * Same branching as openQrGeneratorWithReward, but for the remote control module. Its drawer
     * entry passes "remote_control_left" as the method.
     */
    fun openRemoteControlWithReward(method: String) {
        if (SubscriptionCheck.isPremium(this)) {
            EvnoRioModule.launchWithSubscription(
                this,
                createSubscriptionIntent(method),
                R.layout.dialog_rewarded_ad,
                getRewardedCallback(),
                SubscriptionModule.isPremium
            )
        } else {
            EvnoRioModule.launch(this, R.layout.dialog_rewarded_ad, getRewardedCallback())
        }
    }

    private fun setupWindowInsets() {
        WindowUtils.configureDrawEdge(this, false)
        WindowUtils.configureImmersive(this, false)
        // Padding follows the system bar insets and margins follow the keyboard insets, so content
        // stays clear of the bars and of an open keyboard.
        binding.mainContent.root.fitInsets { view, insets ->
            view.setPadding(insets.getSystemBarsInsets())
            view.setMarginsFromInsets(insets.getImeInsets())
        }
    }
}
