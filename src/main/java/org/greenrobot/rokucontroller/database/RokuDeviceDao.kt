package org.greenrobot.rokucontroller.database

import B3.b_2
import B3.j_2
import D3.d_2
import app.roku.RokuDeviceDaoApi
import app.roku.RokuDeviceEntity
import v3.g_2
import v3.i_2
import v3.x_2

/**
 * Data access for the tbl_roku_devices table, one instance per database handle; every SQL string
 * here names columns by their database names, so a column rename must be made in the SQL text and
 * in the bind and read code together.
 */
class RokuDeviceDao(private val database: x_2) : RokuDeviceDaoApi {
    /**
     * Holds the INSERT text and the binding of one entity to it; the bind positions below must
     * stay in the same order as the column list in this SQL.
     */
    private val __insertAdapterOfRokuDeviceEntity: i_2<RokuDeviceEntity> = /* anonymous class */
        object : i_2<RokuDeviceEntity>() {
            override fun b(): String {
                // The last value goes into `id` through nullif(?, 0), so binding 0 stores NULL and
                // SQLite assigns the next row id itself, while any non-zero value is stored as
                // given. INSERT OR ABORT makes a clash on a unique key fail the statement instead
                // of replacing the row.
                return "INSERT OR ABORT INTO `tbl_roku_devices` (`host`,`udn`,`serial_number`,`device_id`,`vendor_name`,`model_number`,`model_name`,`wifi_mac`,`ethernet_mac`,`network_type`,`user_device_name`,`software_version`,`software_build`,`secure_device`,`language`,`country`,`locale`,`time_zone`,`time_zone_offset`,`power_mode`,`supports_suspend`,`supports_find_remote`,`supports_audio_guide`,`developer_enabled`,`keyed_developer_id`,`search_enabled`,`voice_search_enabled`,`notifications_enabled`,`notifications_first_use`,`supports_private_listening`,`headphones_connected`,`is_tv`,`is_stick`,`custom_user_device_name`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
            }

            // Binds the 35 placeholders in column order: strings with j, booleans and the id with
            // c as integers.
            override fun a(statement: d_2, entity: RokuDeviceEntity) {
                statement.j(1, entity.host)
                statement.j(2, entity.udn)
                statement.j(3, entity.serialNumber)
                statement.j(4, entity.deviceId)
                statement.j(5, entity.vendorName)
                statement.j(6, entity.modelNumber)
                statement.j(7, entity.modelName)
                statement.j(8, entity.wifiMac)
                statement.j(9, entity.ethernetMac)
                statement.j(10, entity.networkType)
                statement.j(11, entity.userDeviceName)
                statement.j(12, entity.softwareVersion)
                statement.j(13, entity.softwareBuild)
                statement.j(14, entity.secureDevice)
                statement.j(15, entity.language)
                statement.j(16, entity.country)
                statement.j(17, entity.locale)
                statement.j(18, entity.timeZone)
                statement.j(19, entity.timeZoneOffset)
                statement.j(20, entity.powerMode)
                // Booleans are stored as 1 or 0; the read side turns any non-zero value back into
                // true.
                statement.c(21, (if ((entity.supportsSuspend)) 1L else 0L).toLong())
                statement.c(22, (if ((entity.supportsFindRemote)) 1L else 0L).toLong())
                statement.c(23, (if ((entity.supportsAudioGuide)) 1L else 0L).toLong())
                statement.c(24, (if ((entity.developerEnabled)) 1L else 0L).toLong())
                statement.j(25, entity.keyedDeveloperId)
                statement.c(26, (if ((entity.searchEnabled)) 1L else 0L).toLong())
                statement.c(27, (if ((entity.voiceSearchEnabled)) 1L else 0L).toLong())
                statement.c(28, (if ((entity.notificationsEnabled)) 1L else 0L).toLong())
                statement.c(29, (if ((entity.notificationsFirstUse)) 1L else 0L).toLong())
                statement.c(30, (if ((entity.supportsPrivateListening)) 1L else 0L).toLong())
                statement.c(31, (if ((entity.headphonesConnected)) 1L else 0L).toLong())
                statement.c(32, (if ((entity.tv)) 1L else 0L).toLong())
                statement.c(33, (if ((entity.stick)) 1L else 0L).toLong())
                statement.j(34, entity.customUserDeviceName)
                // Position 35 is the `id` column, and it is filled from timestamp, so a timestamp
                // of 0 becomes a fresh row id through the nullif in the INSERT.
                statement.c(35, entity.timestamp)
            }
        }

