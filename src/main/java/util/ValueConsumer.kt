package util

/** Receives one value. */
fun interface ValueConsumer<T> {
    /**
     * A fun interface, so Kotlin callers can pass a lambda for it.
     */
    fun accept(value: T)
}
