/*
 * Carries out the SmartTvDao operations on tbl_smart_tv through prepared SQLite statements inside
 * Room's performBlocking. Writes go through adapters built once in init, and each adapter pairs an
 * SQL string with a bind function that maps SmartTv fields to placeholders by position. Reads
 * prepare a statement, look up column indexes by name and build SmartTv objects row by row. They
 * set id after construction because the constructor takes only the four text columns. Reads run
 * read-only without a transaction, and insert and delete run inside one.
 */
package org.greenrobot.smart_controller.data.room

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import smarttv.SmartTv
import smarttv.SmartTvDao
import kotlin.reflect.KClass
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class SmartTvDao_Impl(
    private val db: RoomDatabase
) : SmartTvDao {
    private val insertionAdapter: EntityInsertAdapter<SmartTv>
    private val deletionAdapter: EntityDeleteOrUpdateAdapter<SmartTv>
    private val updateAdapter: EntityDeleteOrUpdateAdapter<SmartTv>

    init {
        this.insertionAdapter = object : EntityInsertAdapter<SmartTv>() {
            override fun createQuery(): String {
                // nullif(?, 0) turns an id of 0 into NULL, so a new SmartTv with id 0 gets the
                // next AUTOINCREMENT id. A nonzero id, for example 3, is inserted as given, and
                // INSERT OR REPLACE overwrites any existing row 3.
                return "INSERT OR REPLACE INTO `tbl_smart_tv` (`device_id`,`device_url`,`token`,`device_name`,`id`) VALUES (?,?,?,?,nullif(?, 0))"
            }

            override fun bind(statement: SQLiteStatement, entity: SmartTv) {
                // Binding order follows the column list in the query: device_id, device_url, token
                // and device_name, then id as the nullif argument.
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.deviceUrl)
                statement.bindText(3, entity.token)
                statement.bindText(4, entity.deviceName)
                statement.bindLong(5, entity.id)
            }
        }
        this.deletionAdapter = object : EntityDeleteOrUpdateAdapter<SmartTv>() {
            override fun createQuery(): String {
                return "DELETE FROM `tbl_smart_tv` WHERE `id` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: SmartTv) {
                // Deletion matches on id alone, so the text fields of the passed SmartTv play no
                // part.
                statement.bindLong(1, entity.id)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<SmartTv>() {
            override fun createQuery(): String {
                return "UPDATE OR ABORT `tbl_smart_tv` SET `device_id` = ?,`device_url` = ?,`token` = ?,`device_name` = ?,`id` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: SmartTv) {
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.deviceUrl)
                statement.bindText(3, entity.token)
                statement.bindText(4, entity.deviceName)
                statement.bindLong(5, entity.id)
                statement.bindLong(6, entity.id)
            }
        }
    }

    public override fun insert(smartTv: SmartTv): Long {
        // Returns the rowid of the written row, which equals the passed id when that id was
        // nonzero.
        return performBlocking(db, false, true) { _connection ->
            insertionAdapter.insertAndReturnId(_connection, smartTv)
        }
    }

    public override fun delete(smartTv: SmartTv): Unit {
        // handle's count of deleted rows is dropped here, so deleting an absent row does nothing
        // and raises no error.
        return performBlocking(db, false, true) { _connection ->
            deletionAdapter.handle(_connection, smartTv)
        }
    }

    public override fun getAll(): List<SmartTv> {
        return performBlocking(db, true, false) { _connection ->
            val _sql: String = "select * from tbl_smart_tv"
            // The statement is closed in finally, so an exception from a column lookup or getText
            // still releases it.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are resolved once by name before stepping; getColumnIndexOrThrow throws
                // if the result lacks a column, for example after a schema change.
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "device_id")
                val _columnIndexOfDeviceUrl: Int = getColumnIndexOrThrow(_stmt, "device_url")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _result: MutableList<SmartTv> = ArrayList()
                // Each step moves to the next row; an empty table yields an empty list, never
                // null.
                while (_stmt.step()) {
                    val _item: SmartTv
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpDeviceUrl: String
                    _tmpDeviceUrl = _stmt.getText(_columnIndexOfDeviceUrl)
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpDeviceName: String
                    _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                    _item = SmartTv(_tmpDeviceId, _tmpDeviceUrl, _tmpToken, _tmpDeviceName)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun findByDeviceId(deviceId: String): SmartTv? {
        return performBlocking(db, true, false) { _connection ->
            val _sql: String = "select * from tbl_smart_tv where device_id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Statement placeholders are numbered from 1.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, deviceId)
                val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "device_id")
                val _columnIndexOfDeviceUrl: Int = getColumnIndexOrThrow(_stmt, "device_url")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _result: SmartTv?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpDeviceUrl: String
                    _tmpDeviceUrl = _stmt.getText(_columnIndexOfDeviceUrl)
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpDeviceName: String
                    _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                    _result = SmartTv(_tmpDeviceId, _tmpDeviceUrl, _tmpToken, _tmpDeviceName)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result.id = _tmpId
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * No converters are needed, since every column maps directly to String or Long.
         */
        fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
