/*
 * Drives the smart-TV Wi-Fi remote through EvnoRioActivity against a local TV server. setUp clears
 * the process-wide search, database, repository and view model factory singletons. It points the
 * app's "smart_tv_settings" preferences at the server and installs fake ad hooks that record each
 * interstitial key and banner container. Tests open the activity through EvnoRioModule, the way a
 * caller activity would. They read nav destinations, rows, toasts and dialogs, and check what the
 * server received: key codes, frames, client names and issued tokens. Room reads go through io()
 * because Room rejects queries on the main thread.
 */
package org.greenrobot.smart_controller

import ads.BannerAds
import ads.ControllerCallback
import ads.InterstitialAdFactory
import ads.PopupStyle
import ads.RcPromptHandler
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import app.resources2.StringRes
import app.smartview.Service
import app.smartview.ServiceSearch
import com.calbetix.rcfortvsetupbox.tools.R
import org.greenrobot.smart_controller.data.room.SmartTvDB
import org.greenrobot.smart_controller.data.room.SmartTvRepository
import org.greenrobot.smart_controller.view.ble.BleMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import smarttv.SmartTv
import standin.smarttv.SmartTvStandIn
import java.net.DatagramSocket
import java.time.Duration

/**
 * The smart-TV Wi-Fi remote from EvnoRioActivity against the stand-in TV (stubs/standin/smarttv):
 * choose Wi-Fi, find the TV, pair, press keys, number pad, saved TVs, and the gate before a feature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartRemoteTest {
    /**
     * The server is created with this id, and the saved pairing is looked up by it.
     */
    private val tvId = "uuid:standin-tv"
    private lateinit var app: Application
    private lateinit var tv: SmartTvStandIn
    /**
     * Each interstitial request is recorded by its key and then continues at once, so navigation
     * goes on as if the ad had closed.
     */
    private val intersShown = mutableListOf<String>()
    private val bannerBound = mutableListOf<LinearLayout>()
    /**
     * A custom action, so the test can tell the subscription screen's launch from any other
     * started activity.
     */
    private val subscriptionIntent = Intent("test.SUBSCRIPTION")

    private val inters = object : RcPromptHandler("remote_control_inters_enabled") {
        override fun show(rcKey: String, activity: Activity, callback: Runnable) {
            intersShown += rcKey
            callback.run()
        }

        // Only show is overridden to record; creating the interstitial still goes through
        // InterstitialAdFactory.
        override fun createInterstitial(activity: Activity) = InterstitialAdFactory().create(activity)
    }

    private val native = object : BannerAds {
        override fun bind(activity: Activity, linearLayout: LinearLayout, style: PopupStyle?) {
            bannerBound += linearLayout
        }
    }

    /** A rewarded ad that is loaded; showing it earns the reward at once. */
    private class Rewarded : ControllerCallback {
        val shown = mutableListOf<String>()
        override fun show(placement: String, onReward: () -> Unit) {
            shown += placement
            onReward()
        }

        /**
         * Always reports a loaded ad, so the gate offers the rewarded choice.
         */
        override fun isLoaded() = true
    }

    @Before
    fun setUp() {
        // process-wide singletons keep the previous test's application
        listOf(ServiceSearch::class.java to "instance", SmartTvDB::class.java to "INSTANCE",
            SmartTvRepository::class.java to "INSTANCE",
            ViewModelProvider.AndroidViewModelFactory::class.java to "_instance").forEach { (cls, name) ->
            val field = cls.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as? SmartTvDB)?.close()
            field.set(null, null)
        }
        app = RuntimeEnvironment.getApplication()
        tv = SmartTvStandIn(tvId, "[TV] Stand-in")
        // Preferences must point at the server before the module is installed and any activity
        // reads them.
        pointAt(tv.discoveryAddress())
        EvnoRioModule.install(inters, native)
    }

    @After
    fun tearDown() {
        // Discovery is stopped before the server closes, so the search does not keep running into
        // the next test.
        Service.getServiceSearch(app).stopSearch()
        tv.close()
    }

    private fun pointAt(discoveryAddress: String) {
        app.getSharedPreferences("smart_tv_settings", Context.MODE_PRIVATE).edit()
            .putString("discovery_address", discoveryAddress)
            .putString("tv_port", tv.tvPort().toString())
            .putString("tv_secure_port", tv.tvPort().toString())
            .putBoolean("tv_tls", false)
            .commit()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            // idle() runs pending main-thread tasks without advancing time. The 20 ms sleep lets
            // server and background threads reply, up to 20 s of wall time.
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Room refuses the main thread: the test's own database reads run on another one. */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        // join() makes the background thread finish before the result is read; an exception thrown
        // there is rethrown to the caller by getOrThrow.
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /**
     * Opens the smart controller as MainActivity does, through the module: with the subscription
     * intent and the premium flag, or (null) the plain launch.
     */
    private fun open(premium: Boolean?, rewarded: ControllerCallback? = null): EvnoRioActivity {
        // A bare activity serves as the caller, and the activity the module starts from it is
        // captured below.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        if (premium != null) {
            EvnoRioModule.launchWithSubscription(caller, subscriptionIntent, R.layout.dialog_rewarded_ad, rewarded, premium)
        } else {
            EvnoRioModule.launch(caller, R.layout.dialog_rewarded_ad, rewarded)
        }
        val intent = shadowOf(caller).nextStartedActivity
        // Building EvnoRioActivity from that captured intent keeps the extras the module put on
        // it.
        return Robolectric.buildActivity(EvnoRioActivity::class.java, intent).setup().get()
    }

    private fun EvnoRioActivity.destination(): Int? =
        (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_smart) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * The nav host's primary navigation fragment is the screen currently shown.
     */
    private fun EvnoRioActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_smart)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun EvnoRioActivity.click(id: Int) {
        // Idling before the click lets a pending navigation attach the target view; idling after
        // runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun EvnoRioActivity.chooseWifi() {
        click(IdRes.flEvnoRioWifi)
        // Wi-Fi must be chosen first; OK then confirms the choice.
        click(IdRes.tvEvnoRioOk)
    }

    private fun EvnoRioActivity.connectThroughSearch() {
        chooseWifi()
        click(IdRes.tvBtnAddRemote)
        assertEquals(IdRes.navSmCtSearchRemoteFragment, destination())
        val list = findViewById<RecyclerView>(IdRes.rvSmartTvList)
        // Discovery answers arrive off the main thread, so the first row is polled for.
        waitFor("the stand-in TV in the list") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue((list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.startsWith("[TV] Stand-in"))
        // Tapping the row only selects it; the select button starts the connection.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        click(IdRes.tvBtnSelectRemote)
        waitFor("the remote screen") { destination() == IdRes.navSmCtRemoteControllerFragment }
    }

    @Test
    fun openShowsChoiceAndBannerAndBackCloses() {
        val activity = open(premium = null)
        assertEquals(IdRes.navSmCtHomeFragment, activity.destination())
        // The banner is bound once, into the bottom container of the activity.
        assertEquals(listOf(activity.findViewById<LinearLayout>(IdRes.bottomContainer)), bannerBound)
        // OK stays hidden before any choice is made.
        assertEquals(View.GONE, activity.findViewById<View>(IdRes.tvEvnoRioOk).visibility)
        activity.click(IdRes.ivEvnoRioBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wifiOpensSavedListBluetoothStartsBle() {
        val activity = open(premium = true)
        activity.chooseWifi()
        assertEquals(IdRes.navSmCtAddRemoteFragment, activity.destination())
        waitFor("the empty state") { activity.findViewById<View>(IdRes.llPairedEmptyControllers).visibility == View.VISIBLE }
        // Back returns to the choice so Bluetooth can be picked next.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.click(IdRes.flEvnoRioBluetooth)
        activity.click(IdRes.tvEvnoRioOk)
        assertEquals(BleMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // With premium set, neither choice records an interstitial.
        assertTrue("premium runs without an ad", intersShown.isEmpty())
    }

    @Test
    fun discoverPairAndSendKeys() {
        val activity = open(premium = true)
        activity.connectThroughSearch()
        // Even with premium set, connecting shows the interstitial once, under this key.
        assertEquals(listOf("smart_controller_inters"), intersShown)
        assertEquals(app.getString(StringRes.connected), ShadowToast.getTextOfLatestToast())
        activity.click(IdRes.ivControllerArrowsUp)
        activity.click(IdRes.tvControllerArrowsOk)
        activity.click(IdRes.ivSmartButtonsVolumePlus)
        activity.click(IdRes.ivSmartButtonsPower)
        // The channel button switches to the channel panel without sending a key, so seven clicks
        // yield six keys.
        activity.click(IdRes.tvRemoteControllerChannel)
        activity.click(IdRes.tvChannelButtonsRed)
        activity.click(IdRes.ivChannelArrowsDown)
        val expected = listOf("KEY_UP", "KEY_ENTER", "KEY_VOLUP", "KEY_POWER", "KEY_RED", "KEY_CHDOWN")
        waitFor("the key frames") { tv.keys().size == expected.size }
        assertEquals(expected, tv.keys())
        // The first frame sent is a remote-key message.
        assertTrue(tv.frames()[0].contains("\"TypeOfRemote\":\"SendRemoteKey\""))
        // One connection was made, under the client name "Remote Control".
        assertEquals(listOf("Remote Control"), tv.clientNames())
        // the pairing is saved with the TV's token, name and address in their columns
        val repository = SmartTvRepository.getOrCreate(app)
        waitFor("the saved TV") { io { repository.findByDeviceId(tvId) } != null }
        val saved = io { repository.findByDeviceId(tvId)!! }
        // The saved row holds the TV's id, service URI, the one token it issued, and its name.
        assertEquals(listOf(tvId, tv.serviceUri(), tv.issuedTokens().single(), "[TV] Stand-in"),
            listOf(saved.deviceId, saved.deviceUrl, saved.token, saved.deviceName))
        // back from the controller reached through the search shows the saved list
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IdRes.navSmCtAddRemoteFragment, activity.destination())
    }

    @Test
    fun numberPadSendsDigitsToolsAndGuide() {
        val activity = open(premium = true)
        activity.connectThroughSearch()
        activity.click(IdRes.tvSmartButtonsNumpad)
        // The number pad opens as a dialog in the current screen's child fragment manager, tagged
        // "numpad".
        val sheet = activity.page().childFragmentManager.findFragmentByTag("numpad") as DialogFragment
        val root = sheet.requireView()
        listOf(IdRes.tvSmartButtonsNumpad7, IdRes.tvSmartButtonsNumpad0, IdRes.tvSmartButtonsNumpadTools,
            IdRes.tvSmartButtonsNumpadGuide).forEach { root.findViewById<View>(it).performClick() }
        waitFor("the number pad frames") { tv.keys().size == 4 }
        assertEquals(listOf("KEY_7", "KEY_0", "KEY_TOOLS", "KEY_GUIDE"), tv.keys())
    }

    @Test
    fun savedTvReconnectsWithItsTokenAndDeletes() {
        // A first activity pairs with the server, which saves the TV and its token.
        open(premium = true).connectThroughSearch()
        waitFor("the saved TV") { io { SmartTvRepository.getOrCreate(app).findByDeviceId(tvId) } != null }

        val activity = open(premium = true)
        activity.chooseWifi()
        val list = activity.findViewById<RecyclerView>(IdRes.rvPairedDeviceList)
        waitFor("the saved TV row") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("[TV] Stand-in", row.findViewById<TextView>(IdRes.tvItemPairedSmartName).text.toString())
        row.performClick()
        waitFor("the remote screen") { activity.destination() == IdRes.navSmCtRemoteControllerFragment }
        // Reconnecting with the saved token makes the server issue no second token, while a second
        // client connects.
        assertEquals("the saved token was accepted, no new pairing", 1, tv.issuedTokens().size)
        assertEquals(2, tv.clientNames().size)

        activity.onBackPressedDispatcher.onBackPressed()
        // Going back may recreate the saved list, so the list is looked up again rather than
        // reusing the earlier view.
        waitFor("the saved TV row") { list.isAttachedToWindow || activity.findViewById<RecyclerView>(IdRes.rvPairedDeviceList).findViewHolderForAdapterPosition(0) != null }
        val again = activity.findViewById<RecyclerView>(IdRes.rvPairedDeviceList)
        waitFor("the saved TV row") { again.findViewHolderForAdapterPosition(0) != null }
        again.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(IdRes.ivItemPairedSmartMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Choosing Delete in the row's popup menu removes the TV from the screen and the database.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(IdRes.menuItemDelete))
        waitFor("the empty state") { activity.findViewById<View>(IdRes.llPairedEmptyControllers).visibility == View.VISIBLE }
        assertNull(io { SmartTvRepository.getOrCreate(app).findByDeviceId(tvId) })
    }

    @Test
    fun searchTimesOutThenTryAgainFindsTheTv() {
        // The socket is closed as soon as its port is read, so nothing answers at that port.
        val silent = DatagramSocket(0).use { it.localPort }
        pointAt("127.0.0.1:$silent")
        val activity = open(premium = true)
        activity.chooseWifi()
        activity.click(IdRes.tvBtnAddRemote)
        // Eleven virtual seconds pass the ten-second search limit, so the timeout view shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(View.VISIBLE, activity.findViewById<View>(IdRes.llTimeoutWrapper).visibility)
        pointAt(tv.discoveryAddress())
        // Pointing back at the server and trying again finds the TV and shows the list.
        activity.click(IdRes.tvBtnTryAgain)
        val list = activity.findViewById<RecyclerView>(IdRes.rvSmartTvList)
        waitFor("the stand-in TV in the list") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(IdRes.llDeviceListWrapper).visibility)
    }

    @Test
    fun unreachableTvShowsUnableToConnect() {
        val activity = open(premium = true)
        activity.chooseWifi()
        activity.click(IdRes.tvBtnAddRemote)
        val list = activity.findViewById<RecyclerView>(IdRes.rvSmartTvList)
        waitFor("the stand-in TV in the list") { list.findViewHolderForAdapterPosition(0) != null }
        // The server is closed after the TV was listed, so the connection attempt fails.
        tv.close()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.click(IdRes.tvBtnSelectRemote)
        val message = app.getString(StringRes.err_unable_to_connect)
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == message }
        // After the failure the search screen stays.
        assertEquals(IdRes.navSmCtSearchRemoteFragment, activity.destination())
        // the failure is reported once: the connect timeout does not report it again
        val shown = ShadowToast.shownToastCount()
        // Advancing 16 virtual seconds, past the connect timeout, must add no toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    @Test
    fun searchOpenedAgainGetsItsOwnTenSeconds() {
        pointAt("127.0.0.1:" + DatagramSocket(0).use { it.localPort })
        val activity = open(premium = true)
        activity.chooseWifi()
        activity.click(IdRes.tvBtnAddRemote)
        // Five seconds into the first search the screen is left and opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.click(IdRes.tvBtnAddRemote)
        // Six more seconds is eleven since the first opening but six since the second, so no
        // timeout shows yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(View.GONE, activity.findViewById<View>(IdRes.llTimeoutWrapper).visibility)
        // Five more makes eleven since reopening, so the timeout now shows; each opening restarts
        // its ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.VISIBLE, activity.findViewById<View>(IdRes.llTimeoutWrapper).visibility)
    }

    @Test
    fun gateOffersRewardedAdOrPro() {
        val rewarded = Rewarded()
        // Premium false with a loaded rewarded ad makes choosing Wi-Fi open the reward dialog
        // instead of navigating.
        val activity = open(premium = false, rewarded = rewarded)
        activity.click(IdRes.flEvnoRioWifi)
        activity.click(IdRes.tvEvnoRioOk)
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("show_reward_ad_info") as DialogFragment
        dialog().requireView().findViewById<View>(IdRes.flBtnGetPro).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Get Pro" starts the subscription intent, and the screen stays on the home choice.
        assertEquals(subscriptionIntent.action, shadowOf(activity).nextStartedActivity.action)
        assertEquals(IdRes.navSmCtHomeFragment, activity.destination())

        // One virtual second passes before OK is pressed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.click(IdRes.tvEvnoRioOk)
        dialog().requireView().findViewById<View>(IdRes.flBtnWatchRewardedAd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Watching the ad shows it under this placement, and the reward opens the saved list
        // without any interstitial.
        assertEquals(listOf("smart_controller_rewarded"), rewarded.shown)
        assertEquals(IdRes.navSmCtAddRemoteFragment, activity.destination())
        assertTrue(intersShown.isEmpty())
    }

    @Test
    fun gateWithoutRewardedAdShowsInterstitialFirst() {
        // A plain launch without a rewarded ad passes the gate with an interstitial before the
        // saved list.
        val activity = open(premium = null, rewarded = null)
        activity.chooseWifi()
        assertEquals(listOf("smart_controller_inters"), intersShown)
        assertEquals(IdRes.navSmCtAddRemoteFragment, activity.destination())
    }

    @Test
    fun daoReplacesByIdAndDeletesById() = io {
        val repository = SmartTvRepository.getOrCreate(app)
        val first = SmartTv("uuid:a", "http://10.0.0.2:8001/api/v2/", "", "Living room")
        // insert returns the new row id, which is stored on the object so the next insert targets
        // the same row.
        first.id = repository.insert(first)
        repository.insert(SmartTv("uuid:b", "http://10.0.0.3:8001/api/v2/", "t2", "Bedroom"))
        first.token = "t1"
        // Inserting the same id again replaces that row and returns its id, so there are still two
        // rows and the first now has token "t1".
        assertEquals(first.id, repository.insert(first))
        assertEquals(listOf("t1", "t2"), repository.getAll().map { it.token })
        // Deleting the object removes its row, leaving only the second TV.
        repository.delete(first)
        assertNull(repository.findByDeviceId("uuid:a"))
        assertEquals(listOf("Bedroom"), repository.getAll().map { it.deviceName })
    }
}
