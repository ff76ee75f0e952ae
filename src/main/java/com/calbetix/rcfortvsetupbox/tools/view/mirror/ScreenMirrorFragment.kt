/*
 * Shows the screen-mirroring screen and, when its start button is tapped, opens the system's
 * wireless display settings, sometimes after an interstitial from the host MainActivity. The view
 * binding exists only between onCreateView and onDestroyView. On every resume the activity-scoped
 * MirrorViewModel is given the toolbar title and back-button visibility. The settings launch tries
 * the Wi-Fi Display action first, then the cast settings action, and shows a toast when neither
 * can be started.
 */
package com.calbetix.rcfortvsetupbox.tools.view.mirror

import ads.PrefsUtils
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import app.ui.binding.ScreenMirrorBinding
import app.resources3.StringRes
import utils.setClickListener
import viewmodel.MirrorViewModel

class ScreenMirrorFragment : Fragment() {

    private var _binding: ScreenMirrorBinding? = null
    /**
     * Throws IllegalStateException if read outside the view lifecycle, when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel by activityViewModels<MirrorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ScreenMirrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume rather than once, so the shared ViewModel holds this screen's
        // title whenever it becomes visible again.
        viewModel.setTitle(getString(StringRes.txt_screen_mirror))
        viewModel.setBackVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStartButton()
    }

    /**
     * Setup start mirroring button click listener
     */
    private fun setupStartButton() {
        binding.startMirroringButton.setClickListener { _ ->
            activity?.let { act ->
                if (PrefsUtils.isEnabled(act, "screen_mirror_inters_enabled")) {
                    (act as MainActivity).showMainInterstitial {
                        openMirrorSettings()
                    }
                } else {
                    openMirrorSettings()
                }
            }
        }
    }

    /**
     * Open system casting settings (Wi-Fi Display)
     * Falls back to Cast Settings if Wi-Fi Display is not available
     */
    private fun openMirrorSettings() {
        try {
            val intent = Intent("android.settings.WIFI_DISPLAY_SETTINGS")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the cast settings screen
            try {
                startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            } catch (ignored: Exception) {
                Toast.makeText(requireContext(), "Device not supported", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
