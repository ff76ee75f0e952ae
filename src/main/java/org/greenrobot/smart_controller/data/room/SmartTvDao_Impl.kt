package org.greenrobot.smart_controller.data.room

import B3.j_2
import D3.d_2
import smarttv.SmartTv
import smarttv.SmartTvDao
import kotlin.reflect.KClass
import v3.g_2
import v3.i_2
import v3.x_2

class SmartTvDao_Impl(
    private val db: x_2
) : SmartTvDao {
    private val insertionAdapter: i_2<SmartTv>
    private val deletionAdapter: g_2<SmartTv>
    private val updateAdapter: g_2<SmartTv>

    init {
        // INSERT OR REPLACE overwrites a row whose id already exists instead of failing.
        this.insertionAdapter = object : i_2<SmartTv>() {
            override fun b(): String {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new autoincrement
                // id; any nonzero id is stored as given.
                return "INSERT OR REPLACE INTO `tbl_smart_tv` (`device_id`,`device_url`,`token`,`device_name`,`id`) VALUES (?,?,?,?,nullif(?, 0))"
            }

            override fun d(statement: d_2, entity: SmartTv) {
                statement.j(1, entity.deviceId)
                statement.j(2, entity.deviceUrl)
                statement.j(3, entity.token)
                statement.j(4, entity.deviceName)
                // Id goes last to match the column order of the INSERT.
                statement.c(5, entity.id)
            }
        }
        this.deletionAdapter = object : g_2<SmartTv>() {
            override fun b(): String {
                return "DELETE FROM `tbl_smart_tv` WHERE `id` = ?"
            }

            override fun d(statement: d_2, entity: SmartTv) {
                // Deletion matches on id only; the other fields of the entity are ignored.
                statement.c(1, entity.id)
            }
        }
        // UPDATE OR ABORT rolls back the statement on a constraint conflict such as a duplicate
        // id.
        this.updateAdapter = object : g_2<SmartTv>() {
            override fun b(): String {
                return "UPDATE OR ABORT `tbl_smart_tv` SET `device_id` = ?,`device_url` = ?,`token` = ?,`device_name` = ?,`id` = ? WHERE `id` = ?"
            }

            override fun d(statement: d_2, entity: SmartTv) {
                statement.j(1, entity.deviceId)
                statement.j(2, entity.deviceUrl)
                statement.j(3, entity.token)
                statement.j(4, entity.deviceName)
                // Binds id twice, once for SET and once for the WHERE clause, so the id itself
                // never changes.
                statement.c(5, entity.id)
                statement.c(6, entity.id)
            }
        }
    }

    /**
     * Runs in a write transaction and returns the result of the adapter call on the inserted row.
     */
    public override fun insert(smartTv: SmartTv): Long {
        return B3.b_2.d(db, false, true) { _connection ->
            insertionAdapter.c(_connection, smartTv)
        }
    }

    public override fun delete(smartTv: SmartTv): Unit {
        return B3.b_2.d(db, false, true) { _connection ->
            deletionAdapter.c(_connection, smartTv)
        }
    }

    public override fun getAll(): List<SmartTv> {
        // Read-only and non-transactional access; the statement is closed in finally even if a
        // read throws.
        return B3.b_2.d(db, true, false) { _connection ->
            val _sql: String = "select * from tbl_smart_tv"
            val _stmt: d_2 = _connection.d1(_sql)
            try {
                // Column indices are looked up by name so the SELECT * column order does not
                // matter.
                val _columnIndexOfDeviceId: Int = j_2.c(_stmt, "device_id")
                val _columnIndexOfDeviceUrl: Int = j_2.c(_stmt, "device_url")
                val _columnIndexOfToken: Int = j_2.c(_stmt, "token")
                val _columnIndexOfDeviceName: Int = j_2.c(_stmt, "device_name")
                val _columnIndexOfId: Int = j_2.c(_stmt, "id")
                val _result: MutableList<SmartTv> = ArrayList()
                while (_stmt.Z0()) {
                    val _item: SmartTv
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.K0(_columnIndexOfDeviceId)
                    val _tmpDeviceUrl: String
                    _tmpDeviceUrl = _stmt.K0(_columnIndexOfDeviceUrl)
                    val _tmpToken: String
                    _tmpToken = _stmt.K0(_columnIndexOfToken)
                    val _tmpDeviceName: String
                    _tmpDeviceName = _stmt.K0(_columnIndexOfDeviceName)
                    // id is not a constructor argument, so it is assigned after the object is
                    // built.
                    _item = SmartTv(_tmpDeviceId, _tmpDeviceUrl, _tmpToken, _tmpDeviceName)
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    _result.add(_item)
                }
                // Returns an empty list when the table has no rows.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun findByDeviceId(deviceId: String): SmartTv? {
        return B3.b_2.d(db, true, false) { _connection ->
            val _sql: String = "select * from tbl_smart_tv where device_id = ?"
            val _stmt: d_2 = _connection.d1(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.j(_argIndex, deviceId)
                val _columnIndexOfDeviceId: Int = j_2.c(_stmt, "device_id")
                val _columnIndexOfDeviceUrl: Int = j_2.c(_stmt, "device_url")
                val _columnIndexOfToken: Int = j_2.c(_stmt, "token")
                val _columnIndexOfDeviceName: Int = j_2.c(_stmt, "device_name")
                val _columnIndexOfId: Int = j_2.c(_stmt, "id")
                val _result: SmartTv?
                if (_stmt.Z0()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.K0(_columnIndexOfDeviceId)
                    val _tmpDeviceUrl: String
                    _tmpDeviceUrl = _stmt.K0(_columnIndexOfDeviceUrl)
                    val _tmpToken: String
                    _tmpToken = _stmt.K0(_columnIndexOfToken)
                    val _tmpDeviceName: String
                    _tmpDeviceName = _stmt.K0(_columnIndexOfDeviceName)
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
        fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
