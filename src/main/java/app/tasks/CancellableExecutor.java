/*
 * Wraps an Executor so that a failed hand-off settles the related task. If cancellation was
 * already requested, the token source is cancelled; otherwise the task fails with the thrown
 * exception. Either way, the exception is rethrown to the caller.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
    public final Executor executor;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final TaskCompletionSource taskCompletionSource;

    public CancellableExecutor(
            Executor executor, CancellationToken cancellationToken,
            CancellationTokenSource cancellationTokenSource,
            TaskCompletionSource taskCompletionSource) {
        this.executor = executor;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException ex) {
            // Only a RuntimeException, such as a rejection from the delegate, reaches this branch;
            // Errors pass through untouched.
            if (cancellationToken.isCancellationRequested()) {
                cancellationTokenSource.cancel();
            } else {
                taskCompletionSource.setException(ex);
            }

            // Rethrowing tells the caller about the failure even after the task has been settled.
            throw ex;
        }
    }
}
