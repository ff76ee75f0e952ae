// Stand-in for quickie's QRResult (io.github.g00fy2.quickie, not served here): the outcome of one
// camera scan. The content is the app's copy of quickie's QRContent, barcode.parsed.ParsedResult.
package io.github.g00fy2.quickie

import barcode.parsed.ParsedResult

sealed class QRResult {
    data class QRSuccess(val content: ParsedResult) : QRResult()
    data object QRUserCanceled : QRResult()
    data object QRMissingPermission : QRResult()
    data class QRError(val exception: Exception) : QRResult()
}
