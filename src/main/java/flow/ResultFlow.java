/*
 * Abstract base class that adds nothing to AbstractFlow.
 */
package flow;

public abstract class ResultFlow extends AbstractFlow {
}
