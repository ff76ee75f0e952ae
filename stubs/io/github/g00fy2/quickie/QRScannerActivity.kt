// Stand-in for quickie's camera scanner screen (io.github.g00fy2.quickie, not served here; the
// camera is a device). What the camera sees is the picture file filesDir/quickie/camera.png: the
// screen decodes a QR code in it with ZXing and returns its text. Without the CAMERA permission it
// answers "missing permission"; a picture that can't be read is an error; a picture without a
// code keeps the screen open until the user goes back (cancel).
package io.github.g00fy2.quickie

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.client.j2se.BufferedImageLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.io.IOException
import javax.imageio.ImageIO

class QRScannerActivity : ComponentActivity() {

    override fun onResume() {
        super.onResume()
        // Quickie asks the user for the camera permission first; this stub gives up at once when
        // it is not granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            setResult(RESULT_MISSING_PERMISSION)
            finish()
            return
        }
        try {
            val frame = File(filesDir, CAMERA_PICTURE)
            val image = ImageIO.read(frame) ?: throw IOException("Not an image: $frame")
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(BufferedImageLuminanceSource(image)))).text
            setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_VALUE, text))
            finish()
        } catch (_: NotFoundException) {
            // No code in view: the scanner keeps looking until the user leaves.
        } catch (e: Exception) {
            setResult(RESULT_ERROR, Intent().putExtra(EXTRA_RESULT_EXCEPTION, e))
            finish()
        }
    }

    companion object {
        const val CAMERA_PICTURE = "quickie/camera.png"
        const val EXTRA_RESULT_VALUE = "quickie-value"
        const val EXTRA_RESULT_EXCEPTION = "quickie-exception"
        const val RESULT_MISSING_PERMISSION = android.app.Activity.RESULT_FIRST_USER + 1
        const val RESULT_ERROR = android.app.Activity.RESULT_FIRST_USER + 2
    }
}
