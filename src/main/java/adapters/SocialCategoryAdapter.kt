/*
 * Shows the social networks as rows with an icon, a name and a check mark, and keeps one row
 * selected. Unlike the list contents, which arrive through ListAdapter diffing, the selection is
 * held and changed here. A tap moves the selection, redraws the old and new rows, and then reports
 * the item and its index.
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
import app.res.DrawableIds
import app.res.ResourceIds
import com.calbetix.rcfortvsetupbox.tools.R
import org.seldera.qrgenerator.model.SocialCategoryItem

/**
 * The social networks of the social screen; a tap selects the item and reports it with its index.
 */
class SocialCategoryAdapter(private val onClick: (SocialCategoryItem, Int) -> Unit) :
    ListAdapter<SocialCategoryItem, SocialCategoryAdapter.Holder>(Diff) {

    /**
     * Starts at 0, so the first row shows as selected before any tap. It is not reset when a new
     * list is submitted.
     */
    private var selectedIndex = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(ResourceIds.iconIv)
        val name: TextView = view.findViewById(ResourceIds.nameTv)
        val check: ImageView = view.findViewById(ResourceIds.icSelectIv)
    }

    private object Diff : DiffUtil.ItemCallback<SocialCategoryItem>() {
        override fun areItemsTheSame(oldItem: SocialCategoryItem, newItem: SocialCategoryItem) =
            oldItem.nameRes == newItem.nameRes

        override fun areContentsTheSame(oldItem: SocialCategoryItem, newItem: SocialCategoryItem) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.mn_qg_item_social, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val selected = position == selectedIndex
        holder.icon.setImageResource(item.iconRes)
        holder.name.setText(item.nameRes)
        // INVISIBLE rather than GONE keeps the check mark's space, so rows do not shift when the
        // selection moves.
        holder.check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setBackgroundResource(
            if (selected) DrawableIds.mn_qg_bg_social_selected else DrawableIds.mn_qg_bg_social_unselected
        )
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedIndex
            selectedIndex = index
            // Tapping the selected row notifies the same position twice and still calls onClick.
            // Rows are redrawn before the callback runs.
            notifyItemChanged(previous)
            notifyItemChanged(index)
            onClick(getItem(index), index)
        }
    }
}
