/*
 * Hosts the QR generator screens. A category list leads to one form fragment per code type, and
 * ads gate each move between them. Tapping a category shows an interstitial, then logs an event
 * and navigates. onDestinationChanged then syncs the selected category, title and top bar back
 * from the new destination. showRewardedOrFallback runs an action after a rewarded ad or an
 * interstitial, or runs it at once when the app is ad-free.
 */
package org.seldera.qrgenerator

import adapters.CategoryAdapter
import ads.AppUtils
import ads.NavAnimations
import ads.PopupStyle
import ads.attach
import analytics.AnalyticsHolder
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.Firebase
import data.CategoryRepository
import app.databinding.QrGeneratorBinding
import dialogs.RewardInfoDialog
import ui.applyMargin
import ui.applyPadding
import ui.lightNavigationBar
import ui.lightStatusBar
import ui.marginOf
import ui.paddingOf
import ui.setInsetsListener

class QrGeneratorActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var navController: NavController
    private lateinit var binding: QrGeneratorBinding
    private var categoryAdapter: CategoryAdapter? = null

    /**
     * These helpers take the activity as a parameter because companion functions have no instance
     * of their own.
     */
    companion object {
        private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat) {
            view.applyPadding(insets.paddingOf())
        }

        private fun applyInsetsMargin(view: View, insets: WindowInsetsCompat) {
            view.applyMargin(insets.marginOf())
        }

        /**
         * Called from the interstitial's completion callback. The event name records which
         * category was picked before navigation runs.
         */
        private fun logAndNavigate(event: String, activity: QrGeneratorActivity, destination: Int) {
            AnalyticsHolder.get(Firebase)
                .logEvent(event, null)
            activity.navController.navigate(destination, null, NavAnimations.build())
        }

        private fun handleBackClick(activity: QrGeneratorActivity, v: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        private fun runRewardedCallback(cb: () -> Unit) {
            cb()
        }

        private fun runRewardDismissedCallback(cb: () -> Unit) {
            cb()
        }

        private fun invokeCallback(cb: () -> Unit) {
            cb()
        }

        private fun runInterstitialCallback(cb: () -> Unit) {
            cb()
        }
    }

    /**
     * Indexes must match both the order of CategoryRepository.categories and the mapping in
     * onDestinationChanged. Any other index is ignored.
     */
    private fun categoryClicked(index: Int) {
        when (index) {
            0 -> navigateTo("home_text", R.id.textFragment)
            1 -> navigateTo("home_website", R.id.websiteFragment)
            2 -> navigateTo("home_wifi", R.id.wifiFragment)
            3 -> navigateTo("home_phone", R.id.phoneFragment)
            4 -> navigateTo("home_contact", R.id.contactFragment)
            5 -> navigateTo("home_social", R.id.socialFragment)
        }
    }

    /**
     * Because onCreate enables edge-to-edge, content draws behind the system bars. The toolbar
     * takes the insets as padding and the root takes them as margin.
     */
    private fun setupInsets() {
        lightStatusBar(false)
        lightNavigationBar(false)

        binding.toolbar.setInsetsListener { v, insets -> applyInsetsPadding(v, insets) }
        binding.root.setInsetsListener { v, insets -> applyInsetsMargin(v, insets) }
    }

    /**
     * Logging and navigation run inside the interstitial's completion callback rather than right
     * away.
     */
    private fun navigateTo(event: String, destination: Int) {
        showInterstitial {
            logAndNavigate(
                event,
                this@QrGeneratorActivity,
                destination
            )
        }
    }

    /**
     * The activity itself listens for destination changes to keep the category list in sync, and
     * the adapter reports taps through categoryClicked.
     */
    private fun setupNavigation() {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.qg_nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        navController.addOnDestinationChangedListener(this)
        val categories = CategoryRepository.categories
        categoryAdapter = CategoryAdapter(::categoryClicked)
        categoryAdapter!!.setItems(categories)
        binding.categoryList.setAdapter(categoryAdapter)

        binding.backIcon.setOnClickListener { v ->
            handleBackClick(this@QrGeneratorActivity, v)
        }

        // Toggles on every destination change; shown only while connected.
        var visible = false
        // NavController calls a newly added listener at once for the current destination, so that
        // call counts as the first toggle. While connected, visibility alternates: shown, hidden,
        // shown. While offline it stays hidden, and the next change tries to show it again.
        navController.addOnDestinationChangedListener { _, _, _ ->
            visible = !visible && AppUtils.isConnected()
            binding.nativeContainer.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The interstitial is attached to this activity first. The banner then goes into
     * nativeContainer, whose visibility the destination listener switches.
     */
    private fun setupNativeAd() {
        val module = QrGeneratorAds.ads
        module.interstitial().attach(this)
        val style: PopupStyle = PopupStyle.Builder(this)
            .setDismissOnTouch()
            .setCancelable()
            .setGravity(3)
            .setTextColor(R.color.mn_qg_light_grey)
            .setBackgroundColor(R.color.mn_qg_native_attribution)
            .build()
        module.banner()
            .show(this, binding.nativeContainer, style)
    }

    /**
     * cb runs from the interstitial's completion callback. The string names the placement.
     */
    fun showInterstitial(cb: () -> Unit) {
        val module = QrGeneratorAds.ads
        module.interstitial().show(
            "qr_generator_inters", this
        ) { invokeCallback(cb) }
    }

    /**
     * Returns without running rewarded when no rewarded ad object exists.
     */
    fun showRewarded(rewarded: () -> Unit) {
        val module = QrGeneratorAds.ads
        val rewardedAds = module.rewardedOrNull() ?: return
        rewardedAds.show("qr_generator_rewarded", rewarded)
    }

    /**
     * When the app is ad-free, cb runs at once and no ad or dialog is shown.
     */
    fun showRewardedOrFallback(cb: () -> Unit) {
        val module = QrGeneratorAds.ads
        if (module.isAdFree) {
            cb()
            return
        }
        // With a loaded rewarded ad the info dialog is shown, and both rewarded and dismissed run
        // the callback; if the layout is null nothing runs.
        if (module.rewardedOrNull() != null && module.rewardedOrNull()!!.isLoaded()) {
            // The dialog's third argument is an action that starts the QrGenerator instance's
            // intent, or null when there is no instance or intent.
            val layoutRes: Int? = module.rewardLayout()
            if (layoutRes != null) {
                RewardInfoDialog
                    .create(
                        layoutRes,
                        { showRewarded { runRewardedCallback(cb) } },
                        { runRewardDismissedCallback(cb) },
                        QrGenerator.getInstance()?.intent?.let { intent -> { startActivity(intent) } })
                    .show(supportFragmentManager, "show_reward_ad_info")
            }
        } else {
            // No rewarded ad is loaded, so an interstitial runs instead and cb follows it.
            showInterstitial { runInterstitialCallback(cb) }
        }
    }

    /**
     * Each change first resets to the defaults: categories shown, result bar hidden, default
     * title, index 0. The result and decorate screens hide the categories and show the result bar
     * with their own title. Form screens only pick an index. For example, wifiFragment selects and
     * scrolls to index 2, while the result screen leaves index 0.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId: Int = destination.id
        var index: Int = 0
        binding.categories.setVisibility(View.VISIBLE)
        binding.resultTopBar.setVisibility(View.GONE)
        binding.titleText.text = getString(R.string.mn_qg_qr_generator)
        if (destinationId == R.id.resultFragment) {
            binding.categories.setVisibility(View.GONE)
            binding.resultTopBar.setVisibility(View.VISIBLE)
            binding.titleText.text = getString(R.string.mn_qg_scanResult)
        } else if (destinationId == R.id.decorateHomeFragment) {
            binding.categories.setVisibility(View.GONE)
            binding.resultTopBar.setVisibility(View.VISIBLE)
            binding.titleText.text = getString(R.string.mn_qg_decorate)
        } else if (destinationId == R.id.textFragment) {
            index = 0
        } else if (destinationId == R.id.websiteFragment) {
            index = 1
        } else if (destinationId == R.id.wifiFragment) {
            index = 2
        } else if (destinationId == R.id.phoneFragment) {
            index = 3
        } else if (destinationId == R.id.contactFragment) {
            index = 4
        } else if (destinationId == R.id.socialFragment) {
            index = 5
        }
        // The activity is registered as a listener before the adapter is created, and
        // NavController calls a new listener immediately, so the adapter can still be null here.
        if (categoryAdapter != null) {
            categoryAdapter!!.setSelectedIndex(index)
        }
        binding.categoryList.scrollToPosition(index)
    }

    /**
     * The binding is inflated and set as content before the setup steps because each of them reads
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = QrGeneratorBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        setupNavigation()
        setupNativeAd()
        setupInsets()
    }
}
