/*
 * A RecyclerView adapter over a private copy of the device list. Each row shows the device name
 * and hardware address, and a tap calls onClick with that row's device. addDevice appends new
 * devices one at a time.
 */
package bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import app.resources2.LayoutRes

/**
 * Shows each device's name and hardware address; a tap hands the device to onClick.
 */
class BluetoothDeviceAdapter(
    devices: List<BluetoothDevice>,
    private val onClick: (BluetoothDevice) -> Unit
) : RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {

    /**
     * toMutableList copies the list, so adding devices never changes the caller's list.
     */
    private val devices = devices.toMutableList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(IdRes.tv_name)
        val address: TextView = view.findViewById(IdRes.tv_hardware_address)
    }

    fun addDevice(device: BluetoothDevice) {
        // Devices are matched by hardware address, so a device found again adds no second row.
        if (devices.any { it.address == device.address }) return
        devices.add(device)
        notifyItemInserted(devices.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.mn_sm_ct_item_ble_device, parent, false))

    /**
     * This silences lint's permission check for reading the device name; it does not grant the
     * permission.
     */
    @SuppressLint("MissingPermission")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices[position]
        // Without a name, the row shows the address in both fields.
        holder.name.text = device.name ?: device.address
        holder.address.text = device.address
        holder.itemView.setOnClickListener { onClick(device) }
    }

    override fun getItemCount(): Int = devices.size
}
