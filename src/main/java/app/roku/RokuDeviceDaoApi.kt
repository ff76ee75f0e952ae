package app.roku

/**
 * Stored Roku devices (table tbl_roku_devices).
 */
interface RokuDeviceDaoApi {
    suspend fun getAll(): List<RokuDeviceEntity>

    /**
     * Null when no row has this serial number.
     */
    suspend fun findBySerial(serialNumber: String): RokuDeviceEntity?

    suspend fun deleteBySerial(serialNumber: String)

    /**
     * Returns the new row id.
     */
    suspend fun insert(entity: RokuDeviceEntity): Long
}
