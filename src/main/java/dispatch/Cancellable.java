package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class Cancellable {
    private Cancellable() {
    }

    /**
     * Resumes continuation with result; a continuation here has no dispatcher, so it resumes on
     * the calling thread and is never cancelled, and onCancellation is not called.
     */
    public static void resumeCancellableWith(Continuation continuation, Object result,
            Function1 onCancellation) {
        continuation.resumeWith(result);
    }

    // Default-argument bridge: bit 2 of the mask marks onCancellation as omitted.
    public static void resumeCancellableWithDefault(Continuation continuation, Object result,
            Function1 onCancellation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onCancellation = null;
        }
        // marker is never read; only the mask decides whether onCancellation is dropped.
        resumeCancellableWith(continuation, result, onCancellation);
    }
}
