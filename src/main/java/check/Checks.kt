package check

object Checks {
    /** A required value is missing: fails with [message]. */
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}
