package core;

public final class ResultKt {
    private ResultKt() {
    }

    // The failure object of kotlin.Result, holding the exception.
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
