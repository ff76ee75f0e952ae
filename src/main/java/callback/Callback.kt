package callback

/**
 * Result of an ECP request, delivered on the main thread.
 */
interface Callback<T> {
    fun onSuccess(result: T)

    /**
     * Gets the exception of a request that failed.
     */
    fun onError(exc: Exception)
}
