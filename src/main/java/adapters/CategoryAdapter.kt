/*
 * Shows the category bar as icon-and-name rows and marks one row as selected, through both its
 * background image and the view's selected state. The owner supplies the list through setItems and
 * moves the mark through setSelectedIndex. A tap only reports an index through onClick; it never
 * moves the mark itself.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.res.ResourceIds
import com.calbetix.rcfortvsetupbox.tools.R
import org.seldera.qrgenerator.model.CategoryItem

/**
 * The generator's category bar; a tap reports the item's index, the selected item gets the
 * selected background.
 */
class CategoryAdapter(private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.Holder>() {

    private var items: List<CategoryItem> = emptyList()
    /**
     * The row drawn as selected. It starts at the first row and is kept when setItems replaces the
     * list.
     */
    private var selectedIndex = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val background: ImageView = view.findViewById(ResourceIds.itemBgIv)
        val icon: ImageView = view.findViewById(ResourceIds.iconIv)
        val name: TextView = view.findViewById(ResourceIds.nameTv)
    }

    fun setItems(list: List<CategoryItem>) {
        items = list
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        // Choosing the current row again redraws nothing. Otherwise only the old and new rows are
        // rebound: moving from 2 to 5 rebinds rows 2 and 5.
        if (index == selectedIndex) return
        val previous = selectedIndex
        selectedIndex = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.mn_qg_item_category, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.name.setText(item.nameRes)
        holder.background.setImageResource(
            if (position == selectedIndex) DrawableIds.mn_qg_bg_category_selected
            else DrawableIds.mn_qg_bg_category_unselected
        )
        holder.itemView.isSelected = position == selectedIndex
        // The position is read when the tap happens, not at bind time, so it matches the row's
        // place in the adapter at that moment.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
