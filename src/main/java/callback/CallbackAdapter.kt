package callback

/**
 * Passes each result on to [callback].
 */
class CallbackAdapter<T>(private val callback: Callback<T>) : Callback<T> {
    /**
     * Forwards on the calling thread and adds no thread switch of its own.
     */
    override fun onSuccess(result: T) = callback.onSuccess(result)

    override fun onError(exc: Exception) = callback.onError(exc)
}
