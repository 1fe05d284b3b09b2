package logging

/**
 * The messenger's log sinks, one per area.
 */
object LogConfig {
    @JvmField
    val ablyLogger = LogSink("MessengerRealtime")
}
