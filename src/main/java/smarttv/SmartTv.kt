package smarttv

/**
 * A paired smart TV, one row of tbl_smart_tv; the token is the one the TV handed out on pairing.
 */
class SmartTv(
    val deviceId: String,
    val deviceUrl: String,
    var token: String,
    var deviceName: String
) {
    /**
     * Not in the constructor, so a new instance holds 0 until assigned.
     */
    var id: Long = 0
}
