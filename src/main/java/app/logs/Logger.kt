package app.logs

/** The logger a log event came from: its name, the thread it ran on (optional) and its version. */
data class Logger(val name: String, val threadName: String?, val version: String)
