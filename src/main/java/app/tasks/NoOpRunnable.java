/*
 * A Runnable whose run method does nothing at all.
 */
package app.tasks;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
