/*
 * Stores device records in tbl_roku_devices and rebuilds each row as a RokuDeviceEntity,
 * implementing RokuDeviceDaoApi. Writes use two adapters built once per DAO: the insert adapter
 * fills all 35 columns, and the update adapter rewrites them for the row whose id matches. Reads
 * and deletes prepare SQL on the connection that performSuspending hands to their lambda, look up
 * every column index by name, step through the rows, and close the statement in a finally block.
 * The entity's timestamp property and the id column carry the same value both ways: bind writes
 * timestamp into id, and both readers copy id back into timestamp after building the entity.
 */
package org.greenrobot.rokucontroller.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.roku.RokuDeviceDaoApi
import app.roku.RokuDeviceEntity
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Holds only the database. Each suspend method runs its statement inside performSuspending, which
 * supplies the connection for that one block, so no statement outlives the call that prepared it.
 */
class RokuDeviceDao(private val database: RoomDatabase) : RokuDeviceDaoApi {
    /**
     * Created once per DAO and reused by every insert; the adapter runs createQuery's SQL with the
     * placeholders filled by bind below.
     */
    private val __insertAdapterOfRokuDeviceEntity: EntityInsertAdapter<RokuDeviceEntity> = /* anonymous class */
        object : EntityInsertAdapter<RokuDeviceEntity>() {
            // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, abort the
            // statement and raise an error instead of replacing or skipping the row.
            override fun createQuery(): String {
                // The last placeholder is wrapped in nullif, so a bound 0 is stored as NULL while
                // any other number is stored as given.
                return "INSERT OR ABORT INTO `tbl_roku_devices` (`host`,`udn`,`serial_number`,`device_id`,`vendor_name`,`model_number`,`model_name`,`wifi_mac`,`ethernet_mac`,`network_type`,`user_device_name`,`software_version`,`software_build`,`secure_device`,`language`,`country`,`locale`,`time_zone`,`time_zone_offset`,`power_mode`,`supports_suspend`,`supports_find_remote`,`supports_audio_guide`,`developer_enabled`,`keyed_developer_id`,`search_enabled`,`voice_search_enabled`,`notifications_enabled`,`notifications_first_use`,`supports_private_listening`,`headphones_connected`,`is_tv`,`is_stick`,`custom_user_device_name`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
            }

            // Binds the 35 placeholders in column order: strings with bindText, booleans and the id
            // with bindLong as integers.
            override fun bind(statement: SQLiteStatement, entity: RokuDeviceEntity) {
                // Positions 1 to 20 must match the column list in createQuery one for one;
                // shifting a single index would write each later value into its neighbour's
                // column, and no error would be raised because the columns are all text.
                statement.bindText(1, entity.getHost())
                statement.bindText(2, entity.getUdn())
                statement.bindText(3, entity.getSerialNumber())
                statement.bindText(4, entity.getDeviceId())
                statement.bindText(5, entity.getVendorName())
                statement.bindText(6, entity.getModelNumber())
                statement.bindText(7, entity.getModelName())
                statement.bindText(8, entity.getWifiMac())
                statement.bindText(9, entity.getEthernetMac())
                statement.bindText(10, entity.getNetworkType())
                statement.bindText(11, entity.getUserDeviceName())
                statement.bindText(12, entity.getSoftwareVersion())
                statement.bindText(13, entity.getSoftwareBuild())
                // secure_device is stored as text, not as a 0/1 flag, so it is bound and later
                // read as a String like the other descriptive fields.
                statement.bindText(14, entity.getSecureDevice())
                statement.bindText(15, entity.getLanguage())
                statement.bindText(16, entity.getCountry())
                statement.bindText(17, entity.getLocale())
                statement.bindText(18, entity.getTimeZone())
                statement.bindText(19, entity.getTimeZoneOffset())
                statement.bindText(20, entity.getPowerMode())
                // Each boolean is stored as 1 or 0; the readers below turn any non-zero value back
                // into true, so a stored 1 comes back as true.
                statement.bindLong(21, (if ((entity.supportsSuspend)) 1L else 0L).toLong())
                statement.bindLong(22, (if ((entity.supportsFindRemote)) 1L else 0L).toLong())
                statement.bindLong(23, (if ((entity.supportsAudioGuide)) 1L else 0L).toLong())
                statement.bindLong(24, (if ((entity.developerEnabled)) 1L else 0L).toLong())
                // Position 25 is a text column placed between the boolean groups, so bindText
                // appears here again; its place must match keyed_developer_id in the column list.
                statement.bindText(25, entity.getKeyedDeveloperId())
                statement.bindLong(26, (if ((entity.searchEnabled)) 1L else 0L).toLong())
                statement.bindLong(27, (if ((entity.voiceSearchEnabled)) 1L else 0L).toLong())
                statement.bindLong(28, (if ((entity.notificationsEnabled)) 1L else 0L).toLong())
                statement.bindLong(29, (if ((entity.notificationsFirstUse)) 1L else 0L).toLong())
                statement.bindLong(30, (if ((entity.supportsPrivateListening)) 1L else 0L).toLong())
                statement.bindLong(31, (if ((entity.headPhonesConnected)) 1L else 0L).toLong())
                // The property tv fills the is_tv column and stick fills is_stick, so the property
                // names and column names differ in these two places.
                statement.bindLong(32, (if ((entity.tv)) 1L else 0L).toLong())
                statement.bindLong(33, (if ((entity.stick)) 1L else 0L).toLong())
                statement.bindText(34, entity.customUserDeviceName)
                // The timestamp fills the id placeholder: a timestamp of 42 stores a row with id
                // 42, while 0 passes through nullif as NULL.
                statement.bindLong(35, entity.timestamp)
            }
        }

