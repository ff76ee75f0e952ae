package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides the views of a view holder; both return null by default.
 */
interface ItemViewProvider {

  /**
   * Both default to null, so implementers override only the one they supply; null means no view.
   */
  fun getView(viewHolder: RecyclerView.ViewHolder): View? {
    return null
  }

  fun getViews(viewHolder: RecyclerView.ViewHolder): List<View>? {
    return null
  }
}
