package app.smartview;

/**
 * Async outcome of an operation: exactly one of these is expected per request. onSuccess carries
 * the value as T (an Object the caller casts where the callback is used raw).
 */
public interface ResultCallback<T> {
    void onError(ServiceError error);

    void onSuccess(T value);
}
