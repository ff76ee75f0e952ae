/*
 * Shows the outcome of a barcode scan. When the shared view model holds an image URI, the image is
 * scanned off the main thread with ML Kit and each detected barcode becomes labeled text lines;
 * otherwise the view model's stored text is shown as is. Both paths end in bindResult, which fills
 * the date, time, icon, content and category views. The iconRes field carries the icon chosen
 * while parsing into bindResult, so it must be set before that call. The same URI can also be
 * shared, or copied into app storage and saved to the gallery once storage permission is granted.
 */
package org.greenrobot.barcodereader

import ads.ConnectionChecker
import ads.MediaSaver
import ads.PermissionHelper
import ads.ShareHelper
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import app.barcode.databinding.BarcodeReaderResultBinding
import drawable.BarcodeReaderViewModel
import drawable.DrawableIds
import drawable.StringIds
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.setOnClick

class BarcodeReaderResultFragment : Fragment() {

  /**
   * Cleared in onDestroyView; binding throws while this is null, so asynchronous callbacks test
   * bindingOrNull instead of reading binding.
   */
  private var bindingOrNull: BarcodeReaderResultBinding? = null
  private val binding: BarcodeReaderResultBinding
    get() = bindingOrNull!!

  /**
   * Scoped to the activity, so it is shared with the activity's other screens; it supplies the
   * image URI or text content and receives error messages.
   */
  private val viewModel by activityViewModels<BarcodeReaderViewModel>()

