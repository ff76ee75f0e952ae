package core;

/**
 * Base of AbstractLazy; it has no members of its own.
 */
public abstract class LazyBase {
}
