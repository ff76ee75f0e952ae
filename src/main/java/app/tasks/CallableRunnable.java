/*
 * Runs a Callable and completes a TaskCompletionSource with its value or its failure, turning any
 * exception into an MlKitException.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource completionSource;
    public CallableRunnable(Callable callable, TaskCompletionSource completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        Object result;
        try {
            result = callable.call();
        } catch (com.google.mlkit.common.MlKitException e) {
            // An MlKitException passes through unchanged; any other Exception is wrapped below
            // with the INTERNAL code, keeping the cause.
            completionSource.setException(e);
            // Returning here keeps setResult from completing the task a second time.
            return;
        } catch (Exception e2) {
            completionSource.setException(new com.google.mlkit.common.MlKitException("Internal error has occurred when executing ML Kit tasks", com.google.mlkit.common.MlKitException.INTERNAL, e2));
            return;
        }
        completionSource.setResult(result);
    }
}
