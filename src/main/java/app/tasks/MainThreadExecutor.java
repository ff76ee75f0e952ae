/*
 * Executes each runnable by posting it to the shared MLTaskExecutor's Handler.
 */
package app.tasks;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance().getHandler().post(runnable);
    }
}
