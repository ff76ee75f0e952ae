/*
 * Inflates the settings layout and wires its controls: the ad-configuration button is handed to
 * ConsentManager, the notification switch to StaticNotificationModule, and the licence and
 * subscription buttons open a dialog or another screen. Each time the fragment resumes, it writes
 * its title and the back-button flag into the MirrorViewModel it shares with the host activity.
 * The subscription button checks premium status at the moment of the tap.
 */
package com.calbetix.rcfortvsetupbox.tools.view.settings

import ads.ConsentManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StringRes
import app.subscription.SubscriptionModule
import com.calbetix.rcfortvsetupbox.tools.R
import com.calbetix.rcfortvsetupbox.tools.view.subscription.SubscriptionActivity
import helpers.IntentHelper
import org.greenrobot.staticnotification.StaticNotificationModule
import premium.SubscriptionControlDialog
import viewmodel.MirrorViewModel

/**
 * Settings (`navSettingsFragment`): ad configuration (the consent form), licences, subscription
 * control and the easy-access notification switch.
 */
class SettingsFragment : Fragment() {

    /**
     * Scoped to the host activity, so the title and back flag set here are seen by the activity
     * and by any other fragment that obtains the same view model.
     */
    private val viewModel by activityViewModels<MirrorViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens here because the views exist only once onCreateView has inflated the
        // layout; each control is found by its id in that layout.
        ConsentManager.bindConsentButton(requireActivity(), view.findViewById(IdRes.btnTvAdConfiguration))
        view.findViewById<View>(IdRes.btnTvLicenceLabel).setOnClickListener { showLicences() }
        view.findViewById<View>(IdRes.btnTvSubscriptionControl).setOnClickListener { openSubscriptionControl() }
        StaticNotificationModule.bindSwitch(view.findViewById<SwitchCompat>(IdRes.switchNotification))
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once at creation, so coming back to this fragment puts
        // the settings title back after another screen changed it.
        viewModel.setTitle(getString(StringRes.txt_settings))
        viewModel.setBackVisible(true)
    }

    private fun showLicences() {
        // The OK button has no listener of its own, so pressing it just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.txt_licences)
            .setMessage(R.string.licences_text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** A subscriber gets the control dialog; anyone else the paywall. */
    private fun openSubscriptionControl() {
        // Read at tap time, so a purchase made since the screen opened changes where the next tap
        // leads.
        if (SubscriptionModule.isPremium) {
            SubscriptionControlDialog().show(parentFragmentManager, "settings_subs_control")
        } else {
            // Non-premium users are sent to SubscriptionActivity, and the "settings" string is
            // passed to the intent builder to identify this entry point.
            startActivity(IntentHelper.createSubscriptionIntent(requireContext(), SubscriptionActivity::class.java, "settings"))
        }
    }
}
