/*
 * Collects a flow by handing its iterator to collectIterator. collect passes the
 * coroutine-suspended marker through and otherwise returns Unit.INSTANCE, discarding any other
 * result. emit is left to subclasses.
 */
package flow;

import core.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Iterator;

public abstract class FlowCollector {
    public abstract Object collectIterator(Iterator it, Continuation continuation);

    public final Object collect(Flow flow, Continuation continuation) {
        Object result = collectIterator(flow.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public abstract Object emit(Object value, Continuation continuation);
}
