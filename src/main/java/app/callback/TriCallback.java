/*
 * Three-argument callback returning an Object, typed as a Kotlin function.
 */
package app.callback;

import kotlin.Function;

public interface TriCallback extends Function {

    Object invoke(Object item1, Object item2, Object item3);
}
