package app.checks

object Logger2 {
    /** A failed argument requirement: throws IllegalArgumentException with message. */
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalArgumentException(message)
}
