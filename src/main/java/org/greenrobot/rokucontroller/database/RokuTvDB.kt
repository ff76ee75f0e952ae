/*
 * Keeps one Room database per process, stored in the file db_roku_tv, and callers reach its device
 * DAO through rokuDeviceDao.
 */
package org.greenrobot.rokucontroller.database

import android.content.Context
import app.roku.RokuDeviceDaoApi
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class RokuTvDB : RoomDatabase() {

    abstract val rokuDeviceDao: RokuDeviceDaoApi

    companion object {
        @Volatile
        private var INSTANCE: RokuTvDB? = null

        fun getDatabase(context: Context): RokuTvDB {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside the lock stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context, RokuTvDB::class.java, "db_roku_tv")
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
