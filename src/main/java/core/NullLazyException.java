package core;

public class NullLazyException extends NullPointerException {
    public NullLazyException() {
    }

    public NullLazyException(String s) {
        super(s);
    }
}
