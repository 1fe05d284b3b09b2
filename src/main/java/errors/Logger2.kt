package errors

object Logger2 {
    /** A required field of a channel message is missing: fails with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
