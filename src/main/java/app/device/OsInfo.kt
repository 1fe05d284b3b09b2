package app.device

/** The operating system a telemetry event was sent from: the same value as app.model.OsInfo. */
typealias OsInfo = app.model.OsInfo
