package app.locale

import java.util.Locale

/**
 * Gives the current locales and parses language tags.
 */
interface LocaleResolver {
  /**
   * Items come in order of preference.
   */
  fun getLocales(): LocaleItems

  fun toLocale(tag: String): Locale
}
