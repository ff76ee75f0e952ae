/*
 * Robolectric tests that drive the BLE remote the way a user does: enabling Bluetooth, picking a
 * bonded or discovered device, then pressing the controller's buttons, keyboard and air mouse. A
 * HidHost stands in for the phone's HID service, so every registration, connect and report the app
 * makes lands in its lists, which the tests compare with exact byte values. setUp must run before
 * any activity opens, because the adapter, its bonded TV and the HID profile proxy have to exist
 * when the screen first asks for them. The helpers chain: openRemote taps enable and clears
 * permission prompts, and openConnectedController continues on to a started BleConnectionService.
 */
package bluetooth.hid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.resources2.StringRes
import org.greenrobot.smart_controller.view.ble.BluetoothDeviceDialog
import org.robolectric.shadows.ShadowToast
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import com.gun0912.tedpermission.TedPermissionActivity
import db.DeviceAddressStore
import org.greenrobot.smart_controller.view.ble.BleControllerFragment
import org.greenrobot.smart_controller.view.ble.BleMainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSensor
import ui.TextInputDialogFragment

@RunWith(RobolectricTestRunner::class)
class BleRemoteTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test starts with an empty HidHost.
     */
    private val host = HidHost()
    private lateinit var adapter: BluetoothAdapter
    private lateinit var tv: BluetoothDevice
    /**
     * Null until openRemote builds the activity; tearDown only closes an activity that was opened.
     */
    private var activity: ActivityController<BleMainActivity>? = null

    @Before
    fun setUp() {
        // A device creates the manifest's providers at start (WorkManager through androidx.startup;
        // TedPermission reads its context there); Robolectric creates them on first use.
        for (authority in listOf(".androidx-startup", ".tedpermissionprovider")) {
            // Acquiring a client is what makes Robolectric create the provider; the client is
            // closed at once, and an authority the manifest lacks gives null and is skipped.
            app.contentResolver.acquireContentProviderClient(app.packageName + authority)?.close()
        }
        // Granted up front, so the permission activity that answerPermissionPrompts runs finds
        // nothing left to ask.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // BluetoothDevice equality goes by address, so the device the app later connects to
        // compares equal to tv in the connects list.
        tv = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(tv).setName("Living room TV")
        shadowOf(tv).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(tv))
        // Installed before any activity opens, so the app's first request for the HID_DEVICE
        // profile gets this host.
        host.attachTo(app, adapter)
        // These companion flags are static and may otherwise carry over from an earlier test in
        // the same run.
        BleConnectionService.hostDevice = null
        BleConnectionService.hidDevice = null
        BleConnectionService.registered = false
        BleConnectionService.connected = false
        BleConnectionService.isRunning = false
        BleConnectionService.mouseEnabled = false
    }

    @After
    fun tearDown() {
        // Runs the remaining lifecycle in order; nothing happens when the test never opened the
        // activity.
        activity?.pause()?.stop()?.destroy()
    }

    /**
     * Runs every task queued on the main looper now, since Robolectric's paused looper leaves
     * posted work waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** TedPermission asks through its own activity; the permissions are already granted. Returns the other starts. */
    private fun answerPermissionPrompts(): List<Intent> {
        val others = mutableListOf<Intent>()
        // Drains the queue of started activities; each permission activity is run and the looper
        // idled, since answering one can post work or start the next request.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.className == TedPermissionActivity::class.java.name) {
                // setup takes TedPermissionActivity through create, start and resume, where it
                // finds the permissions granted and reports back.
                Robolectric.buildActivity(TedPermissionActivity::class.java, intent).setup()
            } else {
                others += intent
            }
            idle()
        }
        return others
    }

    /** Activities other than the permission prompt that opening the remote started. */
    private var systemRequests = emptyList<Intent>()

    private fun openRemote(): BleMainActivity {
        val controller = Robolectric.buildActivity(BleMainActivity::class.java).setup()
        activity = controller
        val screen = controller.get()
        // The enable button starts the permission request and, when the adapter is off, the
        // system's request to turn Bluetooth on, which ends up in systemRequests.
        screen.findViewById<View>(IdRes.btnEnableBluetooth).performClick()
        systemRequests = answerPermissionPrompts()
        return screen
    }

    private fun deviceRow(screen: BleMainActivity): View = firstRow(screen.findViewById(IdRes.rv_connections))

    /**
     * A RecyclerView only creates its rows during layout, and Robolectric does not lay views out
     * by itself, so the list is measured and laid out at a fixed 1080 by 1920 before the first
     * child is read.
     */
    private fun firstRow(list: RecyclerView): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    private fun currentFragment(screen: BleMainActivity): Fragment {
        val navHost = screen.supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_ble) as NavHostFragment
        // The nav host's primary navigation fragment is its current destination; the !! fails the
        // test if there is none.
        return navHost.childFragmentManager.primaryNavigationFragment!!
    }

    /** From the bonded list to the controller, with the HID service the app asked for running. */
    private fun openConnectedController(): BleMainActivity {
        val screen = openRemote()
        // Tapping the bonded row opens the controller, which asks for permissions and then starts
        // BleConnectionService.
        deviceRow(screen).performClick()
        idle()
        answerPermissionPrompts()
        // Robolectric records the started service instead of running it, so the test builds the
        // service from that very intent; startCommand(0, 1) passes no flags and start id 1.
        val started = shadowOf(app).nextStartedService
        assertEquals(BleConnectionService::class.java.name, started.component!!.className)
        Robolectric.buildService(BleConnectionService::class.java, started).create().startCommand(0, 1)
        idle()
        return screen
    }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // A one-pointer event at (1, 1) with equal down and event times, enough for the view's
        // touch handling to see the action.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    @Test
    fun enablingListsTheBondedDevices() {
        val screen = openRemote()
        val row = deviceRow(screen)
        assertEquals("Living room TV", row.findViewById<TextView>(IdRes.tv_name).text.toString())
        assertEquals("00:11:22:33:44:55", row.findViewById<TextView>(IdRes.tv_hardware_address).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(IdRes.btn_new_device).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(IdRes.tvBlutoothNotEnabled).visibility)
    }

    @Test
    fun turningBluetoothOnAsksTheSystemAndThenListsTheBondedDevices() {
        // Disabled before opening, so the enable button has to ask the system.
        shadowOf(adapter).setEnabled(false)
        val screen = openRemote()
        // single fails unless exactly one non-permission activity was started, the enable request.
        val request = systemRequests.single()
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.action)

        // The adapter is switched on first, as the system would do before answering RESULT_OK; the
        // screen then lists the bonded devices.
        shadowOf(adapter).setEnabled(true)
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null)
        answerPermissionPrompts()
        assertEquals("Living room TV", deviceRow(screen).findViewById<TextView>(IdRes.tv_name).text.toString())
    }

    @Test
    fun refusingToTurnBluetoothOnListsNothing() {
        shadowOf(adapter).setEnabled(false)
        val screen = openRemote()
        shadowOf(screen).receiveResult(systemRequests.single(), Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(screen.getString(StringRes.mn_sm_ct_bluetooth_not_enabled), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(IdRes.tvBlutoothNotEnabled).visibility)
        // With no adapter set, the list was never filled.
        assertEquals(null, screen.findViewById<RecyclerView>(IdRes.rv_connections).adapter)
    }

    @Test
    fun aDeviceFoundByDiscoveryCanBeChosen() {
        val screen = openRemote()
        // Starts discovery and shows the new-device dialog in the current fragment.
        screen.findViewById<View>(IdRes.btn_new_device).performClick()
        answerPermissionPrompts()
        assertTrue(adapter.isDiscovering)
        val phone = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF")
        shadowOf(phone).setName("Bedroom TV")
        // Two found devices, an unbonded phone and the already bonded tv; the count of 1 below
        // shows the bonded one is left out of the dialog.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, phone))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, tv))
        idle()
        val dialog = currentFragment(screen).childFragmentManager.findFragmentByTag("new_device_dialog") as BluetoothDeviceDialog
        val list = dialog.requireView().findViewById<RecyclerView>(IdRes.rv_devices)
        assertEquals(1, list.adapter!!.itemCount)

        firstRow(list).performClick()
        idle()
        answerPermissionPrompts()
        // Choosing a device stops discovery and navigates to the controller under the chosen name.
        assertFalse(adapter.isDiscovering)
        assertTrue(currentFragment(screen) is BleControllerFragment)
        assertEquals("Bedroom TV", screen.findViewById<TextView>(IdRes.btnChangeConnection).text.toString())
    }

    @Test
    fun choosingADeviceRegistersTheHidAppAndConnectsToIt() {
        val screen = openConnectedController()
        assertTrue(currentFragment(screen) is BleControllerFragment)
        assertTrue(host.registered)
        // The SDP settings the app registered must carry the service's own descriptor, byte for
        // byte.
        assertArrayEquals(BleConnectionService.REPORT_DESCRIPTOR, host.sdp!!.descriptors)
        assertEquals(listOf(tv), host.connects)
        assertEquals("Living room TV", screen.findViewById<TextView>(IdRes.btnChangeConnection).text.toString())
        // The overlay that disables the buttons is hidden once the host reports the connection.
        assertEquals(View.GONE, screen.findViewById<View>(IdRes.disableButtonsOverlay).visibility)
        // The address is saved, which is what lets the service reconnect later with no screen
        // open, as the last test checks.
        assertEquals(tv.address, DeviceAddressStore.loadAddress(app))
    }

    @Test
    fun consumerButtonSendsItsUsageOnPressAndReleasesOnLift() {
        val screen = openConnectedController()
        val volumeUp = screen.findViewById<View>(IdRes.btnVolInc)
        touch(volumeUp, MotionEvent.ACTION_DOWN)
        touch(volumeUp, MotionEvent.ACTION_UP)
        // Report id 2 carries the two usage bytes on press, 0xE9 0x00 being VOLUME_UP as
        // HidReportTest checks, and two zero bytes on release.
        assertEquals(listOf(2 to listOf(0xE9, 0x00), 2 to listOf(0, 0)), host.reports)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // a press whose touch is cancelled is released too
        touch(volumeUp, MotionEvent.ACTION_DOWN)
        touch(volumeUp, MotionEvent.ACTION_CANCEL)
        assertEquals(2 to listOf(0, 0), host.reports.last())
    }

    @Test
    fun typedTextIsSentAsKeyboardReports() {
        val screen = openConnectedController()
        // The keyboard button opens TextInputDialogFragment under the controller's child fragment
        // manager.
        screen.findViewById<View>(IdRes.btnKeyboard).performClick()
        idle()
        val dialog = currentFragment(screen).childFragmentManager.findFragmentByTag("text_input_dialog") as TextInputDialogFragment
        val input = dialog.requireView().findViewById<EditText>(IdRes.txt_input)
        input.setText("Hi!")
        // Enter sends the typed text, and the delete key then sends one key of its own.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        val empty = 1 to listOf(0, 0)
        // Each character is a report-id-1 press of modifier and key code followed by an all-zero
        // release; H and ! carry modifier 2, the value HidReportTest gets together with a
        // shiftedCode, and the last pair comes from the delete key.
        assertEquals(
            listOf(1 to listOf(2, 11), empty, 1 to listOf(0, 12), empty, 1 to listOf(2, 30), empty, 1 to listOf(0, 42), empty),
            host.reports
        )
    }

    @Test
    fun airMouseSendsGyroscopeMovementAndLeftClicks() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // The gyroscope must be added before the controller opens, so the mouse switch finds one.
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(sensors).addSensor(gyroscope)
        val screen = openConnectedController()
        val mouse = screen.findViewById<SwitchCompat>(IdRes.swtConnectMouse)
        mouse.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(IdRes.cur_left).visibility)
        // One gyroscope reading with rates 0.1, 0 and -0.2 gives one movement report; the 0xFD in
        // it is -3 as a signed byte.
        shadowOf(sensors).sendSensorEventToListeners(SensorEvent(gyroscope, 3, 0L, floatArrayOf(0.1f, 0f, -0.2f)))
        val click = screen.findViewById<View>(IdRes.cur_left)
        touch(click, MotionEvent.ACTION_DOWN)
        touch(click, MotionEvent.ACTION_UP)
        // Report id 3: the movement with no buttons, then the left click as the value 1 in the
        // first byte, then its release.
        assertEquals(listOf(3 to listOf(0, 6, 0xFD, 0), 3 to listOf(1, 0, 0, 0), 3 to listOf(0, 0, 0, 0)), host.reports)

        mouse.performClick()
        // Switching the mouse off again unregisters the fragment as a sensor listener.
        assertFalse(shadowOf(sensors).hasListener(currentFragment(screen) as BleControllerFragment))
    }

    @Test
    fun airMouseWithoutAGyroscopeSwitchesItselfOff() {
        // No gyroscope is added here, so the sensor manager has none to offer.
        val screen = openConnectedController()
        val mouse = screen.findViewById<SwitchCompat>(IdRes.swtConnectMouse)
        mouse.performClick()
        idle()
        assertFalse(mouse.isChecked)
        assertFalse(BleConnectionService.mouseEnabled)
        assertEquals(View.GONE, screen.findViewById<View>(IdRes.cur_left).visibility)
        assertEquals(screen.getString(StringRes.mn_sm_ct_no_gyroscope_sensor), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceConnectsToTheRememberedHostAndRedialsADroppedLink() {
        // With no screen open, only the saved address tells the service which host to dial.
        DeviceAddressStore.saveAddress(app, tv.address)
        // Built without an intent, the service dials that address at once, and HidHost answers
        // connected synchronously.
        val service = Robolectric.buildService(BleConnectionService::class.java).create().startCommand(0, 1)
        idle()
        assertEquals(listOf(tv), host.connects)
        assertTrue(BleConnectionService.connected)

        // A dropped link makes the service dial the same TV again, so connects holds it twice.
        host.drop(tv)
        idle()
        assertEquals(listOf(tv, tv), host.connects)

        // After destroy the app is unregistered and no further connect is made, so connects stays
        // at 2.
        service.destroy()
        idle()
        assertFalse(host.registered)
        assertFalse(BleConnectionService.isRunning)
        assertEquals(2, host.connects.size)
    }
}
