/*
 * Drives the QR generator end to end under Robolectric: each test opens the main screen, reaches
 * the generator as a user or through the module calls, fills a category's input screen and checks
 * the result screen's QR by decoding its bitmap with ZXing. The small helpers share one activity
 * and controller set by open(), so open() must run before any of them. Each helper advances the
 * main looper after acting, so navigation, dialogs and posted work have settled before the next
 * assertion. Further tests cover share, save, decorate, generate-again and the rewarded and
 * ad-free gates.
 */
package org.seldera.qrgenerator

import ads.ControllerCallback
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import app.res.ResourceIds
import app.resources3.IdRes
import com.calbetix.rcfortvsetupbox.tools.R
import com.calbetix.rcfortvsetupbox.tools.ShellTestState
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dialogs.RewardInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The QR generator as a user reaches it: every category's QR, the result actions and decorate. */
@RunWith(RobolectricTestRunner::class)
class QrGeneratorFlowTest {

    /**
     * Set by open() for every test; all view and navigation helpers read through it.
     */
    private lateinit var activity: QrGeneratorActivity
    /**
     * Kept so a test can drive the lifecycle after setup, as the decorate test does when it
     * backgrounds and resumes.
     */
    private lateinit var controller: ActivityController<QrGeneratorActivity>

    @Before
    fun reset() {
        // Clears the shared shell state so events, dialogs and flags from one test cannot leak
        // into the next.
        ShellTestState.reset()
        // FileProvider keeps the roots of the first test's data folder in a static cache.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Opens the generator from the main screen's home button, or, for a rewarded callback or an
     * ad-free user, through the module call the main screen makes for them.
     */
    private fun open(rewarded: ControllerCallback? = null, adFree: Boolean = false) {
        // The main activity is set up fully, and its pending work gets a second of looper time
        // before any click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        when {
            // The ad-free path passes true as the last argument, and the generator is then
            // expected to share without the reward dialog.
            adFree -> QrGeneratorModule.launchQrCodeGeneratorWithSubscription(main, Intent(), R.layout.dialog_rewarded_ad, rewarded, true)
            // With a callback, the module call opens the generator in place of the home button, so
            // the gate uses that callback.
            rewarded != null -> QrGeneratorModule.launchQrCodeGenerator(main, R.layout.dialog_rewarded_ad, rewarded)
            else -> main.findViewById<View>(IdRes.btnHomeQRCodeGenerator).performClick()
        }
        // A second of looper time lets any delayed launch reach the started-activities queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The intent the main screen started is captured and reused below, so whatever extras the
        // launch put on it reach the generator.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(QrGeneratorActivity::class.java.name, started.component?.className)
        // setup() takes the activity through create, start and resume with that intent.
        controller = Robolectric.buildActivity(QrGeneratorActivity::class.java, started).setup()
        activity = controller.get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The navigation controller of the generator's host fragment; at() and the back-stack checks
     * go through it.
     */
    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(ResourceIds.qg_nav_host_fragment) as NavHostFragment).navController

    /**
     * Fails with a null error if nothing is shown yet, which only happens before open().
     */
    private fun at() = nav().currentDestination!!.id

    private fun <T : View> v(id: Int): T = activity.findViewById(id)

    /** A tap, then the time a user takes before the next one (the app ignores taps 600 ms apart). */
    private fun click(id: Int) {
        v<View>(id).performClick()
        idle()
        // Moving the clock 700 ms, more than the 600 ms debounce, keeps back-to-back clicks in a
        // test from being dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    /** A tap on a gated action; the reward dialog, when a rewarded ad is ready, is closed, which runs the action too. */
    private fun clickGated(id: Int) {
        // After the tap the reward dialog exists only if a rewarded ad is loaded; with none, the
        // action has already run and the lookup below yields null.
        click(id)
        (activity.supportFragmentManager.findFragmentByTag("show_reward_ad_info") as RewardInfoDialog?)
            ?.requireView()?.findViewById<View>(ResourceIds.ivCloseDialog)?.performClick()
        // Closing the dialog runs the gated action, and idling lets any intent or toast it posts
        // go out.
        idle()
    }

    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)

