package app.locale

/**
 * Key of one localized string inside a locale's table.
 */
data class LocaleKey(val value: String)
