// Stand-in for quickie's ScanQRCode contract (io.github.g00fy2.quickie, not served here): starts the
// stand-in scanner (QRScannerActivity) and turns its answer into a QRResult.
package io.github.g00fy2.quickie

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import barcode.parsed.ParsedResult

class ScanQRCode : ActivityResultContract<Nothing?, QRResult>() {
    override fun createIntent(context: Context, input: Nothing?): Intent =
        Intent(context, QRScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): QRResult = when (resultCode) {
        // A scan that succeeds always comes back as Plain text, whereas quickie's own scanner
        // sorts content by barcode type.
        Activity.RESULT_OK -> QRResult.QRSuccess(
            ParsedResult.Plain(null, intent?.getStringExtra(QRScannerActivity.EXTRA_RESULT_VALUE))
        )
        QRScannerActivity.RESULT_MISSING_PERMISSION -> QRResult.QRMissingPermission
        QRScannerActivity.RESULT_ERROR -> QRResult.QRError(
            intent?.getSerializableExtra(QRScannerActivity.EXTRA_RESULT_EXCEPTION) as? Exception
                ?: IllegalStateException("Scanner failed")
        )
        else -> QRResult.QRUserCanceled
    }
}
