package core;

/**
 * A result held as a plain object: the value itself, or the failure made by kotlin.ResultKt.createFailure.
 */
public final class Result {
    /**
     * Never instantiated; only the static wrap is used.
     */
    private Result() {
    }

    // The value needs no box: it stands for itself.
    public static Object wrap(Object value) {
        return value;
    }
}
