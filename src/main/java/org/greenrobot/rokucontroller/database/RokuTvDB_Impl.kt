/*
 * RokuTvDB_Impl is the concrete database behind RokuTvDB: it creates, checks and watches the
 * single table tbl_roku_devices and hands out one lazily built RokuDeviceDao. When Room opens the
 * file it uses the delegate from createOpenDelegate. A new file gets its tables created and its
 * identity hash recorded, while an existing file has its stored hash and live table layout
 * compared with the expected ones. onOpen then starts the invalidation tracker, which watches
 * tbl_roku_devices so that observers hear about writes. No automatic migrations are registered, so
 * a version change relies on the destructive fallback set in getDatabase.
 */
package org.greenrobot.rokucontroller.database

import androidx.room.util.TableInfo
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.roku.RokuDeviceDaoApi
import kotlin.reflect.KClass
import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class  RokuTvDB_Impl : RokuTvDB() {
  /**
   * Built on the first read of rokuDeviceDao; Kotlin's default lazy is synchronized, so concurrent
   * first callers still share one RokuDeviceDao.
   */
  private val dao: kotlin.Lazy<RokuDeviceDao> = lazy { createDao() }

  /**
   * The delegate carries schema version 1, the current identity hash and a legacy hash, and an
   * existing file whose stored hash equals either one is accepted.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash must match the one written to room_master_table in createAllTables, or an existing file
    // is treated as a different schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "7eccb80413f650c4f12a8ec2661fe00c",
        "804d48d4af1b8e846a84286e815ef400") {
      // Creates the device table and records the schema identity hash
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL, so inserting a row with any null field fails; id is the only
        // primary key, and AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_roku_devices` (`host` TEXT NOT NULL, `udn` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `device_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `model_number` TEXT NOT NULL, `model_name` TEXT NOT NULL, `wifi_mac` TEXT NOT NULL, `ethernet_mac` TEXT NOT NULL, `network_type` TEXT NOT NULL, `user_device_name` TEXT NOT NULL, `software_version` TEXT NOT NULL, `software_build` TEXT NOT NULL, `secure_device` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `locale` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `time_zone_offset` TEXT NOT NULL, `power_mode` TEXT NOT NULL, `supports_suspend` INTEGER NOT NULL, `supports_find_remote` INTEGER NOT NULL, `supports_audio_guide` INTEGER NOT NULL, `developer_enabled` INTEGER NOT NULL, `keyed_developer_id` TEXT NOT NULL, `search_enabled` INTEGER NOT NULL, `voice_search_enabled` INTEGER NOT NULL, `notifications_enabled` INTEGER NOT NULL, `notifications_first_use` INTEGER NOT NULL, `supports_private_listening` INTEGER NOT NULL, `headphones_connected` INTEGER NOT NULL, `is_tv` INTEGER NOT NULL, `is_stick` INTEGER NOT NULL, `custom_user_device_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writing under a fixed id with INSERT OR REPLACE keeps a single row, so running this
        // again overwrites the hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7eccb80413f650c4f12a8ec2661fe00c')")
      }

      // Drops the device table
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Room runs this before createAllTables during a destructive fallback; room_master_table
        // is left in place, and createAllTables then overwrites its hash.
        connection.execSQL("DROP TABLE IF EXISTS `tbl_roku_devices`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Hands the opened connection to the database
      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker needs the live connection to set up its change tracking for tbl_roku_devices
        // before any notifications can be delivered.
        this@RokuTvDB_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes leftover full-text-search sync triggers before migrations run; the shadow table
        // map in createInvalidationTracker is empty, so this schema declares no such tables.
        dropFtsSyncTriggers(connection)
      }

      // Compares the existing table with the expected device table layout
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives the name, declared type, notNull, position in the primary key (0 means
        // not part of it), default value, and a source flag that is the same for every column
        // here.
        val _columnsTblRokuDevices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTblRokuDevices.put("host", TableInfo.Column("host", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("udn", TableInfo.Column("udn", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("serial_number", TableInfo.Column("serial_number", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("device_id", TableInfo.Column("device_id", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("vendor_name", TableInfo.Column("vendor_name", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("model_number", TableInfo.Column("model_number", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("model_name", TableInfo.Column("model_name", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("wifi_mac", TableInfo.Column("wifi_mac", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("ethernet_mac", TableInfo.Column("ethernet_mac", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("network_type", TableInfo.Column("network_type", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("user_device_name", TableInfo.Column("user_device_name", "TEXT",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("software_version", TableInfo.Column("software_version", "TEXT",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("software_build", TableInfo.Column("software_build", "TEXT", true,
            0, null, 1))
        _columnsTblRokuDevices.put("secure_device", TableInfo.Column("secure_device", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("time_zone", TableInfo.Column("time_zone", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("time_zone_offset", TableInfo.Column("time_zone_offset", "TEXT",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("power_mode", TableInfo.Column("power_mode", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("supports_suspend", TableInfo.Column("supports_suspend", "INTEGER",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("supports_find_remote", TableInfo.Column("supports_find_remote",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("supports_audio_guide", TableInfo.Column("supports_audio_guide",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("developer_enabled", TableInfo.Column("developer_enabled",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("keyed_developer_id", TableInfo.Column("keyed_developer_id",
            "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("search_enabled", TableInfo.Column("search_enabled", "INTEGER",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("voice_search_enabled", TableInfo.Column("voice_search_enabled",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("notifications_enabled", TableInfo.Column("notifications_enabled",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("notifications_first_use", TableInfo.Column(
            "notifications_first_use", "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("supports_private_listening", TableInfo.Column(
            "supports_private_listening", "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("headphones_connected", TableInfo.Column("headphones_connected",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("is_tv", TableInfo.Column("is_tv", "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("is_stick", TableInfo.Column("is_stick", "INTEGER", true, 0, null,
            1))
        _columnsTblRokuDevices.put("custom_user_device_name", TableInfo.Column(
            "custom_user_device_name", "TEXT", true, 0, null, 1))
        // id is the only column with key position 1, which matches the PRIMARY KEY declared in
        // createAllTables.
        _columnsTblRokuDevices.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // The two empty sets mean no foreign keys and no indices are expected, so an existing
        // table that has either one fails validation.
        val _infoTblRokuDevices: TableInfo = TableInfo("tbl_roku_devices", _columnsTblRokuDevices,
            mutableSetOf(), mutableSetOf())
        // Reads the layout actually present in the file, which is what the expected layout is
        // checked against.
        val _existingTblRokuDevices: TableInfo = TableInfo.read(connection, "tbl_roku_devices")
        // Any difference, such as a missing or extra column, a changed type or a different key,
        // rejects the open with a message that prints both layouts.
        if (!_infoTblRokuDevices.equals(_existingTblRokuDevices)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tbl_roku_devices(org.greenrobot.rokucontroller.database.RokuDeviceEntity).
              | Expected:
              |""".trimMargin() + _infoTblRokuDevices + """
              |
              | Found:
              |""".trimMargin() + _existingTblRokuDevices)
        }
        // A null message together with true tells Room the schema matches and the open can go on.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Creates the tracker for this database: the empty maps mean there are no shadow tables or views
   * whose changes must be mapped, so only direct writes to tbl_roku_devices are reported.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_roku_devices")
  }

  /**
   * Links the DAO interface to the converter classes that RokuDeviceDao declares, so Room knows
   * which type converter instances that DAO needs when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(RokuDeviceDaoApi::class, RokuDeviceDao.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because no automatic migration specs exist.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Empty, so Room has no generated migration for any version step and relies on the builder's
   * destructive fallback.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      @JvmSuppressWildcards AutoMigrationSpec>): MutableList<@JvmSuppressWildcards Migration> {
    val _autoMigrations: MutableList<@JvmSuppressWildcards Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clearAllTables() {
    // Deletes every row of the device table while keeping its structure; false tells Room there
    // are no foreign keys whose checks need handling during the clear.
    super.performClear(false, "tbl_roku_devices")
  }

  /**
   * Each read returns the same instance held by the lazy field.
   */
  public override val rokuDeviceDao: RokuDeviceDaoApi
    get() = dao.value

  /**
   * The DAO gets this database so that its queries run on this instance's connections and its
   * writes reach the invalidation tracker.
   */
  private fun createDao(): RokuDeviceDao = RokuDeviceDao(this)}
