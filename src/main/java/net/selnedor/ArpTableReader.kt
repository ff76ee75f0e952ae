package net.selnedor

import model.ArpDevice
import android.util.Log
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.InetAddress

/**
 * Reads /proc/net/arp and keeps only rows that have a MAC-shaped fourth field and whose IP answers
 * a reachability probe.
 */
object ArpTableReader {

    /**
     * Reads the `/proc/net/arp` file and constructs a list of reachable devices.
     *
     * This method reads the system's ARP table, parses each entry, and checks if
     * the device is reachable within a specified timeout.
     * It returns a list of [ArpDevice] objects representing the devices found in the ARP table.
     *
     * @param timeout The maximum time (in milliseconds) to wait for a device to become reachable.
     * @return A list of ARP devices found in the system's ARP table.
     */
    fun readArpTable(timeout: Int): List<ArpDevice> {
        val list: MutableList<ArpDevice> = mutableListOf()
        var br: BufferedReader? = null

        try {
            br = BufferedReader(FileReader("/proc/net/arp"))
            var line: String?
            val matchMAC = "..:..:..:..:..:..".toRegex()
            // Any exception ends the loop, so the caller gets the devices gathered up to that row,
            // possibly none.
            while (br.readLine().also { line = it } != null) {
                val patternIpPos = 0
                val patternMacPos = 3 // MAC address
                val patternMaskPos = 4
                // Splits strings with any number of spaces between words (" +"), dropping trailing empty parts
                val fields = line!!.split(" +".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Rows with fewer than four space-separated fields are skipped, as are rows whose
                // fourth field does not fit the MAC pattern.
                if (fields.size >= 4) {
                    val macAddr = fields[patternMacPos] // MAC address
                    if (macAddr.matches(matchMAC)) {
                        // If the device responds within a certain time, add it to the list
                        if (InetAddress.getByName(fields[patternIpPos]).isReachable(timeout)) {
                            list.add(ArpDevice(fields[patternIpPos], fields[patternMacPos], fields[patternMaskPos], true))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(ArpTableReader::class.java.toString(), e.toString())
        } finally {
            try {
                // Closing in finally also runs when parsing threw, so the file is released on
                // every path.
                br?.close()
            } catch (e: IOException) {
                Log.e(ArpTableReader::class.java.toString(), e.message!!)
            }
        }

        return list
    }
}
