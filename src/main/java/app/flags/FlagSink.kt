package app.flags

/** Takes a named flag's new value and passes it on to what it feeds. */
interface FlagSink {
    fun propagateFlag(s: String?, z: Boolean)
}
