/*
 * Throws IllegalArgumentException carrying the caller's message, so illegalArgument never returns
 * normally.
 */
package app.failures

object Failures {
    @JvmStatic
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}
