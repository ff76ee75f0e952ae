/*
 * Turns this screen into a Bluetooth HID remote: button touches become consumer-control reports
 * through ConsumerControl, typed text becomes keyboard reports through KeyCodes, and gyroscope
 * readings or the cursor button become mouse reports through HidReportSender. The target device is
 * taken from the "bluetooth_device" argument or, failing that, from the view model's device list
 * matched against the address saved in DeviceAddressStore. Connecting means setting
 * BleConnectionService.hostDevice and starting that service. Connection state comes back as
 * EventBus Message objects, received only between onStart and onStop, and switches an overlay that
 * blocks the buttons. The binding exists only between onCreateView and onDestroyView.
 */
package org.greenrobot.smart_controller.view.ble

import analytics.AnalyticsTracker
import bluetooth.hid.BleConnectionService
import bluetooth.hid.ConsumerControl
import bluetooth.hid.ConsumerControl.ConsumerCode
import bluetooth.hid.HidReportSender
import bluetooth.hid.KeyCodes
import app.evnorio.databinding.BleControllerBinding
import com.google.firebase.Firebase
import db.DeviceAddressStore
import utils.navigateSafe
import ads.PermissionHelper
import app.resources2.IdRes
import app.resources2.StringRes
import bluetooth.BleViewModel
import ui.TextInputDialogFragment
import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.rate.RateManager

/**
 * Listens to the gyroscope for mouse movement and, as a key listener, to an EditText whose text is
 * sent as keyboard reports when Enter is released.
 */
