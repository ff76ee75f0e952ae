package flow;

/**
 * Base of BaseFlowAdapter; it has no members of its own.
 */
abstract class AbstractFlowAdapter {
}
