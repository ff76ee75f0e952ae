package smarttv

/**
 * Access to tbl_smart_tv; every call blocks, so callers run it off the main thread.
 */
interface SmartTvDao {
    fun insert(smartTv: SmartTv): Long

    fun delete(smartTv: SmartTv)

    fun getAll(): List<SmartTv>

    /**
     * Null when no stored row has this deviceId.
     */
    fun findByDeviceId(deviceId: String): SmartTv?
}