    /**
     * Rewrites every column of the row whose id equals the entity's timestamp; UPDATE OR ABORT
     * raises an error on a constraint conflict instead of leaving the row partly changed.
     */
    private val __updateAdapterOfRokuDeviceEntity: EntityDeleteOrUpdateAdapter<RokuDeviceEntity> = /* anonymous class */
        object : EntityDeleteOrUpdateAdapter<RokuDeviceEntity>() {
            override fun createQuery(): String {
                // There are 35 SET placeholders plus one in the WHERE clause, making 36, and bind
                // must fill every one of them.
                return "UPDATE OR ABORT `tbl_roku_devices` SET `host` = ?,`udn` = ?,`serial_number` = ?,`device_id` = ?,`vendor_name` = ?,`model_number` = ?,`model_name` = ?,`wifi_mac` = ?,`ethernet_mac` = ?,`network_type` = ?,`user_device_name` = ?,`software_version` = ?,`software_build` = ?,`secure_device` = ?,`language` = ?,`country` = ?,`locale` = ?,`time_zone` = ?,`time_zone_offset` = ?,`power_mode` = ?,`supports_suspend` = ?,`supports_find_remote` = ?,`supports_audio_guide` = ?,`developer_enabled` = ?,`keyed_developer_id` = ?,`search_enabled` = ?,`voice_search_enabled` = ?,`notifications_enabled` = ?,`notifications_first_use` = ?,`supports_private_listening` = ?,`headphones_connected` = ?,`is_tv` = ?,`is_stick` = ?,`custom_user_device_name` = ?,`id` = ? WHERE `id` = ?"
            }

