package app.callback;

import kotlin.Function;

/**
 * Marker type with no methods of its own; it only extends kotlin.Function.
 */
public interface Handler2 extends Function {
}
