package ads

/** The container a native ad is placed in. */
object AdContainer {
    /** How the container frames a native ad of a given [NativeType]. */
    enum class Style(val heightDp: Int) {
        /**
         * Heights are in dp; ConnectionChecker.getAdSize turns them into pixels.
         */
        BANNER(120),
        LARGE(300)
    }
}
