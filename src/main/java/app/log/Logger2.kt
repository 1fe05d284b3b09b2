package app.log

/** Logs an error line instead of throwing: the same logger as app.utils.Logger2. */
typealias Logger2 = app.utils.Logger2
