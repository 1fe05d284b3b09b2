package factories

import logcat.LogcatLogger

object LoggerFactory {
    /** Makes the user-facing logcat logger. */
    @JvmField
    val create: () -> Any = { LogcatLogger("Datadog") }
}
