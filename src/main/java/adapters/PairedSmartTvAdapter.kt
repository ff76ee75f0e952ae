/*
 * Lists saved TVs by device name. A tap on a row becomes a connect request, and a tap on the row's
 * more icon becomes a menu request that also passes the tapped icon view. List updates go through
 * ListAdapter diffing with the Diff callback below, so only changed rows are rebound.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources2.IdRes
import app.resources2.LayoutRes
import smarttv.SmartTv

/**
 * Saved TVs (item_paired_smart_tv): a tap on the row connects, the "more" icon opens the row's menu.
 */
class PairedSmartTvAdapter(
    private val onConnect: (SmartTv) -> Unit,
    private val onMore: (SmartTv, View) -> Unit
) : ListAdapter<SmartTv, PairedSmartTvAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(IdRes.tvItemPairedSmartName)
        val more: View = view.findViewById(IdRes.ivItemPairedSmartMore)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(LayoutRes.item_paired_smart_tv, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tv = getItem(position)
        holder.name.text = tv.deviceName
        // Both listeners capture the TV bound to this row, and rebinding the row replaces them
        // with listeners for the new TV.
        holder.itemView.setOnClickListener { onConnect(tv) }
        holder.more.setOnClickListener { onMore(tv, it) }
    }

    /**
     * Two entries are the same TV when their ids match. A row is redrawn only when the name or URL
     * differs, so a change in any other field leaves the row as it was.
     */
    private object Diff : DiffUtil.ItemCallback<SmartTv>() {
        override fun areItemsTheSame(oldItem: SmartTv, newItem: SmartTv) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SmartTv, newItem: SmartTv) =
            oldItem.deviceName == newItem.deviceName && oldItem.deviceUrl == newItem.deviceUrl
    }
}
