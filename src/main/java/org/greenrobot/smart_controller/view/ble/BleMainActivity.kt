/*
 * Hosts the BLE screens and owns every use of the system Bluetooth adapter: permission requests,
 * the enable prompt, loading bonded devices, and starting and stopping discovery. Results go into
 * the BleViewModel through setBluetoothEnabled and updateDevices, and the fragments observe them
 * there. Most entry points go through runWithBluetoothPermission, which chooses the permission set
 * by API level and runs the work only from PermissionHelper's callback. It also shows the
 * interstitial for the controller flow.
 */
package org.greenrobot.smart_controller.view.ble

import utils.WindowInsetsUtils
import ads.PermissionHelper
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import app.resources2.StringRes
import databinding.ActivityBleMainBinding
import bluetooth.BleViewModel
import org.greenrobot.smart_controller.EvnoRioModule

class BleMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBleMainBinding
    /**
     * The same instance the hosted fragments get through activityViewModels.
     */
    private val viewModel: BleViewModel by viewModels()

    private fun setupWindowInsets() {
        WindowInsetsUtils.onApplyWindowInsets(binding.main) { view, insets ->
            WindowInsetsUtils.applyBottomInset(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            WindowInsetsUtils.applyTopInset(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
    }

    /**
     * Null when the device has no Bluetooth adapter; ensureBluetoothEnabled reports that case with
     * a toast.
     */
    private fun getBluetoothAdapter(): BluetoothAdapter? =
        (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the activity is started.
     */
    private val enableBluetoothLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEnableResult(it)
    }

    private fun onEnableResult(result: ActivityResult) {
        // Only on acceptance are bonded devices loaded; a refusal just shows a toast and leaves
        // the enabled state off.
        if (result.resultCode == RESULT_OK) {
            // The adapter is fetched again here; if it is null, neither the enabled state nor the
            // list changes.
            getBluetoothAdapter()?.let { adapter ->
                viewModel.setBluetoothEnabled(true)
                loadBondedDevices(adapter)
            }
        } else {
            Toast.makeText(this, StringRes.mn_sm_ct_bluetooth_not_enabled, Toast.LENGTH_LONG).show()
        }
    }

    private fun loadBondedDevices(adapter: BluetoothAdapter) {
        runWithBluetoothPermission {
            // bondedDevices needs BLUETOOTH_CONNECT on Android 12 and later, hence the permission
            // wrapper; a null set leaves the previous list in place.
            adapter.bondedDevices?.let {
                viewModel.updateDevices(it)
            }
        }
    }

    private fun launchEnableIntent() {
        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    private fun invokeCallback(callback: () -> Unit) = callback()

    /**
     * The PermissionHelper callback does not run the work directly; checkBluetoothPermissions
     * checks both permissions again and runs the callback only if both are granted, so a denial
     * does nothing.
     */
    private fun requestBluetoothPermissions(callback: Runnable) {
        PermissionHelper.requestPermissions(
            permissionList = listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            messageId = StringRes.mn_sm_ct_ble_permission_scan_required,
            cb = { checkBluetoothPermissions(callback) }
        )
    }
    private fun checkBluetoothPermissions(callback: Runnable) {
        if (PermissionHelper.areAllGranted(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))) {
            callback.run()
        }
    }
    private fun runDirectly(callback: Runnable) = callback.run()

    /**
     * Initialize the activity.
     */
    private fun initialize() {
        setupWindowInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBleMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    /**
     * A null callback skips the ad entirely; any callback, even an empty one, shows the
     * interstitial under "smart_controller_inters" and runs once the ad flow completes.
     */
    fun showInterstitialAd(onComplete: (() -> Unit)? = null) {
        onComplete?.let { callback ->
            EvnoRioModule.requireInstance().moduleInters.showInterstitial(
                "smart_controller_inters",
                this
            ) {
                invokeCallback(callback)
            }
        }
    }

    /**
     * Called by the controller when the rate prompt ("rate_and_show") has finished: the
     * interstitial follows it.
     */
    fun onRateFlowFinished() {
        // An empty lambda is passed instead of null because null would skip the ad.
        showInterstitialAd {}
    }

    private fun restartDiscovery() {
        // Any scan in progress is cancelled first, so each call starts a new discovery.
        stopDiscovery()
        getBluetoothAdapter()?.startDiscovery()
    }

    fun startDeviceScan() {
        // Discovery needs BLUETOOTH_SCAN on Android 12 and later, or location permission on older
        // versions.
        runWithBluetoothPermission { restartDiscovery() }
    }

    fun stopDiscovery() {
        val adapter = getBluetoothAdapter() ?: return
        if (adapter.isDiscovering) {
            adapter.cancelDiscovery()
        }
    }
    fun runWithBluetoothPermission(callback: Runnable) {
        // Android 12 (S) added the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions; older
        // versions need fine location instead, and there the callback runs from PermissionHelper's
        // callback without a second check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions(callback)
        } else {
            PermissionHelper.requestPermission(
                permission = Manifest.permission.ACCESS_FINE_LOCATION,
                messageId = StringRes.mn_sm_ct_permission_location_required,
                cb = { runDirectly(callback) }
            )
        }
    }

    fun ensureBluetoothEnabled() {
        val adapter = getBluetoothAdapter()
        // No adapter means the hardware is missing; the user gets a toast and the enabled state
        // stays as it is.
        if (adapter == null) {
            Toast.makeText(this, StringRes.mn_sm_ct_bluetooth_not_supported, Toast.LENGTH_LONG).show()
            return
        }
        // Already on: publish true and load bonded devices now. Otherwise the system prompt and
        // onEnableResult do the same two steps only if the user accepts.
        if (adapter.isEnabled) {
            viewModel.setBluetoothEnabled(true)
            loadBondedDevices(adapter)
        } else {
            // ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT on Android 12 and later, so the prompt
            // waits for the permission flow.
            runWithBluetoothPermission { launchEnableIntent() }
        }
    }
}
