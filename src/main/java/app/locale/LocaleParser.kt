package app.locale

import java.util.Locale

/**
 * Holds the [LocaleResolver] in use.
 */
object LocaleParser {
  /**
   * One resolver for the process; instance always returns this same object.
   */
  private val resolver: LocaleResolver = LocaleListResolver()

  fun instance(): LocaleResolver = resolver
}

/** The IETF language tag of [locale] */
fun languageTagOf(locale: Locale): String = locale.toLanguageTag()

/** The log tag of this package */
object LocaleLog {
  fun tag(): String = "Locale"
}
