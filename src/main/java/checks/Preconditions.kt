package checks

object Preconditions {
    @JvmStatic
    fun illegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun illegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }
}
