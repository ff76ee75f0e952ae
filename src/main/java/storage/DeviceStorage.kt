package storage

import android.content.Context

/**
 * The Roku settings: the selected device's ECP address ("host:port"), the SSDP search address and
 * the ECP port. The search address and port default to the SSDP multicast group and Roku's port.
 */
object DeviceStorage {
    private const val PREFS = "roku_device_storage"
    private const val KEY_SELECTED_HOST = "selected_host"
    const val KEY_SSDP_ADDRESS = "ssdp_address"
    const val KEY_ECP_PORT = "ecp_port"
    const val DEFAULT_SSDP_ADDRESS = "http://239.255.255.250:1900"
    const val DEFAULT_ECP_PORT = 8060

    /**
     * All settings live in one app-private SharedPreferences file, opened on each call.
     */
    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Returns "" when no device is selected or there is no context.
     */
    fun getSelectedHost(context: Context?): String =
        context?.let { prefs(it).getString(KEY_SELECTED_HOST, "") } ?: ""

    /**
     * apply() writes to disk in the background, but a read straight after already returns the new
     * host.
     */
    fun setSelectedHost(context: Context, host: String) {
        prefs(context).edit().putString(KEY_SELECTED_HOST, host).apply()
    }

    /**
     * The elvis only covers a null stored under the key; an absent key already yields the default.
     */
    fun getSsdpAddress(context: Context): String =
        prefs(context).getString(KEY_SSDP_ADDRESS, DEFAULT_SSDP_ADDRESS) ?: DEFAULT_SSDP_ADDRESS

    /**
     * Returns DEFAULT_ECP_PORT when no port is stored.
     */
    fun getEcpPort(context: Context): Int = prefs(context).getInt(KEY_ECP_PORT, DEFAULT_ECP_PORT)
}
