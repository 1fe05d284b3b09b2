package errors

object Logger2 {
    /** A required field of a channel message is missing: fails with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** An argument outside the field's rules (GaloisPoly: no coefficients, or the inverse of 0). */
    @JvmStatic
    fun fail(): Nothing = throw IllegalArgumentException()
}
