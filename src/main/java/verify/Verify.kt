/*
 * Throws a bare IllegalStateException, with no message, when the condition is false.
 */
package verify

/** State checks. */
object Verify {
    @JvmStatic
    fun state(condition: Boolean) {
        if (!condition) {
            throw IllegalStateException()
        }
    }
}
