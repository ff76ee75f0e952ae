package viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the generator's screens: the plain QR made by an input screen and the decorated one
 * made by the decorate screen.
 */
class QrViewModel : ViewModel() {
    private val plain = MutableLiveData<Bitmap?>()
    private val decorated = MutableLiveData<Bitmap?>()

    val plainBitmap: LiveData<Bitmap?> = plain
    val decoratedBitmap: LiveData<Bitmap?> = decorated

    fun setQrBitmap(bitmap: Bitmap) {
        plain.value = bitmap
        // A new plain QR clears the decorated one, so the decorated QR never belongs to an older
        // code.
        decorated.value = null
    }

    /** Sets (or with null clears) the decorated QR; the plain one stays. */
    fun setResult(bitmap: Bitmap?) {
        // Main thread only, like setQrBitmap.
        decorated.value = bitmap
    }
}
