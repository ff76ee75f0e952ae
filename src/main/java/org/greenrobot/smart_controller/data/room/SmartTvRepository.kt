/*
 * Wraps SmartTvDao in a single process-wide repository whose methods pass straight through to the
 * DAO, so each call blocks the caller just as the DAO call does. getOrCreate is synchronized, so
 * concurrent first calls build one instance, and later calls ignore their application argument.
 */
package org.greenrobot.smart_controller.data.room

import android.app.Application
import smarttv.SmartTv
import smarttv.SmartTvDao

class SmartTvRepository private constructor(application: Application) {
    private val smartTvDao: SmartTvDao

    init {
        smartTvDao = SmartTvDB.getDatabase(application).getSmartTvDao()
    }

    fun insert(smartTv: SmartTv): Long {
        return smartTvDao.insert(smartTv)
    }

    fun delete(smartTv: SmartTv) {
        smartTvDao.delete(smartTv)
    }

    fun findByDeviceId(deviceId: String): SmartTv? {
        return smartTvDao.findByDeviceId(deviceId)
    }

    fun getAll(): List<SmartTv> {
        return smartTvDao.getAll()
    }

    companion object {
        @Volatile
        private var INSTANCE: SmartTvRepository? = null

        @Synchronized
        fun getOrCreate(application: Application): SmartTvRepository {
            if (INSTANCE == null) {
                INSTANCE = SmartTvRepository(application)
            }
            return INSTANCE!!
        }
    }
}
