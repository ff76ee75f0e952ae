package app.callback;

import app.base.JsonMarker;

/**
 * Untyped five-argument callback; its method is execute, not invoke.
 */
public interface QuintCallback extends JsonMarker {

    Object execute(Object item1, Object item2, Object item3, Object item4, Object item5);
}
