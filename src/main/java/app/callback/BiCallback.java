package app.callback;

import app.base.JsonMarker;

/**
 * Untyped callback taking two arguments and returning any object.
 */
public interface BiCallback extends JsonMarker {

    Object invoke(Object item1, Object item2);
}
