/*
 * Checks the HID report encoders against BleConnectionService.REPORT_DESCRIPTOR: a small parser
 * sums the input bits the descriptor declares per report id and compares them with the byte sizes
 * the encoders produce, then exact bytes pin down byte order, modifiers, button bits and signed
 * movement.
 */
package bluetooth.hid

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The report bytes the encoders write, against the layout the report descriptor declares. */
class HidReportTest {

    /** Input bits per report id, read from a HID report descriptor (short items only). */
    private fun inputBitsPerReport(descriptor: ByteArray): Map<Int, Int> {
        val bits = linkedMapOf<Int, Int>()
        var reportId = 0
        var size = 0
        var count = 0
        var i = 0
        while (i < descriptor.size) {
            val prefix = descriptor[i].toInt() and 0xFF
            // The low two bits give the data length of 0, 1, 2 or 4 bytes; for example 0x95 0x08
            // has length code 1, so one data byte with value 8.
            val length = intArrayOf(0, 1, 2, 4)[prefix and 3]
            var value = 0
            // Data bytes are read little-endian, the first byte lowest.
            for (b in 0 until length) value = value or ((descriptor[i + 1 + b].toInt() and 0xFF) shl (8 * b))
            // Masking off the length bits leaves the item's tag and type; each input item adds
            // size times count bits to the current report id, so size 8 with count 2 adds 16.
            when (prefix and 0xFC) {
                0x84 -> reportId = value
                0x74 -> size = value
                0x94 -> count = value
                // Input items met before any report id count toward id 0, and the exact map match
                // below would then fail.
                0x80 -> bits[reportId] = (bits[reportId] ?: 0) + size * count
            }
            i += 1 + length
        }
        return bits
    }

    @Test
    fun descriptorDeclaresExactlyTheBytesEachEncoderWrites() {
        val declared = inputBitsPerReport(BleConnectionService.REPORT_DESCRIPTOR)
        assertEquals(
            mapOf(
                1 to KeyboardReport.keyboardReport(0, 0).size * 8,
                2 to ConsumerReport.consumerReport(0, 0).size * 8,
                3 to MouseReport.mouseReport(false, false, false, 0, 0, 0).size * 8
            ),
            declared
        )
    }

    @Test
    fun consumerUsageIsLittleEndianAndKeyboardPutsTheModifierFirst() {
        val home = ConsumerControl.ConsumerCode.AC_HOME
        // The two-byte usage comes out low byte first.
        assertArrayEquals(byteArrayOf(0x23, 0x02), ConsumerReport.consumerReport(home[0].toInt(), home[1].toInt()).copyOf())
        val volumeUp = ConsumerControl.ConsumerCode.VOLUME_UP
        assertArrayEquals(byteArrayOf(0xE9.toByte(), 0), ConsumerReport.consumerReport(volumeUp[0].toInt(), volumeUp[1].toInt()).copyOf())
        assertArrayEquals(byteArrayOf(2, 4), KeyboardReport.keyboardReport(2, KeyCodes.shiftedCode('A')).copyOf())
        // A character with no key code maps to 0.
        assertEquals(0, KeyCodes.plainCode('é'))
    }

    @Test
    fun mouseButtonsAreBitsAndMovementIsSigned() {
        assertArrayEquals(byteArrayOf(7, -5, 127, -1), MouseReport.mouseReport(true, true, true, -5, 127, -1).copyOf())
        assertArrayEquals(byteArrayOf(2, 0, 0, 0), MouseReport.mouseReport(false, true, false, 0, 0, 0).copyOf())
    }
}
