package util;

import java.util.function.Consumer;

/** An action run with a Context, handed around as a plain Consumer. */
@SuppressWarnings("rawtypes")
public interface ContextConsumer extends Consumer {
}
