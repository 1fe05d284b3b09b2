package app.flags

/** Log lines of the activity view stop handling. */
object HandlerMessages {
    @JvmField
    val noSdkCore: () -> String = { "No SDK core is attached: the view stop is not tracked." }
}
