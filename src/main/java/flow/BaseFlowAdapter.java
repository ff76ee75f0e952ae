/*
 * Package-private base class that adds nothing to AbstractFlowAdapter.
 */
package flow;

abstract class BaseFlowAdapter extends AbstractFlowAdapter {
}
