package faults

/** Failures with a message. */
object Faults {
    /** A state that must not happen (an unknown variant). */
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalStateException(message)

    /** An argument that is not accepted. */
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)
}
