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
            // Selection is part of identity here, so toggling isSelected makes DiffUtil treat the
            // row as removed and inserted rather than changed.
            return oldItem.device.id == newItem.device.id &&
                    oldItem.isSelected == newItem.isSelected
        }

        override fun areContentsTheSame(
            oldItem: DeviceItem,
            newItem: DeviceItem
        ): Boolean {
            // Content equality only matters once identity matches, and it compares the whole item.
            return oldItem == newItem
        }
    }

    inner class DeviceViewHolder(val binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.apply {
            tvItemDevices.text = "${item.device.label} - ${item.device.detail}"

            // The callback receives the position this holder was bound at.
            tvItemDevices.setOnClickListenerWithAnimation { onDeviceSelected(position) }
            // This drives the view's selected state for selector drawables.
            tvItemDevices.isSelected = item.isSelected
        }
    }
}
