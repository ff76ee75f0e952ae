package app.callback;

import app.base.JsonMarker;

/**
 * Marker type with no methods of its own; it only extends JsonMarker.
 */
public interface Receiver extends JsonMarker {
}
