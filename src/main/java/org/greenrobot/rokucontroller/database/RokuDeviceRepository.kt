/*
 * Keeps one shared object that holds the device DAO taken from the database, and each method
 * passes its call straight to that DAO.
 */
package org.greenrobot.rokucontroller.database

import android.content.Context
import app.roku.RokuDeviceDaoApi
import app.roku.RokuDeviceEntity

/**
 * Process-wide access point for stored devices; the private constructor leaves getInstance as the
 * only way to obtain an instance.
 */
class RokuDeviceRepository private constructor(context: Context) {

    /**
     * The database is looked up once, when the single instance is built, and later calls all reuse
     * this DAO.
     */
    private val dao: RokuDeviceDaoApi = RokuTvDB.getDatabase(context).rokuDeviceDao

    suspend fun getAll(): List<RokuDeviceEntity> = dao.getAll()

    suspend fun findBySerial(serialNumber: String): RokuDeviceEntity? = dao.findBySerial(serialNumber)

    suspend fun deleteBySerial(serialNumber: String) = dao.deleteBySerial(serialNumber)

    suspend fun insert(entity: RokuDeviceEntity): Long = dao.insert(entity)

    companion object {
        @Volatile
        private var INSTANCE: RokuDeviceRepository? = null

        // Synchronized stops two threads from both seeing null and building two instances. Only
        // the first call's context is used.
        @Synchronized
        fun getInstance(context: Context): RokuDeviceRepository {
            if (INSTANCE == null) {
                INSTANCE = RokuDeviceRepository(context)
            }
            return INSTANCE!!
        }
    }
}
