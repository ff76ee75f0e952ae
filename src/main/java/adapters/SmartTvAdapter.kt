/*
 * Shows the TVs found on the network as "name - address" text rows and draws a row as selected
 * when its item says so. A tap reports the row's current adapter position through onClick. The
 * selection lives in the items themselves, so the owner submits a new list to move it.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SmartTvInfo
import app.resources2.LayoutRes

/**
 * Found TVs, one row each ("name - address"); a selected row is drawn selected. A tap reports the
 * row's position.
 */
class SmartTvAdapter(private val onClick: (Int) -> Unit) :
    ListAdapter<SmartTvInfo, SmartTvAdapter.Holder>(Diff) {

    /**
     * The row's root view is the TextView itself. onCreateViewHolder casts the inflated root to
     * TextView, so the layout's root must be a TextView.
     */
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.mn_sm_ct_item_devices, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = "${item.name} - ${item.address}"
        holder.text.isSelected = item.isSelected
        holder.text.setOnClickListener {
            // NO_POSITION means the row is being removed or not yet laid out, and such taps are
            // dropped.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onClick(pos)
        }
    }

    private object Diff : DiffUtil.ItemCallback<SmartTvInfo>() {
        override fun areItemsTheSame(oldItem: SmartTvInfo, newItem: SmartTvInfo) =
            oldItem.service?.id == newItem.service?.id && oldItem.address == newItem.address

        override fun areContentsTheSame(oldItem: SmartTvInfo, newItem: SmartTvInfo) =
            oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
