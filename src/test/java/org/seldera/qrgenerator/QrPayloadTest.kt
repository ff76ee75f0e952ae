/*
 * Checks the payload strings behind the contact and wifi screens by reading them back with ZXing's
 * own result parsers, so escaping and field mapping must survive a real decoder. It also checks
 * that blank contact input and empty text produce no bitmap.
 */
package org.seldera.qrgenerator

import android.os.Bundle
import org.robolectric.RobolectricTestRunner
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.WifiParsedResult
import encoder.QrCodeBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.seldera.qrgenerator.fragments.WifiFragment

/** The payload rules the generator's screens rest on, read back with ZXing's own parsers. */
@RunWith(RobolectricTestRunner::class)
class QrPayloadTest {

    /**
     * Wraps plain text in a ZXing Result with no raw bytes, points or format, which is all the
     * parsers need.
     */
    private fun parse(text: String) = ResultParser.parseResult(com.google.zxing.Result(text, null, null, null))

    @Test
    fun contactFieldsBecomeAVCardThatZxingReadsBack() {
        val data = Bundle().apply {
            putString("name", "Ann Lee"); putString("postal", "1 Main St"); putString("phone", "+15550100")
            putString("email", "ann@example.com"); putString("notes", "a; b, c"); putString("company", "Acme")
            putString("data", "https://acme.example"); putString("bday", "19900102"); putString("title", "CTO")
        }
        // Builds the payload without drawing; 500 is the size argument and does not affect the
        // text.
        val vcard = QrCodeBuilder(null, data, "CONTACT_TYPE", 500).contents()!!
        val parsed = parse(vcard) as AddressBookParsedResult
        assertArrayEquals(arrayOf("Ann Lee"), parsed.names)
        assertArrayEquals(arrayOf("+15550100"), parsed.phoneNumbers)
        assertArrayEquals(arrayOf("ann@example.com"), parsed.emails)
        assertEquals("Acme", parsed.org)
        assertEquals("CTO", parsed.title)
        // The note's semicolon and comma must be escaped so the parser returns them literally.
        assertEquals("a; b, c", parsed.note)
        assertArrayEquals(arrayOf("https://acme.example"), parsed.urLs)
        assertEquals("19900102", parsed.birthday)
    }

    @Test
    fun contactSkipsBlankFieldsAndAnAllBlankFormHasNoPayload() {
        val only = Bundle().apply { putString("name", "Bo"); putString("email", "  ") }
        // A whitespace-only field is dropped, so only the name lines stay.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Bo\nFN:Bo\nEND:VCARD", QrCodeBuilder.vCard(only))
        val blank = Bundle().apply { listOf("name", "postal", "phone").forEach { putString(it, "") } }
        // A contact whose fields are all blank yields no bitmap, as does empty text below.
        assertNull(QrCodeBuilder(null, blank, "CONTACT_TYPE", 500).generateBitmap())
        assertNull(QrCodeBuilder("", null, "TEXT_TYPE", 500).generateBitmap())
    }

    @Test
    fun wifiPayloadEscapesAndOpenNetworksCarryNoPassword() {
        // Semicolons, colons and backslashes in the name and password are escaped with a
        // backslash.
        assertEquals("WIFI:T:WPA;S:Home\\;Net;P:p\\:w\\\\d;;", WifiFragment.payload("Home;Net", "p:w\\d", "WPA"))
        // An open network drops the password field even when one is passed in.
        assertEquals("WIFI:T:nopass;S:Cafe;;", WifiFragment.payload("Cafe", "ignored", "nopass"))
        // Quotes in the name and a comma or semicolon in the password must parse back unchanged.
        val wifi = parse(WifiFragment.payload("My \"Net\"", "s,e;c", "WEP")) as WifiParsedResult
        assertEquals("My \"Net\"", wifi.ssid)
        assertEquals("s,e;c", wifi.password)
        assertEquals("WEP", wifi.networkEncryption)
    }
}
