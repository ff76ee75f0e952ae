package app.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.R.id as FastAdapterIds
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListener

open class FastAdapterCallbacks : OnBindViewHolderListener {

  override fun onBindViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
    payloads: List<Any>,
  ) {
    // Resolve the enclosing adapter and get the item by position
    val fastAdapter = FastAdapter.getFromHolderTag<IItem<RecyclerView.ViewHolder>>(viewHolder) ?: return
    // When the adapter or the item at this position cannot be resolved, nothing is bound and no
    // tag is set, which unbindView later reports through its log.
    val item = fastAdapter.getItem(position) ?: return

    // The item tag is set only after bindView completes, and unbindView clears it again.
    item.bindView(viewHolder, payloads)

    // Attach the item to the item view
    viewHolder.itemView.setTag(FastAdapterIds.fastadapter_item, item)
  }

  override fun onFailedToRecycleView(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
  ): Boolean {
    // With no item resolved, false is returned, so RecyclerView does not force recycling of this
    // holder.
    val item = FastAdapter.getHolderAdapterItemTag<IItem<RecyclerView.ViewHolder>>(viewHolder) ?: return false
    return item.failedToRecycle(viewHolder)
  }

  override fun unBindViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    // Resolve the item from viewHolder
    val item = FastAdapter.getHolderAdapterItemTag<IItem<RecyclerView.ViewHolder>>(viewHolder)

    // Both tags are cleared after unbinding so a reused holder keeps no reference to the previous
    // item or adapter.
    item?.let {
      it.unbindView(viewHolder)

      // Clear the tags set on the item view
      viewHolder.itemView.setTag(FastAdapterIds.fastadapter_item, null)
      viewHolder.itemView.setTag(FastAdapterIds.fastadapter_item_adapter, null)
    } ?: Log.e(
      "FastAdapter",
      "The bindView method of this item should set the `Tag` on its itemView (https://github.com/mikepenz/FastAdapter/blob/develop/library-core/src/main/java/com/mikepenz/fastadapter/items/AbstractItem.kt#L22)",
    )
  }

  override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val item = FastAdapter.getHolderAdapterItemTag<IItem<RecyclerView.ViewHolder>>(viewHolder) ?: return
    item.detachFromWindow(viewHolder)
  }

  override fun onViewAttachedToWindow(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    // Resolve the item of the view holder at the position
    val item = FastAdapter.getHolderAdapterItem<IItem<RecyclerView.ViewHolder>>(viewHolder, position) ?: return
    // An item class without a runtime implementation of attachToWindow throws AbstractMethodError; it
    // is logged and binding carries on.
    try {
      item.attachToWindow(viewHolder)
    } catch (e: AbstractMethodError) {
      Log.e("FastAdapter", e.toString())
    }
  }
}
