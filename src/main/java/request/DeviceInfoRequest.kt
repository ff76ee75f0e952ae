package request

import android.util.Xml
import callback.Callback
import device.RokuDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * ECP `GET http://<host>/query/device-info`, read into a [RokuDevice].
 */
class DeviceInfoRequest(private val host: String) {

    /**
     * Blocking; call it off the main thread.
     */
    fun fetch(): RokuDevice {
        val connection = URL("http://$host/query/device-info").openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("device-info: HTTP ${connection.responseCode}")
            }
            return parse(host, connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Fetches on the IO dispatcher and reports on the main thread.
     */
    fun subscribe(scope: CoroutineScope, callback: Callback<RokuDevice?>) {
        scope.launch(Dispatchers.IO) {
            val result = try {
                Result.success(fetch())
            } catch (e: Exception) {
                Result.failure(e)
            }
            withContext(Dispatchers.Main) {
                result.fold({ callback.onSuccess(it) }, { callback.onError(it as Exception) })
            }
        }
    }

    companion object {
        private const val TIMEOUT_MS = 5000

        /**
         * Reads the child elements of `<device-info>`; an element that is absent leaves its field
         * empty.
         */
        fun parse(host: String, xml: String): RokuDevice {
            val parser = Xml.newPullParser()
            parser.setInput(StringReader(xml))
            val values = mutableMapOf<String, String>()
            var depth = 0
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        depth++
                        if (depth == 1 && parser.name != "device-info") {
                            throw IllegalArgumentException("not a device-info document: <${parser.name}>")
                        }
                        if (depth == 2) {
                            values[parser.name] = parser.nextText().trim()
                            depth--
                        }
                    }
                    XmlPullParser.END_TAG -> depth--
                }
                event = parser.next()
            }
            fun v(tag: String) = values[tag] ?: ""
            return RokuDevice(
                host = host,
                udn = v("udn"),
                serialNumber = v("serial-number"),
                deviceId = v("device-id"),
                vendorName = v("vendor-name"),
                modelNumber = v("model-number"),
                modelName = v("model-name"),
                wifiMac = v("wifi-mac"),
                ethernetMac = v("ethernet-mac"),
                networkType = v("network-type"),
                userDeviceName = v("user-device-name"),
                softwareVersion = v("software-version"),
                softwareBuild = v("software-build"),
                secureDevice = v("secure-device"),
                language = v("language"),
                country = v("country"),
                locale = v("locale"),
                timeZone = v("time-zone"),
                timeZoneOffset = v("time-zone-offset"),
                powerMode = v("power-mode"),
                supportsSuspend = v("supports-suspend"),
                supportsFindRemote = v("supports-find-remote"),
                supportsAudioGuide = v("supports-audio-guide"),
                developerEnabled = v("developer-enabled"),
                keyedDeveloperId = v("keyed-developer-id"),
                searchEnabled = v("search-enabled"),
                voiceSearchEnabled = v("voice-search-enabled"),
                notificationsEnabled = v("notifications-enabled"),
                notificationsFirstUse = v("notifications-first-use"),
                supportsPrivateListening = v("supports-private-listening"),
                headPhonesConnected = v("headphones-connected"),
                tv = v("is-tv"),
                stick = v("is-stick"),
            )
        }
    }
}
