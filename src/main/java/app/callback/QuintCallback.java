/*
 * Five-argument callback, run through execute rather than invoke, returning Object.
 */
package app.callback;

import kotlin.Function;

public interface QuintCallback extends Function {

    Object execute(Object item1, Object item2, Object item3, Object item4, Object item5);
}
