package pager

import androidx.fragment.app.Fragment

/** Makes one tutorial page. */
fun interface PageFactory {
    /**
     * A fun interface, so a lambda returning a Fragment can serve as one.
     */
    fun create(): Fragment
}
