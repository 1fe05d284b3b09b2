package app.bridge

/** Logs failures the caller recovers from: the same logger as logging.ErrorLogger. */
typealias ErrorLogger = logging.ErrorLogger
