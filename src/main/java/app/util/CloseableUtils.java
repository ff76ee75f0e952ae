/*
 * Closes an AutoCloseable while an earlier failure may be pending: with a null cause a close
 * failure propagates unchanged, and with a cause it is attached to that cause as suppressed and
 * swallowed.
 */
package app.util;

import kotlin.ExceptionsKt;

public abstract class CloseableUtils {
    public static final void closeWithSuppressed(AutoCloseable autoCloseable, Throwable cause) {
        try {
            if (autoCloseable != null) {
                if (cause == null) {
                    autoCloseable.close();
                    return;
                }
                try {
                    autoCloseable.close();
                } catch (Throwable closeException) {
                    // The method then returns normally, leaving cause for the caller to throw.
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the same Throwable, checked or not, though this method declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
