/*
 * Helpers that throw IllegalArgumentException, IllegalStateException or NullPointerException when
 * a check fails; checkNotNull and checkNotEmpty return the value when it passes.
 */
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

    /** A required value is missing: fails with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        // A null or empty string fails here, so the !! below never throws.
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value!!
    }
}