    /**
     * Holds the UPDATE text and the binding of one entity to it; the row is found by the same
     * value that is written back as its id.
     */
    private val __updateAdapterOfRokuDeviceEntity: g_2<RokuDeviceEntity> = /* anonymous class */
        object : g_2<RokuDeviceEntity>() {
            override fun b(): String {
                // Parameters 1 to 35 set the columns and parameter 36 picks the row; with UPDATE
                // OR ABORT a change that breaks a constraint fails and is rolled back instead of
                // being skipped.
                return "UPDATE OR ABORT `tbl_roku_devices` SET `host` = ?,`udn` = ?,`serial_number` = ?,`device_id` = ?,`vendor_name` = ?,`model_number` = ?,`model_name` = ?,`wifi_mac` = ?,`ethernet_mac` = ?,`network_type` = ?,`user_device_name` = ?,`software_version` = ?,`software_build` = ?,`secure_device` = ?,`language` = ?,`country` = ?,`locale` = ?,`time_zone` = ?,`time_zone_offset` = ?,`power_mode` = ?,`supports_suspend` = ?,`supports_find_remote` = ?,`supports_audio_guide` = ?,`developer_enabled` = ?,`keyed_developer_id` = ?,`search_enabled` = ?,`voice_search_enabled` = ?,`notifications_enabled` = ?,`notifications_first_use` = ?,`supports_private_listening` = ?,`headphones_connected` = ?,`is_tv` = ?,`is_stick` = ?,`custom_user_device_name` = ?,`id` = ? WHERE `id` = ?"
            }

            // Binds the same 35 values in the same order as the insert adapter, then adds the
            // WHERE key.
            override fun a(statement: d_2, entity: RokuDeviceEntity) {
                statement.j(1, entity.host)
                statement.j(2, entity.udn)
                statement.j(3, entity.serialNumber)
                statement.j(4, entity.deviceId)
                statement.j(5, entity.vendorName)
                statement.j(6, entity.modelNumber)
                statement.j(7, entity.modelName)
                statement.j(8, entity.wifiMac)
                statement.j(9, entity.ethernetMac)
                statement.j(10, entity.networkType)
                statement.j(11, entity.userDeviceName)
                statement.j(12, entity.softwareVersion)
                statement.j(13, entity.softwareBuild)
                statement.j(14, entity.secureDevice)
                statement.j(15, entity.language)
                statement.j(16, entity.country)
                statement.j(17, entity.locale)
                statement.j(18, entity.timeZone)
                statement.j(19, entity.timeZoneOffset)
                statement.j(20, entity.powerMode)
                statement.c(21, (if ((entity.supportsSuspend)) 1L else 0L).toLong())
                statement.c(22, (if ((entity.supportsFindRemote)) 1L else 0L).toLong())
                statement.c(23, (if ((entity.supportsAudioGuide)) 1L else 0L).toLong())
                statement.c(24, (if ((entity.developerEnabled)) 1L else 0L).toLong())
                statement.j(25, entity.keyedDeveloperId)
                statement.c(26, (if ((entity.searchEnabled)) 1L else 0L).toLong())
                statement.c(27, (if ((entity.voiceSearchEnabled)) 1L else 0L).toLong())
                statement.c(28, (if ((entity.notificationsEnabled)) 1L else 0L).toLong())
                statement.c(29, (if ((entity.notificationsFirstUse)) 1L else 0L).toLong())
                statement.c(30, (if ((entity.supportsPrivateListening)) 1L else 0L).toLong())
                statement.c(31, (if ((entity.headphonesConnected)) 1L else 0L).toLong())
                statement.c(32, (if ((entity.tv)) 1L else 0L).toLong())
                statement.c(33, (if ((entity.stick)) 1L else 0L).toLong())
                statement.j(34, entity.customUserDeviceName)
                // Both the new `id` value and the WHERE key come from timestamp, so an update
                // never moves a row to another id.
                statement.c(35, entity.timestamp)
                // When no row has this id, the update touches nothing and raises no error.
                statement.c(36, entity.timestamp)
            }
        }


