/*
 * Runs a three-page onboarding tutorial on top of TutorialBaseActivity, supplying its layout, page
 * fragments, next-button text, loading state and the intent to launch when it finishes. onCreate
 * binds the base activity's root view before setting up window insets, because the inset code
 * reads the bound views. When the tutorial ends, users without premium go to SubscriptionActivity
 * if SubscriptionGate allows it; everyone else goes straight to MainActivity.
 */
package com.calbetix.rcfortvsetupbox.tools.view.onb

import ads.ConnectionChecker
import ads.RcPromptHandler
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import base.TutorialBaseActivity
import base.TutorialConfig
import billing.SubscriptionGate
import app.subscription.SubscriptionModule
import com.calbetix.rcfortvsetupbox.tools.AppAdConfig
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import app.ui.binding.TutorialBinding
import routing.IntentRouter
import pager.PageFactory
import app.resources3.DrawableRes
import app.resources3.LayoutRes
import app.resources3.StringRes
import app.res.StringIds
import utils.WindowUtils
import utils.applyEdgeToEdge
import utils.applyInsetsPadding
import utils.doOnApplyWindowInsets
import utils.setClickListener
import utils.systemBarsInsets

class OnboardingActivity : TutorialBaseActivity() {

    private lateinit var binding: TutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate. setupNextButton must run before
        // setupWindow because binding is lateinit and setupWindow reads binding.contentLayout.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setupNextButton()
        setupWindow()
    }

    override fun getConfig(): TutorialConfig {
        return TutorialConfig.Builder()
            .layout(LayoutRes.activity_onboarding)
            .backIcon(DrawableRes.ic_back)
            .build()
    }

    override fun getPages(): List<PageFactory> {
        // Each PageFactory builds its fragment only when invoked. List order is the pager order:
        // remote control, screen mirror, QR reader.
        return listOf(
            PageFactory { createRemoteControlPage() },
            PageFactory { createScreenMirrorPage() },
            PageFactory { createQrReaderPage() }
        )
    }

    // ============================== FLOW ==============================

    override fun getInterstitialTrigger(): RcPromptHandler {
        return AppAdConfig.createInterstitialRequest("admost_tut_inters_enabled")
    }

    override fun getNextIntent(): Intent {
        val hasPremium = SubscriptionModule.hasPremium()
        // All three conditions must hold for the subscription detour: no premium, gate enabled and
        // gate already run. The routed intent names MainActivity as its second class.
        if (!hasPremium && SubscriptionGate.isEnabled(this) && SubscriptionGate.hasRun(this)) {
            return IntentRouter.createRoutedIntent(this, SubscriptionActivity::class.java, MainActivity::class.java)
        }
        return Intent(this, MainActivity::class.java)
    }

    override fun updateNextButton(position: Int) {
        // isLastPage is checked first, so the last page always shows the start text. With these
        // three pages, position 0 shows next and position 1 shows continue.
        val buttonText = when {
            isLastPage() -> StringRes.txt_start_now
            position == 0 -> StringIds.mn_tut_next
            else -> StringIds.mn_tut_continue
        }
        binding.nextButton.setText(buttonText)
    }

    override fun setLoading(loading: Boolean) {
        applyLoading(loading, binding.nextButton, binding.progressBar)
    }

    // ============================== UI ==============================

    private fun setupWindow() {
        WindowUtils.setNavigationBarTransparent(this, false)
        WindowUtils.setStatusBarTransparent(this, false)
        // Lets the window extend past the screen bounds, so the header and content must pad
        // themselves for the system bars below.
        window?.setFlags(FLAG_LAYOUT_NO_LIMITS, FLAG_LAYOUT_NO_LIMITS)

        // The header is given 16 dp passed through ConnectionChecker.dpToPx.
        getHeaderView().applyEdgeToEdge(ConnectionChecker.dpToPx(this, 16))
        // The content layout takes the system-bar insets as padding each time insets are
        // dispatched.
        binding.contentLayout.doOnApplyWindowInsets { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat) {
        val insets = windowInsets.systemBarsInsets
        view.applyInsetsPadding(insets)
    }

    private fun setupNextButton() {
        // Binds the already existing rootView rather than inflating a new hierarchy.
        binding = TutorialBinding.bind(rootView)
        binding.nextButton.setClickListener { goToNext() }
        setupDots(binding.dotsIndicator)
    }

    // ============================= PAGES ===============================

    private fun createRemoteControlPage(): Fragment =
        OnboardingPageFragment.newInstance(
            DrawableRes.img_onb_1,
            StringRes.txt_remote_control,
            StringRes.desc_onb_remote_control,
            LayoutRes.onb_page_remote_control,
        )

    private fun createScreenMirrorPage(): Fragment =
        OnboardingPageFragment.newInstance(
            DrawableRes.img_onb_2,
            StringRes.txt_screen_mirror,
            StringRes.desc_onb_screen_mirror,
            LayoutRes.onb_page_screen_mirror,
        )

    private fun createQrReaderPage(): Fragment =
        OnboardingPageFragment.newInstance(
            DrawableRes.img_onb_3,
            StringRes.txt_qr_code_reader,
            StringRes.desc_qr_code_reader,
            LayoutRes.onb_page_qr_reader,
        )

}
