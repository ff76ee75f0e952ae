package app.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.recycler.FastAdapterIds
import app.recycler.RecyclerItemAdapter

open class FastAdapterCallbacks : ViewHolderCallbacks {

  override fun bindView(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
    payloads: List<Any>,
  ) {
    // Resolve the enclosing adapter and get the item by position
    val fastAdapter = RecyclerItemAdapter.getFastAdapter(viewHolder) ?: return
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
    val item = RecyclerItemAdapter.getAdapterItem(viewHolder) ?: return false
    return item.failedToRecycle(viewHolder)
  }

  override fun unbindView(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    // Resolve the item from viewHolder
    val item = RecyclerItemAdapter.getAdapterItem(viewHolder)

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

  override fun onViewAttached(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val item = RecyclerItemAdapter.getAdapterItem(viewHolder) ?: return
    item.attachedToWindow(viewHolder)
  }

  override fun prebindView(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    // Resolve the item of the view holder at the position
    val item = RecyclerItemAdapter.getAdapterItemAt(viewHolder, position) ?: return
    // An item class without a runtime implementation of prebindView throws AbstractMethodError; it
    // is logged and binding carries on.
    try {
      item.prebindView(viewHolder)
    } catch (e: AbstractMethodError) {
      Log.e("FastAdapter", e.toString())
    }
  }
}
