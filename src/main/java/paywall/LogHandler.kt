package paywall

/** Receives the purchases SDK's log lines by level, each with its tag. */
interface LogHandler {
    fun debug(tag: String, message: String)

    fun info(tag: String, message: String)

    fun warn(tag: String, message: String)

    fun error(tag: String, message: String, throwable: Throwable? = null)
}
