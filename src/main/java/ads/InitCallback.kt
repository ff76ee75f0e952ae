package ads

/** Result of an SDK start or a consent request. */
fun interface InitCallback {
    /**
     * success is false when the start or consent request failed.
     */
    fun onResult(success: Boolean)
}
