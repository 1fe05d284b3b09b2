package checks

/** Failures raised by builders and registries, with their messages. */
object Failures {
    /** A state that can't go on (a builder missing a part, a bad token). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** An argument that is not accepted: the message is prefix, the value, then suffix. */
    @JvmStatic
    fun failWith(value: Any?, suffix: String, prefix: String): Nothing = throw IllegalArgumentException(prefix + value + suffix)
}
