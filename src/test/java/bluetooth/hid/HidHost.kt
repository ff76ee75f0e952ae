/*
 * Stands in for the system HID service so tests can watch the app's Bluetooth HID traffic without
 * a radio. attachTo wraps a dynamic proxy of IBluetoothHidDevice in a local Binder and hands it to
 * a real BluetoothHidDevice, so the app's calls reach the handler below directly, while replies go
 * back through the callback the app registered. That callback is captured by registerApp, so
 * registerApp must come before connect, disconnect or drop, whose !! would otherwise throw.
 */
package bluetooth.hid

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.bluetooth.BluetoothProfile
import android.bluetooth.IBluetoothHidDevice
import android.bluetooth.IBluetoothHidDeviceCallback
import android.content.Context
import android.os.Binder
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's Bluetooth HID service as the tests play it, behind Android's own BluetoothHidDevice
 * proxy: it records the app's registration, connections and reports, and answers like a host
 * that accepts the connection.
 */
class HidHost {
    val reports = mutableListOf<Pair<Int, List<Int>>>()
    var sdp: BluetoothHidDeviceAppSdpSettings? = null
    var registered = false
    val connects = mutableListOf<BluetoothDevice>()
    private var callback: IBluetoothHidDeviceCallback? = null

    private val service = Proxy.newProxyInstance(
        IBluetoothHidDevice::class.java.classLoader, arrayOf(IBluetoothHidDevice::class.java)
    ) { _, method, args ->
        when (method.name) {
            "registerApp" -> {
                // Only argument positions 0 and 3 are read: the SDP settings and the callback.
                sdp = args[0] as BluetoothHidDeviceAppSdpSettings
                callback = args[3] as IBluetoothHidDeviceCallback
                registered = true
                // Reports success at once, on the caller's thread, before registerApp returns.
                callback!!.onAppStatusChanged(null, true)
                true
            }
            "unregisterApp" -> { registered = false; true }
            "connect" -> {
                val device = args[0] as BluetoothDevice
                // Every connect is recorded and answered as connected straight away, as a host
                // that accepts would.
                connects += device
                callback!!.onConnectionStateChanged(device, BluetoothProfile.STATE_CONNECTED)
                true
            }
            "disconnect" -> {
                callback!!.onConnectionStateChanged(args[0] as BluetoothDevice, BluetoothProfile.STATE_DISCONNECTED)
                true
            }
            "sendReport" -> {
                // Bytes are masked to 0..255 so expected reports can be written as 0xE9 instead of
                // -23.
                reports += (args[1] as Int) to (args[2] as ByteArray).map { it.toInt() and 0xFF }
                true
            }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as IBluetoothHidDevice

    /** The host drops the link, as a TV going out of range does. */
    fun drop(device: BluetoothDevice) =
        callback!!.onConnectionStateChanged(device, BluetoothProfile.STATE_DISCONNECTED)

    /** Makes the adapter hand this service out as its HID_DEVICE profile. */
    fun attachTo(context: Context, adapter: BluetoothAdapter) {
        val hid = ReflectionHelpers.callConstructor(
            BluetoothHidDevice::class.java,
            ClassParameter.from(Context::class.java, context),
            ClassParameter.from(BluetoothAdapter::class.java, adapter)
        )
        val binder = Binder()
        // attachInterface makes queryLocalInterface return the proxy itself, so calls skip Binder
        // transactions.
        binder.attachInterface(service, IBluetoothHidDevice::class.java.name)
        hid.onServiceConnected(binder)
        // Robolectric's adapter then hands this BluetoothHidDevice out for HID_DEVICE profile
        // requests.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, hid)
    }
}
