package ads

/** Size of a native ad placement. */
enum class NativeType {
    /**
     * NATIVE_BANNER maps to the 120 dp style, every other type to 300 dp.
     */
    NATIVE_BANNER,
    NATIVE_LARGE
}
