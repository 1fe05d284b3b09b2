package app.theme

/** The customer center's texts by key: the same provider as screen.StringProvider. */
typealias AppTheme = screen.StringProvider
