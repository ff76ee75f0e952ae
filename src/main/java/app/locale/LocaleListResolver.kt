package app.locale

import android.os.LocaleList
import android.util.Log
import app.sync.Locks
import java.util.ArrayList
import java.util.Locale

/**
 * Android locale resolver
 */
class LocaleListResolver : LocaleResolver {
  /** A synchronized lock */
  private val lock = Locks.create()
  /** The last [LocaleList] associated with [cached] value */
  private var lastLocales: LocaleList? = null
  /** A cached [LocaleItems] object */
  private var cached: LocaleItems? = null

  /**
   * Rebuilds only when getDefault() returns a different LocaleList instance (a reference check,
   * not content equality); otherwise the cached LocaleItems is returned as is.
   */
  override fun getLocales(): LocaleItems {
    val jvmLocales = LocaleList.getDefault()

    // The !! holds because the block returns either the freshly built items or cached, which is
    // only reached when cached is already non-null.
    return synchronized(lock) {
      // Build the cached object when there is none yet or the default list is another instance
      if (cached == null || jvmLocales !== lastLocales) {
        // Convert the LocaleList to our definition
        val size = jvmLocales.size()
        val items = ArrayList<LocaleItem>(size)
        for (pos in 0 until size) {
          items.add(LocaleItem(jvmLocales[pos]))
        }

        val builtLocales = LocaleItems(items)
        lastLocales =
          jvmLocales // Remember the list the cached object was built from
        cached = builtLocales // Set this object as the cached and return it
        return@synchronized builtLocales
      }
      cached
    }!!
  }

  override fun toLocale(tag: String): Locale {
    val locale = Locale.forLanguageTag(tag)
    // An ill-formed tag such as "en_US" gives a locale whose tag is "und", and an explicit "und"
    // tag also gets here; either way the locale is still returned, not thrown.
    if (locale.toLanguageTag() == "und") {
      // The tag is not well formed, so the locale is resolved to und = undetermined
      Log.e(
        LocaleLog.tag(),
        "The language tag $tag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
      )
    }
    return locale
  }
}
