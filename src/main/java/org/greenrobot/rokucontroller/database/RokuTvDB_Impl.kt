package org.greenrobot.rokucontroller.database

import B3.n_2
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.roku.RokuDeviceDaoApi
import kotlin.reflect.KClass
import v3.B_2

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class  RokuTvDB_Impl : RokuTvDB() {
  /**
   * The DAO is built on first access and the same instance is returned afterwards.
   */
  private val dao: kotlin.Lazy<RokuDeviceDao> = lazy { createDao() }

  protected override fun o(): B_2 {
    // The first hash must match the one written to room_master_table in a(), or an existing file
    // is treated as a different schema.
    val _openDelegate: B_2 = object : B_2(1, "7eccb80413f650c4f12a8ec2661fe00c",
        "8096382c39ea2e30670203a42b6e9b84") {
      // Creates the device table and records the schema identity hash
      public override fun a(connection: D3.b_2) {
        // Boolean flags are stored as INTEGER; every column is NOT NULL, so each text field needs
        // a value on insert, even an empty one.
        D3.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `tbl_roku_devices` (`host` TEXT NOT NULL, `udn` TEXT NOT NULL, `serial_number` TEXT NOT NULL, `device_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `model_number` TEXT NOT NULL, `model_name` TEXT NOT NULL, `wifi_mac` TEXT NOT NULL, `ethernet_mac` TEXT NOT NULL, `network_type` TEXT NOT NULL, `user_device_name` TEXT NOT NULL, `software_version` TEXT NOT NULL, `software_build` TEXT NOT NULL, `secure_device` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `locale` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `time_zone_offset` TEXT NOT NULL, `power_mode` TEXT NOT NULL, `supports_suspend` INTEGER NOT NULL, `supports_find_remote` INTEGER NOT NULL, `supports_audio_guide` INTEGER NOT NULL, `developer_enabled` INTEGER NOT NULL, `keyed_developer_id` TEXT NOT NULL, `search_enabled` INTEGER NOT NULL, `voice_search_enabled` INTEGER NOT NULL, `notifications_enabled` INTEGER NOT NULL, `notifications_first_use` INTEGER NOT NULL, `supports_private_listening` INTEGER NOT NULL, `headphones_connected` INTEGER NOT NULL, `is_tv` INTEGER NOT NULL, `is_stick` INTEGER NOT NULL, `custom_user_device_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        D3.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed row id 42 keeps a single identity row; INSERT OR REPLACE overwrites it instead of
        // adding a duplicate when this runs again.
        D3.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7eccb80413f650c4f12a8ec2661fe00c')")
      }

      // Drops the device table
      public override fun b(connection: D3.b_2) {
        // Only the device table is dropped; room_master_table is left in place.
        D3.a_2.a(connection, "DROP TABLE IF EXISTS `tbl_roku_devices`")
      }

      public override fun f(connection: D3.b_2) {
      }

      // Hands the opened connection to the database
      public override fun g(connection: D3.b_2) {
        // Passes the live connection to the database base class after it opens.
        this@RokuTvDB_Impl.K(connection)
      }

      public override fun h(connection: D3.b_2) {
      }

      public override fun i(connection: D3.b_2) {
        B3.b_2.a(connection)
      }

      // Compares the existing table with the expected device table layout
      public override fun j(connection: D3.b_2): B_2.a_2 {
        val _columnsTblRokuDevices: MutableMap<String, n_2.a_2> = mutableMapOf()
        // Each entry gives the name, type, NOT NULL flag and primary key position (0 means not
        // part of the key); the other two arguments are the same for every column.
        _columnsTblRokuDevices.put("host", n_2.a_2("host", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("udn", n_2.a_2("udn", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("serial_number", n_2.a_2("serial_number", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("device_id", n_2.a_2("device_id", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("vendor_name", n_2.a_2("vendor_name", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("model_number", n_2.a_2("model_number", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("model_name", n_2.a_2("model_name", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("wifi_mac", n_2.a_2("wifi_mac", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("ethernet_mac", n_2.a_2("ethernet_mac", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("network_type", n_2.a_2("network_type", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("user_device_name", n_2.a_2("user_device_name", "TEXT",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("software_version", n_2.a_2("software_version", "TEXT",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("software_build", n_2.a_2("software_build", "TEXT", true,
            0, null, 1))
        _columnsTblRokuDevices.put("secure_device", n_2.a_2("secure_device", "TEXT", true, 0,
            null, 1))
        _columnsTblRokuDevices.put("language", n_2.a_2("language", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("country", n_2.a_2("country", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("locale", n_2.a_2("locale", "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("time_zone", n_2.a_2("time_zone", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("time_zone_offset", n_2.a_2("time_zone_offset", "TEXT",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("power_mode", n_2.a_2("power_mode", "TEXT", true, 0, null,
            1))
        _columnsTblRokuDevices.put("supports_suspend", n_2.a_2("supports_suspend", "INTEGER",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("supports_find_remote", n_2.a_2("supports_find_remote",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("supports_audio_guide", n_2.a_2("supports_audio_guide",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("developer_enabled", n_2.a_2("developer_enabled",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("keyed_developer_id", n_2.a_2("keyed_developer_id",
            "TEXT", true, 0, null, 1))
        _columnsTblRokuDevices.put("search_enabled", n_2.a_2("search_enabled", "INTEGER",
            true, 0, null, 1))
        _columnsTblRokuDevices.put("voice_search_enabled", n_2.a_2("voice_search_enabled",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("notifications_enabled", n_2.a_2("notifications_enabled",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("notifications_first_use", n_2.a_2(
            "notifications_first_use", "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("supports_private_listening", n_2.a_2(
            "supports_private_listening", "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("headphones_connected", n_2.a_2("headphones_connected",
            "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("is_tv", n_2.a_2("is_tv", "INTEGER", true, 0, null, 1))
        _columnsTblRokuDevices.put("is_stick", n_2.a_2("is_stick", "INTEGER", true, 0, null,
            1))
        _columnsTblRokuDevices.put("custom_user_device_name", n_2.a_2(
            "custom_user_device_name", "TEXT", true, 0, null, 1))
        // id is the only column with key position 1, matching its PRIMARY KEY in the CREATE
        // statement.
        _columnsTblRokuDevices.put("id", n_2.a_2("id", "INTEGER", true, 1, null, 1))
        // Empty foreign key and index sets mean any foreign key or index on the existing table
        // makes the comparison fail.
        val _infoTblRokuDevices: n_2 = n_2("tbl_roku_devices", _columnsTblRokuDevices,
            mutableSetOf(), mutableSetOf())
        val _existingTblRokuDevices: n_2 = n_2.e.a(connection, "tbl_roku_devices")
        // Any column added, dropped or retyped here must also change the CREATE statement and the
        // identity hash, or this check fails on open.
        if (!_infoTblRokuDevices.equals(_existingTblRokuDevices)) {
          return B_2.a_2(false, """
              |tbl_roku_devices(org.greenrobot.rokucontroller.database.RokuDeviceEntity).
              | Expected:
              |""".trimMargin() + _infoTblRokuDevices + """
              |
              | Found:
              |""".trimMargin() + _existingTblRokuDevices)
        }
        return B_2.a_2(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun n(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // Only tbl_roku_devices is tracked, with no shadow or view tables, so changes elsewhere notify
    // no observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_roku_devices")
  }

  protected override fun A(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Declares the converters the device DAO needs, keyed by its interface type.
    _typeConvertersMap.put(RokuDeviceDaoApi::class, RokuDeviceDao.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty set: no automatic migration specs exist.
   */
  public override fun y(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun k(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      @JvmSuppressWildcards AutoMigrationSpec>): MutableList<@JvmSuppressWildcards Migration> {
    // Empty list: with schema version 1 there is nothing to migrate from.
    val _autoMigrations: MutableList<@JvmSuppressWildcards Migration> = mutableListOf()
    return _autoMigrations
  }

  public override val rokuDeviceDao: RokuDeviceDaoApi
    get() = dao.value

  private fun createDao(): RokuDeviceDao = RokuDeviceDao(this)}
