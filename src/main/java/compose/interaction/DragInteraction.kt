package compose.interaction

import androidx.compose.ui.geometry.Offset

/**
 * [Interaction]s that describe a drag.
 */
interface DragInteraction : Interaction {
    /**
     * An [Interaction] that ends the drag begun by [start].
     *
     * @param start the [DragStart] associated with this interaction
     */
    class DragCancel(val start: DragStart) : DragInteraction

    /**
     * An [Interaction] that begins a drag.
     *
     * @param position the offset carried by this interaction
     */
    class DragStart(val position: Offset) : DragInteraction

    /**
     * An [Interaction] that ends the drag begun by [start].
     *
     * @param start the [DragStart] associated with this interaction
     */
    class DragStop(val start: DragStart) : DragInteraction
}
