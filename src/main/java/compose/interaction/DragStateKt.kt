package compose.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Returns a [State] that is true while any [DragInteraction.DragStart] emitted by this source
 * has not yet been ended by a matching [DragInteraction.DragCancel] or [DragInteraction.DragStop].
 */
@Composable
fun InteractionSource.collectIsDraggedAsState(): State<Boolean> {
    val isDragged = remember { mutableStateOf(false) }

    // Keyed on the source, so a new source restarts collection with an empty list.
    LaunchedEffect(this) {
        val dragInteractions = mutableListOf<Interaction>()
        this@collectIsDraggedAsState.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.DragStart -> dragInteractions.add(interaction)
                is DragInteraction.DragStop -> dragInteractions.remove(interaction.start)
                is DragInteraction.DragCancel -> dragInteractions.remove(interaction.start)
                else -> Unit
            }
            // This is true while any DragStart is unmatched. For example, after starts A and
            // B and then DragStop(A), B remains, so the value stays true.
            isDragged.value = dragInteractions.isNotEmpty()
        }
    }

    return isDragged
}
