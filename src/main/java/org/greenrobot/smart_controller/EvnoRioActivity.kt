/*
 * Hosts the smart controller navigation graph and adds edge-to-edge insets, a shared back handler,
 * a native ad panel and ad gating for actions. onCreate inflates the layout, then sets up
 * navigation, which also starts the banner because the banner listens to navController, then the
 * observers and the insets. Fragments pass a callback to showInterstitialAd or requestReward.
 * requestReward runs it at once when the module flag is set, and otherwise only after an ad or
 * dialog step. Shared ad state comes from EvnoRioModule.requireInstance().
 */
package org.greenrobot.smart_controller

import ads.PopupStyle
import ads.checkConnection
import ads.isActivityUnavailable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import dialogs.RewardInfoDialog
import smartbinding.EvnoRioBinding
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.resources2.IdRes
import utils.WindowUtils
import utils.applyMargin
import utils.applyPadding
import utils.getDisplayCutout
import utils.getSystemBars
import utils.setOnApplyInsets
import utils.setOnClick
import app.remote.KeypadViewModel

class EvnoRioActivity : AppCompatActivity() {
    private lateinit var binding: EvnoRioBinding

    private lateinit var navController: NavController

    private fun setupWindowInsets() {
        WindowUtils.setLightStatusBars(this, false)
        WindowUtils.setLightNavigationBars(this, false)
        // System bar insets become padding on contentLL, and the display cutout becomes margin.
        binding.contentLL.setOnApplyInsets(::applyWindowInsets)
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        view.applyPadding(windowInsets.getSystemBars())
        view.applyMargin(windowInsets.getDisplayCutout())
    }

    /**
     * Must run after navController is assigned, which is why setupNavigation calls it last.
     */
    private fun setupBanner() {
        EvnoRioModule.requireInstance().moduleInters.initialize(this)
        val nativeStyle = PopupStyle.Builder(this)
            .setCancelable()
            .setDismissOnTouch()
            .setBackground(DrawableRes.mn_sm_ct_bg_native_action)
            .setTintColor(ColorRes.mn_sm_ct_text_active)
            .setTextColor(ColorRes.mn_sm_ct_native_border)
            .build()
        val native = EvnoRioModule.requireInstance().moduleNative

        native.show(
            this,
            binding.bottomContainer,
            nativeStyle
        )

        // Shown on every other destination change, and only while checkConnection() holds
        var show = false
        // show starts false, so the first change shows the panel when connected and the second
        // hides it. If there is no connection, show stays false, and the next change checks the
        // connection again.
        navController.addOnDestinationChangedListener { _, _, _ ->
            show = !show && checkConnection()
            binding.bottomContainer.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // This adContainer is separate from bottomContainer. INVISIBLE keeps its layout space,
            // while bottomContainer uses GONE.
            nativeAdVisible.observe(this@EvnoRioActivity, ::updateAdVisibility)
            // Null error values are ignored, so no toast appears for them.
            error.observe(this@EvnoRioActivity) { it?.let(::showToast) }
        }
    }

    private fun updateAdVisibility(visible: Boolean) {
        binding.adContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun showToast(message: String) {
        if (isActivityUnavailable()) {
            return
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun setupNavigation() {
        // Needs setContentView to have run first, or the nav host fragment cannot be found.
        val navHostFragment = supportFragmentManager.findFragmentById(
            IdRes.nav_host_fragment_content_smart
        ) as NavHostFragment
        navController = navHostFragment.navController

        binding.ivEvnoRioBack.setOnClick(::onBackClick)
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false at the start destination, and then the activity
                // closes.
                if (!navController.popBackStack()) {
                    finish()
                }
            }
        })

        setupBanner()
    }

    private fun onBackClick(view: View) {
        // Sends the toolbar back button through the same dispatcher, so it follows the callback
        // registered above.
        onBackPressedDispatcher.onBackPressed()
    }

    fun showInterstitialAd(cb: () -> Unit) {
        // cb runs only when the interstitial module calls its completion lambda for this
        // placement.
        EvnoRioModule.requireInstance().moduleInters.show(
            "smart_controller_inters",
            this
        ) { cb() }
    }

    fun showRewardedAd(rewarded: () -> Unit) {
        // If callback is null, nothing is shown and rewarded never runs.
        EvnoRioModule.requireInstance().callback?.show(
            "smart_controller_rewarded",
            rewarded
        )
    }

    fun requestReward(cb: () -> Unit) {
        // When flag is set, cb runs at once without any ad.
        if (EvnoRioModule.requireInstance().flag) {
            cb()
        } else {
            if (EvnoRioModule.requireInstance().callback != null
                && EvnoRioModule.requireInstance().callback?.isLoaded() == true
            ) {
                // Watching runs cb after the rewarded ad; "get Pro" opens the stored subscription
                // screen. If notificationId is null, no dialog appears and cb never runs.
                EvnoRioModule.requireInstance().notificationId?.let { id ->
                    RewardInfoDialog.create(id, { showRewardedAd(cb) }, {}, { EvnoRioModule.requireInstance().intent?.let(::startActivity) })
                        .show(supportFragmentManager, "show_reward_ad_info")
                }
            } else {
                // Falls back to an interstitial when no rewarded ad is loaded or no callback
                // exists.
                showInterstitialAd { cb() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is edge-to-edge before the content view is
        // set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EvnoRioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation()
        observeViewModel()
        setupWindowInsets()
    }

    /**
     * The view model is created lazily and scoped to this activity. It is first read in
     * observeViewModel, after the content view is set.
     */
    private val viewModel: KeypadViewModel by viewModels()
}
