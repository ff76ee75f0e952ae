package roku.ecp.discovery

/**
 * A search sent to [address] (a URL such as "http://239.255.255.250:1900"); a search round waits
 * [timeoutMs] for a reply (null: [DEFAULT_TIMEOUT_MS]).
 */
abstract class BaseDiscovery(private val address: String, private val timeoutMs: Int?) {

    fun address(): String = address

    /**
     * Only null falls back to 3000 ms; any given value, 0 included, is used as is.
     */
    fun timeout(): Int = timeoutMs ?: DEFAULT_TIMEOUT_MS

    companion object {
        const val DEFAULT_TIMEOUT_MS = 3000
    }
}
