package app.debug

/** Switches for debug output; off unless a debug build or a test turns them on. */
object DebugFlags {
    @JvmField
    var enabled: Boolean = false
}
