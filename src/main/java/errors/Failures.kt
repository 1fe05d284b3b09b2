package errors

/**
 * The failures the generated code raises: a broken state with its message, a branch no value reaches, and an
 * operation the value does not support.
 */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /** A failed requirement, with its message. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()
}
