package core;

public interface LazyDelegate {
    Object getValue();
    boolean isInitialized();
}
