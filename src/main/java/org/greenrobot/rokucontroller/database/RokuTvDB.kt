package org.greenrobot.rokucontroller.database

import android.content.Context
import app.roku.RokuDeviceDaoApi
import v3.r_2
import v3.x_2

abstract class RokuTvDB : x_2() {

    abstract val rokuDeviceDao: RokuDeviceDaoApi

    companion object {
        @Volatile
        private var INSTANCE: RokuTvDB? = null

        /**
         * Returns the one shared database; the synchronized block builds it once and publishes it
         * through the volatile field.
         */
        fun getDatabase(context: Context): RokuTvDB {
            return INSTANCE ?: synchronized(this) {
                r_2.a(context, RokuTvDB::class.java, "db_roku_tv")
                    .e()
                    .d().also { INSTANCE = it }
            }
        }
    }
}
