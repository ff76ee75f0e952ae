package barcode.parsed

/**
 * Sealed, so a `when` over a ParsedResult can be exhaustive over the nine nested result types
 * below. Each subtype declares its own private rawBytes and rawValue and also hands them to this
 * constructor.
 */
sealed class ParsedResult(private val rawBytes: ByteArray?, private val rawValue: String?) {
    /**
     * Each subtype returns its own constructor's rawValue, which may be null when no raw text was
     * supplied.
     */
    abstract fun getRawValue(): String?

    data class CalendarEvent constructor(
        private val rawBytes: ByteArray?, private val rawValue: String?,
        val description: String,
        val end: CalendarDateTime,
        val location: String,
        val organizer: String,
        val start: CalendarDateTime,
        val status: String,
        val summary: String
    ) : ParsedResult(rawBytes, rawValue) {

        // Reads the subclass's own rawValue, the same value that was passed up to the base
        // constructor.
        override fun getRawValue(): String? = rawValue

        /**
         * A point in calendar time.
         */
        data class CalendarDateTime constructor(
            val day: Int,
            val hours: Int,
            val minutes: Int,
            val month: Int,
            val seconds: Int,
            val year: Int,
            val utc: Boolean
        )
    }

    /**
     * As data classes, equality includes rawBytes, and Kotlin compares arrays by reference, so two
     * results built from equal but distinct byte arrays are not equal.
     */
    data class ContactInfo constructor(
        private val rawBytes: ByteArray?, private val rawValue: String?,
        val addresses: List<Address>,
        val emails: List<Email>,
        val name: PersonName,
        val organization: String,
        val phones: List<Phone>,
        val title: String,
        val urls: List<Url>
    ) : ParsedResult(rawBytes, rawValue) {
        /**
         * Returns this contact's rawValue. The nested emails, phones and urls each carry their own
         * raw values as full ParsedResult objects.
         */
        override fun getRawValue(): String? = rawValue

        /**
         * An address.
         */
        data class Address(val addressLines: List<String>, val type: AddressType) {

            /**
             * UNKNOWN comes first, so it has ordinal 0 if ordinals are ever stored or compared.
             */
            enum class AddressType {
                UNKNOWN,
                WORK,
                HOME
            }
        }

        /**
         * A person's name.
         */
        data class PersonName(
            val first: String,
            val formattedName: String,
            val last: String,
            val middle: String,
            val prefix: String,
            val pronunciation: String,
            val suffix: String
        )
    }

    /**
     * Used both as a standalone result and as an element of ContactInfo.emails.
     */
    data class Email constructor(
        private val rawBytes: ByteArray?, private val rawValue: String?,
        val address: String,
        val body: String,
        val subject: String,
        val type: EmailType
    ) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue

        enum class EmailType {
            UNKNOWN,
            WORK,
            HOME
        }
    }

    /**
     * lat and lng are stored as given, with no range check in this class.
     */
    data class GeoPoint constructor(private val rawBytes: ByteArray?, private val rawValue: String?, val lat: Double, val lng: Double) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue
    }

    /**
     * Also serves as the element type of ContactInfo.phones.
     */
    data class Phone constructor(private val rawBytes: ByteArray?, private val rawValue: String?, val number: String, val type: PhoneType) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue

        enum class PhoneType {
            UNKNOWN,
            WORK,
            HOME,
            FAX,
            MOBILE
        }
    }

    /**
     * Carries only the raw data, with no parsed fields.
     */
    data class Plain constructor(private val rawBytes: ByteArray?, private val rawValue: String?) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue
    }

    data class Sms constructor(private val rawBytes: ByteArray?, private val rawValue: String?, val message: String, val phoneNumber: String) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue
    }

    /**
     * Also the element type of ContactInfo.urls.
     */
    data class Url constructor(private val rawBytes: ByteArray?, private val rawValue: String?, val title: String, val url: String) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue
    }

    /**
     * encryptionType is a bare Int with no enum here to name its values.
     */
    data class Wifi constructor(
        private val rawBytes: ByteArray?, private val rawValue: String?,
        val encryptionType: Int,
        val password: String,
        val ssid: String
    ) : ParsedResult(rawBytes, rawValue) {
        override fun getRawValue(): String? = rawValue
    }
}
