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
            // The cache is checked again inside the lock, so a thread that waited on it takes the
            // database the first one built.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    SmartTvDB::class.java,
                    "db_smart_tv"
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
        }
    }
}