  /**
   * Drawable resource id set by bindBarcodes or setupViews and read by bindResult; it stays 0
   * until one of them runs.
   */
  private var iconRes = 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    bindingOrNull = BarcodeReaderResultBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    bindingOrNull = null
  }

  /**
   * Concatenates labeled lines for every barcode into one string, but category and iconRes are
   * overwritten per item, so with several barcodes the last one decides them. Missing fields print
   * as the literal "null", e.g. a Wi-Fi code without a password gives "... : null". An empty list
   * keeps the text category, an empty result and the previous iconRes.
   */
  private fun bindBarcodes(list: List<Barcode>) {
    var category = getString(StringIds.mn_barcode_text)
    var result = ""
    for (item in list) {
      when (item.valueType) {
        Barcode.TYPE_WIFI -> {
          val ssid = item.wifi?.ssid
          val password = item.wifi?.password
          result += getString(StringIds.mn_barcode_ssid) + " : " + ssid + "\n"
          result += getString(StringIds.mn_barcode_password) + " : " + password + "\n"
          iconRes = DrawableIds.mn_barcode_ic_wifi
          category = getString(StringIds.mn_barcode_wifi)
        }

        Barcode.TYPE_URL -> {
          val title = item.url?.title
          val url = item.url?.url
          result += getString(StringIds.mn_barcode_title) + " : " + title + "\n"
          result += getString(StringIds.mn_barcode_url) + " : " + url + "\n"
          iconRes = DrawableIds.mn_barcode_ic_web
          category = getString(StringIds.mn_barcode_website)
        }

        Barcode.TYPE_PHONE -> {
          val number = item.phone?.number
          result += getString(StringIds.mn_barcode_phone_number) + " : " + number + "\n"
          iconRes = DrawableIds.mn_barcode_ic_phone
          category = getString(StringIds.mn_barcode_phone)
        }

        Barcode.TYPE_CONTACT_INFO -> {
          val title = item.contactInfo?.title
          val name = item.contactInfo?.name?.formattedName
          // Only the first phone number and the first line of the first address are shown.
          val phone = item.contactInfo?.phones?.firstOrNull()?.number
          val address = item.contactInfo?.addresses?.firstOrNull()?.addressLines?.firstOrNull()
          result += getString(StringIds.mn_barcode_title) + " : " + title + "\n"
          result += getString(StringIds.mn_barcode_name) + " : " + name + "\n"
          result += getString(StringIds.mn_barcode_phone_number) + " : " + phone + "\n"
          result += getString(StringIds.mn_barcode_address) + " : " + address + "\n"
          iconRes = DrawableIds.mn_barcode_ic_contact_mirrored
          category = getString(StringIds.mn_barcode_contact)
        }

        else -> {
          // Every other value type, such as email or calendar events, falls back to the raw text.
          val value = item.rawValue
          result += getString(StringIds.mn_barcode_text) + " : " + value + "\n"
          iconRes = DrawableIds.mn_barcode_ic_text_mirrored
          category = getString(StringIds.mn_barcode_text)
        }
      }
    }
    bindResult(result, category)
  }

  /**
   * Copies in 4 KiB chunks until read returns -1 at end of stream; because the test is > 0, a
   * zero-length read also ends the loop.
   */
  private fun copyStream(
    stream: InputStream,
    file: File,
  ) {
    try {
      FileOutputStream(file).use { outputStream ->
        val buffer = ByteArray(4 * 1024)
        var read: Int
        // also stores the chunk size in read before the comparison uses it.
        while (stream.read(buffer)
            .also { read = it } > 0
        ) {
          outputStream.write(buffer, 0, read)
        }
        outputStream.flush()
      }
    } catch (e: Exception) {
      // Passed on, so copyToFilesDir returns null rather than a partial or empty file.
      e.printStackTrace()
      throw e
    }
  }

  private fun bindResult(
    content: String,
    category: String,
  ) {
    binding.date.text = currentDate()
    binding.hourMinute.text = currentTime()
    binding.qrCategoryIcon.setImageResource(iconRes)
    binding.content.text = content
    binding.categoryName.text = category
  }

  /**
   * Both use the default locale and the current clock, so they show when the result was bound, not
   * when the barcode was scanned.
   */
  private fun currentDate(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())

  private fun currentTime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

  /**
   * Gives the copied file inside filesDir, named after the content's display name, or null when
   * any step throws.
   */
  private fun copyToFilesDir(
    context: Context,
    uri: Uri,
  ): File? =
    try {
      val baseDir = context.filesDir
      // Wrapping in File(...).name keeps only the last path segment, so a display name "a/b.png"
      // becomes "b.png".
      val file = File(baseDir, File(context.displayName(uri)).name)
      // Names that still resolve outside filesDir, such as "..", throw here and the catch turns
      // that into null.
      require(file.canonicalFile.parentFile == baseDir.canonicalFile) { "Invalid file name" }
      context.contentResolver
        .openInputStream(uri)
        ?.use { copyStream(it, file) }
      file
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }

  /**
   * Reads DISPLAY_NAME from the first row; a null cursor, an empty result or a null name throws,
   * which copyToFilesDir catches.
   */
  private fun Context.displayName(uri: Uri): String {
    val cursor =
      checkNotNull(contentResolver.query(uri, null, null, null, null))
    val displayName = cursor.use {
      val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
      cursor.moveToFirst()
      cursor.getString(columnIndex)
    }
    return displayName!!
  }

  private fun loadImage(uri: Uri) {
    val ctx = activity ?: return
    // The launch is tied to the view lifecycle, so leaving the screen cancels the pending delay in
    // the catch below.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      try {
        val image = InputImage.fromFilePath(ctx, uri)
        // Only QR, Aztec and Code 128 are looked for; other codes give an empty list, which counts
        // as success and not as failure.
        val options =
          BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
              Barcode.FORMAT_QR_CODE,
              Barcode.FORMAT_AZTEC,
              Barcode.FORMAT_CODE_128,
            )
            .build()
        val scanner = BarcodeScanning.getClient(options)
        // These Task listeners run on the main thread, so they can touch views and navigation,
        // while the view is still there: the user may have left the screen before scanning ended.
        scanner
          .process(image)
          .addOnCompleteListener { scanner.close() }
          .addOnSuccessListener { list ->
            if (bindingOrNull != null) bindBarcodes(list)
          }
          .addOnFailureListener {
            if (bindingOrNull == null) return@addOnFailureListener
            viewModel.showError(getString(StringIds.mn_barcode_qr_not_found))
            findNavController().popBackStack()
          }
      } catch (e: Exception) {
        e.message?.let { message -> Log.e("BarcodeReader", message) }
        // Errors before scanning starts, such as an unreadable URI, wait 1.5 seconds on the main
        // thread, then report the same not-found error and return to the previous screen.
        withContext(Dispatchers.Main) {
          delay(1500)
          viewModel.showError(getString(StringIds.mn_barcode_qr_not_found))
          findNavController().popBackStack()
        }
      }
    }
  }

  /**
   * The gallery receives the copy in filesDir, not the original URI; if copying fails, nothing is
   * saved and no toast appears.
   */
  private fun saveToGallery(uri: Uri) {
    val context = context ?: return
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
      val file = copyToFilesDir(context, uri) ?: return@launch
      MediaSaver.saveImage(context, file)
      withContext(Dispatchers.Main) {
        // The toast appears only while this screen is still attached.
        if (!ConnectionChecker.isUnavailable(this@BarcodeReaderResultFragment)) {
          Toast.makeText(
            context,
            StringIds.mn_barcode_image_saved,
            Toast.LENGTH_SHORT,
          )
            .show()
        }
      }
    }
  }

  private fun setupViews() {
    // Read once here; every click handler below captures this same value.
    val uri = viewModel.imageUri()

    binding.share.setOnClick {
      if (uri != null) ShareHelper.shareUri(requireContext(), uri)
    }

    binding.download.setOnClick {
      // Saving happens only inside the permission callback, and only when an image URI exists.
      PermissionHelper.requestStoragePermission {
        if (uri != null) {
          saveToGallery(uri)
        }
      }
    }
    binding.qrImage.setImageURI(uri)

    binding.generateAgain.setOnClick {
      findNavController().popBackStack()
    }

    when {
      // Without an image, the view model's text is shown under the text category with the
      // non-mirrored text icon.
      uri == null -> {
        val content = viewModel.content()
        iconRes = DrawableIds.mn_barcode_ic_text
        val category = getString(StringIds.mn_barcode_text)
        bindResult(content, category)
      }

      else -> {
        loadImage(uri)
      }
    }
  }
}
