/*
 * Delegates thread creation to another factory, but each new thread's body calls
 * WorkerThreads.runTask with the given runnable instead of running it directly.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;
    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Runnable wrapped = new Runnable(){
            @Override
            public void run() {
                WorkerThreads.runTask(runnable);
            }
        };
        return this.delegate.newThread(wrapped);
    }
}
