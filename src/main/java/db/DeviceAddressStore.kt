package db

import android.content.Context

/**
 * Remembers the hardware address of the last host the HID service connected to.
 */
object DeviceAddressStore {
    private const val PREFS = "ble_device_address"
    private const val KEY_ADDRESS = "address"

    @JvmStatic
    fun saveAddress(context: Context, address: String) {
        // apply() writes to disk in the background, but a loadAddress right after already sees the
        // new value. A new address replaces the old one.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ADDRESS, address).apply()
    }

    /**
     * Null until an address has been saved.
     */
    @JvmStatic
    fun loadAddress(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ADDRESS, null)
}
