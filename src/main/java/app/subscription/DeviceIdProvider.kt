/*
 * Returns one identifier per install, created the first time it is asked for and then reused. A
 * new ID is a random UUID, with its dashes removed and put back into 8-4-4-4-12 groups, followed
 * by a two-digit checksum. The ID is saved through SubscriptionPrefs and cached in a volatile
 * field, so later calls skip the lock.
 */
package app.subscription

import android.content.Context

import java.util.Locale
import java.util.UUID

object DeviceIdProvider {
    @Volatile
    private var cachedDeviceId: String? = null
    private val lock = Object()

    fun getDeviceId(context: Context): String {
        val cached = cachedDeviceId
        if (cached != null) return cached

        return synchronized(lock) {
            // Second check under the lock, so two threads that both missed the cache store only
            // one ID.
            cachedDeviceId?.let { return it }
            val prefs = SubscriptionPrefs.getOrCreate(context)
            val existing = prefs.getDeviceId()
            // A saved ID from an earlier launch wins, and a new one is generated and saved only
            // when none exists.
            val deviceId = existing ?: generateDeviceId().also { prefs.setDeviceId(it) }
            cachedDeviceId = deviceId
            deviceId
        }
    }

    private fun generateDeviceId(): String {
        val base = UUID.randomUUID().toString().replace("-", "")
        val formatted = formatUuid(base)
        // The checksum is taken over the dashed string, so the dashes count toward each
        // character's index even though they add nothing to the sum.
        val checksum = computeChecksum(formatted)
        return formatted + checksum
    }

    private fun formatUuid(base: String): String {
        val part1 = base.substring(0, 8)
        val part2 = base.substring(8, 12)
        val part3 = base.substring(12, 16)
        val part4 = base.substring(16, 20)
        val part5 = base.substring(20)
        return "$part1-$part2-$part3-$part4-$part5"
    }

    // Two-digit weighted sum of the hex digits; non-hex characters are skipped
    private fun computeChecksum(value: String): String {
        var sum = 0
        value.forEachIndexed { index, ch ->
            val digit = ch.digitToIntOrNull(16) ?: return@forEachIndexed
            // Even indexes weigh 1 and odd ones weigh 2. For example "ab" gives 10·1 + 11·2 = 32,
            // which is written as "32".
            val weight = if (index % 2 == 0) 1 else 2
            sum += digit * weight
        }
        val mod = sum % 100
        return String.format(Locale.ENGLISH, "%02d", mod)
    }
}
