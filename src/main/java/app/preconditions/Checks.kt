/*
 * Throws IllegalArgumentException with the message; returning Nothing lets callers use it in
 * expressions.
 */
package app.preconditions

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing {
        throw IllegalArgumentException(message)
    }
}
