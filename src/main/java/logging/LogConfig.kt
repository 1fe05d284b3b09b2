package logging

/**
 * The messenger's log sinks, one per area.
 */
object LogConfig {
    @JvmField
    val ablyLogger = LogSink("MessengerRealtime")

    /** The messenger's general log (stores, sessions). */
    @JvmField
    val logger = LogSink("Intercom")

    /** The purchases SDK's log (e.g. its Block Store user id). */
    @JvmField
    val handler = LogSink("Purchases")

    /** The messenger's general log. */
    @JvmField
    val instance = LogSink("Messenger")

    /** The in-app overlay's log (which activity it may attach to). */
    @JvmField
    val overlayLogger = LogSink("MessengerOverlay")
}
