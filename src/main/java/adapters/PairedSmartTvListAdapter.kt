/*
 * Lists saved Roku devices, one row each, showing the user's custom name when one is set. A tap on
 * a row calls onConnect with the device, and a tap on the more icon calls onMore with the device
 * and the icon view. List updates are diffed with DiffCallback, which matches rows by serial
 * number and redraws them when the entities are no longer equal.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.IdRes
import app.resources.LayoutRes
import app.roku.RokuDeviceEntity

/**
 * The saved Roku devices: a row tap connects, the "more" icon opens the row's menu.
 */
class PairedSmartTvListAdapter(
    private val onConnect: (RokuDeviceEntity) -> Unit,
    private val onMore: (RokuDeviceEntity, View) -> Unit,
) : ListAdapter<RokuDeviceEntity, PairedSmartTvListAdapter.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<RokuDeviceEntity>() {
        /**
         * Identity is the serial number, so a device whose other details changed keeps its row and
         * is only rebound.
         */
        override fun areItemsTheSame(oldItem: RokuDeviceEntity, newItem: RokuDeviceEntity): Boolean =
            oldItem.getSerialNumber() == newItem.getSerialNumber()

        override fun areContentsTheSame(oldItem: RokuDeviceEntity, newItem: RokuDeviceEntity): Boolean =
            oldItem == newItem
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(IdRes.tvItemPairedSmartName)
        val more: ImageView = view.findViewById(IdRes.ivItemPairedSmartMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.item_paired_roku_tv, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = getItem(position)
        // An empty custom name falls back to the device's own user name. For example, "" with
        // "Living Room" shows "Living Room", while "Den TV" shows "Den TV".
        holder.name.text = device.customUserDeviceName.ifEmpty { device.getUserDeviceName() }
        holder.itemView.setOnClickListener { onConnect(device) }
        holder.more.setOnClickListener { onMore(device, it) }
    }
}
