/*
 * Wraps raw bytes so that equality, hashing and printing use the array's contents, not its
 * identity.
 */
package roku.ecp.discovery

public class Response(
    public val data: ByteArray,
) {

    public  override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so subclass instances never compare equal.
        if (other == null || this::class != other::class) return false

        other as Response

        return data.contentEquals(other.data)
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun toString(): String {
        return "Response(data=${data.contentToString()})"
    }

}
