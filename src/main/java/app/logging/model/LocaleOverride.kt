package app.logging.model

/** The locale an offering is shown in instead of the device's: a language and an optional region. */
data class LocaleOverride(val language: String, val region: String?)