    /**
     * Reads every row in table order; if the table is empty, the result is an empty list, never
     * null.
     */
    override suspend fun getAll(): MutableList<RokuDeviceEntity> {
        val _sql: String = "select * from tbl_roku_devices"
        // The two flags mark this as a read-only call that runs without a write transaction, the
        // opposite of the flags in deleteBySerial.
        return b_2.e(
            database,
            true,
            false,
            { _connection ->
                val _stmt: d_2 = _connection.d1(_sql)
                // Column indexes are looked up by name once per query, not fixed positions, so the
                // result of select * can come in any column order.
                try {
                    val _columnIndexOfHost: Int = j_2.c(_stmt, "host")
                    val _columnIndexOfUdn: Int = j_2.c(_stmt, "udn")
                    val _columnIndexOfSerialNumber: Int = j_2.c(_stmt, "serial_number")
                    val _columnIndexOfDeviceId: Int = j_2.c(_stmt, "device_id")
                    val _columnIndexOfVendorName: Int = j_2.c(_stmt, "vendor_name")
                    val _columnIndexOfModelNumber: Int = j_2.c(_stmt, "model_number")
                    val _columnIndexOfModelName: Int = j_2.c(_stmt, "model_name")
                    val _columnIndexOfWifiMac: Int = j_2.c(_stmt, "wifi_mac")
                    val _columnIndexOfEthernetMac: Int = j_2.c(_stmt, "ethernet_mac")
                    val _columnIndexOfNetworkType: Int = j_2.c(_stmt, "network_type")
                    val _columnIndexOfUserDeviceName: Int = j_2.c(_stmt, "user_device_name")
                    val _columnIndexOfSoftwareVersion: Int = j_2.c(_stmt, "software_version")
                    val _columnIndexOfSoftwareBuild: Int = j_2.c(_stmt, "software_build")
                    val _columnIndexOfSecureDevice: Int = j_2.c(_stmt, "secure_device")
                    val _columnIndexOfLanguage: Int = j_2.c(_stmt, "language")
                    val _columnIndexOfCountry: Int = j_2.c(_stmt, "country")
                    val _columnIndexOfLocale: Int = j_2.c(_stmt, "locale")
                    val _columnIndexOfTimeZone: Int = j_2.c(_stmt, "time_zone")
                    val _columnIndexOfTimeZoneOffset: Int = j_2.c(_stmt, "time_zone_offset")
                    val _columnIndexOfPowerMode: Int = j_2.c(_stmt, "power_mode")
                    val _columnIndexOfSupportsSuspend: Int = j_2.c(_stmt, "supports_suspend")
                    val _columnIndexOfSupportsFindRemote: Int = j_2.c(_stmt, "supports_find_remote")
                    val _columnIndexOfSupportsAudioGuide: Int =
                        j_2.c(_stmt, "supports_audio_guide")
                    val _columnIndexOfDeveloperEnabled: Int = j_2.c(_stmt, "developer_enabled")
                    val _columnIndexOfKeyedDeveloperId: Int = j_2.c(_stmt, "keyed_developer_id")
                    val _columnIndexOfSearchEnabled: Int = j_2.c(_stmt, "search_enabled")
                    val _columnIndexOfVoiceSearchEnabled: Int = j_2.c(_stmt, "voice_search_enabled")
                    val _columnIndexOfNotificationsEnabled: Int =
                        j_2.c(_stmt, "notifications_enabled")
                    val _columnIndexOfNotificationsFirstUse: Int =
                        j_2.c(_stmt, "notifications_first_use")
                    val _columnIndexOfSupportsPrivateListening: Int =
                        j_2.c(_stmt, "supports_private_listening")
                    val _columnIndexOfHeadphonesConnected: Int =
                        j_2.c(_stmt, "headphones_connected")
                    val _columnIndexOfIsTv: Int = j_2.c(_stmt, "is_tv")
                    val _columnIndexOfIsStick: Int = j_2.c(_stmt, "is_stick")
                    val _columnIndexOfCustomUserDeviceName: Int =
                        j_2.c(_stmt, "custom_user_device_name")
                    val _columnIndexOfId: Int = j_2.c(_stmt, "id")
                    val _result: MutableList<RokuDeviceEntity> = ArrayList<RokuDeviceEntity>()
                    // Each Z0 call moves to the next row and returns false once the rows run out.
                    while (_stmt.Z0()) {
                        val _item: RokuDeviceEntity
                        val _tmpHost: String
                        // These string columns are read into non-null String values, so a NULL
                        // stored in any of them does not fit this model.
                        _tmpHost = _stmt.K0(_columnIndexOfHost)
                        val _tmpUdn: String
                        _tmpUdn = _stmt.K0(_columnIndexOfUdn)
                        val _tmpSerialNumber: String
                        _tmpSerialNumber = _stmt.K0(_columnIndexOfSerialNumber)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.K0(_columnIndexOfDeviceId)
                        val _tmpVendorName: String
                        _tmpVendorName = _stmt.K0(_columnIndexOfVendorName)
                        val _tmpModelNumber: String
                        _tmpModelNumber = _stmt.K0(_columnIndexOfModelNumber)
                        val _tmpModelName: String
                        _tmpModelName = _stmt.K0(_columnIndexOfModelName)
                        val _tmpWifiMac: String
                        _tmpWifiMac = _stmt.K0(_columnIndexOfWifiMac)
                        val _tmpEthernetMac: String
                        _tmpEthernetMac = _stmt.K0(_columnIndexOfEthernetMac)
                        val _tmpNetworkType: String
                        _tmpNetworkType = _stmt.K0(_columnIndexOfNetworkType)
                        val _tmpUserDeviceName: String
                        _tmpUserDeviceName = _stmt.K0(_columnIndexOfUserDeviceName)
                        val _tmpSoftwareVersion: String
                        _tmpSoftwareVersion = _stmt.K0(_columnIndexOfSoftwareVersion)
                        val _tmpSoftwareBuild: String
                        _tmpSoftwareBuild = _stmt.K0(_columnIndexOfSoftwareBuild)
                        val _tmpSecureDevice: String
                        _tmpSecureDevice = _stmt.K0(_columnIndexOfSecureDevice)
                        val _tmpLanguage: String
                        _tmpLanguage = _stmt.K0(_columnIndexOfLanguage)
                        val _tmpCountry: String
                        _tmpCountry = _stmt.K0(_columnIndexOfCountry)
                        val _tmpLocale: String
                        _tmpLocale = _stmt.K0(_columnIndexOfLocale)
                        val _tmpTimeZone: String
                        _tmpTimeZone = _stmt.K0(_columnIndexOfTimeZone)
                        val _tmpTimeZoneOffset: String
                        _tmpTimeZoneOffset = _stmt.K0(_columnIndexOfTimeZoneOffset)
                        val _tmpPowerMode: String
                        _tmpPowerMode = _stmt.K0(_columnIndexOfPowerMode)
                        val _tmpSupportsSuspend: Boolean
                        val _tmp: Int
                        // Integer columns are turned back into booleans: 0 is false and any other
                        // value is true.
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
                        _tmpKeyedDeveloperId = _stmt.K0(_columnIndexOfKeyedDeveloperId)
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
                        _tmpCustomUserDeviceName = _stmt.K0(_columnIndexOfCustomUserDeviceName)
                        // The constructor takes 34 values; the id is set on the object afterwards,
                        // since it is not one of the constructor parameters.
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
                        val _tmpTimestamp: Long
                        // The `id` column is read into timestamp, which mirrors how the adapters
                        // write timestamp into `id`.
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfId)
                        _item.timestamp = _tmpTimestamp
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // The statement is closed in finally, so it is released even when a read or a
                    // mapping step throws.
                    _stmt.close()
                }
            })
    }

