package app.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.recycler.ItemVHFactory
import app.recycler.RecyclerItemAdapter

/**
 * Creates the view holders of a [RecyclerItemAdapter] and prepares them once created.
 */
interface ViewHolderFactory {
  fun createViewHolder(
    fastAdapter: RecyclerItemAdapter,
    parent: ViewGroup,
    viewType: Int,
    itemVHFactory: ItemVHFactory,
  ): RecyclerView.ViewHolder

  fun prepareViewHolder(
    fastAdapter: RecyclerItemAdapter,
    viewHolder: RecyclerView.ViewHolder,
    itemVHFactory: ItemVHFactory,
  ): RecyclerView.ViewHolder
}
