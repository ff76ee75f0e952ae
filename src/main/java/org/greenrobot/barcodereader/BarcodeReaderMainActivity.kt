/*
 * Hosts the navigation graph and owns the ScanViewModel instance that its fragments reach through
 * activityViewModels, showing the toast messages they post. Back presses, from the system or from
 * the back image, pop the navigation stack and finish the activity once nothing is left. It
 * preloads an interstitial and loads a banner into the native container. It shows that container
 * only on alternate destination changes, and only while online.
 */
package org.greenrobot.barcodereader

import utils.setOnClick
import ads.ConnectionChecker
import ads.PopupStyle
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.barcode.databinding.ActivityMainBinding
import drawable.ColorRes
import drawable.IdRes
import drawable.ScanViewModel

class BarcodeReaderMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    private val viewModel: ScanViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation()
        observeToast()

        loadNativeAd()
    }

    private fun loadNativeAd() {
        AppContainer.getAdManager().getInterstitialAds().preload(this)

        val popupStyle = PopupStyle.Builder(this)
            .setDismissOnTouch()
            .setCancelable()
            .setTextColor(ColorRes.mn_barcode_bottom_grey)
            .setBackgroundColor(ColorRes.mn_barcode_background)
            .build()

        AppContainer.getAdManager().getBannerAds().load(
            activity = this,
            nativeContainer = binding.nativeContainer,
            popupStyle = popupStyle
        )
    }

    private fun observeToast() {
        viewModel.toastMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_qr_reader) as NavHostFragment
        navController = navHostFragment.navController

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false when there is nothing left to pop, so pressing back
                // at the start destination closes the activity.
                if (!navController.popBackStack()) finish()
            }
        })

        binding.backImage.setOnClick {
            // Routed through the dispatcher so the back image follows the same pop-or-finish rule
            // as the system back.
            onBackPressedDispatcher.onBackPressed()
        }

        var showAds = false

        // The listener fires once right away for the current destination and then on each change.
        // showAds flips each time: starting from false, the first call gives true when online, the
        // next gives false and the third gives true again. The banner therefore shows on every
        // other destination and never while offline.
        navController.addOnDestinationChangedListener { _, _, _ ->
            showAds = !showAds && ConnectionChecker.isOnline()
            binding.nativeContainer.visibility = if (showAds) View.VISIBLE else View.GONE
        }
    }

    /**
     * onDone is passed as the completion callback of show, so the caller's next step runs only
     * once show invokes it.
     */
    fun showInterstitialAd(onDone: () -> Unit) {
        AppContainer.getAdManager().getInterstitialAds().show(action = "barcode_reader_inters", activity = this) {
            onDone()
        }
    }
}
