/*
 * Singleton flow with no elements. drop and take return the same instance for any count, and its
 * iterator is the empty Kotlin iterator.
 */
package flow;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

final class EmptyFlow implements Flow, FlowIndexer {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override // flow.FlowIndexer
    public EmptyFlow drop(int num) {
        return INSTANCE;
    }

    @Override // flow.FlowIndexer
    public EmptyFlow take(int num) {
        return INSTANCE;
    }

    @Override // flow.Flow
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
