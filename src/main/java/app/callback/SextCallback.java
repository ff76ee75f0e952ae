/*
 * Six-argument callback returning an Object, typed as a Kotlin function.
 */
package app.callback;

import kotlin.Function;

public interface SextCallback extends Function {

    Object invoke(Object item1, Object item2, Object item3, Object item4, Object item5, Object item6);
}
