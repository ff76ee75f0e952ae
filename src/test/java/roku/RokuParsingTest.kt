/*
 * Checks two parsers against fixed input: SSDP discovery, run against a loopback UDP responder,
 * and ECP device-info XML read into a device and then into a saved entity. Responder binds a free
 * local port. A daemon thread records each datagram it receives and answers the nth one with the
 * nth scripted reply, then stays silent once the script runs out. SsdpDiscovery is given that port
 * as an http address, so the responder's log shows how many searches were sent and what each one
 * held.
 */
package roku

import android.app.Application
import app.roku.RokuDeviceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import request.DeviceInfoRequest
import roku.ecp.discovery.SsdpDiscovery
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The rules for reading SSDP replies and ECP device-info.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RokuParsingTest {

    /** Answers the first searches with [replies] in turn, then stays silent. */
    private class Responder(private val replies: List<String>) : AutoCloseable {
        /**
         * Port 0 lets the system pick a free port; localPort then feeds both address and the Host
         * header check.
         */
        val socket = DatagramSocket(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0))
        /**
         * Synchronized because the receiver thread appends while the test thread reads the count
         * and the entries.
         */
        val searches: MutableList<String> = Collections.synchronizedList(mutableListOf())

        init {
            Thread {
                val buffer = ByteArray(2048)
                // Closing the socket makes receive throw, which ends the loop and the thread;
                // isDaemon keeps the thread from holding the JVM open.
                try {
                    while (true) {
                        // A new packet is made on each pass because receive shrinks a packet's
                        // length to the datagram it got; the buffer itself is reused.
                        val packet = DatagramPacket(buffer, buffer.size)
                        socket.receive(packet)
                        searches += String(packet.data, 0, packet.length)
                        // searches.size - 1 indexes the search just recorded. With three replies,
                        // searches one to three get replies 0 to 2, and the fourth gets
                        // getOrNull(3) = null, so no answer is sent. Each reply goes back to the
                        // sender's address.
                        replies.getOrNull(searches.size - 1)?.toByteArray()?.let {
                            socket.send(DatagramPacket(it, it.size, packet.socketAddress))
                        }
                    }
                } catch (e: Exception) {
                    // closed
                }
            }.apply { isDaemon = true }.start()
        }

        val address get() = "http://127.0.0.1:${socket.localPort}"

        override fun close() = socket.close()
    }

    @Test
    fun ssdpKeepsEachLocationHostOnceAndEndsWhenRepliesStop() {
        val replies = listOf(
            "HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\nLOCATION: http://127.0.0.2:8060/\r\nUSN: uuid:roku:ecp:A1\r\n\r\n",
            "HTTP/1.1 200 OK\r\nST: roku:ecp\r\nlocation: http://127.0.0.2:8060/\r\n\r\n",
            "http/1.1 200 ok\r\nst: roku:ecp\r\nLocation: HTTP://127.0.0.3:8060/\r\n\r\n",
        )
        Responder(replies).use { responder ->
            val started = System.currentTimeMillis()
            val hosts = String(SsdpDiscovery(responder.address).discover().data)
            assertEquals("127.0.0.2|127.0.0.3", hosts)
            // Stopping at the first unanswered search must take under ten seconds.
            assertTrue(System.currentTimeMillis() - started < 10_000)
            // The fourth search got no reply and ended the search.
            assertEquals(4, responder.searches.size)
            val search = responder.searches[0]
            // Lines end in a bare \n, since a \r\n ending would fail these startsWith and contains
            // checks.
            assertTrue(search, search.startsWith("M-SEARCH * HTTP/1.1\n"))
            assertTrue(search, search.contains("Host: 127.0.0.1:${responder.socket.localPort}\n"))
            assertTrue(search, search.contains("Man: \"ssdp:discover\"\n"))
            assertTrue(search, search.contains("ST: roku:ecp\n"))
        }
    }

    @Test
    fun ssdpWithNoReplyFindsNothing() {
        Responder(emptyList()).use { responder ->
            assertEquals("", String(SsdpDiscovery(responder.address).discover().data))
            // The first search gets no reply, so no second search is sent.
            assertEquals(1, responder.searches.size)
        }
    }

    @Test
    fun deviceInfoFieldsAreReadByElementName() {
        val xml = """<?xml version="1.0" encoding="UTF-8" ?>
            <device-info>
                <udn>29380000-0800-1025-80a4-d83154332d7e</udn>
                <serial-number>YN00H5555555</serial-number>
                <vendor-name>Roku</vendor-name>
                <model-name>Roku Ultra</model-name>
                <model-number>4800X</model-number>
                <user-device-name>  Bedroom  </user-device-name>
                <time-zone-offset>-300</time-zone-offset>
                <power-mode>DisplayOff</power-mode>
                <supports-find-remote>true</supports-find-remote>
                <headphones-connected>true</headphones-connected>
                <is-tv>false</is-tv>
                <is-stick>True</is-stick>
                <grandcentral-version>7.4.43</grandcentral-version>
            </device-info>"""
        val device = DeviceInfoRequest.parse("10.0.0.5:8060", xml)
        assertEquals("10.0.0.5:8060", device.host)
        assertEquals("YN00H5555555", device.serialNumber)
        // The padded name comes back trimmed.
        assertEquals("Bedroom", device.userDeviceName)
        assertEquals("-300", device.timeZoneOffset)
        assertEquals("DisplayOff", device.powerMode)
        // Absent elements stay empty.
        assertEquals("", device.wifiMac)
        assertEquals("", device.keyedDeveloperId)
        assertEquals("Bedroom", device.label)

        // Only the exact string "true" is a set flag in the saved device.
        val entity = RokuDeviceEntity.fromRokuDevice(device)
        assertTrue(entity.supportsFindRemote)
        assertTrue(entity.headPhonesConnected)
        // Both "false" and the capitalised "True" read as unset, and so does an absent element
        // such as supports-suspend.
        assertFalse(entity.tv)
        assertFalse(entity.stick)
        assertFalse(entity.supportsSuspend)
        // Model name, model number and serial are joined by '-': Roku Ultra + 4800X +
        // YN00H5555555.
        assertEquals("Roku Ultra-4800X-YN00H5555555", entity.customUserDeviceName)

        // A device without a user name is listed by its model.
        assertEquals("Roku Ultra", DeviceInfoRequest.parse("h", "<device-info><model-name>Roku Ultra</model-name></device-info>").label)
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherDocumentsAreNotDeviceInfo() {
        // A root element other than device-info is rejected.
        DeviceInfoRequest.parse("h", "<html><body>Not found</body></html>")
    }
}
