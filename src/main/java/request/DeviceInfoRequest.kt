/*
 * Asks a Roku device at host for its device-info XML over ECP and turns the reply into a
 * RokuDevice. fetch does the blocking HTTP round trip and hands the body to parse. subscribe wraps
 * fetch in a coroutine on the IO dispatcher and delivers the result or the error to a Callback on
 * the main thread. parse lives in the companion and needs no connection, so it can read any
 * device-info text.
 */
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
            // Reading responseCode performs the request. Any status but 200 becomes an IOException
            // carrying the code, and the finally block still closes the connection.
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
            // Only Exception is caught, so every failure reaching fold is an Exception and the
            // cast in onError holds. The switch to Main happens only after the network work has
            // ended.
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
            // depth counts open elements: 1 is the root and 2 its direct children. Example:
            // <device-info><udn>x</udn></device-info> gives START root (depth 1), then START udn
            // (depth 2, value stored, back to 1), then END root (depth 0).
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
                            // nextText reads the element's text and moves the parser onto its
                            // END_TAG. The loop therefore never sees that end tag, and depth is
                            // lowered here instead. A child holding nested elements makes nextText
                            // throw an XmlPullParserException. A repeated tag keeps its last
                            // value.
                            values[parser.name] = parser.nextText().trim()
                            depth--
                        }
                    }
                    XmlPullParser.END_TAG -> depth--
                }
                event = parser.next()
            }
            // Missing tags read as an empty string, never null, so every RokuDevice field gets a
            // String.
            fun textOf(tag: String) = values[tag] ?: ""
            return RokuDevice(
                host = host,
                udn = textOf("udn"),
                serialNumber = textOf("serial-number"),
                deviceId = textOf("device-id"),
                vendorName = textOf("vendor-name"),
                modelNumber = textOf("model-number"),
                modelName = textOf("model-name"),
                wifiMac = textOf("wifi-mac"),
                ethernetMac = textOf("ethernet-mac"),
                networkType = textOf("network-type"),
                userDeviceName = textOf("user-device-name"),
                softwareVersion = textOf("software-version"),
                softwareBuild = textOf("software-build"),
                secureDevice = textOf("secure-device"),
                language = textOf("language"),
                country = textOf("country"),
                locale = textOf("locale"),
                timeZone = textOf("time-zone"),
                timeZoneOffset = textOf("time-zone-offset"),
                powerMode = textOf("power-mode"),
                supportsSuspend = textOf("supports-suspend"),
                supportsFindRemote = textOf("supports-find-remote"),
                supportsAudioGuide = textOf("supports-audio-guide"),
                developerEnabled = textOf("developer-enabled"),
                keyedDeveloperId = textOf("keyed-developer-id"),
                searchEnabled = textOf("search-enabled"),
                voiceSearchEnabled = textOf("voice-search-enabled"),
                notificationsEnabled = textOf("notifications-enabled"),
                notificationsFirstUse = textOf("notifications-first-use"),
                supportsPrivateListening = textOf("supports-private-listening"),
                headPhonesConnected = textOf("headphones-connected"),
                tv = textOf("is-tv"),
                stick = textOf("is-stick"),
            )
        }
    }
}
