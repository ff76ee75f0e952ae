// Stand-in for the Adapty SDK (io.adapty:android-sdk), which is not served here: its error type.
package com.adapty.errors

class AdaptyError(
    val originalError: Throwable? = null,
    message: String,
    val adaptyErrorCode: AdaptyErrorCode,
) : Exception(message, originalError)

enum class AdaptyErrorCode {
    UNKNOWN, USER_CANCELED, BILLING_SERVICE_UNAVAILABLE, NO_PRODUCT_IDS_FOUND, ADAPTY_NOT_INITIALIZED, BAD_REQUEST
}
