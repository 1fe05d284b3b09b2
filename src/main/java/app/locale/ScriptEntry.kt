package app.locale

/**
 * A localized text value.
 */
data class ScriptEntry(val value: String)
