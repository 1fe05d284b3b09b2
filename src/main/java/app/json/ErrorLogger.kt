package app.json

/** The same logger as app.logs.ErrorLogger, under the name these callers import. */
typealias ErrorLogger = app.logs.ErrorLogger
