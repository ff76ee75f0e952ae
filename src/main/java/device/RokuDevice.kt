package device

/**
 * A Roku as its ECP `query/device-info` reports it, reached at [host] ("address:port"). Flags are
 * kept as the strings the device sends ("true"/"false").
 */
data class RokuDevice(
    val host: String,
    val udn: String = "",
    val serialNumber: String = "",
    val deviceId: String = "",
    val vendorName: String = "",
    val modelNumber: String = "",
    val modelName: String = "",
    val wifiMac: String = "",
    val ethernetMac: String = "",
    val networkType: String = "",
    val userDeviceName: String = "",
    val softwareVersion: String = "",
    val softwareBuild: String = "",
    val secureDevice: String = "",
    val language: String = "",
    val country: String = "",
    val locale: String = "",
    val timeZone: String = "",
    val timeZoneOffset: String = "",
    val powerMode: String = "",
    val supportsSuspend: String = "",
    val supportsFindRemote: String = "",
    val supportsAudioGuide: String = "",
    val developerEnabled: String = "",
    val keyedDeveloperId: String = "",
    val searchEnabled: String = "",
    val voiceSearchEnabled: String = "",
    val notificationsEnabled: String = "",
    val notificationsFirstUse: String = "",
    val supportsPrivateListening: String = "",
    val headPhonesConnected: String = "",
    val tv: String = "",
    val stick: String = "",
) {
    /** Identity in the device list. */
    val id: String get() = serialNumber

    /** Name shown in the device list: the name the user gave the device, else its model. */
    val label: String get() = userDeviceName.ifEmpty { modelName }

    /**
     * The host exactly as given ("address:port"). id follows serialNumber, so entries with the
     * same serial count as one device. label is empty when both userDeviceName and modelName are.
     */
    val detail: String get() = host
}
