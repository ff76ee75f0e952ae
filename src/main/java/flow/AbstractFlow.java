package flow;

/**
 * Base of ResultFlow; it has no members of its own.
 */
public abstract class AbstractFlow {
}
