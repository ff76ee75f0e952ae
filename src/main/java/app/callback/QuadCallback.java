package app.callback;

import app.base.JsonMarker;

/**
 * Untyped callback taking four arguments and returning any object.
 */
public interface QuadCallback extends JsonMarker {

    Object invoke(Object item1, Object item2, Object item3, Object item4);
}
