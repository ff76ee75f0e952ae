package intrinsics;

import app.callback.BiCallback;
import coroutine.StringIds;

public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /**
     * The coroutine of block: when resumed, it runs block with receiver and completion.
     */
    public static StringIds createCoroutineUnintercepted(BiCallback block, Object receiver,
            StringIds completion) {
        return result -> block.invoke(receiver, completion);
    }

    // A continuation here carries no interceptor, so it is its own intercepted form.
    public static StringIds intercepted(StringIds continuation) {
        return continuation;
    }
}
