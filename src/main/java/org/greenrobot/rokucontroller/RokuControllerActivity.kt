/*
 * Hosts a navigation graph inside a NavHostFragment and sends every back action through the
 * navigation back stack, closing the activity once nothing is left to pop. onCreate inflates the
 * binding before setupViews runs, and setupViews must assign navController before setupBannerAds
 * attaches its listener. The ad helpers come from RokuControllerModule, so configure has to run
 * before this activity starts, or requireModule throws.
 */
package org.greenrobot.rokucontroller

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ads.ConnectionChecker
import databinding.RokuControllerBinding
import app.resources.IdRes
import app.resources.EvnoRioViewModel
import views.onClick

class RokuControllerActivity : AppCompatActivity() {

    private lateinit var binding: RokuControllerBinding
    private lateinit var navController: NavController

    private val viewModel: EvnoRioViewModel by viewModels()

    private fun setupBannerAds() {
        with(RokuControllerModule.requireModule()) {
            interstitialAds.createInterstitial(this@RokuControllerActivity)
            bannerAds.showBanner(this@RokuControllerActivity, binding.bottomContainer)
            // The flag starts false, so the first destination change asks ConnectionChecker. If
            // online, the banner is shown, the next change hides it, and the change after that
            // asks again. If offline, the flag stays false and the check is retried on the
            // following change.
            var bannerVisible = false
            // The banner flips between shown and hidden on each destination change
            navController.addOnDestinationChangedListener { _, _, _ ->
                bannerVisible = if (bannerVisible.not()) {
                    ConnectionChecker.isOnline()
                } else {
                    bannerVisible.not()
                }
                binding.bottomContainer.visibility = if (bannerVisible.not()) View.GONE
                else View.VISIBLE
            }
        }
    }

    private fun setupViews() {
        val navHostFragment = supportFragmentManager.findFragmentById(
            IdRes.nav_host_fragment_content_smart
        ) as NavHostFragment
        navController = navHostFragment.navController

        binding.ivEvnoRioBack.onClick { onBackButtonClicked(it) }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStack returns false when nothing could be popped, so back then finishes
                // the activity instead of doing nothing.
                if (navController.popBackStack().not()) {
                    finish()
                }
            }
        })
        setupBannerAds()
    }

    /**
     * Sends the on-screen back arrow through the same dispatcher, so it follows the callback
     * registered in setupViews.
     */
    private fun onBackButtonClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    fun showInterstitial(cb: () -> Unit) {
        with(RokuControllerModule.requireModule()) {
            interstitialAds.show("roku_controller_inters", this@RokuControllerActivity) { cb() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RokuControllerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }
}
