/*
 * Lets the user choose between Wi-Fi and Bluetooth, then continue with an OK button. Tapping a
 * choice marks it selected, clears the other and shows OK. OK asks the host EvnoRioActivity for a
 * reward and hands it a callback. That callback goes to the add-remote screen for Wi-Fi, or starts
 * BleMainActivity otherwise. The binding exists only between onCreateView and onDestroyView, and
 * every handler reads it.
 */
package org.greenrobot.smart_controller.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.evnorio.databinding.EvnoRioHomeBinding
import extensions.isNotActive
import org.greenrobot.smart_controller.EvnoRioActivity
import org.greenrobot.smart_controller.view.ble.BleMainActivity
import resources.R
import utils.navigateSafe
import utils.setOnClickDebounceListener
import app.remote.KeypadViewModel

class HomeFragment : Fragment() {

    private var _binding: EvnoRioHomeBinding? = null
    private val viewModel: KeypadViewModel by activityViewModels()
    /**
     * Throws a NullPointerException through !! if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun setupClickListeners() = binding.run {
        flEvnoRioWifi.setOnClickDebounceListener { onWifiClicked() }
        flEvnoRioBluetooth.setOnClickDebounceListener { onBluetoothClicked() }
        tvEvnoRioOk.setOnClickDebounceListener { onOkClicked() }
    }

    /**
     * Selecting one option clears the other, so at most one is selected when OK is pressed.
     */
    private fun EvnoRioHomeBinding.onWifiClicked() {
        flEvnoRioWifi.isSelected = true
        flEvnoRioBluetooth.isSelected = false
        tvEvnoRioOk.visibility = View.VISIBLE
    }

    private fun EvnoRioHomeBinding.onBluetoothClicked() {
        flEvnoRioWifi.isSelected = false
        flEvnoRioBluetooth.isSelected = true
        tvEvnoRioOk.visibility = View.VISIBLE
    }

    private fun EvnoRioHomeBinding.onOkClicked() {
        if (isNotActive()) return
        // The activity runs the callback once it is ready to continue
        activity?.let { (it as EvnoRioActivity).requestReward { navigateToNextScreen() } }
    }

    /**
     * This runs later as the reward callback, so the activity check is repeated here. Any state
     * other than Wi-Fi selected falls through to Bluetooth.
     */
    private fun EvnoRioHomeBinding.navigateToNextScreen() {
        if (isNotActive()) return
        if (flEvnoRioWifi.isSelected) {
            findNavController().navigateSafe(
                R.id.navSmCtHomeFragment, R.id.action_navSmCtHomeFragment_to_navSmCtAddRemoteFragment
            )
        } else {
            startActivity(Intent(requireContext(), BleMainActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = EvnoRioHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
    }
}
