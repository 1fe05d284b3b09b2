package app.theme

/** The customer center's text keys: the same keys as screen.StringKey. */
typealias StringKey = screen.StringKey
