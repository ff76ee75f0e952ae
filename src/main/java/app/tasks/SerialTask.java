package app.tasks;

/**
 * Runs one task of a SerialExecutor, keeps its failure there, then starts the next queued task.
 */
final class SerialTask implements Runnable {
    private final SerialExecutor executor;
    private final Runnable runnable;

    SerialTask(SerialExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            // Only a RuntimeException is kept; an Error propagates, though finally still starts
            // the next task.
            SerialExecutor.pendingFailureOf(executor).set(e);
        } finally {
            // In finally so a failing task never stalls the queue.
            SerialExecutor.drainNextOf(executor);
        }
    }
}