            // Binds the same 35 values in the same order as the insert adapter, then binds the
            // timestamp once more for the WHERE clause. A timestamp that matches no row changes
            // nothing.
            override fun bind(statement: SQLiteStatement, entity: RokuDeviceEntity) {
                statement.bindText(1, entity.getHost())
                statement.bindText(2, entity.getUdn())
                statement.bindText(3, entity.getSerialNumber())
                statement.bindText(4, entity.getDeviceId())
                statement.bindText(5, entity.getVendorName())
                statement.bindText(6, entity.getModelNumber())
                statement.bindText(7, entity.getModelName())
                statement.bindText(8, entity.getWifiMac())
                statement.bindText(9, entity.getEthernetMac())
                statement.bindText(10, entity.getNetworkType())
                statement.bindText(11, entity.getUserDeviceName())
                statement.bindText(12, entity.getSoftwareVersion())
                statement.bindText(13, entity.getSoftwareBuild())
                statement.bindText(14, entity.getSecureDevice())
                statement.bindText(15, entity.getLanguage())
                statement.bindText(16, entity.getCountry())
                statement.bindText(17, entity.getLocale())
                statement.bindText(18, entity.getTimeZone())
                statement.bindText(19, entity.getTimeZoneOffset())
                statement.bindText(20, entity.getPowerMode())
                // Flags go in as 1 or 0, exactly as on insert, so an updated row reads back the
                // same way as a freshly inserted one.
                statement.bindLong(21, (if ((entity.supportsSuspend)) 1L else 0L).toLong())
                statement.bindLong(22, (if ((entity.supportsFindRemote)) 1L else 0L).toLong())
                statement.bindLong(23, (if ((entity.supportsAudioGuide)) 1L else 0L).toLong())
                statement.bindLong(24, (if ((entity.developerEnabled)) 1L else 0L).toLong())
                statement.bindText(25, entity.getKeyedDeveloperId())
                statement.bindLong(26, (if ((entity.searchEnabled)) 1L else 0L).toLong())
                statement.bindLong(27, (if ((entity.voiceSearchEnabled)) 1L else 0L).toLong())
                statement.bindLong(28, (if ((entity.notificationsEnabled)) 1L else 0L).toLong())
                statement.bindLong(29, (if ((entity.notificationsFirstUse)) 1L else 0L).toLong())
                statement.bindLong(30, (if ((entity.supportsPrivateListening)) 1L else 0L).toLong())
                statement.bindLong(31, (if ((entity.headPhonesConnected)) 1L else 0L).toLong())
                statement.bindLong(32, (if ((entity.tv)) 1L else 0L).toLong())
                statement.bindLong(33, (if ((entity.stick)) 1L else 0L).toLong())
                statement.bindText(34, entity.customUserDeviceName)
                // This sets the id column to the timestamp.
                statement.bindLong(35, entity.timestamp)
                // This selects the target row. Because it gets the same value as position 35, the
                // update never moves a row to a different id.
                statement.bindLong(36, entity.timestamp)
            }
        }


    /**
     * Inserts the device as a new row (a timestamp of 0 lets SQLite pick the id) and returns its
     * row id.
     */
    override suspend fun insert(entity: RokuDeviceEntity): Long {
        // The flags ask for a writable connection (false for read-only) inside a transaction
        // (true). insertAndReturnId gives back the row id of the inserted row.
        return performSuspending(database, false, true) { _connection ->
            __insertAdapterOfRokuDeviceEntity.insertAndReturnId(_connection, entity)
        }
    }