    private fun clickItem(listId: Int, index: Int) {
        val list = v<RecyclerView>(listId)
        // Scrolls first so the target row is among the bound view holders.
        list.scrollToPosition(index)
        // The list gets an explicit measure and layout, since a view holder only exists for a
        // laid-out row; without this the lookup below would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 2000, list.measuredHeight)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    private fun category(index: Int) = clickItem(ResourceIds.categoryRv, index)

    /**
     * Assumes the image view holds a BitmapDrawable, which the result screen sets.
     */
    private fun shown(id: Int): Bitmap = (v<ImageView>(id).drawable as BitmapDrawable).bitmap

    private fun decode(bitmap: Bitmap): String {
        // Copies the ARGB pixels row by row, width times height, into the array ZXing's luminance
        // source reads.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // TRY_HARDER makes the reader search more thoroughly, which helps with coloured or
        // decorated codes.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    }

    /** Creates on the current input screen and returns what the result screen's QR decodes to. */
    private fun create(): String {
        click(ResourceIds.createButtonTv)
        // Asserts navigation reached the result screen first, so a refused create fails here and
        // not inside the decoder.
        assertEquals(ResourceIds.resultFragment, at())
        return decode(shown(ResourceIds.qrIv))
    }

    @Test
    fun opensWithCategoryBarTitleAndTextScreenAndBackCloses() {
        open()
        assertEquals("QR Generator", v<TextView>(ResourceIds.titleTv).text.toString())
        // Six categories, at indices 0 to 5: text, website, wifi, phone, contact and social, as
        // the next test maps them.
        assertEquals(6, v<RecyclerView>(ResourceIds.categoryRv).adapter!!.itemCount)
        // The text screen is the start destination.
        assertEquals(ResourceIds.textFragment, at())
        click(ResourceIds.icBack)
        // Back on the first screen finishes the activity and does not just pop the stack.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun categoryTapLogsItsEventAndOpensItsScreen() {
        open()
        // Index 0 comes last so that a category is switched away from the start screen and back to
        // it.
        listOf(1 to ResourceIds.websiteFragment, 2 to ResourceIds.wifiFragment, 3 to ResourceIds.phoneFragment,
            4 to ResourceIds.contactFragment, 5 to ResourceIds.socialFragment, 0 to ResourceIds.textFragment)
            .forEach { (index, destination) ->
                category(index)
                assertEquals(destination, at())
            }
        // containsAll passes whatever other events are logged; only these four names are required.
        assertTrue(Firebase.analytics.events.containsAll(listOf("home_website", "home_wifi", "home_social", "home_text")))
    }

    @Test
    fun textQrDecodesToTheTrimmedTextAndEmptyInputStays() {
        open()
        // With the text field empty, create must leave the user on the text screen.
        click(ResourceIds.createButtonTv)
        assertEquals(ResourceIds.textFragment, at())
        type(ResourceIds.textEt, "  hello qr\n")
        // Spaces and the trailing newline are trimmed before encoding, so "  hello qr\n" decodes
        // to "hello qr".
        assertEquals("hello qr", create())
        assertEquals("hello qr", v<TextView>(ResourceIds.contentTv).text.toString())
        assertEquals("Text", v<TextView>(ResourceIds.categoryNameTv).text.toString())
        // The date label must be two digits, a dot, two digits, a dot and four digits.
        assertTrue(v<TextView>(ResourceIds.dateTv).text.matches(Regex("""\d\d\.\d\d\.\d{4}""")))
        assertEquals("Result", v<TextView>(ResourceIds.titleTv).text.toString())
    }

    @Test
    fun websiteHelpersBuildTheUrlThatTheQrHolds() {
        open()
        category(1)
        type(ResourceIds.websiteEt, "example")
        click(ResourceIds.httpsTv)
        click(ResourceIds.httpsTv)
        click(ResourceIds.comTv)
        click(ResourceIds.comTv)
        assertEquals("https://example.com", v<EditText>(ResourceIds.websiteEt).text.toString())
        click(ResourceIds.wwwTv)
        assertEquals("www.https://example.com", v<EditText>(ResourceIds.websiteEt).text.toString())
        type(ResourceIds.websiteEt, "")
        click(ResourceIds.httpTv)
        // On an empty field the http helper writes just the scheme.
        assertEquals("http://", v<EditText>(ResourceIds.websiteEt).text.toString())
        type(ResourceIds.websiteEt, "https://example.com")
        assertEquals("https://example.com", create())
    }

    @Test
    fun wifiQrHoldsTheNetworkPayload() {
        open()
        category(2)
        // An empty network name keeps the user on the wifi screen.
        click(ResourceIds.createButtonTv)
        assertEquals(ResourceIds.wifiFragment, at())
        type(ResourceIds.nameEt, "Home")
        type(ResourceIds.passwordEt, "secret")
        // With only name and password typed, the payload's type is WPA.
        assertEquals("WIFI:T:WPA;S:Home;P:secret;;", create())
    }

    @Test
    fun phoneQrHoldsTheNumber() {
        open()
        category(3)
        // The surrounding spaces are trimmed, as for text.
        type(ResourceIds.phoneNumberEt, " +15550100 ")
        assertEquals("+15550100", create())
    }

    @Test
    fun contactQrHoldsAVCardInBlue() {
        open()
        category(4)
        type(ResourceIds.nameEt, "Ann")
        type(ResourceIds.phoneNumberEt, "+1555")
        type(ResourceIds.emailEt, "a@b.c")
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Ann\nFN:Ann\nTEL:+1555\nEMAIL:a@b.c\nEND:VCARD", create())
        val qr = shown(ResourceIds.qrIv)
        // The contact code must have at least one pixel of exactly 0xFF3F7FFF across its middle
        // row.
        assertTrue((0 until qr.width).any { qr.getPixel(it, qr.height / 2) == 0xFF3F7FFF.toInt() })
    }

    @Test
    fun socialQrHoldsTheUsernameAndWhatsappUsesThePhonePicker() {
        open()
        category(5)
        // Row 1 of the social list gives the plain username field with the hint checked next.
        clickItem(ResourceIds.socialCategoryRv, 1)
        assertEquals("Enter username", v<EditText>(ResourceIds.socialEt).hint.toString())
        type(ResourceIds.socialEt, "ann.lee")
        assertEquals("ann.lee", create())
        // Popping the back stack returns from the result screen to the social screen for the
        // second pick.
        nav().popBackStack()
        idle()
        clickItem(ResourceIds.socialCategoryRv, 5)
        // Row 5 swaps the username field for the phone picker layout.
        assertEquals(View.VISIBLE, v<View>(ResourceIds.whatsappLL).visibility)
        assertEquals(View.GONE, v<View>(ResourceIds.socialEt).visibility)
        type(ResourceIds.phoneNumberEt, "2025550123")
        // Only digits and plus signs are compared, and only the tail, so any prefix or formatting
        // the picker adds does not matter.
        assertTrue(create().replace(Regex("[^0-9+]"), "").endsWith("2025550123"))
    }

    @Test
    fun shareSendsThePngThroughAChooser() {
        open()
        type(ResourceIds.textEt, "share me")
        create()
        // The gated helper works whether or not the reward dialog appears.
        clickGated(ResourceIds.shareTv)
        // The chooser wraps the real send intent as its extra.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The image goes out through the app's FileProvider authority, not as a raw file path.
        assertEquals("com.calbetix.rcfortvsetupbox.tools.fileprovider", uri.authority)
        // The shared file sits under the cache folder "Qr Generator", named by the URI's last
        // segment.
        val file = File(File(activity.cacheDir, "Qr Generator"), uri.lastPathSegment!!)
        assertTrue(file.name.endsWith(".png") && file.length() > 0)
    }

    @Test
    fun saveWritesTheImageToTheGallery() {
        open()
        type(ResourceIds.textEt, "save me")
        create()
        val resolver = shadowOf(activity.contentResolver)
        val written = ByteArrayOutputStream()
        (1..9).forEach { resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$it"), written) }
        clickGated(ResourceIds.downloadTv)
        // The save may finish off the main thread, so the test sleeps and drains the looper until
        // a toast shows or five seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast())
        // The last insert's values show where and how the image was stored in the media store.
        val values = resolver.insertStatements.last().contentValues
        assertEquals("DCIM/RC for TV Setup Box/QR Generator", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The saved file is JPEG, while share sends PNG.
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(written.size() > 0)
    }

    @Test
    fun decorateColoursTheQrAndTheResultShowsIt() {
        open()
        type(ResourceIds.textEt, "decorate me")
        create()
        // Kept to compare with the decorated bitmap below.
        val plain = shown(ResourceIds.qrIv)
        click(ResourceIds.decorateTV)
        assertEquals(ResourceIds.decorateHomeFragment, at())
        assertEquals("Decorate", v<TextView>(ResourceIds.titleTv).text.toString())
        click(ResourceIds.qrDesignTv)
        // Row 1 of the colour list is picked, and the colour check further down expects it in the
        // result.
        clickItem(ResourceIds.designColorsRV, 1)
        click(ResourceIds.designSaveButtonTv)
        click(ResourceIds.logoTv)
        // Picking logo 0 must show the logo preview at once.
        clickItem(ResourceIds.logosRv, 0)
        assertEquals(View.VISIBLE, v<View>(ResourceIds.logoIv).visibility)
        click(ResourceIds.logoSaveButtonTv)
        click(ResourceIds.textDecorTv)
        type(ResourceIds.textEt, "Scan me")
        // The caption appears in the preview as it is typed.
        assertEquals("Scan me", v<TextView>(ResourceIds.shownTv).text.toString())
        click(ResourceIds.textSaveButtonTv)
        click(ResourceIds.createButtonTv)
        assertEquals(ResourceIds.resultFragment, at())
        assertEquals(View.VISIBLE, v<View>(ResourceIds.decoratedQrIv).visibility)
        // The decorated image replaces the plain QR's container and does not sit beside it.
        assertEquals(View.GONE, v<View>(ResourceIds.qrRL).visibility)
        val decorated = shown(ResourceIds.decoratedQrIv)
        assertNotSame(plain, decorated)
        // A decorated QR with a caption is taller than the plain one.
        assertTrue(decorated.height > plain.height)
        assertTrue((0 until decorated.width).any { decorated.getPixel(it, decorated.height / 2) == 0xFF3F7FFF.toInt() })
        // Colour, logo and caption must still leave the code readable with the original text.
        assertEquals("decorate me", decode(decorated))
        // the decorated QR stays when the app goes to the background and comes back
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(View.VISIBLE, v<View>(ResourceIds.decoratedQrIv).visibility)
    }

    @Test
    fun generateAgainReturnsToTheCategoryScreenAndHomeCloses() {
        open()
        category(1)
        type(ResourceIds.websiteEt, "https://a.example")
        create()
        click(ResourceIds.generateAgainTv)
        assertEquals(ResourceIds.websiteFragment, at())
        // Generate-again returns to the website screen with the text start screen still beneath it
        // on the back stack.
        assertEquals(ResourceIds.textFragment, nav().previousBackStackEntry!!.destination.id)
        type(ResourceIds.websiteEt, "https://b.example")
        create()
        // Home from the result screen finishes the activity.
        click(ResourceIds.homeButtonTv)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rewardedGateShowsTheRewardDialogAndBothOutcomesRunTheAction() {
        val placements = mutableListOf<String>()
        // The fake ad reports itself as loaded, so the dialog shows; it records each placement and
        // grants the reward at once.
        val rewarded = object : ControllerCallback {
            override fun show(placement: String, onReward: () -> Unit) {
                placements += placement
                onReward()
            }

            override fun isLoaded() = true
        }
        open(rewarded)
        type(ResourceIds.textEt, "gated")
        create()
        click(ResourceIds.shareTv)
        val dialog = activity.supportFragmentManager.findFragmentByTag("show_reward_ad_info") as RewardInfoDialog
        // Watching calls show() once, and the reward then runs the share.
        dialog.requireView().findViewById<View>(ResourceIds.flBtnWatchRewardedAd).performClick()
        idle()
        assertEquals(listOf("qr_generator_rewarded"), placements)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // The second share closes the dialog without watching; it must still share while no
        // further ad is shown, so placements stays at one.
        click(ResourceIds.shareTv)
        (activity.supportFragmentManager.findFragmentByTag("show_reward_ad_info") as RewardInfoDialog)
            .requireView().findViewById<View>(ResourceIds.ivCloseDialog).performClick()
        idle()
        assertEquals(1, placements.size)
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun adFreeUsersShareWithoutAnyAd() {
        open(adFree = true)
        type(ResourceIds.textEt, "free")
        create()
        click(ResourceIds.shareTv)
        // No reward dialog is added for an ad-free user.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("show_reward_ad_info"))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
