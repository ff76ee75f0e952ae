package compose.interaction

/**
 * Something that happened to a component, such as a drag, emitted by an [InteractionSource].
 */
interface Interaction
