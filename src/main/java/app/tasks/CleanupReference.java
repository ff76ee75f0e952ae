package app.tasks;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Phantom reference that carries a cleanup action, runs it after its referent is collected, or
 * earlier when clean() is called directly.
 */
final class CleanupReference extends PhantomReference implements com.google.mlkit.common.sdkinternal.Cleaner.Cleanable {

    private final Set references;
    private final Runnable cleanupAction;

    CleanupReference(
            Object referent,
              ReferenceQueue queue,
               Set references,
               Runnable cleanupAction,
            com.google.mlkit.common.sdkinternal.zzc marker) {
        // The marker argument is not stored; only referent, queue, set and action are used.
        super(referent, queue);
        this.references = references;
        this.cleanupAction = cleanupAction;
    }

    // Runs the cleanup action only once, for the call that removes this reference from the set.
    @Override
    public final void clean() {
        // Set.remove succeeds for exactly one caller, so explicit cleanup and the queue drain
        // cannot both run the action.
        if (this.references.remove(this)) {
            // Clearing before the action drops the reference's link to the referent; the action
            // runs after that.
            clear();
            this.cleanupAction.run();
        }
    }
}
