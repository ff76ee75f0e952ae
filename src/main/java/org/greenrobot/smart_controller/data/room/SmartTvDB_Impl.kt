package org.greenrobot.smart_controller.data.room

import B3.n_2
import D3.b_2
import androidx.room.c_2
import smarttv.SmartTvDao
import kotlin.reflect.KClass
import v3.B_2

class SmartTvDB_Impl : SmartTvDB() {
    private val _smartTvDao: Lazy<SmartTvDao> = lazy { SmartTvDao_Impl(this) }

    // Creates the schema on first start and checks the stored table layout on open.
    protected override fun o(): B_2 {
        // Schema version 1; the second string equals the identity hash written into
        // room_master_table at creation.
        val _openCallback = object : B_2(1, "ba04d4d4350b34755938327c1732ddbb", "1f0d91d3f2a66778807b80675b423d14") {
            override fun a(connection: b_2) {
                // IF NOT EXISTS lets this run against a file that already holds the table.
                D3.a_2.a(connection,
                    "CREATE TABLE IF NOT EXISTS `tbl_smart_tv` (`device_id` TEXT NOT NULL, `device_url` TEXT NOT NULL, `token` TEXT NOT NULL, `device_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                D3.a_2.a(connection,
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row id 42 holds the identity hash that later opens compare against.
                D3.a_2.a(connection,
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba04d4d4350b34755938327c1732ddbb')")
            }

            override fun b(connection: b_2) {
                // Drops only tbl_smart_tv, so a destructive reset followed by creation rebuilds it
                // empty.
                D3.a_2.a(connection, "DROP TABLE IF EXISTS `tbl_smart_tv`")
            }

            override fun f(connection: b_2) {
            }

            override fun g(connection: b_2) {
                this@SmartTvDB_Impl.K(connection)
            }

            override fun h(connection: b_2) {
            }

            override fun i(connection: b_2) {
                B3.b_2.a(connection)
            }

            // Compares the live table layout with the expected columns; a mismatch returns false
            // plus an Expected/Found message.
            override fun j(connection: b_2): B_2.a_2 {
                val _columnsTblSmartTv = LinkedHashMap<String, n_2.a_2>()
                _columnsTblSmartTv.put("device_id", n_2.a_2("device_id", "TEXT", true, 0, null, 1))
                _columnsTblSmartTv.put("device_url", n_2.a_2("device_url", "TEXT", true, 0, null, 1))
                _columnsTblSmartTv.put("token", n_2.a_2("token", "TEXT", true, 0, null, 1))
                _columnsTblSmartTv.put("device_name", n_2.a_2("device_name", "TEXT", true, 0, null, 1))
                // The 1 after the nullability flag marks id as the primary-key column; the other
                // columns carry 0.
                _columnsTblSmartTv.put("id", n_2.a_2("id", "INTEGER", true, 1, null, 1))
                // The two empty sets mean no foreign keys and no indices are expected.
                val _infoTblSmartTv = n_2("tbl_smart_tv", _columnsTblSmartTv, LinkedHashSet(), LinkedHashSet())
                val _existingTblSmartTv = n_2.e.a(connection, "tbl_smart_tv")
                if (!_infoTblSmartTv.equals(_existingTblSmartTv)) {
                    return B_2.a_2(false, "tbl_smart_tv(org.greenrobot.smart_controller.data.room.SmartTvEntity).\n Expected:\n" + _infoTblSmartTv + "\n Found:\n" + _existingTblSmartTv)
                }
                return B_2.a_2(true, null)
            }
        }
        return _openCallback
    }

    protected override fun n(): c_2 {
        val _shadowTablesMap = LinkedHashMap<String, String>()
        val _viewTables = LinkedHashMap<String, Set<String>>()
        // tbl_smart_tv is the only table tracked; there are no shadow tables or views.
        return c_2(this, _shadowTablesMap, _viewTables, "tbl_smart_tv")
    }

    public override fun y(): Set<*> {
        return LinkedHashSet<Any>()
    }

    protected override fun A(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(SmartTvDao::class, SmartTvDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun k(autoMigrationSpecs: Map<*, *>): List<*> {
        return ArrayList<Any>()
    }

    public override fun getSmartTvDao(): SmartTvDao {
        return this._smartTvDao.value
    }
}
