package app.compose4

/**
 * Always returns null.
 */
internal val NullProvider: () -> Any? = { null }
