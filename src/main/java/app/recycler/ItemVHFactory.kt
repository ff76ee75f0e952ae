package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates the view holder of one item type.
 */
interface ItemVHFactory {
  fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
