package app.locale

/**
 * A locale tag as the localizations key it, e.g. "en_US" or "zh_Hant".
 */
data class LocaleTag(val value: String)
