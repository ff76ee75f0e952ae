/*
 * Drains a reference queue, cleaning each enqueued CleanupReference, until the tracked set is
 * empty.
 */
package app.tasks;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleanupRunnable implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;

    public ReferenceCleanupRunnable(ReferenceQueue queue, Set references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public final void run() {
        // queue.remove() blocks until a reference arrives; clean() drops it from the set, and an
        // interrupt is swallowed so the loop retries.
        while (true) {
            if (!references.isEmpty()) {
                try {
                    ((CleanupReference) queue.remove()).clean();
                } catch (InterruptedException e) {
                }
            } else {
                return;
            }
        }
    }
}
