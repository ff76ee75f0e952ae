package app.locale

/**
 * A list of [LocaleItem]s, in order of preference.
 */
class LocaleItems(val items: List<LocaleItem>)
