package app.smartview;

/**
 * Async outcome of an operation: exactly one of these is expected per request. onSuccess carries
 * an untyped value the caller casts.
 */
public interface ResultCallback<T> {
    void onError(ServiceError error);

    void onSuccess(T value);
}
