package app.callback;

import app.base.JsonMarker;

/**
 * Untyped callback taking three arguments and returning any object.
 */
public interface TriCallback extends JsonMarker {

    Object invoke(Object item1, Object item2, Object item3);
}
