package app.locale

import java.util.Locale

/**
 * A simplified [Locale] wrapper with some convenient methods
 */
class LocaleItem (val locale: Locale) {
    /**
     * Get the language tag
     * @return the language tag of [locale]
     */
    fun getLanguageTag(): String {
        return languageTagOf(locale)
    }

    /**
     * Create a [LocaleItem] with a language tag
     */
    constructor(tag: String) : this(LocaleParser.instance().toLocale(tag))

    companion object {}

    /**
     * Indicates whether the other object is a [LocaleItem] with the same language tag.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleItem) {
            return false
        }
        if (this === other) {
            return true
        }
        // Equality and hashCode both go through the language tag, so items wrapping distinct
        // Locale objects with the same tag are equal and hash alike.
        return getLanguageTag() == other.getLanguageTag()
    }

    /**
     * Returns a hash code value for the object. This method is supported for the benefit of hash
     * tables
     * such as those provided by java.util.HashMap.
     */
    override fun hashCode() = getLanguageTag().hashCode()

    /**
     * Returns a string representation of the object.
     */
    override fun toString() = getLanguageTag()
}
