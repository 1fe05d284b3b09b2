package app.validation

/**
 * A localization that could not be found: the missing key, and the locale tag it was looked up in
 * (null while not yet known).
 */
data class ComposeHelpers5Item(val key: String, val locale: String?)
