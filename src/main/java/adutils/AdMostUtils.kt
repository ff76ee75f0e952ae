package adutils

import ads.InitCallback
import ads.PrefsUtils
import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostInitListener
import android.app.Application
import com.google.android.ump.ConsentInformation

/**
 * AdMost set-up. [init] keeps the preference key of the AdMost app id; the SDK starts when the ad
 * library asks for it ([initSdk]) and takes the consent the user gave.
 */
object AdMostUtils {
    private var app: Application? = null
    private var appIdKey: String? = null

    /**
     * Only stores the values; no SDK work happens until initSdk.
     */
    @JvmStatic
    fun init(application: Application, appIdKey: String) {
        app = application
        this.appIdKey = appIdKey
    }

    @JvmStatic
    fun isNotConfigured(): Boolean = appIdKey == null

    @JvmStatic
    fun initSdk(callback: InitCallback) {
        // Calling initSdk before init fails at once rather than starting the SDK without an app.
        val application = app ?: throw IllegalStateException("AdMostUtils is not configured")
        // The app id is read when the SDK starts, not at init, so a value saved after init is
        // still used. Trimming drops stray whitespace around the stored id.
        val appId = PrefsUtils.getString(application, appIdKey!!).trim()
        // A later call after the SDK is up reports success at once instead of initialising again.
        if (AdMost.getInstance().isInitCompleted) {
            callback.onResult(true)
            return
        }
        AdMost.getInstance().init(AdMostConfiguration.Builder(application, appId).build(), object : AdMostInitListener {
            override fun onInitCompleted() = callback.onResult(true)
            override fun onInitFailed(error: Int) = callback.onResult(false)
        })
    }

    @JvmStatic
    fun applyConsent(consentInformation: ConsentInformation) {
        // The SDK gets consent only when the UMP status allows ad requests.
        AdMost.getInstance().setUserConsent(consentInformation.canRequestAds())
    }
}
