/*
 * Throws for failed checks with the given message: failIndex as IndexOutOfBoundsException, the
 * others as IllegalArgumentException.
 */
package preconditions

/** Failed preconditions; every call throws. */
object Preconditions {
    @JvmStatic
    fun failRequirement(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failIndex(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}
