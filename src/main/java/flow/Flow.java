/*
 * Minimal sequence type: anything that can hand out an iterator.
 */
package flow;

import java.util.Iterator;

public interface Flow {
    Iterator iterator();
}
