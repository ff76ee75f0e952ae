package app.recycler

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.EventHook

/**
 * A [FastAdapter] whose event hooks are the callbacks given to each new view holder.
 */
open class RecyclerItemAdapter : FastAdapter<GenericItem>() {
  val callbacks: List<EventHook<out GenericItem>>
    get() = eventHooks
}
