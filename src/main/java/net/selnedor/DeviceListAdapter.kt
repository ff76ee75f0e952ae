/*
 * Shows DeviceItem rows in a RecyclerView, diffing submitted lists by device id and then by full
 * equality. Each bound row shows label and detail, reflects isSelected, and reports clicks to
 * onDeviceSelected with its adapter position.
 */
package net.selnedor

import extensions.setOnClickListenerWithAnimation
import databinding.DeviceItemBinding
import model.DeviceItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DeviceListAdapter(
    private val onDeviceSelected: (Int) -> Unit
) : ListAdapter<DeviceItem, DeviceListAdapter.DeviceViewHolder>(
    DeviceDiffCallback()
) {

    class DeviceDiffCallback : DiffUtil.ItemCallback<DeviceItem>() {
        override fun areItemsTheSame(oldItem: DeviceItem, newItem: DeviceItem): Boolean {
            // The device is the identity, so toggling isSelected makes DiffUtil treat the row as
            // changed.
            return oldItem.device.id == newItem.device.id
        }

        override fun areContentsTheSame(
            oldItem: DeviceItem,
            newItem: DeviceItem
        ): Boolean {
            // Any difference seen by DeviceItem's equals, including isSelected, makes DiffUtil
            // rebind the row.
            return oldItem == newItem
        }
    }

    inner class DeviceViewHolder(val binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        val binding = DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            tvItemDevices.text = "${item.device.label} - ${item.device.detail}"

            // The callback receives the holder's position at click time, which moves when rows are
            // inserted or removed above it.
            tvItemDevices.setOnClickListenerWithAnimation { onDeviceSelected(holder.bindingAdapterPosition) }
            // Holders are recycled, so this is set on every bind; otherwise a reused view would
            // keep the previous row's selected state.
            tvItemDevices.isSelected = item.isSelected
        }
    }
}
