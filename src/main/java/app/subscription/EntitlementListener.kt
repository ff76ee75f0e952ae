/*
 * A single-method callback, usable as a Kotlin lambda, given the new access state.
 */
package app.subscription

fun interface EntitlementListener {
    fun onChanged(hasAccess: Boolean)
}