class BleControllerFragment : Fragment(), SensorEventListener, View.OnKeyListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; all access goes through requireBinding so
     * a stale view is never touched silently.
     */
    private var binding: BleControllerBinding? = null
    /**
     * Holds the sensor last looked up by registerGyroscope; onSensorChanged sends mouse reports
     * only while it is non-null.
     */
    private var gyroscope: Sensor? = null
    /**
     * Assigned in setUp, so calling vibrateFeedback before onViewCreated would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var vibrator: Vibrator
    private val viewModel by activityViewModels<BleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BleControllerBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // onStop unregisters the gyroscope, so it is registered again here if the switch is still
        // on after the fragment returns to the foreground.
        if (requireBinding().swtConnectMouse.isChecked) {
            registerGyroscope()
            requireBinding().curLeft.visibility = View.VISIBLE
        } else {
            requireBinding().curLeft.visibility = View.GONE
        }
    }

    private fun setUp() {
        AnalyticsTracker.get(Firebase).log("home_seen", null)
        // VibratorManager only exists from API 31 (S); older versions get the Vibrator service
        // directly.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requireContext().getSystemService(VibratorManager::class.java).defaultVibrator
        } else {
            requireContext().getSystemService(Vibrator::class.java)
        }

        // Configure buttons...
        requireBinding().swtConnectMouse.setOnCheckedChangeListener { view, isChecked ->
            onGyroToggled(view, isChecked)
        }
        requireBinding().btnChangeConnection.setOnClickListener { view ->
            navigateToHome(this, view)
        }
        requireBinding().btnKeyboard.setOnClickListener { view ->
            showTextInputDialog(this, view)
        }

        // Setup keyboard and gamepad listeners.
        bindButtons()
        val device: BluetoothDevice? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bluetooth_device", BluetoothDevice::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("bluetooth_device") as? BluetoothDevice
            }
        }
        // When a device argument is present, connecting is left to onResume through
        // connectSavedDevice instead of the device list.
        if (device == null) {
            // Without a device argument, wait for the device list before connecting.
            viewModel.devices.observe(viewLifecycleOwner) { devices ->
                onDevicesChanged(this, devices)
            }
        }
        // The BLUETOOTH_CONNECT runtime permission only exists from API 31 (S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionHelper.requestPermission(Manifest.permission.BLUETOOTH_CONNECT) {
                ignorePermissionResult()
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which lets the handler change the overlay view
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleMessage(msg: Message) {
        // Connecting and disconnected both disable the buttons. Any other "what" value is ignored.
        when (msg.what) {
            BleConnectionService.STATE_CONNECTING -> {
                setButtonsEnabled(false)
            }
            BleConnectionService.STATE_CONNECTED -> {
                setButtonsEnabled(true)
                // Once connected, the address is persisted here so findConnectedDevice
                // can restore this device through DeviceAddressStore later.
                val address = BleConnectionService.hostDevice.address
                DeviceAddressStore.saveAddress(requireContext(), address)
            }
            BleConnectionService.STATE_DISCONNECTED -> {
                setButtonsEnabled(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses
        if (processes != null) {
            // Only the first process entry is checked. Lower importance values are more important,
            // so for example IMPORTANCE_FOREGROUND (100) passes and IMPORTANCE_VISIBLE (200) falls
            // through to the posted connect.
            val importance = processes[0].importance
            // Connect right away in the foreground, otherwise post the connect to the view.
            if (importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                connectSavedDevice()
            } else {
                // Posting to the root view runs the connect later from the view's message queue
                // instead of during onResume itself.
                requireBinding().root.post {
                    connectSavedDeviceDeferred(this)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register in onStart, so state messages are not delivered while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this)
        unregisterGyroscope()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The connection service is stopped together with the view, so leaving this screen ends
        // the HID connection.
        stopBleService()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (BleConnectionService.mouseEnabled && gyroscope != null) {
            // Rotation around z drives horizontal movement and rotation around x drives vertical
            // movement, each scaled by 30, rounded and negated. For example, z = 0.5 rad/s gives
            // 15, then -15, to the left.
            HidReportSender.sendMouse(
                false, false, false,
                (event.values[2] * 30).roundToInt() * -1,
                (event.values[0] * 30).roundToInt() * -1, 0
            )
        }
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event == null) return false
        // Sending only on ACTION_UP gives one transmission per press. The view is cast to
        // EditText, so this listener must only be attached to one.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            val etInput: EditText = view as EditText
            val text = etInput.text
            // Each character goes through sendCharacter, so characters missing from both key maps
            // are skipped without notice.
            text.chars().forEach {
                sendCharacter(it)
            }
            vibrateFeedback()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
            // Send backspace character
            val success = KeyCodes.sendKeyboard(0, 42)
            // The empty report releases the key; without it the host would see backspace held
            // down.
            KeyCodes.sendEmptyKeyboard()
            if (success) {
                vibrateFeedback()
            }
            return true
        }
        return false
    }

    private fun requireBinding(): BleControllerBinding {
        // checkNotNull throws IllegalStateException before onCreateView or after onDestroyView.
        return checkNotNull(binding)
    }

    private fun stopBleService() {
        val intent = Intent(requireContext(), BleConnectionService::class.java)
        requireContext().stopService(intent)
    }

    /**
     * Tries the navigation argument first, then the saved address. Returns null when the device
     * list has not loaded, no address is saved, or no listed device has that address.
     */
    private fun findConnectedDevice(): BluetoothDevice? {
        // Device passed as argument
        val connectedDeviceParameter: BluetoothDevice? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bluetooth_device", BluetoothDevice::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("bluetooth_device") as? BluetoothDevice
            }
        }
        if (connectedDeviceParameter != null) {
            return connectedDeviceParameter
        }

        // Try to restore last device
        val devices = viewModel.devices.value
        if (devices == null) {
            return null
        }

        val selectedDeviceAddress =
            DeviceAddressStore.loadAddress(requireContext()) ?: return null
        // Address strings are compared exactly, and the first listed device that matches is
        // returned.
        return devices.firstOrNull { d -> d.address == selectedDeviceAddress }
    }

    private fun onGyroToggled(button: View, isChecked: Boolean) {
        // This shared flag is also read by onSensorChanged, so mouse movement stops as soon as the
        // switch is turned off, even before the listener is removed.
        BleConnectionService.mouseEnabled = isChecked
        if (isChecked) {
            registerGyroscope()
            requireBinding().curLeft.visibility = View.VISIBLE
        } else {
            unregisterGyroscope()
            requireBinding().curLeft.visibility = View.GONE
        }
    }

    private fun registerGyroscope() {
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gyroscope: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        this.gyroscope = gyroscope
        if (gyroscope != null) {
            // 10000 microseconds is a 10 ms period, about 100 readings and mouse reports per
            // second.
            val samplingPeriodUs = 10000
            sensorManager.registerListener(this, gyroscope, samplingPeriodUs)
        } else {
            Toast.makeText(requireContext(), getString(StringRes.mn_sm_ct_no_gyroscope_sensor), Toast.LENGTH_LONG).show()
            // With no gyroscope, the switch is turned back off once the current change has been
            // delivered, so the checked-change listener calls onGyroToggled(false) and hides curLeft.
            requireBinding().swtConnectMouse.let { it.post { it.isChecked = false } }
        }
    }

    private fun unregisterGyroscope() {
        val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Removes this fragment from every sensor it listens to, so it can also be called when
        // registration never happened.
        sensorManager.unregisterListener(this)
    }

    private fun vibrateFeedback() {
        // Predefined effects need API 29 (Q); older versions use a 25 ms one-shot at the default
        // amplitude.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val clickEffect: VibrationEffect =
                VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
            vibrator.vibrate(clickEffect)
        } else {
            val clickEffect: VibrationEffect =
                VibrationEffect.createOneShot(25, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(clickEffect)
        }
    }

    /**
     * Pressing sends the consumer code and vibrates only if the send succeeded. Releasing sends a
     * release report, so a long press behaves as a held key on the host.
     */
    private fun bindHoldableButton(button: Button, vararg hidCode: Byte, promptRating: Boolean = false) {
        button.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // hidCode must hold at least two bytes, or indexing [1] throws. Only the first two
                // are passed to sendConsumer.
                if (ConsumerControl.sendConsumer(hidCode[0].toInt(), hidCode[1].toInt())) {
                    vibrateFeedback()
                }
                if (promptRating) {
                    showRatePrompt()
                }
            }
            // ACTION_UP or ACTION_CANCEL releases the held buttons.
            if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                ConsumerControl.sendConsumerRelease()
            }
            // Returning false leaves the touch to the button's own handling, such as its pressed
            // state.
            false
        }
    }

    private fun bindButtons() {
        // Sets the overlay from whether the service is already running, before any state message
        // has arrived.
        setButtonsEnabled(BleConnectionService.isRunning)

        requireBinding().curLeft.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Passing true as the first flag presses the left mouse button. The report sent on
                // ACTION_UP, with all flags false, releases it.
                val success = HidReportSender.sendMouse(
                    true,
                    false, false, 0, 0, 0
                )
                if (success) {
                    vibrateFeedback()
                }
                // The rating prompt is requested on every press of this button.
                showRatePrompt()
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                HidReportSender.sendMouse(false, false, false, 0, 0, 0)
            }
            false
        }

        // The spread operator passes each ConsumerCode byte array as the vararg.
        bindHoldableButton(requireBinding().btnPower, *ConsumerCode.POWER, promptRating = true)
        bindHoldableButton(requireBinding().btnMenu, *ConsumerCode.MENU)

        bindHoldableButton(requireBinding().btnLeft, *ConsumerCode.MENU_LEFT)
        bindHoldableButton(requireBinding().btnRight, *ConsumerCode.MENU_RIGHT)

        bindHoldableButton(requireBinding().btnUp, *ConsumerCode.MENU_UP)
        bindHoldableButton(requireBinding().btnDown, *ConsumerCode.MENU_DOWN)
        bindHoldableButton(requireBinding().btnMiddle, *ConsumerCode.MENU_PICK)

        bindHoldableButton(requireBinding().btnBack, *ConsumerCode.AC_BACK, promptRating = true)
        bindHoldableButton(requireBinding().btnHome, *ConsumerCode.AC_HOME, promptRating = true)

        bindHoldableButton(requireBinding().btnVolInc, *ConsumerCode.VOLUME_UP)
        bindHoldableButton(requireBinding().btnVolDec, *ConsumerCode.VOLUME_DOWN)
        bindHoldableButton(requireBinding().btnMute, *ConsumerCode.MUTE)

        bindHoldableButton(requireBinding().btnPlayPause, *ConsumerCode.PLAY_PAUSE)
        bindHoldableButton(requireBinding().btnRewind, *ConsumerCode.REWIND)
        bindHoldableButton(requireBinding().btnForward, *ConsumerCode.FAST_FORWARD)
    }

    companion object {
        private fun sendCharacter(character: Int) {
            // Plain characters are sent with modifier 0. Shifted characters use modifier 2, the
            // left-shift bit in the HID modifier byte. Each key press is followed by an empty
            // report that releases it.
            if (KeyCodes.plainKeys.containsKey(character.toChar())) {
                val key = KeyCodes.plainCode(character.toChar())

                KeyCodes.sendKeyboard(0, key)
                KeyCodes.sendEmptyKeyboard()
            } else if (KeyCodes.shiftedKeys.containsKey(character.toChar())) {
                val key = KeyCodes.shiftedCode(character.toChar())

                KeyCodes.sendKeyboard(2, key)
                KeyCodes.sendEmptyKeyboard()
            }
        }

        private fun navigateToHome(fragment: BleControllerFragment, view: View) {
            fragment.findNavController().navigateSafe(
                IdRes.navMnSmCtBleControllerFragment,
                IdRes.action_navMnSmCtBleControllerFragment_to_navMnSmCtBleHomeFragment
            )
        }

        private fun showTextInputDialog(fragment: BleControllerFragment, view: View) {
            TextInputDialogFragment().show(fragment.childFragmentManager, "text_input_dialog")
        }

        /**
         * Runs on every emission of the device list. The devices are looked up again through
         * findConnectedDevice, and when none matches, the fragment navigates to the home screen.
         */
        private fun onDevicesChanged(fragment: BleControllerFragment, devices: Set<BluetoothDevice>) {
            val device = fragment.findConnectedDevice()
            if (device != null) {
                fragment.connectDevice(device)
            } else {
                // No usable device found: navigate to the home screen.
                fragment.findNavController().navigateSafe(
                    IdRes.navMnSmCtBleControllerFragment,
                    IdRes.action_navMnSmCtBleControllerFragment_to_navMnSmCtBleHomeFragment
                )
            }
        }

        private fun ignorePermissionResult() {
        }

        private fun connectSavedDeviceDeferred(fragment: BleControllerFragment) {
            fragment.connectSavedDevice()
        }

        private fun onRateResult(fragment: BleControllerFragment, updated: Boolean, canceled: Boolean, error: Int) {
            // Only acts when the host activity is a BleMainActivity; otherwise the rating result
            // is dropped.
            val mainActivity = fragment.activity as? BleMainActivity ?: return
            mainActivity.onRateFlowFinished()
        }
    }

    private fun connectSavedDevice() {
        // Does nothing when no device can be found, so the buttons stay blocked until a state
        // message arrives.
        val device = findConnectedDevice()

        if (device != null) {
            connectDevice(device)
        }
    }

    private fun connectDevice(device: BluetoothDevice) {
        // The connection button shows the device name even when the service is already running
        // with another host.
        requireBinding().btnChangeConnection.text = device.name
        // A running service is left alone; hostDevice is set before the start request only when a
        // new service is started.
        if (!BleConnectionService.isRunning) {
            val intent = Intent(requireContext(), BleConnectionService::class.java)
            BleConnectionService.hostDevice = device
            requireContext().startService(intent)
        }
    }

    private fun showRatePrompt() {
        RateManager.create(this) { updated, canceled, error ->
            onRateResult(this, updated, canceled, error)
        }.show("rate_and_show", 5)
    }

    // The overlay covering the buttons is hidden while enabled.
    private fun setButtonsEnabled(enabled: Boolean) {
        // VISIBLE covers the controls so that touches cannot reach them while not connected.
        requireBinding().disableButtonsOverlay.visibility = if (enabled) View.GONE else View.VISIBLE
    }
}
