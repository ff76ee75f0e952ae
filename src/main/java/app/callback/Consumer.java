package app.callback;

import kotlin.Function;

/**
 * Marker type with no methods of its own; it only extends JsonMarker.
 */
public interface Consumer extends Function {
}
