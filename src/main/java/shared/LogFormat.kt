package shared

import app.logging.model.LogLevel

object LogFormat {
    // The tag for a log line: the prefix followed by the level, e.g. "[Purchases] - VERBOSE".
    @JvmStatic
    fun tag(level: LogLevel, prefix: StringBuilder): String = prefix.append(level.name).toString()
}
