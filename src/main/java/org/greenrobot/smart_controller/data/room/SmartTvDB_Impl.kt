/*
 * Room database implementation for the single table tbl_smart_tv at schema version 1.
 * createOpenDelegate supplies the SQL that builds that table and Room's master table, and the
 * check that the table on disk has the expected columns. onOpen then starts the invalidation
 * tracker on tbl_smart_tv. getSmartTvDao returns one shared SmartTvDao_Impl over this database.
 */
package org.greenrobot.smart_controller.data.room

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.room.InvalidationTracker
import smarttv.SmartTvDao
import kotlin.reflect.KClass
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL

class SmartTvDB_Impl : SmartTvDB() {
    /**
     * lazy builds the DAO on the first getSmartTvDao call and returns that same object afterwards;
     * Kotlin's default lazy mode is synchronized, so concurrent first calls still get one
     * instance.
     */
    private val _smartTvDao: Lazy<SmartTvDao> = lazy { SmartTvDao_Impl(this) }

    // Creates the schema on first start and checks the stored table layout on open.
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The first hash is the same literal that createAllTables writes into room_master_table,
        // so later opens can compare the stored value against this schema.
        val _openCallback = object : RoomOpenDelegate(1, "ba04d4d4350b34755938327c1732ddbb", "1feeff5696e74254dbb4943a37eb9a76") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tbl_smart_tv` (`device_id` TEXT NOT NULL, `device_url` TEXT NOT NULL, `token` TEXT NOT NULL, `device_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE rewrites the row with id 42 instead of adding a second master
                // row if this runs again.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba04d4d4350b34755938327c1732ddbb')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the entity table is dropped; room_master_table is left in place.
                connection.execSQL( "DROP TABLE IF EXISTS `tbl_smart_tv`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                this@SmartTvDB_Impl.internalInitInvalidationTracker(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsTblSmartTv = LinkedHashMap<String, TableInfo.Column>()
                _columnsTblSmartTv.put("device_id", TableInfo.Column("device_id", "TEXT", true, 0, null, 1))
                _columnsTblSmartTv.put("device_url", TableInfo.Column("device_url", "TEXT", true, 0, null, 1))
                _columnsTblSmartTv.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
                _columnsTblSmartTv.put("device_name", TableInfo.Column("device_name", "TEXT", true, 0, null, 1))
                // id is the only column with a primary key position (1), so a table keyed
                // differently fails validation.
                _columnsTblSmartTv.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _infoTblSmartTv = TableInfo("tbl_smart_tv", _columnsTblSmartTv, LinkedHashSet(), LinkedHashSet())
                val _existingTblSmartTv = TableInfo.read(connection, "tbl_smart_tv")
                // TableInfo equality covers columns with their types, nullability and key
                // positions, plus foreign keys and indices, which are expected here to be empty
                // sets.
                if (!_infoTblSmartTv.equals(_existingTblSmartTv)) {
                    return RoomOpenDelegate.ValidationResult(false, "tbl_smart_tv(org.greenrobot.smart_controller.data.room.SmartTvEntity).\n Expected:\n" + _infoTblSmartTv + "\n Found:\n" + _existingTblSmartTv)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openCallback
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = LinkedHashMap<String, String>()
        val _viewTables = LinkedHashMap<String, Set<String>>()
        // There are no shadow or view tables, so only changes to tbl_smart_tv notify observers.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_smart_tv")
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // The DAO's entry maps to an empty list because it needs no type converters.
        _typeConvertersMap.put(SmartTvDao::class, SmartTvDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    public override fun clearAllTables() {
        // Deletes every row of tbl_smart_tv and leaves the table itself in place.
        super.performClear(false, "tbl_smart_tv")
    }

    public override fun getSmartTvDao(): SmartTvDao {
        return this._smartTvDao.value
    }
}
