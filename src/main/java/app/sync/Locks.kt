package app.sync

/**
 * Makes objects to synchronize on.
 */
object Locks {
  /**
   * Every call returns a new object, so two locks never share a monitor.
   */
  fun create(): Any = Any()
}
