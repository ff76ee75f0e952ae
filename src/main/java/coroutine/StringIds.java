package coroutine;

/**
 * A continuation: resumed once with the result of the computation it waits for.
 */
public interface StringIds {
    void resumeWith(Object result);
}
