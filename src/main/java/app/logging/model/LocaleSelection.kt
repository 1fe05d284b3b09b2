package app.logging.model

/** A locale the user picked: a language and an optional region. */
data class LocaleSelection(val language: String, val region: String?)
