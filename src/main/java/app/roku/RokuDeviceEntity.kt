/*
 * Holds one device's descriptive values as strings and flags, normally built through the companion
 * factory from a RokuDevice. The factory copies the text fields, turns the flag fields into
 * booleans and composes customUserDeviceName. equals and hashCode walk the same constructor values
 * in the same order, and toString prints them. The mutable timestamp is left out of all three, so
 * two instances that differ only in timestamp compare equal and hash alike.
 */
package app.roku

import device.RokuDevice

/**
 * Most string fields are private and read through the getters below, while the boolean flags and
 * customUserDeviceName are public vals read directly.
 */
class RokuDeviceEntity
    constructor(
        private val host: String,
        private var udn: String,
        private var serialNumber: String,
        private val deviceId: String,
        private val vendorName: String,
        private val modelNumber: String,
        private val modelName: String,
        private val wifiMac: String,
        private val ethernetMac: String,
        private val networkType: String,
        private val userDeviceName: String,
        private val softwareVersion: String,
        private val softwareBuild: String,
        private val secureDevice: String,
        private val language: String,
        private val country: String,
        private val locale: String,
        private val timeZone: String,
        private val timeZoneOffset: String,
        private val powerMode: String,
        val supportsSuspend: Boolean,
        val supportsFindRemote: Boolean,
        val supportsAudioGuide: Boolean,
        val developerEnabled: Boolean,
        private val keyedDeveloperId: String,
        val searchEnabled: Boolean,
        val voiceSearchEnabled: Boolean,
        val notificationsEnabled: Boolean,
        val notificationsFirstUse: Boolean,
        val supportsPrivateListening: Boolean,
        val headPhonesConnected: Boolean,
        val tv: Boolean,
        val stick: Boolean,
        val customUserDeviceName: String,
    ) {
        // Not part of equals/hashCode/toString
        var timestamp: Long = 0

        // Each getter below returns its private constructor value unchanged and does no formatting
        // or validation.
        fun getTimeZone(): String = timeZone

        fun getTimeZoneOffset(): String = timeZoneOffset

        fun getUdn(): String = udn

        fun getUserDeviceName(): String = userDeviceName

        fun getVendorName(): String = vendorName

        fun getWifiMac(): String = wifiMac

        fun getCountry(): String = country

        fun getDeviceId(): String = deviceId

        fun getEthernetMac(): String = ethernetMac

        fun getHost(): String = host

        fun getKeyedDeveloperId(): String = keyedDeveloperId

        fun getLanguage(): String = language

        fun getLocale(): String = locale

        fun getModelName(): String = modelName

        fun getModelNumber(): String = modelNumber

        fun getNetworkType(): String = networkType

        fun getPowerMode(): String = powerMode

        fun getSecureDevice(): String = secureDevice

        fun getSerialNumber(): String = serialNumber

        fun getSoftwareBuild(): String = softwareBuild

        fun getSoftwareVersion(): String = softwareVersion

        // Uses the usual 31-multiplier fold over every constructor value, in the same order that
        // equals compares them. Keeping the two in step is what makes equal objects produce equal
        // hashes, so a new field must be added to both.
        override fun hashCode(): Int {
        // host seeds the fold. With only host hash h and udn hash u, the result would be 31*h+u,
        // so moving a value from one field to another usually changes the hash.
        var result = host.hashCode()
        result = 31 * result + udn.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + vendorName.hashCode()
        result = 31 * result + modelNumber.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + wifiMac.hashCode()
        result = 31 * result + ethernetMac.hashCode()
        result = 31 * result + networkType.hashCode()
        result = 31 * result + userDeviceName.hashCode()
        result = 31 * result + softwareVersion.hashCode()
        result = 31 * result + softwareBuild.hashCode()
        result = 31 * result + secureDevice.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + timeZoneOffset.hashCode()
        result = 31 * result + powerMode.hashCode()
        // Booleans fold in through Boolean.hashCode, so each flag adds one of two fixed values at
        // its position. Int overflow in the running product wraps silently and is harmless for
        // hashing.
        result = 31 * result + supportsSuspend.hashCode()
        result = 31 * result + supportsFindRemote.hashCode()
        result = 31 * result + supportsAudioGuide.hashCode()
        result = 31 * result + developerEnabled.hashCode()
        result = 31 * result + keyedDeveloperId.hashCode()
        result = 31 * result + searchEnabled.hashCode()
        result = 31 * result + voiceSearchEnabled.hashCode()
        result = 31 * result + notificationsEnabled.hashCode()
        result = 31 * result + notificationsFirstUse.hashCode()
        result = 31 * result + supportsPrivateListening.hashCode()
        result = 31 * result + headPhonesConnected.hashCode()
        result = 31 * result + tv.hashCode()
        result = 31 * result + stick.hashCode()
        // The last fold step covers customUserDeviceName, which marks the end of the fields
        // hashed. timestamp is never read here.
        result = 31 * result + customUserDeviceName.hashCode()
        return result
    }

        // Compares field by field and returns false at the first mismatch. The checks cover
        // exactly the set that hashCode folds.
        override fun equals(other: Any?): Boolean {
        // An identity check skips every field comparison when both references are the same object.
        if (this === other) return true
        // The is check also smart-casts other, so the private fields of the other instance can be
        // read below. Any other type, including null, returns false here.
        if (other !is RokuDeviceEntity) return false
        // String fields compare with ==, which is content equality in Kotlin, so two separately
        // built instances with the same text are equal.
        if (host != other.host) return false
        if (udn != other.udn) return false
        if (serialNumber != other.serialNumber) return false
        if (deviceId != other.deviceId) return false
        if (vendorName != other.vendorName) return false
        if (modelNumber != other.modelNumber) return false
        if (modelName != other.modelName) return false
        if (wifiMac != other.wifiMac) return false
        if (ethernetMac != other.ethernetMac) return false
        if (networkType != other.networkType) return false
        if (userDeviceName != other.userDeviceName) return false
        if (softwareVersion != other.softwareVersion) return false
        if (softwareBuild != other.softwareBuild) return false
        if (secureDevice != other.secureDevice) return false
        if (language != other.language) return false
        if (country != other.country) return false
        if (locale != other.locale) return false
        if (timeZone != other.timeZone) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (powerMode != other.powerMode) return false
        if (supportsSuspend != other.supportsSuspend) return false
        if (supportsFindRemote != other.supportsFindRemote) return false
        if (supportsAudioGuide != other.supportsAudioGuide) return false
        if (developerEnabled != other.developerEnabled) return false
        if (keyedDeveloperId != other.keyedDeveloperId) return false
        if (searchEnabled != other.searchEnabled) return false
        if (voiceSearchEnabled != other.voiceSearchEnabled) return false
        if (notificationsEnabled != other.notificationsEnabled) return false
        if (notificationsFirstUse != other.notificationsFirstUse) return false
        if (supportsPrivateListening != other.supportsPrivateListening) return false
        if (headPhonesConnected != other.headPhonesConnected) return false
        if (tv != other.tv) return false
        if (stick != other.stick) return false
        // customUserDeviceName is compared as stored. The factory derives it from other fields,
        // but the public constructor accepts any value, so it can still differ on its own.
        if (customUserDeviceName != other.customUserDeviceName) return false

        // This point is reached only when every listed field matched. timestamp is deliberately
        // not compared.
        return true
    }

        // Prints every compared field in declaration order. tv and stick appear under the labels
        // isTv and isStick rather than their property names. timestamp is omitted, matching
        // equals.
        override fun toString(): String =
        "RokuDeviceEntity(host=$host, udn=$udn, serialNumber=$serialNumber, deviceId=$deviceId, vendorName=$vendorName, modelNumber=$modelNumber, modelName=$modelName, wifiMac=$wifiMac, ethernetMac=$ethernetMac, networkType=$networkType, userDeviceName=$userDeviceName, softwareVersion=$softwareVersion, softwareBuild=$softwareBuild, secureDevice=$secureDevice, language=$language, country=$country, locale=$locale, timeZone=$timeZone, timeZoneOffset=$timeZoneOffset, powerMode=$powerMode, supportsSuspend=$supportsSuspend, supportsFindRemote=$supportsFindRemote, supportsAudioGuide=$supportsAudioGuide, developerEnabled=$developerEnabled, keyedDeveloperId=$keyedDeveloperId, searchEnabled=$searchEnabled, voiceSearchEnabled=$voiceSearchEnabled, notificationsEnabled=$notificationsEnabled, notificationsFirstUse=$notificationsFirstUse, supportsPrivateListening=$supportsPrivateListening, headPhonesConnected=$headPhonesConnected, isTv=$tv, isStick=$stick, customUserDeviceName=$customUserDeviceName)"

        // The companion holds the only shown way to build an instance from a RokuDevice, so
        // callers need no existing entity.
        companion object {
            /**
             * Copies each text field across unchanged. Each flag becomes true only when the source
             * text is exactly "true", and the comparison is case-sensitive, so "True", "1" or an
             * empty string all give false. customUserDeviceName joins modelName, modelNumber and
             * serialNumber with hyphens: values "A", "B" and "C" give "A-B-C". Because the serial
             * is included, two devices of the same model still get distinct names when their
             * serials differ. timestamp is not set here and keeps its default of 0 until a caller
             * assigns it.
             */
            fun fromRokuDevice(rokuDevice: RokuDevice): RokuDeviceEntity =
                RokuDeviceEntity(
                    host = rokuDevice.host,
                    udn = rokuDevice.udn,
                    serialNumber = rokuDevice.serialNumber,
                    deviceId = rokuDevice.deviceId,
                    vendorName = rokuDevice.vendorName,
                    modelNumber = rokuDevice.modelNumber,
                    modelName = rokuDevice.modelName,
                    wifiMac = rokuDevice.wifiMac,
                    ethernetMac = rokuDevice.ethernetMac,
                    networkType = rokuDevice.networkType,
                    userDeviceName = rokuDevice.userDeviceName,
                    softwareVersion = rokuDevice.softwareVersion,
                    softwareBuild = rokuDevice.softwareBuild,
                    secureDevice = rokuDevice.secureDevice,
                    language = rokuDevice.language,
                    country = rokuDevice.country,
                    locale = rokuDevice.locale,
                    timeZone = rokuDevice.timeZone,
                    timeZoneOffset = rokuDevice.timeZoneOffset,
                    powerMode = rokuDevice.powerMode,
                    supportsSuspend = rokuDevice.supportsSuspend == "true",
                    supportsFindRemote = rokuDevice.supportsFindRemote == "true",
                    supportsAudioGuide = rokuDevice.supportsAudioGuide == "true",
                    developerEnabled = rokuDevice.developerEnabled == "true",
                    keyedDeveloperId = rokuDevice.keyedDeveloperId,
                    searchEnabled = rokuDevice.searchEnabled == "true",
                    voiceSearchEnabled = rokuDevice.voiceSearchEnabled == "true",
                    notificationsEnabled = rokuDevice.notificationsEnabled == "true",
                    notificationsFirstUse = rokuDevice.notificationsFirstUse == "true",
                    supportsPrivateListening = rokuDevice.supportsPrivateListening == "true",
                    headPhonesConnected = rokuDevice.headPhonesConnected == "true",
                    tv = rokuDevice.tv == "true",
                    stick = rokuDevice.stick == "true",
                    customUserDeviceName =
                        rokuDevice.modelName + "-" +
                            rokuDevice.modelNumber + "-" + rokuDevice.serialNumber,
                )
        }
    }
