/*
 * Drives the Roku controller through RokuControllerActivity against a local RokuStandIn server.
 * Before each test, setUp clears the process-wide database, repository and view model factory
 * singletons. It then starts the server and writes its SSDP address and ECP port into the
 * "roku_device_storage" preferences the app reads. Tests launch the activity and read the
 * navigation destination and RecyclerView rows, which rows() lays out by hand so view holders
 * exist. They poll with waitUntil, which advances the main looper and real time together, and
 * check the app's requests through the keypresses and power mode the server records.
 */
package org.greenrobot.rokucontroller

import ads.AdLoader
import ads.BaseAdManager
import ads.NativeLoader
import ads.NativeType
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdRes
import app.roku.RokuDeviceEntity
import applovin.ads.InterstitialAdLoader
import applovin.ads.NativeAdLoader
import kotlinx.coroutines.runBlocking
import org.greenrobot.rokucontroller.database.RokuDeviceRepository
import org.greenrobot.rokucontroller.database.RokuTvDB
import device.RokuDevice
import model.DeviceItem
import net.selnedor.DeviceListAdapter
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import request.DeviceInfoRequest
import standin.roku.RokuStandIn
import storage.DeviceStorage
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/**
 * The Roku controller from its activity, against the stand-in Roku on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RokuControllerTest.App::class)
class RokuControllerTest {

    /**
     * Configures the Roku module with the app's ad plumbing, as MyApplication does (MyApplication
     * waits for the other areas' modules to compile).
     */
    class App : Application() {
        /**
         * Runs at application start for each test, so the Roku module is configured before any
         * activity is built.
         */
        override fun onCreate() {
            super.onCreate()
            // Hands the module one interstitial request and one native ad request, each created
            // from its own enable key.
            RokuControllerModule.configure(
                Ads.createInterstitialRequest("roku_control_inters_enabled"),
                Ads.createNativeAdRequest("roku_control_native_enabled"),
            )
        }
    }

    /**
     * Both load methods create a fresh loader on every call, from fixed key strings, and return
     * its handle.
     */
    object Ads : BaseAdManager() {
        override fun loadInterstitial(activity: Activity): AdLoader.Handle =
            InterstitialAdLoader("all_inters_enabled", "applovin_inters_id").load(activity)

        override fun loadNativeAd(activity: Activity): NativeLoader.Handle =
            NativeAdLoader("main_native", "applovin_native_banner_id", NativeType.NATIVE_BANNER).load(activity)
    }

    /**
     * Started in setUp and closed in tearDown, so each test talks to a new server with empty
     * keypress history.
     */
    private lateinit var roku: RokuStandIn
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val ecpHost get() = "127.0.0.1:${roku.ecpPort}"

    @Before
    fun setUp() {
        // Singletons are cleared before the server starts, so nothing left from an earlier test
        // points at an old port.
        resetDatabase()
        roku = RokuStandIn().start()
        // Discovery is sent to the server's SSDP port, so a search finds only this device.
        setSsdpAddress("http://127.0.0.1:${roku.ssdpPort}")
        // The ECP port is stored under DeviceStorage.KEY_ECP_PORT. commit() writes at once, so the
        // activity launched next already reads this port.
        app.getSharedPreferences("roku_device_storage", Context.MODE_PRIVATE).edit()
            .putInt(DeviceStorage.KEY_ECP_PORT, roku.ecpPort).commit()
    }

    private fun setSsdpAddress(address: String) {
        app.getSharedPreferences("roku_device_storage", Context.MODE_PRIVATE).edit()
            .putString(DeviceStorage.KEY_SSDP_ADDRESS, address).commit()
    }

    @After
    fun tearDown() {
        // The server is closed before the database reset, so no request from the test remains open
        // against it.
        roku.close()
        resetDatabase()
    }

    // The database, the repository and lifecycle's AndroidViewModelFactory (which keeps the first
    // test's Application) are process-wide singletons; each test starts them anew.
    private fun resetDatabase() {
        // Clears the static factory instance by reflection, so the next ViewModel request creates
        // a factory bound to the current Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        for (owner in listOf(RokuDeviceRepository::class.java, RokuTvDB::class.java)) {
            val field = owner.getDeclaredField("INSTANCE").apply { isAccessible = true }
            (field.get(null) as? RokuTvDB)?.close()
            field.set(null, null)
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so its first screen is shown on
     * return.
     */
    private fun launch(): RokuControllerActivity =
        Robolectric.buildActivity(RokuControllerActivity::class.java).setup().get()

    /**
     * Advances the main looper by 50 ms of virtual time per call, running tasks due in that
     * window.
     */
    private fun pump() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * The deadline is 15 s of wall time. Each pass runs 50 virtual ms of main-thread work and
     * sleeps 10 real ms, so background network replies can arrive between passes.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // Fails only once the deadline has passed while the condition is still false.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            pump()
            Thread.sleep(10)
        }
    }

    /**
     * Current destination id in the controller's nav host, or null before the graph has one.
     */
    private fun destination(activity: RokuControllerActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_smart) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * Returns null when the current screen has no such list. Otherwise it forces a 1080 × 1920
     * measure and layout, because view holders exist only for laid-out children.
     */
    private fun rows(activity: RokuControllerActivity, listId: Int): RecyclerView? =
        activity.findViewById<RecyclerView?>(listId)?.also {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 1920)
        }

    /**
     * First row's view; it throws if the list is missing or has no row at position 0.
     */
    private fun row(activity: RokuControllerActivity, listId: Int): View =
        rows(activity, listId)!!.findViewHolderForAdapterPosition(0)!!.itemView

    /**
     * Fetches device info from the server over ECP and saves it as an entity; runBlocking makes
     * the insert finish before the activity is launched.
     */
    private fun saveStandInDevice() = runBlocking {
        RokuDeviceRepository.getInstance(app)
            .insert(RokuDeviceEntity.fromRokuDevice(DeviceInfoRequest(ecpHost).fetch()))
    }

    /** Saved list → tap the device: the app checks it and opens the remote. */
    private fun openRemote(): RokuControllerActivity {
        saveStandInDevice()
        val activity = launch()
        // The saved list loads asynchronously, so the test waits for its single row before tapping
        // it.
        waitUntil("saved device") { rows(activity, IdRes.rvPairedDeviceList)?.adapter?.itemCount == 1 }
        row(activity, IdRes.rvPairedDeviceList).performClick()
        waitUntil("remote screen") { destination(activity) == IdRes.navRokuRemoteFragment }
        return activity
    }

    private fun click(activity: RokuControllerActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun discoverSelectOpensRemoteAndDeviceIsSavedAfterReopening() {
        // The first search goes to an address where nothing answers; "try again" searches anew.
        val silent = DatagramSocket(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0))
        setSsdpAddress("http://127.0.0.1:${silent.localPort}")
        val activity = launch()
        waitUntil("empty state") { activity.findViewById<View>(IdRes.llPairedEmptyControllers).visibility == View.VISIBLE }

        click(activity, IdRes.tvBtnAddRemote)
        waitUntil("search screen") { destination(activity) == IdRes.navRokuSearchDeviceFragment }
        // Half a second of real time plus a pump lets the failed search run, after which the
        // found-device list stays hidden.
        Thread.sleep(500)
        pump()
        assertEquals(View.GONE, activity.findViewById<View>(IdRes.llDeviceListWrapper).visibility)
        // Discovery is pointed back at the real server only after the silent socket is closed;
        // "try again" then searches anew.
        silent.close()
        setSsdpAddress("http://127.0.0.1:${roku.ssdpPort}")
        click(activity, IdRes.tvBtnTryAgain)
        waitUntil("found device") { rows(activity, IdRes.rvSmartTvList)?.adapter?.itemCount == 1 }
        val found = row(activity, IdRes.rvSmartTvList) as TextView
        // A found row shows the device name and its host:port.
        assertEquals("Living Room Roku - $ecpHost", found.text.toString())
        // Select stays disabled until a device row is chosen.
        assertFalse(activity.findViewById<View>(IdRes.tvBtnSelectRemote).isEnabled)
        // a device found later above the row moves it without binding it again
        val adapter = rows(activity, IdRes.rvSmartTvList)!!.adapter as DeviceListAdapter
        // Submits a new list with another device before the found one. The item at position 0 is
        // new, and the old row moves to position 1.
        adapter.submitList(listOf(DeviceItem(RokuDevice("10.0.0.9:8060", serialNumber = "other"))) + adapter.currentList)
        // Identity (===) with the earlier row view shows the list moved that row instead of
        // creating or rebinding another view for it.
        waitUntil("the device above") { rows(activity, IdRes.rvSmartTvList)?.findViewHolderForAdapterPosition(1)?.itemView === found }
        found.performClick()
        pump()
        assertTrue(activity.findViewById<View>(IdRes.tvBtnSelectRemote).isEnabled)
        click(activity, IdRes.tvBtnSelectRemote)

        waitUntil("remote screen") { destination(activity) == IdRes.navRokuRemoteFragment }
        // Choosing the device stores its host as the selected one.
        assertEquals(ecpHost, DeviceStorage.getSelectedHost(app))
        waitUntil("device name") {
            // The remote screen fills the device name from the device info, which arrives
            // asynchronously.
            activity.findViewById<TextView>(IdRes.tvDeviceName).text.toString() == "Roku TV-7000X-X00800SRNA12"
        }
        activity.finish()

        // A new activity reads the saved list from the database, so the row here proves the device
        // was saved during selection.
        val reopened = launch()
        waitUntil("saved list") { rows(reopened, IdRes.rvPairedDeviceList)?.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, reopened.findViewById<View>(IdRes.llPairedControllersWrapper).visibility)
        val name = row(reopened, IdRes.rvPairedDeviceList).findViewById<TextView>(IdRes.tvItemPairedSmartName)
        assertEquals("Roku TV-7000X-X00800SRNA12", name.text.toString())

        // Back on the first screen (arrow or system back) closes the controller.
        click(reopened, IdRes.ivEvnoRioBack)
        assertTrue(reopened.isFinishing)
    }

    @Test
    fun savedDeviceConnectsToRemoteAndMenuDeletesIt() {
        val activity = openRemote()
        // Opening a saved device checks it first and confirms with a "Connected" toast.
        assertEquals("Connected", ShadowToast.getTextOfLatestToast())
        assertEquals(ecpHost, DeviceStorage.getSelectedHost(app))

        // Back from the remote returns to the home screen, where the saved list is loaded again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("home screen") { destination(activity) == IdRes.navRokuHomeFragment }
        waitUntil("saved list") { rows(activity, IdRes.rvPairedDeviceList)?.adapter?.itemCount == 1 }
        row(activity, IdRes.rvPairedDeviceList).findViewById<View>(IdRes.ivItemPairedSmartMore).performClick()
        pump()
        // The row's menu is a popup window, not a PopupMenu, so its list is searched inside the
        // popup's content view.
        val menu = findList(shadowOf(app).latestPopupWindow.contentView)
        // Clicking item 0 of that list deletes the device; the empty state and an empty repository
        // confirm it.
        menu.performItemClick(null, 0, menu.adapter.getItemId(0))

        waitUntil("empty state") {
            activity.findViewById<View>(IdRes.llPairedEmptyControllers).visibility == View.VISIBLE
        }
        assertEquals(0, runBlocking { RokuDeviceRepository.getInstance(app).getAll() }.size)
    }

    /**
     * Returns the view itself if it is a list. Otherwise it recurses into the first child that is
     * a list or a view group, so the list must lie on that first branch, or the AssertionError is
     * raised.
     */
    private fun findList(view: View): AbsListView = when (view) {
        is AbsListView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().map { view.getChildAt(it) }
            .filter { it is AbsListView || it is ViewGroup }.map { findList(it) }.first()
        else -> throw AssertionError("no list in $view")
    }

    @Test
    fun remoteButtonsSendTheirKeys() {
        val activity = openRemote()
        // Key buttons are checked only once the TV controls are shown.
        waitUntil("TV controls") { activity.findViewById<View>(IdRes.llVolumeControlsWrapper).visibility == View.VISIBLE }
        // linkedMapOf keeps insertion order, so the final list comparison checks that keys reached
        // the server in click order.
        val buttons = linkedMapOf(
            IdRes.buttonVolumeUp to "VolumeUp", IdRes.buttonVolumeDown to "VolumeDown",
            IdRes.buttonVolumeMute to "VolumeMute", IdRes.buttonRev to "Rev", IdRes.buttonPlay to "Play",
            IdRes.buttonFwd to "Fwd", IdRes.buttonDpadUp to "Up", IdRes.buttonDpadDown to "Down",
            IdRes.buttonDpadLeft to "Left", IdRes.buttonDpadRight to "Right", IdRes.buttonDpadOk to "Select",
            IdRes.buttonBack to "Back", IdRes.buttonHome to "Home", IdRes.buttonInfo to "Info",
            IdRes.buttonInstantReplay to "InstantReplay",
        )
        for ((id, key) in buttons) {
            click(activity, id)
            // Waiting for each key before the next click keeps the requests in order.
            waitUntil("keypress $key") { roku.keypresses.lastOrNull() == key }
        }
        assertEquals(buttons.values.toList(), roku.keypresses.toList())
        // No button here is power, so the server stays in its PowerOn mode.
        assertEquals("PowerOn", roku.powerMode)
    }

    @Test
    fun powerAsksBeforeTurningOffAndTurnsOnWithoutAsking() {
        val activity = openRemote()
        click(activity, IdRes.buttonPower)
        // Turning off asks first: the power button opens a dialog titled "Power" while the device
        // is on.
        waitUntil("power dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Power", shadowOf(dialog).title.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("power off") { roku.powerMode == "DisplayOff" }
        // Confirming sends PowerOff, after which the server reports DisplayOff.
        assertEquals(listOf("PowerOff"), roku.keypresses.toList())

        click(activity, IdRes.buttonPower)
        waitUntil("power on") { roku.powerMode == "PowerOn" }
        assertEquals(listOf("PowerOff", "PowerOn"), roku.keypresses.toList())
        // Turning on opens no new dialog: the latest dialog is still the first one, and it is
        // closed.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === dialog && !dialog.isShowing)
    }

    @Test
    fun buttonsVibrateAndHeldDpadRepeatsUntilReleased() {
        val activity = openRemote()
        val vibrator = (app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        click(activity, IdRes.buttonHome)
        // A button click vibrates for 100 ms, read from the default vibrator's shadow.
        assertEquals(100L, shadowOf(vibrator as Vibrator).milliseconds)
        waitUntil("Home") { roku.keypresses.lastOrNull() == "Home" }

        val right = activity.findViewById<View>(IdRes.buttonDpadRight)
        val down = SystemClock.uptimeMillis()
        // Down and up share the same down time as one gesture. 1.5 virtual seconds of holding
        // between them let the repeat timer fire several times.
        right.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        right.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // At least three Right presses show the hold repeated the key rather than sending it once.
        waitUntil("repeated Right") { roku.keypresses.count { it == "Right" } >= 3 }
        Thread.sleep(300)
        // The count is taken after the sends in flight have landed. Two more virtual seconds and a
        // real pause must add none.
        val sent = roku.keypresses.count { it == "Right" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        Thread.sleep(300)
        assertEquals("no repeats after release", sent, roku.keypresses.count { it == "Right" })
    }
}
