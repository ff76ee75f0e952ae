package core;

public final class ProgramException extends RuntimeException {
    public ProgramException(String key) {
        super(key);
    }
}
