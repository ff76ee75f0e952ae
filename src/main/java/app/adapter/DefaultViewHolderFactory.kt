package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapterutils.ViewHolderUtils
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IItemVHFactory
import com.mikepenz.fastadapter.listeners.OnCreateViewHolderListener

open class DefaultViewHolderFactory : OnCreateViewHolderListener<GenericItem> {

  /**
   * Creation is left entirely to itemVHFactory, with parent as its only input.
   */
  override fun onPreCreateViewHolder(
    fastAdapter: FastAdapter<GenericItem>,
    parent: ViewGroup,
    viewType: Int,
    itemVHFactory: IItemVHFactory<*>,
  ): RecyclerView.ViewHolder = itemVHFactory.getViewHolder(parent)

  /**
   * Prepares the view holder with the callbacks of the adapter
   *
   * @param viewHolder The view holder to prepare. Cannot be null.
   */
  override fun onPostCreateViewHolder(
    fastAdapter: FastAdapter<GenericItem>,
    viewHolder: RecyclerView.ViewHolder,
    itemVHFactory: IItemVHFactory<*>,
  ): RecyclerView.ViewHolder {
    // Attaches the adapter's callbacks and returns the same holder instance.
    ViewHolderUtils.prepare(fastAdapter.eventHooks, viewHolder)
    return viewHolder
  }
}
