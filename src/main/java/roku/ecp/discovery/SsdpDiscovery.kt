package roku.ecp.discovery

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Locale

class SsdpDiscovery(address: String) : BaseDiscovery(address, null) {

    private fun collectLocations(url: URL): String {
        val found = mutableListOf<String>()

        // Ten searches are sent so devices missed by one reply can be caught by another; each
        // round waits for a single reply. A round that gets no reply in time ends the search.
        0.until(10).forEach { _ ->
            val location = fetchLocation(url) ?: return found.joinToString(separator = "|")
            // Keeps each host once, in first-seen order.
            if (!found.contains(location)) {
                found += location;
            }
        }

        return found.joinToString(separator = "|")
    }


    // Sends one SSDP M-SEARCH for Roku ECP devices and returns the host named in the reply's location header,
    // or null when no reply comes within the timeout.
    private fun fetchLocation(url: URL): String? {
        // A reply longer than 1024 bytes is cut off at that length.
        val buffer = ByteArray(1024)
        val message = """
            M-SEARCH * HTTP/1.1
            Host: ${url.host}:${url.port}
            Man: "ssdp:discover"
            ST: roku:ecp
            
            """.trimIndent()
            .toByteArray()

        val packet = DatagramPacket(message, message.size, InetAddress.getByName(url.host), url.port)
        val socket = DatagramSocket()
        socket.soTimeout = timeout()

        val answer = DatagramPacket(buffer, buffer.size)
        try {
            socket.send(packet)
            socket.receive(answer)
        } catch (e: SocketTimeoutException) {
            return null
        } finally {
            socket.close()
        }
        // Lowercasing lets "LOCATION:" match and makes the returned host lowercase.
        val response = String(answer.data).lowercase(Locale.getDefault())

        return response
            .split("location:")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]
            .split("\n")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
            .split("http://")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]
            .split(":")
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
            .trim { it <= ' ' }
    }

    fun discover(): Response {

        return Response(collectLocations(URL(address())).toByteArray())
    }
}