    /**
     * Returns every stored device. The query has no ORDER BY, so the order is whatever SQLite
     * yields; an empty table gives an empty list, not null.
     */
    override suspend fun getAll(): MutableList<RokuDeviceEntity> {
        // select * returns the table's columns in its own order, so every index below is resolved
        // by name instead of assuming positions.
        val _sql: String = "select * from tbl_roku_devices"
        // The flags ask for a read-only connection and no transaction, the reverse of insert and
        // deleteBySerial.
        return performSuspending(
            database,
            true,
            false,
            { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                // The finally block closes the statement even when a column lookup or a row
                // mapping throws, so a failed read does not leave it open.
                try {
                    // getColumnIndexOrThrow throws when a name is missing from the result. A table
                    // lacking any of these 35 columns therefore fails here, before any row is
                    // read.
                    val _columnIndexOfHost: Int = getColumnIndexOrThrow(_stmt, "host")
                    val _columnIndexOfUdn: Int = getColumnIndexOrThrow(_stmt, "udn")
                    val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "device_id")
                    val _columnIndexOfVendorName: Int = getColumnIndexOrThrow(_stmt, "vendor_name")
                    val _columnIndexOfModelNumber: Int = getColumnIndexOrThrow(_stmt, "model_number")
                    val _columnIndexOfModelName: Int = getColumnIndexOrThrow(_stmt, "model_name")
                    val _columnIndexOfWifiMac: Int = getColumnIndexOrThrow(_stmt, "wifi_mac")
                    val _columnIndexOfEthernetMac: Int = getColumnIndexOrThrow(_stmt, "ethernet_mac")
                    val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
                    val _columnIndexOfUserDeviceName: Int = getColumnIndexOrThrow(_stmt, "user_device_name")
                    val _columnIndexOfSoftwareVersion: Int = getColumnIndexOrThrow(_stmt, "software_version")
                    val _columnIndexOfSoftwareBuild: Int = getColumnIndexOrThrow(_stmt, "software_build")
                    val _columnIndexOfSecureDevice: Int = getColumnIndexOrThrow(_stmt, "secure_device")
                    val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                    val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
                    val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
                    val _columnIndexOfTimeZoneOffset: Int = getColumnIndexOrThrow(_stmt, "time_zone_offset")
                    val _columnIndexOfPowerMode: Int = getColumnIndexOrThrow(_stmt, "power_mode")
                    // From here on, most indexes point at flag columns, which are read with
                    // getLong rather than getText.
                    val _columnIndexOfSupportsSuspend: Int = getColumnIndexOrThrow(_stmt, "supports_suspend")
                    val _columnIndexOfSupportsFindRemote: Int = getColumnIndexOrThrow(_stmt, "supports_find_remote")
                    val _columnIndexOfSupportsAudioGuide: Int =
                        getColumnIndexOrThrow(_stmt, "supports_audio_guide")
                    val _columnIndexOfDeveloperEnabled: Int = getColumnIndexOrThrow(_stmt, "developer_enabled")
                    val _columnIndexOfKeyedDeveloperId: Int = getColumnIndexOrThrow(_stmt, "keyed_developer_id")
                    val _columnIndexOfSearchEnabled: Int = getColumnIndexOrThrow(_stmt, "search_enabled")
                    val _columnIndexOfVoiceSearchEnabled: Int = getColumnIndexOrThrow(_stmt, "voice_search_enabled")
                    val _columnIndexOfNotificationsEnabled: Int =
                        getColumnIndexOrThrow(_stmt, "notifications_enabled")
                    val _columnIndexOfNotificationsFirstUse: Int =
                        getColumnIndexOrThrow(_stmt, "notifications_first_use")
                    val _columnIndexOfSupportsPrivateListening: Int =
                        getColumnIndexOrThrow(_stmt, "supports_private_listening")
                    val _columnIndexOfHeadphonesConnected: Int =
                        getColumnIndexOrThrow(_stmt, "headphones_connected")
                    val _columnIndexOfIsTv: Int = getColumnIndexOrThrow(_stmt, "is_tv")
                    val _columnIndexOfIsStick: Int = getColumnIndexOrThrow(_stmt, "is_stick")
                    val _columnIndexOfCustomUserDeviceName: Int =
                        getColumnIndexOrThrow(_stmt, "custom_user_device_name")
                    // id is resolved like the rest, but the constructor does not take it; it is
                    // assigned to timestamp after each entity is built.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    // Starts empty, so if step never returns true the caller gets an empty list.
                    val _result: MutableList<RokuDeviceEntity> = ArrayList<RokuDeviceEntity>()
                    // Each step call moves to the next row and returns false once the rows run out.
                    while (_stmt.step()) {
                        val _item: RokuDeviceEntity
                        val _tmpHost: String
                        // Each value is read into a non-null String, using the index resolved once
                        // before the loop rather than looking up the name again for every row.
                        _tmpHost = _stmt.getText(_columnIndexOfHost)
                        val _tmpUdn: String
                        _tmpUdn = _stmt.getText(_columnIndexOfUdn)
                        val _tmpSerialNumber: String
                        _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpVendorName: String
                        _tmpVendorName = _stmt.getText(_columnIndexOfVendorName)
                        val _tmpModelNumber: String
                        _tmpModelNumber = _stmt.getText(_columnIndexOfModelNumber)
                        val _tmpModelName: String
                        _tmpModelName = _stmt.getText(_columnIndexOfModelName)
                        val _tmpWifiMac: String
                        _tmpWifiMac = _stmt.getText(_columnIndexOfWifiMac)
                        val _tmpEthernetMac: String
                        _tmpEthernetMac = _stmt.getText(_columnIndexOfEthernetMac)
                        val _tmpNetworkType: String
                        _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
                        val _tmpUserDeviceName: String
                        _tmpUserDeviceName = _stmt.getText(_columnIndexOfUserDeviceName)
                        val _tmpSoftwareVersion: String
                        _tmpSoftwareVersion = _stmt.getText(_columnIndexOfSoftwareVersion)
                        val _tmpSoftwareBuild: String
                        _tmpSoftwareBuild = _stmt.getText(_columnIndexOfSoftwareBuild)
                        val _tmpSecureDevice: String
                        _tmpSecureDevice = _stmt.getText(_columnIndexOfSecureDevice)
                        val _tmpLanguage: String
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                        val _tmpCountry: String
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                        val _tmpLocale: String
                        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                        val _tmpTimeZone: String
                        _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
                        val _tmpTimeZoneOffset: String
                        _tmpTimeZoneOffset = _stmt.getText(_columnIndexOfTimeZoneOffset)
                        val _tmpPowerMode: String
                        _tmpPowerMode = _stmt.getText(_columnIndexOfPowerMode)
                        val _tmpSupportsSuspend: Boolean
                        val _tmp: Int
                        // The stored integer is narrowed to Int and compared with 0. Since bind
                        // writes only 1 or 0, this gives back true for 1 and false for 0.
                        _tmp = _stmt.getLong(_columnIndexOfSupportsSuspend).toInt()
                        _tmpSupportsSuspend = _tmp != 0
                        val _tmpSupportsFindRemote: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfSupportsFindRemote).toInt()
                        _tmpSupportsFindRemote = _tmp_1 != 0
                        val _tmpSupportsAudioGuide: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfSupportsAudioGuide).toInt()
                        _tmpSupportsAudioGuide = _tmp_2 != 0
                        val _tmpDeveloperEnabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfDeveloperEnabled).toInt()
                        _tmpDeveloperEnabled = _tmp_3 != 0
                        val _tmpKeyedDeveloperId: String
                        // keyed_developer_id is read as text between the flags to keep the
                        // variable order aligned with the constructor's parameters.
                        _tmpKeyedDeveloperId = _stmt.getText(_columnIndexOfKeyedDeveloperId)
                        val _tmpSearchEnabled: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfSearchEnabled).toInt()
                        _tmpSearchEnabled = _tmp_4 != 0
                        val _tmpVoiceSearchEnabled: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfVoiceSearchEnabled).toInt()
                        _tmpVoiceSearchEnabled = _tmp_5 != 0
                        val _tmpNotificationsEnabled: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfNotificationsEnabled).toInt()
                        _tmpNotificationsEnabled = _tmp_6 != 0
                        val _tmpNotificationsFirstUse: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfNotificationsFirstUse).toInt()
                        _tmpNotificationsFirstUse = _tmp_7 != 0
                        val _tmpSupportsPrivateListening: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfSupportsPrivateListening).toInt()
                        _tmpSupportsPrivateListening = _tmp_8 != 0
                        val _tmpHeadphonesConnected: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfHeadphonesConnected).toInt()
                        _tmpHeadphonesConnected = _tmp_9 != 0
                        val _tmpTv: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfIsTv).toInt()
                        _tmpTv = _tmp_10 != 0
                        val _tmpStick: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_columnIndexOfIsStick).toInt()
                        _tmpStick = _tmp_11 != 0
                        val _tmpCustomUserDeviceName: String
                        _tmpCustomUserDeviceName = _stmt.getText(_columnIndexOfCustomUserDeviceName)
                        // Arguments are passed by position in the constructor's order, and nothing
                        // checks them against column names. Swapping two String arguments would
                        // still compile and would quietly mix up fields.
                        _item = RokuDeviceEntity(
                            _tmpHost,
                            _tmpUdn,
                            _tmpSerialNumber,
                            _tmpDeviceId,
                            _tmpVendorName,
                            _tmpModelNumber,
                            _tmpModelName,
                            _tmpWifiMac,
                            _tmpEthernetMac,
                            _tmpNetworkType,
                            _tmpUserDeviceName,
                            _tmpSoftwareVersion,
                            _tmpSoftwareBuild,
                            _tmpSecureDevice,
                            _tmpLanguage,
                            _tmpCountry,
                            _tmpLocale,
                            _tmpTimeZone,
                            _tmpTimeZoneOffset,
                            _tmpPowerMode,
                            _tmpSupportsSuspend,
                            _tmpSupportsFindRemote,
                            _tmpSupportsAudioGuide,
                            _tmpDeveloperEnabled,
                            _tmpKeyedDeveloperId,
                            _tmpSearchEnabled,
                            _tmpVoiceSearchEnabled,
                            _tmpNotificationsEnabled,
                            _tmpNotificationsFirstUse,
                            _tmpSupportsPrivateListening,
                            _tmpHeadphonesConnected,
                            _tmpTv,
                            _tmpStick,
                            _tmpCustomUserDeviceName
                        )
                        // The id of the row becomes the entity's timestamp, so a row with id 7
                        // yields an entity whose timestamp is 7.
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfId)
                        // Set after construction because timestamp is a mutable property outside
                        // the constructor; without this line every entity would keep its default
                        // timestamp.
                        _item.timestamp = _tmpTimestamp
                        _result.add(_item)
                    }
                    // The list is the lambda's value, and performSuspending passes it on as
                    // getAll's result.
                    _result
                } finally {
                    _stmt.close()
                }
            })
    }

    /**
     * Returns the first row whose serial_number equals the argument, or null when there is none.
     * With no ORDER BY, SQLite decides which of several rows sharing a serial comes first.
     */
    override suspend fun findBySerial(serialNumber: String): RokuDeviceEntity? {
        val _sql: String = "select * from tbl_roku_devices where serial_number = ?"
        return performSuspending(
            database,
            true,
            false,
            { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                // As in getAll, the finally block closes the statement whether mapping succeeds,
                // returns null or throws.
                try {
                    // The serial is bound to the single placeholder before stepping, so its text
                    // is passed as a value and never spliced into the SQL.
                    _stmt.bindText(1, serialNumber)
                    // The same 35 columns as in getAll are resolved by name, and a missing one
                    // throws before step runs.
                    val _columnIndexOfHost: Int = getColumnIndexOrThrow(_stmt, "host")
                    val _columnIndexOfUdn: Int = getColumnIndexOrThrow(_stmt, "udn")
                    val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serial_number")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "device_id")
                    val _columnIndexOfVendorName: Int = getColumnIndexOrThrow(_stmt, "vendor_name")
                    val _columnIndexOfModelNumber: Int = getColumnIndexOrThrow(_stmt, "model_number")
                    val _columnIndexOfModelName: Int = getColumnIndexOrThrow(_stmt, "model_name")
                    val _columnIndexOfWifiMac: Int = getColumnIndexOrThrow(_stmt, "wifi_mac")
                    val _columnIndexOfEthernetMac: Int = getColumnIndexOrThrow(_stmt, "ethernet_mac")
                    val _columnIndexOfNetworkType: Int = getColumnIndexOrThrow(_stmt, "network_type")
                    val _columnIndexOfUserDeviceName: Int = getColumnIndexOrThrow(_stmt, "user_device_name")
                    val _columnIndexOfSoftwareVersion: Int = getColumnIndexOrThrow(_stmt, "software_version")
                    val _columnIndexOfSoftwareBuild: Int = getColumnIndexOrThrow(_stmt, "software_build")
                    val _columnIndexOfSecureDevice: Int = getColumnIndexOrThrow(_stmt, "secure_device")
                    val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                    val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
                    val _columnIndexOfTimeZone: Int = getColumnIndexOrThrow(_stmt, "time_zone")
                    val _columnIndexOfTimeZoneOffset: Int = getColumnIndexOrThrow(_stmt, "time_zone_offset")
                    val _columnIndexOfPowerMode: Int = getColumnIndexOrThrow(_stmt, "power_mode")
                    // Flag columns are again read with getLong and turned into booleans by
                    // comparing with 0.
                    val _columnIndexOfSupportsSuspend: Int = getColumnIndexOrThrow(_stmt, "supports_suspend")
                    val _columnIndexOfSupportsFindRemote: Int = getColumnIndexOrThrow(_stmt, "supports_find_remote")
                    val _columnIndexOfSupportsAudioGuide: Int =
                        getColumnIndexOrThrow(_stmt, "supports_audio_guide")
                    val _columnIndexOfDeveloperEnabled: Int = getColumnIndexOrThrow(_stmt, "developer_enabled")
                    val _columnIndexOfKeyedDeveloperId: Int = getColumnIndexOrThrow(_stmt, "keyed_developer_id")
                    val _columnIndexOfSearchEnabled: Int = getColumnIndexOrThrow(_stmt, "search_enabled")
                    val _columnIndexOfVoiceSearchEnabled: Int = getColumnIndexOrThrow(_stmt, "voice_search_enabled")
                    val _columnIndexOfNotificationsEnabled: Int =
                        getColumnIndexOrThrow(_stmt, "notifications_enabled")
                    val _columnIndexOfNotificationsFirstUse: Int =
                        getColumnIndexOrThrow(_stmt, "notifications_first_use")
                    val _columnIndexOfSupportsPrivateListening: Int =
                        getColumnIndexOrThrow(_stmt, "supports_private_listening")
                    val _columnIndexOfHeadphonesConnected: Int =
                        getColumnIndexOrThrow(_stmt, "headphones_connected")
                    val _columnIndexOfIsTv: Int = getColumnIndexOrThrow(_stmt, "is_tv")
                    val _columnIndexOfIsStick: Int = getColumnIndexOrThrow(_stmt, "is_stick")
                    val _columnIndexOfCustomUserDeviceName: Int =
                        getColumnIndexOrThrow(_stmt, "custom_user_device_name")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    // Declared without a value, so each branch below must assign it exactly once
                    // before it is returned.
                    val _result: RokuDeviceEntity?
                    if (_stmt.step()) {
                        // step is called only once. A true result means at least one match, and
                        // only that row is mapped; any further matches are never read.
                        val _tmpHost: String
                        _tmpHost = _stmt.getText(_columnIndexOfHost)
                        val _tmpUdn: String
                        _tmpUdn = _stmt.getText(_columnIndexOfUdn)
                        val _tmpSerialNumber: String
                        _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpVendorName: String
                        _tmpVendorName = _stmt.getText(_columnIndexOfVendorName)
                        val _tmpModelNumber: String
                        _tmpModelNumber = _stmt.getText(_columnIndexOfModelNumber)
                        val _tmpModelName: String
                        _tmpModelName = _stmt.getText(_columnIndexOfModelName)
                        val _tmpWifiMac: String
                        _tmpWifiMac = _stmt.getText(_columnIndexOfWifiMac)
                        val _tmpEthernetMac: String
                        _tmpEthernetMac = _stmt.getText(_columnIndexOfEthernetMac)
                        val _tmpNetworkType: String
                        _tmpNetworkType = _stmt.getText(_columnIndexOfNetworkType)
                        val _tmpUserDeviceName: String
                        _tmpUserDeviceName = _stmt.getText(_columnIndexOfUserDeviceName)
                        val _tmpSoftwareVersion: String
                        _tmpSoftwareVersion = _stmt.getText(_columnIndexOfSoftwareVersion)
                        val _tmpSoftwareBuild: String
                        _tmpSoftwareBuild = _stmt.getText(_columnIndexOfSoftwareBuild)
                        val _tmpSecureDevice: String
                        _tmpSecureDevice = _stmt.getText(_columnIndexOfSecureDevice)
                        val _tmpLanguage: String
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                        val _tmpCountry: String
                        _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                        val _tmpLocale: String
                        _tmpLocale = _stmt.getText(_columnIndexOfLocale)
                        val _tmpTimeZone: String
                        _tmpTimeZone = _stmt.getText(_columnIndexOfTimeZone)
                        val _tmpTimeZoneOffset: String
                        _tmpTimeZoneOffset = _stmt.getText(_columnIndexOfTimeZoneOffset)
                        val _tmpPowerMode: String
                        _tmpPowerMode = _stmt.getText(_columnIndexOfPowerMode)
                        val _tmpSupportsSuspend: Boolean
                        val _tmp: Int
                        // A stored 1 becomes true and 0 becomes false, the same mapping getAll
                        // uses.
                        _tmp = _stmt.getLong(_columnIndexOfSupportsSuspend).toInt()
                        _tmpSupportsSuspend = _tmp != 0
                        val _tmpSupportsFindRemote: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfSupportsFindRemote).toInt()
                        _tmpSupportsFindRemote = _tmp_1 != 0
                        val _tmpSupportsAudioGuide: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfSupportsAudioGuide).toInt()
                        _tmpSupportsAudioGuide = _tmp_2 != 0
                        val _tmpDeveloperEnabled: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfDeveloperEnabled).toInt()
                        _tmpDeveloperEnabled = _tmp_3 != 0
                        val _tmpKeyedDeveloperId: String
                        _tmpKeyedDeveloperId = _stmt.getText(_columnIndexOfKeyedDeveloperId)
                        val _tmpSearchEnabled: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfSearchEnabled).toInt()
                        _tmpSearchEnabled = _tmp_4 != 0
                        val _tmpVoiceSearchEnabled: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfVoiceSearchEnabled).toInt()
                        _tmpVoiceSearchEnabled = _tmp_5 != 0
                        val _tmpNotificationsEnabled: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfNotificationsEnabled).toInt()
                        _tmpNotificationsEnabled = _tmp_6 != 0
                        val _tmpNotificationsFirstUse: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfNotificationsFirstUse).toInt()
                        _tmpNotificationsFirstUse = _tmp_7 != 0
                        val _tmpSupportsPrivateListening: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfSupportsPrivateListening).toInt()
                        _tmpSupportsPrivateListening = _tmp_8 != 0
                        val _tmpHeadphonesConnected: Boolean
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfHeadphonesConnected).toInt()
                        _tmpHeadphonesConnected = _tmp_9 != 0
                        val _tmpTv: Boolean
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfIsTv).toInt()
                        _tmpTv = _tmp_10 != 0
                        val _tmpStick: Boolean
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_columnIndexOfIsStick).toInt()
                        _tmpStick = _tmp_11 != 0
                        val _tmpCustomUserDeviceName: String
                        _tmpCustomUserDeviceName = _stmt.getText(_columnIndexOfCustomUserDeviceName)
                        // Built in the same constructor order as in getAll; a change to the
                        // constructor must be made in both places.
                        _result = RokuDeviceEntity(
                            _tmpHost,
                            _tmpUdn,
                            _tmpSerialNumber,
                            _tmpDeviceId,
                            _tmpVendorName,
                            _tmpModelNumber,
                            _tmpModelName,
                            _tmpWifiMac,
                            _tmpEthernetMac,
                            _tmpNetworkType,
                            _tmpUserDeviceName,
                            _tmpSoftwareVersion,
                            _tmpSoftwareBuild,
                            _tmpSecureDevice,
                            _tmpLanguage,
                            _tmpCountry,
                            _tmpLocale,
                            _tmpTimeZone,
                            _tmpTimeZoneOffset,
                            _tmpPowerMode,
                            _tmpSupportsSuspend,
                            _tmpSupportsFindRemote,
                            _tmpSupportsAudioGuide,
                            _tmpDeveloperEnabled,
                            _tmpKeyedDeveloperId,
                            _tmpSearchEnabled,
                            _tmpVoiceSearchEnabled,
                            _tmpNotificationsEnabled,
                            _tmpNotificationsFirstUse,
                            _tmpSupportsPrivateListening,
                            _tmpHeadphonesConnected,
                            _tmpTv,
                            _tmpStick,
                            _tmpCustomUserDeviceName
                        )
                        val _tmpTimestamp: Long
                        // As in getAll, the id column supplies the timestamp, and it is set after
                        // construction.
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfId)
                        _result.timestamp = _tmpTimestamp
                    } else {
                        // No matching row, including on an empty table, gives null rather than an
                        // exception.
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            })
    }

    /**
     * Removes every row whose serial_number matches, not just the first. A serial with no rows
     * deletes nothing and does not throw.
     */
    override suspend fun deleteBySerial(serialNumber: String) {
        val _sql: String = "delete from tbl_roku_devices where serial_number = ?"
        // Runs on a writable connection inside a transaction, with the same flags as insert.
        return performSuspending(
            database,
            false,
            true,
            { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // Index 1 is the only placeholder in the statement.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, serialNumber)
                    // A single step runs the delete; it yields no rows, so its result is not
                    // checked.
                    _stmt.step()
                    // Unit is the lambda's value because the method returns nothing.
                    Unit
                } finally {
                    _stmt.close()
                }
            })
    }

    /**
     * getRequiredConverters returns an empty list. Every column is bound and read directly as text
     * or integer, so no type converters are listed.
     */
    companion object {
        public fun getRequiredConverters(): List<KClass<out Any>> {
            return kotlin.collections.emptyList()
        }
    }
}
