package core;

public final class LazyException extends RuntimeException {
}
