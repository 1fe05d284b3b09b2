package app.logging

/** The messenger's shared log, tagged "Intercom". */
object LoggerProvider {
    @JvmField
    val logger = Logger2("Intercom")
}
