package app.text

import java.util.Locale

/**
 * A locale as the store and the UI report it.
 */
data class LogStrings(val tag: Locale)
