package errors

/**
 * Text helpers for error messages.
 */
object ErrorFormatter {
    /**
     * Appends the throwable's message (its class name when it has none) to the prefix.
     */
    @JvmStatic
    fun format(error: Throwable, prefix: StringBuilder): String =
        prefix.append(error.message ?: error.javaClass.name).toString()
}
