/*
 * Shows whether Bluetooth is on and lists devices held in the activity-scoped BleViewModel, then
 * opens the controller screen for any device picked from that list or from the scan dialog.
 * onViewCreated builds the views and attaches observers, and from then on bluetoothEnabled and
 * devices drive what is shown. The enable and new-device buttons call into BleMainActivity, which
 * owns the permission requests and the adapter, so this fragment works only inside that activity.
 * The binding exists only between onCreateView and onDestroyView.
 */
package org.greenrobot.smart_controller.view.ble

import utils.NavigationHelper
import ads.ConnectionChecker
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.resources2.IdRes
import app.evnorio.databinding.BleHomeBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import bluetooth.BleViewModel
import bluetooth.BluetoothDeviceAdapter

class BleHomeFragment : Fragment(), BluetoothDeviceDialog.DeviceSelectionListener {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws if it is used
     * outside that window.
     */
    private var binding: BleHomeBinding? = null
    /**
     * activityViewModels returns the same instance that BleMainActivity gets from viewModels(), so
     * values the activity sets reach the observers here.
     */
    private val viewModel: BleViewModel by activityViewModels()

    private fun runInActivity(action: Runnable) {
        // A null activity (fragment detached) silently drops the action; a host other than
        // BleMainActivity throws ClassCastException.
        activity?.let { (it as BleMainActivity).runWithBluetoothPermission(action) }
    }

    private fun requireBinding() = binding!!
    private fun navigateToController(device: BluetoothDevice) {
        // The device travels in the arguments bundle under the "bluetooth_device" key.
        NavigationHelper.navigate(
            findNavController(),
            currentDestinationId = IdRes.navMnSmCtBleHomeFragment,
            actionId = IdRes.action_navMnSmCtBleHomeFragment_to_navMnSmCtBleControllerFragment,
            args = bundleOf("bluetooth_device" to device)
        )
    }
    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed, so
        // requireBinding is never reached after onDestroyView clears the binding.
        viewModel.bluetoothEnabled.observe(viewLifecycleOwner) { isEnabled -> updateBluetoothState(isEnabled) }
        viewModel.devices.observe(viewLifecycleOwner) { devices -> updateDeviceList(devices) }
    }
    /**
     * The two widgets are always in opposite states, so the new-device button, and with it
     * scanning, is reachable only while Bluetooth is reported on.
     */
    private fun updateBluetoothState(isEnabled: Boolean) {
        if (isEnabled) {
            requireBinding().bluetoothNotEnabledGroup.visibility = View.GONE
            requireBinding().newDeviceButton.visibility = View.VISIBLE
        } else {
            requireBinding().bluetoothNotEnabledGroup.visibility = View.VISIBLE
            requireBinding().newDeviceButton.visibility = View.GONE
        }
    }
    private fun updateDeviceList(devices: Set<BluetoothDevice>) {
        // A new adapter is built on every emission from a list copy of the set, in the set's
        // iteration order; an empty set shows an empty list.
        requireBinding().connectionsList.adapter = BluetoothDeviceAdapter(devices.toList()) { device -> onDeviceClicked(device) }
    }
    private fun onDeviceClicked(device: BluetoothDevice) {
        navigateToController(device)
    }

    //______View_______//
    private fun setupViews() {
        val layoutManager = FlexboxLayoutManager(context)
        
        // Flexbox options for the device list
        layoutManager.setJustifyContent(JustifyContent.CENTER)
        // ROW with WRAP places device items side by side and moves them to a new line when the
        // width runs out, centred on both axes.
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setAlignItems(AlignItems.CENTER)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        
        requireBinding().connectionsList.layoutManager = layoutManager
        
        requireBinding().enableBluetoothButton.setOnClickListener {
            onEnableBluetoothClicked(it)
        }
        requireBinding().newDeviceButton.setOnClickListener {
            onNewDeviceClicked(it)
        }
    }

    //______ViewEvents_______//
    private fun onEnableBluetoothClicked(view: View) {
        // The visible state changes only later, through viewModel.bluetoothEnabled, once the
        // activity has confirmed or enabled Bluetooth.
        activity?.let { (it as BleMainActivity).ensureBluetoothEnabled() }
    }
    /**
     * The dialog opens only from the activity's permission callback, so scanning never begins
     * without the Bluetooth permissions.
     */
    private fun onNewDeviceClicked(view: View) = runInActivity { showNewDeviceDialog() }

    private fun showNewDeviceDialog() {
        // The dialog opens only while this fragment is still available; otherwise the click does
        // nothing.
        if (!ConnectionChecker.isUnavailable(this)) {
            BluetoothDeviceDialog().show(childFragmentManager, "new_device_dialog")
        }
    }
    /**
     * Called by BluetoothDeviceDialog through its parentFragment, which is this fragment because
     * the dialog is shown with childFragmentManager.
     */
    override fun onDeviceSelected(device: BluetoothDevice) {
        navigateToController(device)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BleHomeBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }
}
