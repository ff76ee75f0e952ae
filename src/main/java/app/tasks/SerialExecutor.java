/*
 * Runs runnables one at a time across possibly different executors. A submission made while idle
 * runs at once and sets the busy flag; later ones queue with their target executor. drainNext
 * starts the next queued task, or clears the flag when none is left. The static helpers give
 * package classes access to drainNext and pendingFailure.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runs submitted tasks one at a time; tasks arriving while one is running wait in a queue.
public class SerialExecutor {
    private final Object lock = new Object();
    private final Queue tasks = new ArrayDeque<>();
    private final AtomicReference pendingFailure = new AtomicReference<>();

    private boolean running;

    static AtomicReference pendingFailureOf(SerialExecutor executor) {
        return executor.pendingFailure;
    }

    static void drainNextOf(SerialExecutor executor) {
        executor.drainNext();
    }

    private final void drainNext() {
        QueuedTask next;
        synchronized (lock) {
            if (tasks.isEmpty()) {
                running = false;
                return;
            }
            next = (QueuedTask) tasks.remove();
        }
        executeNow(next.executor, next.runnable);
    }

    /**
     * A rejected hand-off skips that runnable and moves on to the next queued one, so the busy
     * flag is not left set with nothing running.
     */
    private final void executeNow(Executor executor, Runnable runnable) {
        SerialTask wrapped = new SerialTask(this, runnable);
        try {
            executor.execute(wrapped);
        } catch (RejectedExecutionException ex) {
            drainNext();
        }
    }

    public void execute(Executor executor, Runnable runnable) {
        synchronized (lock) {
            // Checking and setting running under the lock means only one caller starts a task
            // directly.
            if (running) {
                tasks.add(new QueuedTask(executor, runnable, null));
                return;
            } else {
                running = true;
            }
        }
        executeNow(executor, runnable);
    }

}
