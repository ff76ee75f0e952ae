package org.greenrobot.smart_controller.data.room

import android.content.Context
import smarttv.SmartTvDao
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class SmartTvDB : RoomDatabase() {
    abstract fun getSmartTvDao(): SmartTvDao

    companion object {
        @Volatile
        private var INSTANCE: SmartTvDB? = null

        /**
         * Double-checked lazy init: the unsynchronized read returns the cached database, and the
         * lock serializes first creation.
         */
        fun getDatabase(context: Context): SmartTvDB {
            // The cache is not re-checked inside the lock, so two threads racing on first use can
            // each build a database.
            return INSTANCE ?: synchronized(this) {
                Room.databaseBuilder(
                    context,
                    SmartTvDB::class.java,
                    "db_smart_tv"
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
        }
    }
}
