package compose.interaction

import kotlinx.coroutines.flow.Flow

/**
 * A source of the [Interaction]s of a component.
 */
interface InteractionSource {
    /** The [Interaction]s as they happen */
    val interactions: Flow<Interaction>
}
