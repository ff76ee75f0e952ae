package drawable

import ads.SingleLiveEvent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The barcode reader's state, scoped to BarcodeReaderMainActivity: the text of the last camera
 * scan, the image picked from the gallery, and the toasts the activity shows.
 */
class ScanViewModel : ViewModel() {
    private val toast = SingleLiveEvent<String>()
    val toastMessage: LiveData<String> get() = toast

    /**
     * Null until a camera scan sets it; content() turns that into "".
     */
    private var result: String? = null
    val scanResult: String? get() = result

    /**
     * A plain field: it survives a configuration change but not process death.
     */
    private var pickedImage: Uri? = null

    fun showToast(message: String) {
        toast.value = message
    }

    /**
     * Same path as showToast; errors get no separate channel.
     */
    fun showError(message: String) = showToast(message)

    fun setScanResult(text: String) {
        result = text
    }

    fun setImageUri(uri: Uri?) {
        pickedImage = uri
    }

    fun imageUri(): Uri? = pickedImage

    fun content(): String = result.orEmpty()
}
