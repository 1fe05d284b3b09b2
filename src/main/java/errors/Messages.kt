package errors

/**
 * A failed state check, with a message made of the prefix, the value and the suffix.
 */
object Messages {
    @JvmStatic
    fun fail(value: Any?, suffix: String, prefix: String): Nothing {
        throw IllegalStateException(prefix + value + suffix)
    }
}
