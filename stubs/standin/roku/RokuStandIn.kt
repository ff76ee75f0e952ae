// Stand-in for a Roku device on the local machine (127.0.0.1 only): an SSDP responder that answers
// M-SEARCH (ST roku:ecp or ssdp:all) with a LOCATION pointing at its own ECP HTTP server, and that
// server: GET /query/device-info returns the device-info XML built from its state, POST
// /keypress/<Key> is recorded and applied to its state (PowerOff, PowerOn, Power).
// Run (after mvn compile): java -cp target/classes:<kotlin-stdlib jar> standin.roku.RokuStandIn [ssdpPort [ecpPort]]
// (0 or nothing: a free port); it prints the two settings that point the app at it, then each keypress.
package standin.roku

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.Collections
import java.util.Locale

class RokuStandIn(
    val serialNumber: String = "X00800SRNA12",
    val userDeviceName: String = "Living Room Roku",
    val modelName: String = "Roku TV",
    val modelNumber: String = "7000X",
    val isTv: Boolean = true,
) : Closeable {

    private val loopback = InetAddress.getByName("127.0.0.1")
    private lateinit var ssdp: DatagramSocket
    private lateinit var http: HttpServer

    /** Keys received with POST /keypress/<Key>, in order. */
    val keypresses: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** "PowerOn", or "DisplayOff" after PowerOff. */
    @Volatile
    var powerMode: String = "PowerOn"

    val ssdpPort: Int get() = ssdp.localPort
    val ecpPort: Int get() = http.address.port

    fun start(ssdpPort: Int = 0, ecpPort: Int = 0): RokuStandIn {
        http = HttpServer.create(InetSocketAddress(loopback, ecpPort), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        ssdp = DatagramSocket(InetSocketAddress(loopback, ssdpPort))
        Thread({ answerSearches() }, "roku-standin-ssdp").apply { isDaemon = true }.start()
        return this
    }

    private fun answerSearches() {
        val buffer = ByteArray(2048)
        while (!ssdp.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                ssdp.receive(packet)
            } catch (e: SocketException) {
                return
            }
            val request = String(packet.data, 0, packet.length).lowercase(Locale.ROOT)
            if (!request.startsWith("m-search") || !(request.contains("roku:ecp") || request.contains("ssdp:all"))) {
                continue
            }
            val reply = "HTTP/1.1 200 OK\r\n" +
                "Cache-Control: max-age=3600\r\n" +
                "ST: roku:ecp\r\n" +
                "LOCATION: http://127.0.0.1:$ecpPort/\r\n" +
                "USN: uuid:roku:ecp:$serialNumber\r\n" +
                "\r\n"
            val bytes = reply.toByteArray()
            ssdp.send(DatagramPacket(bytes, bytes.size, packet.socketAddress))
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path == "/query/device-info" -> {
                val body = deviceInfo().toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/xml; charset=\"utf-8\"")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            // Every other path, including the other ECP queries and app launches a Roku supports,
            // gets an empty 404.
            exchange.requestMethod == "POST" && path.startsWith("/keypress/") -> {
                val key = path.removePrefix("/keypress/")
                keypresses += key
                // Only the three power keys change state; any other key is recorded and
                // acknowledged but has no effect on what device-info reports.
                when (key) {
                    "PowerOff" -> powerMode = "DisplayOff"
                    "PowerOn" -> powerMode = "PowerOn"
                    "Power" -> powerMode = if (powerMode == "PowerOn") "DisplayOff" else "PowerOn"
                }
                exchange.sendResponseHeaders(200, -1)
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    /**
     * Apart from the constructor fields and power-mode, every value here is fixed, including the
     * device-id, the MAC addresses and the software version.
     */
    fun deviceInfo(): String = """<?xml version="1.0" encoding="UTF-8" ?>
<device-info>
	<udn>29380000-0800-1025-80a4-$serialNumber</udn>
	<serial-number>$serialNumber</serial-number>
	<device-id>S00820000000</device-id>
	<vendor-name>Roku</vendor-name>
	<model-number>$modelNumber</model-number>
	<model-name>$modelName</model-name>
	<wifi-mac>08:05:81:00:00:01</wifi-mac>
	<ethernet-mac>08:05:81:00:00:02</ethernet-mac>
	<network-type>wifi</network-type>
	<user-device-name>$userDeviceName</user-device-name>
	<software-version>11.5.0</software-version>
	<software-build>4312</software-build>
	<secure-device>true</secure-device>
	<language>en</language>
	<country>US</country>
	<locale>en_US</locale>
	<time-zone>US/Pacific</time-zone>
	<time-zone-offset>-480</time-zone-offset>
	<power-mode>$powerMode</power-mode>
	<supports-suspend>true</supports-suspend>
	<supports-find-remote>false</supports-find-remote>
	<supports-audio-guide>true</supports-audio-guide>
	<developer-enabled>false</developer-enabled>
	<keyed-developer-id></keyed-developer-id>
	<search-enabled>true</search-enabled>
	<voice-search-enabled>true</voice-search-enabled>
	<notifications-enabled>true</notifications-enabled>
	<notifications-first-use>false</notifications-first-use>
	<supports-private-listening>true</supports-private-listening>
	<headphones-connected>false</headphones-connected>
	<is-tv>$isTv</is-tv>
	<is-stick>${!isTv}</is-stick>
</device-info>
"""

    override fun close() {
        ssdp.close()
        http.stop(0)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val roku = RokuStandIn().start(
                args.getOrNull(0)?.toInt() ?: 0,
                args.getOrNull(1)?.toInt() ?: 0,
            )
            println("Roku stand-in: SSDP on udp 127.0.0.1:${roku.ssdpPort}, ECP on http://127.0.0.1:${roku.ecpPort}/")
            println("App settings: ssdp_address=http://127.0.0.1:${roku.ssdpPort} ecp_port=${roku.ecpPort}")
            var seen = 0
            while (true) {
                Thread.sleep(500)
                synchronized(roku.keypresses) {
                    while (seen < roku.keypresses.size) println("keypress ${roku.keypresses[seen++]} (power-mode ${roku.powerMode})")
                }
            }
        }
    }
}
