package helpers

import android.content.Context
import android.graphics.Bitmap
import encoder.QrCodeBuilder

/**
 * Encodes plain text as a black-on-white QR bitmap; null for empty text or when encoding fails.
 */
object QrBitmapFactory {
    /**
     * Passed as dimensions for every QR bitmap made here.
     */
    private const val SIZE = 500

    fun createQrBitmap(context: Context, text: String): Bitmap? {
        // Empty text returns null before any encoding.
        if (text.isEmpty()) return null
        return QrCodeBuilder(qrCode = text, contactData = null, type = QrCodeBuilder.TEXT_TYPE, dimensions = SIZE)
            .generateBitmap()
    }
}
