/*
 * Drives the barcode reader end to end under Robolectric. Each test starts on the home screen,
 * taps the reader button and builds BarcodeReaderMainActivity from the intent that tap started.
 * Pictures come from two places: QR images written with ZXing into the cache folder reach the
 * gallery picker through GalleryProvider, and a picture in filesDir under
 * QRScannerActivity.CAMERA_PICTURE is what the camera scanner reads. Answers from the picker and
 * the scanner are handed back with receiveResult. The main looper is then idled so navigation and
 * the decode finish before assertions read the nav destination, the views and the latest toast.
 */
package org.greenrobot.barcodereader

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calbetix.rcfortvsetupbox.tools.R
import com.calbetix.rcfortvsetupbox.tools.ShellTestState
import com.calbetix.rcfortvsetupbox.tools.view.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.j2se.MatrixToImageWriter
import com.google.zxing.qrcode.QRCodeWriter
import io.github.g00fy2.quickie.QRScannerActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * NATIVE graphics mode gives bitmaps real pixel data, so the PNG files decode to actual QR images
 * rather than empty bitmaps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeReaderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set again before every test by openReaderFromHome, so each test gets a fresh reader
     * activity.
     */
    private lateinit var reader: BarcodeReaderMainActivity

    @Before
    fun openReaderFromHome() {
        ShellTestState.reset()
        // The active network is given the INTERNET capability so the reader sees itself as online;
        // the banner assertions depend on this.
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The authority "gallery" must match the one galleryUri builds, or the reader could not
        // resolve the picked picture.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.btnHomeQRCodeReader).performClick()
        idle()
        // Taking the intent the home click started, instead of building a new one, keeps any
        // extras the home screen put on it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BarcodeReaderMainActivity::class.java.name, intent.component?.className)
        reader = Robolectric.buildActivity(BarcodeReaderMainActivity::class.java, intent).setup().get()
        idle()
    }

    /**
     * Advances the virtual clock by one second, so posted and delayed main-thread tasks due within
     * that second run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

    /**
     * Each of up to 500 rounds advances one virtual second and then sleeps 10 ms of real time.
     * Background work such as a decode therefore gets about 5 s of wall time before the
     * AssertionError names what was awaited.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Gives the id of the nav graph destination currently shown, or null when no destination has
     * been set.
     */
    private fun destination() =
        (reader.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_qr_reader) as NavHostFragment)
            .navController.currentDestination?.id

    private fun text(id: Int) = reader.findViewById<TextView>(id).text.toString()

    /**
     * Idling after the click lets the navigation or dialog that the click posted take effect
     * before the caller asserts.
     */
    private fun click(id: Int) {
        reader.findViewById<View>(id).performClick()
        idle()
    }

    /** A QR picture in the gallery (cache folder) or, for [dir] = filesDir, where the camera looks. */
    private fun qrPicture(name: String, content: String, dir: File = app.cacheDir, size: Int = 300): File {
        // mkdirs creates the target folder if needed, such as filesDir for the camera picture.
        val file = File(dir, name).apply { parentFile?.mkdirs() }
        // Writes a size × size pixel PNG of the QR matrix; the default of 300 gives 300 × 300
        // pixels.
        MatrixToImageWriter.writeToPath(QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size), "png", file.toPath())
        return file
    }

    /**
     * Only the file name goes into the URI, so GalleryProvider can serve only files that lie
     * directly in the cache folder.
     */
    private fun galleryUri(file: File) = Uri.parse("content://gallery/${file.name}")

    /** Picks [file] in the system's image picker that the gallery button opens. */
    private fun pickFromGallery(file: File) {
        click(R.id.llSelectGallery)
        val picker = shadowOf(reader).nextStartedActivityForResult
        // The gallery button must start a GET_CONTENT picker; the test answers it with RESULT_OK
        // and the picture's content URI as data.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(reader).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(galleryUri(file)))
        idle()
    }

    /** Runs the camera scanner that the camera screen started and hands its answer back. */
    private fun runScanner() {
        val scan = shadowOf(reader).nextStartedActivityForResult
        // Building QRScannerActivity through setup runs its scan, which sets the result code and
        // result intent read on the next line.
        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, scan.intent).setup().get()
        // The request intent is passed back unchanged so the reader matches the answer to the
        // launch it made.
        shadowOf(reader).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        idle()
    }

    @Test
    fun readerOpensOnSourceChoiceWithBannerAndBackLeavesIt() {
        assertEquals(R.id.navSelectSourceFragment, destination())
        pickFromGallery(qrPicture("text.png", "hello"))
        assertEquals(R.id.navBarcodeReaderResultFragment, destination())
        // On the result screen the banner container is hidden, although the device is online.
        assertEquals(View.GONE, reader.findViewById<View>(R.id.native_container).visibility)
        // The decode runs off the main thread, so the text is polled until it shows the "Text : "
        // line for the decoded content.
        waitFor("decoded text") { text(R.id.contentTv) == "Text : hello\n" }
        click(R.id.ivMainBack)
        assertEquals(R.id.navSelectSourceFragment, destination())
        // the banner shows on every other screen while online
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.native_container).visibility)
        // A second back press, from the source choice, finishes the reader activity.
        click(R.id.ivMainBack)
        assertTrue(reader.isFinishing)
    }

    @Test
    fun leavingTheResultBeforeTheDecodeEndsStaysOnTheSourceChoice() {
        click(R.id.llSelectGallery)
        val picker = shadowOf(reader).nextStartedActivityForResult
        // At 1200 pixels the picture is four times the default side, so decoding it takes longer
        // and the test can leave before it ends.
        shadowOf(reader).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(galleryUri(qrPicture("late.png", "late", size = 1200))))
        // idle() runs only the tasks already due, without advancing time, so the result screen is
        // shown while the decode is still running.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navBarcodeReaderResultFragment, destination())
        reader.onBackPressedDispatcher.onBackPressed()
        // About 100 rounds of virtual and real time let the pending decode finish; its result must
        // not navigate away from the source choice.
        repeat(100) { idle(); Thread.sleep(10) }
        assertEquals(R.id.navSelectSourceFragment, destination())
    }

    @Test
    fun cameraScanShowsTextCopiesAndOpensIt() {
        // The scanner checks this permission; the cancel test runs without it and expects a
        // "Missing permission" toast.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val link = "https://example.com/tv-remote"
        // The camera picture is written into filesDir under the name the scanner reads, so the
        // scan yields this link.
        qrPicture(QRScannerActivity.CAMERA_PICTURE, link, app.filesDir)

        click(R.id.llSelectCamera)
        assertEquals(R.id.navBarcodeCameraFragment, destination())
        runScanner()

        assertEquals(R.id.navBarcodeCameraResultFragment, destination())
        assertEquals(link, text(R.id.urlText))
        // belowLayout is checked only after 400 ms of virtual time, because the result screen
        // shows it after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.belowLayout).visibility)

        click(R.id.copyTv)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying puts the link as the first clip item and confirms it with a toast.
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast())

        click(R.id.openUrlTv)
        val view = shadowOf(reader).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse(link), view.data)

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves. The second open therefore fails, and the reader shows the "cannot be
        // opened" toast.
        shadowOf(app).checkActivities(true)
        click(R.id.openUrlTv)
        assertEquals("This URL cannot be opened", ShadowToast.getTextOfLatestToast())

        // back leaves the result for the source choice, without a new scan
        shadowOf(reader).clearNextStartedActivities()
        reader.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.navSelectSourceFragment, destination())
        assertNull(shadowOf(reader).nextStartedActivityForResult)
    }

    @Test
    fun cameraCancelErrorAndMissingPermissionToastAndGoBack() {
        // no CAMERA permission
        click(R.id.llSelectCamera)
        // Without CAMERA permission the scanner returns at once, and the reader toasts and stays
        // on the source choice.
        runScanner()
        assertEquals("Missing permission", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navSelectSourceFragment, destination())

        // the camera sees nothing readable
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // No camera picture was written in this test, so the scanner's read fails and its
        // exception text reaches the toast.
        click(R.id.llSelectCamera)
        runScanner()
        // The toast text is also the assertion message, so a failure shows what was actually
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("IIOException: "))
        assertEquals(R.id.navSelectSourceFragment, destination())

        // the user leaves the scanner
        click(R.id.llSelectCamera)
        val scan = shadowOf(reader).nextStartedActivityForResult
        // A canceled result with no data intent is what the reader reports as "User canceled".
        shadowOf(reader).receiveResult(scan.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("User canceled", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navSelectSourceFragment, destination())
    }

    @Test
    fun galleryWifiPictureShowsSsidAndPasswordSharesAndSaves() {
        // A standard Wi-Fi QR payload (type, SSID, password) that the reader should split into
        // SSID and password lines.
        val picture = qrPicture("wifi.png", "WIFI:T:WPA;S:HomeNet;P:secret123;;")
        pickFromGallery(picture)

        assertEquals(R.id.navBarcodeReaderResultFragment, destination())
        waitFor("decoded Wi-Fi") { text(R.id.contentTv).isNotEmpty() }
        assertEquals("SSID : HomeNet\nPassword : secret123\n", text(R.id.contentTv))
        assertEquals("Wi-Fi", text(R.id.categoryNameTv))
        // createdFromResId tells which drawable resource the category icon was loaded from.
        assertEquals(R.drawable.mn_barcode_ic_wifi, shadowOf(reader.findViewById<ImageView>(R.id.qrCategoryIconIv).drawable).createdFromResId)
        // The date and time fields are checked only by shape, two-digit day and month with a
        // four-digit year and hours:minutes, because their values depend on when the test runs.
        assertTrue(text(R.id.dateTv).matches(Regex("""\d\d\.\d\d\.\d{4}""")))
        assertTrue(text(R.id.hourMinuteTv).matches(Regex("""\d\d:\d\d""")))

        click(R.id.shareTv)
        // Share wraps an inner intent in a chooser; its EXTRA_STREAM must be the same gallery URI
        // that was picked.
        val chooser = shadowOf(reader).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(galleryUri(picture), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        click(R.id.downloadTv)
        // Saving finishes off the main thread, so the test waits for its toast before checking the
        // copy.
        waitFor("saved toast") { ShadowToast.getTextOfLatestToast() == "Image saved to gallery" }
        // The saved copy in filesDir must be byte-for-byte the picked picture.
        assertTrue(File(app.filesDir, "wifi.png").readBytes().contentEquals(picture.readBytes()))
        // single() also asserts that saving made exactly one insert into the content resolver.
        // That row's relative path must lie under DCIM.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertTrue(saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH).startsWith("DCIM/"))

        // "Generate again" returns from the result to the source choice.
        click(R.id.generateAgainTv)
        assertEquals(R.id.navSelectSourceFragment, destination())
    }

    @Test
    fun galleryPictureWithoutCodeShowsNotFound() {
        val plain = File(app.cacheDir, "plain.png")
        // A blank 200 × 200 RGB picture with no code in it, kept in the cache folder so
        // GalleryProvider can serve it.
        ImageIO.write(BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", plain)
        pickFromGallery(plain)

        // When nothing is found the reader navigates back on its own after the decode, so the test
        // waits for the destination, not a fixed delay.
        waitFor("not found") { destination() == R.id.navSelectSourceFragment }
        assertEquals("QR code not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun galleryResultFieldsFollowTheCodeType() {
        // Each case maps the encoded content to the expected text block and category name. The URL
        // case shows a missing title printed as "null", and the vCard address keeps only the
        // street part.
        val cases = listOf(
            "https://example.com/a" to ("Title : null\nURL : https://example.com/a\n" to "Website"),
            "tel:+15551234567" to ("Phone number : +15551234567\n" to "Phone"),
            "BEGIN:VCARD\nVERSION:3.0\nFN:Jane Roe\nTITLE:Engineer\nTEL:+15550001111\nADR:;;1 Main St;Springfield;;;\nEND:VCARD" to
                ("Title : Engineer\nName : Jane Roe\nPhone number : +15550001111\nAddress : 1 Main St\n" to "Contact"),
        )
        // Cases run in sequence in the same reader, one file per case, named by index.
        cases.forEachIndexed { i, (code, expected) ->
            pickFromGallery(qrPicture("code$i.png", code))
            waitFor("decoded $code") { text(R.id.contentTv).isNotEmpty() }
            assertEquals(expected.first, text(R.id.contentTv))
            assertEquals(expected.second, text(R.id.categoryNameTv))
            // Going back to the source choice before the next pick makes the next gallery click
            // reachable.
            click(R.id.generateAgainTv)
        }
    }
}

/** The phone's gallery: pictures in the cache folder, served with their display names. */
class GalleryProvider : ContentProvider() {
    /**
     * Returning true reports the provider as ready once Robolectric creates it.
     */
    override fun onCreate() = true
    /**
     * Whatever the projection or selection, the cursor has one row whose display name is the URI's
     * last path segment, that is, the file name.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Opens the named file from the app's cache folder read-only; a name that has no file there
     * makes the open fail.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Every URI is reported as a PNG image, matching the files qrPicture writes.
     */
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes are not supported: insert returns null and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
