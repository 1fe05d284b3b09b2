package checks

object Preconditions {
    @JvmStatic
    fun illegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }
}
