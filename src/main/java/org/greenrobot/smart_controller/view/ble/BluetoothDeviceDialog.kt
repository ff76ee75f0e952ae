/*
 * A dialog that lists unbonded devices found by a live discovery scan and passes the chosen one to
 * its parent fragment. setupViews runs from onViewCreated: it registers a receiver for
 * ACTION_FOUND and asks BleMainActivity to start scanning. onDestroyView unregisters the receiver
 * and stops discovery, so scanning lasts only as long as the dialog's view. Picking a device
 * dismisses the dialog, then notifies DeviceSelectionListener on parentFragment.
 */
package org.greenrobot.smart_controller.view.ble

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.evnorio.databinding.BleDevicesDialogBinding
import bluetooth.BluetoothDeviceAdapter

class BluetoothDeviceDialog : DialogFragment() {


    /**
     * The dialog looks for this only on parentFragment, never on the activity, so the parent must
     * show it with childFragmentManager.
     */
    interface DeviceSelectionListener {
        fun onDeviceSelected(device: BluetoothDevice)
    }

    private var binding: BleDevicesDialogBinding? = null
    private fun requireBinding() = binding!!
    /**
     * Initialised with the fragment, so this one adapter is kept for the dialog's lifetime;
     * ::selectDevice handles clicks on items.
     */
    private val adapter = BluetoothDeviceAdapter(mutableListOf(), ::selectDevice)

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // API 33 has a typed overload; older versions use the deprecated call with a
                    // safe cast, so a missing or mistyped extra gives null and is ignored.
                    val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                    }
                    device?.let { 
                        // Bonded devices are skipped because the home list already shows them from
                        // the adapter's bonded set.
                        if (it.bondState != BluetoothDevice.BOND_BONDED) {
                            addFoundDevice(it)
                        }
                    }
                }
            }
        }
    }

    private fun selectDevice(device: BluetoothDevice) {
        // If the parent does not implement the listener, the click does nothing and the dialog
        // stays open.
        val listener = (parentFragment as? DeviceSelectionListener) ?: return
        // The dialog is dismissed first; only then does the listener navigate to the controller.
        dismiss()
        listener.onDeviceSelected(device)
    }

    private fun addFoundDevice(device: BluetoothDevice) {
        adapter.addDevice(device)
    }

    //______View_______//
    private fun setupViews() {
        requireBinding().btnCancel.setOnClickListener { onCloseClicked(it) }
        requireBinding().devicesList.adapter = adapter

        // Transparent window background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        // Every registration here must be matched by the unregister call in onDestroyView.
        requireContext().registerReceiver(bluetoothReceiver, filter)

        // Start discovering nearby devices
        (activity as BleMainActivity?)?.startDeviceScan()
    }
    //______ViewEvents_______//
    private fun onCloseClicked(view: View) = dismiss()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BleDevicesDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in setupViews; onDestroyView also stops discovery before
        // the binding is dropped.
        requireContext().unregisterReceiver(bluetoothReceiver)
        // Stop discovery when dismissing the dialog
        (activity as BleMainActivity?)?.stopDiscovery()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Full width, height wraps content
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
