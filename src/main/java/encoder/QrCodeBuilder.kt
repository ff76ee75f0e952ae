package encoder

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * Builds a QR bitmap with ZXing: from qrCode for text types, or from contactData (keys name,
 * postal, phone, email, notes, company, data = website, bday, title) as a vCard for CONTACT_TYPE.
 */
class QrCodeBuilder(
    private val qrCode: String?,
    private val contactData: Bundle?,
    private val type: String,
    private val dimensions: Int,
) {
    private var foregroundColor = Color.BLACK
    private var backgroundColor = Color.WHITE

    fun setForegroundColor(color: Int) {
        foregroundColor = color
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    /** The text that goes into the code, or null when there is nothing to encode. */
    fun contents(): String? {
        // Any type other than CONTACT_TYPE uses qrCode, not only TEXT_TYPE. A contact with null
        // contactData yields null.
        val text = if (type == CONTACT_TYPE) contactData?.let { vCard(it) } else qrCode
        // Empty text becomes null, so generateBitmap returns null instead of failing to encode "".
        return text?.takeIf { it.isNotEmpty() }
    }

    fun generateBitmap(): Bitmap? {
        val text = contents() ?: return null
        // WriterException covers text too long for level H; IllegalArgumentException covers
        // negative dimensions. Both end as a null bitmap.
        val matrix = try {
            QRCodeWriter().encode(
                text, BarcodeFormat.QR_CODE, dimensions, dimensions,
                mapOf(
                    EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1,
                    // The highest correction level keeps the code readable under a decorate logo.
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                )
            )
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        // The matrix can be larger than dimensions when the code needs more modules, so size the
        // bitmap from the matrix, not the request.
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major layout: with width 200, module (3, 2) goes to index 2 * 200 + 3 = 403.
                pixels[y * width + x] = if (matrix[x, y]) foregroundColor else backgroundColor
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    companion object {
        const val TEXT_TYPE = "TEXT_TYPE"
        const val CONTACT_TYPE = "CONTACT_TYPE"

        /**
         * The vCard lines follow this order; data is the website and becomes URL.
         */
        private val CONTACT_FIELDS = listOf(
            "name" to "FN", "company" to "ORG", "title" to "TITLE", "postal" to "ADR",
            "phone" to "TEL", "email" to "EMAIL", "data" to "URL", "bday" to "BDAY", "notes" to "NOTE",
        )

        /** A vCard 3.0 of the non-blank fields; null when every field is blank. */
        fun vCard(data: Bundle): String? {
            val lines = CONTACT_FIELDS.mapNotNull { (key, property) ->
                data.getString(key)?.trim()?.takeIf { it.isNotEmpty() }?.let { value ->
                    if (property == "ADR") "ADR:;;${escape(value)};;;;" else "$property:${escape(value)}"
                }
            }
            if (lines.isEmpty()) return null
            // N is always written, left empty when the name is blank but other fields are set.
            val name = data.getString("name")?.trim().orEmpty()
            val header = listOf("BEGIN:VCARD", "VERSION:3.0", "N:${escape(name)}")
            return (header + lines + "END:VCARD").joinToString("\n")
        }

        /**
         * Backslashes are escaped first, so the escapes added after are not doubled. Example:
         * a,b;c becomes a\,b\;c.
         */
        private fun escape(value: String): String = value
            .replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\n", "\\n")
    }
}