    /**
     * Returns the first row whose serial_number matches, or null when none does; if more than one
     * row matches, only the first one read is returned.
     */
    override suspend fun findBySerial(serialNumber: String): RokuDeviceEntity? {
        val _sql: String = "select * from tbl_roku_devices where serial_number = ?"
        return b_2.e(
            database,
            true,
            false,
            { _connection ->
                val _stmt: d_2 = _connection.d1(_sql)
                try {
                    // The serial number is bound as a parameter and never pasted into the SQL
                    // text.
                    _stmt.j(1, serialNumber)
                    val _columnIndexOfHost: Int = j_2.c(_stmt, "host")
                    val _columnIndexOfUdn: Int = j_2.c(_stmt, "udn")
                    val _columnIndexOfSerialNumber: Int = j_2.c(_stmt, "serial_number")
                    val _columnIndexOfDeviceId: Int = j_2.c(_stmt, "device_id")
                    val _columnIndexOfVendorName: Int = j_2.c(_stmt, "vendor_name")
                    val _columnIndexOfModelNumber: Int = j_2.c(_stmt, "model_number")
                    val _columnIndexOfModelName: Int = j_2.c(_stmt, "model_name")
                    val _columnIndexOfWifiMac: Int = j_2.c(_stmt, "wifi_mac")
                    val _columnIndexOfEthernetMac: Int = j_2.c(_stmt, "ethernet_mac")
                    val _columnIndexOfNetworkType: Int = j_2.c(_stmt, "network_type")
                    val _columnIndexOfUserDeviceName: Int = j_2.c(_stmt, "user_device_name")
                    val _columnIndexOfSoftwareVersion: Int = j_2.c(_stmt, "software_version")
                    val _columnIndexOfSoftwareBuild: Int = j_2.c(_stmt, "software_build")
                    val _columnIndexOfSecureDevice: Int = j_2.c(_stmt, "secure_device")
                    val _columnIndexOfLanguage: Int = j_2.c(_stmt, "language")
                    val _columnIndexOfCountry: Int = j_2.c(_stmt, "country")
                    val _columnIndexOfLocale: Int = j_2.c(_stmt, "locale")
                    val _columnIndexOfTimeZone: Int = j_2.c(_stmt, "time_zone")
                    val _columnIndexOfTimeZoneOffset: Int = j_2.c(_stmt, "time_zone_offset")
                    val _columnIndexOfPowerMode: Int = j_2.c(_stmt, "power_mode")
                    val _columnIndexOfSupportsSuspend: Int = j_2.c(_stmt, "supports_suspend")
                    val _columnIndexOfSupportsFindRemote: Int = j_2.c(_stmt, "supports_find_remote")
                    val _columnIndexOfSupportsAudioGuide: Int =
                        j_2.c(_stmt, "supports_audio_guide")
                    val _columnIndexOfDeveloperEnabled: Int = j_2.c(_stmt, "developer_enabled")
                    val _columnIndexOfKeyedDeveloperId: Int = j_2.c(_stmt, "keyed_developer_id")
                    val _columnIndexOfSearchEnabled: Int = j_2.c(_stmt, "search_enabled")
                    val _columnIndexOfVoiceSearchEnabled: Int = j_2.c(_stmt, "voice_search_enabled")
                    val _columnIndexOfNotificationsEnabled: Int =
                        j_2.c(_stmt, "notifications_enabled")
                    val _columnIndexOfNotificationsFirstUse: Int =
                        j_2.c(_stmt, "notifications_first_use")
                    val _columnIndexOfSupportsPrivateListening: Int =
                        j_2.c(_stmt, "supports_private_listening")
                    val _columnIndexOfHeadphonesConnected: Int =
                        j_2.c(_stmt, "headphones_connected")
                    val _columnIndexOfIsTv: Int = j_2.c(_stmt, "is_tv")
                    val _columnIndexOfIsStick: Int = j_2.c(_stmt, "is_stick")
                    val _columnIndexOfCustomUserDeviceName: Int =
                        j_2.c(_stmt, "custom_user_device_name")
                    val _columnIndexOfId: Int = j_2.c(_stmt, "id")
                    val _result: RokuDeviceEntity?
                    if (_stmt.Z0()) {
                        val _tmpHost: String
                        _tmpHost = _stmt.K0(_columnIndexOfHost)
                        val _tmpUdn: String
                        _tmpUdn = _stmt.K0(_columnIndexOfUdn)
                        val _tmpSerialNumber: String
                        _tmpSerialNumber = _stmt.K0(_columnIndexOfSerialNumber)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.K0(_columnIndexOfDeviceId)
                        val _tmpVendorName: String
                        _tmpVendorName = _stmt.K0(_columnIndexOfVendorName)
                        val _tmpModelNumber: String
                        _tmpModelNumber = _stmt.K0(_columnIndexOfModelNumber)
                        val _tmpModelName: String
                        _tmpModelName = _stmt.K0(_columnIndexOfModelName)
                        val _tmpWifiMac: String
                        _tmpWifiMac = _stmt.K0(_columnIndexOfWifiMac)
                        val _tmpEthernetMac: String
                        _tmpEthernetMac = _stmt.K0(_columnIndexOfEthernetMac)
                        val _tmpNetworkType: String
                        _tmpNetworkType = _stmt.K0(_columnIndexOfNetworkType)
                        val _tmpUserDeviceName: String
                        _tmpUserDeviceName = _stmt.K0(_columnIndexOfUserDeviceName)
                        val _tmpSoftwareVersion: String
                        _tmpSoftwareVersion = _stmt.K0(_columnIndexOfSoftwareVersion)
                        val _tmpSoftwareBuild: String
                        _tmpSoftwareBuild = _stmt.K0(_columnIndexOfSoftwareBuild)
                        val _tmpSecureDevice: String
                        _tmpSecureDevice = _stmt.K0(_columnIndexOfSecureDevice)
                        val _tmpLanguage: String
                        _tmpLanguage = _stmt.K0(_columnIndexOfLanguage)
                        val _tmpCountry: String
                        _tmpCountry = _stmt.K0(_columnIndexOfCountry)
                        val _tmpLocale: String
                        _tmpLocale = _stmt.K0(_columnIndexOfLocale)
                        val _tmpTimeZone: String
                        _tmpTimeZone = _stmt.K0(_columnIndexOfTimeZone)
                        val _tmpTimeZoneOffset: String
                        _tmpTimeZoneOffset = _stmt.K0(_columnIndexOfTimeZoneOffset)
                        val _tmpPowerMode: String
                        _tmpPowerMode = _stmt.K0(_columnIndexOfPowerMode)
                        val _tmpSupportsSuspend: Boolean
                        val _tmp: Int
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
                        _tmpKeyedDeveloperId = _stmt.K0(_columnIndexOfKeyedDeveloperId)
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
                        _tmpCustomUserDeviceName = _stmt.K0(_columnIndexOfCustomUserDeviceName)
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
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfId)
                        _result.timestamp = _tmpTimestamp
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            })
    }

    /**
     * Deletes every row with the given serial number; a serial number that is not in the table
     * changes nothing.
     */
    override suspend fun deleteBySerial(serialNumber: String) {
        val _sql: String = "delete from tbl_roku_devices where serial_number = ?"
        // The flags select a write call inside a transaction, so the delete is applied whole or
        // not at all.
        return b_2.e(
            database,
            false,
            true,
            { _connection ->
                val _stmt: d_2 = _connection.d1(_sql)
                try {
                    // Positional parameters count from 1.
                    var _argIndex: Int = 1
                    _stmt.j(_argIndex, serialNumber)
                    // For a DELETE, one step runs the whole statement; the value it returns is not
                    // used.
                    _stmt.Z0()
                } finally {
                    _stmt.close()
                }
            })
    }

    companion object {
        public fun emptyList(): List<Any?> {
            return kotlin.collections.emptyList<Any?>()
        }
    }
}
