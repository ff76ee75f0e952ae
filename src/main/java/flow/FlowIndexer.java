/*
 * A Flow with drop and take operations, each of which returns another Flow.
 */
package flow;

public interface FlowIndexer extends Flow {
    Flow drop(int count);

    Flow take(int count);
}
