/*
 * Starts a coroutine built from a block and a receiver, or resumes an existing continuation, by
 * intercepting it and resuming it with Unit through the cancellable resume path. If any step
 * throws, the throwable reaches the completion continuation as a failed Result and is then
 * rethrown unchecked, so the caller sees it too. The Default variant only clears onCancellation
 * when the mask asks, then forwards the call.
 */
package app.coroutines;

import dispatch.Cancellable;

import core.Result;
import kotlin.ResultKt;
import core.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.callback.BiCallback;

import intrinsics.CoroutineIntrinsics;

public abstract class CoroutineStarter {
  // Hands the failure to the continuation, then rethrows it unchecked.
  private static final void resumeWithException(Continuation continuation,
      Throwable e) {
    Object failure = Result.wrap(ResultKt.createFailure(e));
    continuation.resumeWith(failure);
    // sneakyThrow never returns; this throw only satisfies the compiler, and the original
    // throwable propagates unchanged.
    throw sneakyThrow(e);
  }

  public static final void startCoroutineCancellable(BiCallback block,
      Object receiver, Continuation completion,
      Function1 onCancellation) {
    try {
      Continuation intercepted = CoroutineIntrinsics.intercepted(
          CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion));
      Object result = Result.wrap(Unit.INSTANCE);
      Cancellable.resumeCancellableWith(intercepted, result, onCancellation);
    } catch (Throwable e) {
      resumeWithException(completion, e);
    }
  }

  // Default-argument bridge: bit 4 of the mask marks onCancellation as omitted.
  public static void startCoroutineCancellableDefault(BiCallback block, Object receiver,
      Continuation completion, Function1 onCancellation, int mask,
      Object marker) {
    if ((mask & 4) != 0) {
      onCancellation = null;
    }

    startCoroutineCancellable(block, receiver, completion, onCancellation);
  }

  public static final void resumeWithUnit(Continuation continuation, Continuation completion) {
    try {
      Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
      Cancellable.resumeCancellableWithDefault(intercepted, Result.wrap(Unit.INSTANCE), null, 2, null);
    } catch (Throwable e) {
      resumeWithException(completion, e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked at runtime, so a checked exception escapes without a
    // throws clause.
    throw (T) thrown;
  }
}
