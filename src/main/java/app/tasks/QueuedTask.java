package app.tasks;

import java.util.concurrent.Executor;

/**
 * A task waiting in SerialExecutor's queue with the executor it was submitted to.
 */
final class QueuedTask {
    final Executor executor;
    final Runnable runnable;

    // The third argument is an unused marker; callers pass null.
    QueuedTask(Executor executor, Runnable runnable, Object marker) {
        // Only the executor and the runnable are kept; the marker is not stored.
        this.executor = executor;
        this.runnable = runnable;
    }
}
