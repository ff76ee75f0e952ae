package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapterutils.ViewHolderUtils
import app.recycler.ItemVHFactory
import app.recycler.RecyclerItemAdapter

open class DefaultViewHolderFactory : ViewHolderFactory {

  /**
   * Creation is left entirely to itemVHFactory, with parent as its only input.
   */
  override fun createViewHolder(
    fastAdapter: RecyclerItemAdapter,
    parent: ViewGroup,
    viewType: Int,
    itemVHFactory: ItemVHFactory,
  ): RecyclerView.ViewHolder = itemVHFactory.createViewHolder(parent)

  /**
   * Prepares the view holder with the callbacks of the adapter
   *
   * @param viewHolder The view holder to prepare. Cannot be null.
   */
  override fun prepareViewHolder(
    fastAdapter: RecyclerItemAdapter,
    viewHolder: RecyclerView.ViewHolder,
    itemVHFactory: ItemVHFactory,
  ): RecyclerView.ViewHolder {
    // Attaches the adapter's callbacks and returns the same holder instance.
    ViewHolderUtils.prepare(fastAdapter.callbacks, viewHolder)
    return viewHolder
  }
}
