package app.logging

import app.logging.model.LogLevel

// The least severe level that is logged.
object LogConfig {
    @JvmStatic
    var level: LogLevel = LogLevel.INFO
}
