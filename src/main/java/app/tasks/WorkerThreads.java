package app.tasks;

/**
 * Entry point of the threads that ThreadFactoryWrapper creates.
 */
final class WorkerThreads {
    /**
     * Not instantiable; only the static entry point is used.
     */
    private WorkerThreads() {
    }

    // Runs the task on the calling thread.
    static void runTask(Runnable runnable) {
        runnable.run();
    }
}
