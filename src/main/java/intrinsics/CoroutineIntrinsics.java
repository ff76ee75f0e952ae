package intrinsics;

import app.callback.BiCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /**
     * The coroutine of block: when resumed, it runs block with receiver and completion.
     */
    public static Continuation createCoroutineUnintercepted(BiCallback block, Object receiver,
            Continuation completion) {
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                // It shares completion's context, so block runs under the caller's context.
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // The result passed in is ignored, and every resume runs block again with the same
                // receiver and completion.
                block.invoke(receiver, completion);
            }
        };
    }

    // A continuation here carries no interceptor, so it is its own intercepted form.
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
