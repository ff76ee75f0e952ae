package bluetooth

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped state of the Bluetooth screens: whether Bluetooth is on and being used, and the
 * bonded devices read from the adapter.
 */
class BleViewModel : ViewModel() {
    /**
     * Starts false, so observers see Bluetooth off until setBluetoothEnabled is called.
     */
    private val enabled = MutableLiveData(false)
    val bluetoothEnabled: LiveData<Boolean> = enabled

    /**
     * No initial value, so observers get nothing until the first updateDevices.
     */
    private val bondedDevices = MutableLiveData<Set<BluetoothDevice>>()
    val devices: LiveData<Set<BluetoothDevice>> = bondedDevices

    /**
     * Both setters use setValue, so they must be called on the main thread.
     */
    fun setBluetoothEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }

    fun updateDevices(devices: Set<BluetoothDevice>) {
        bondedDevices.value = devices
    }
}
