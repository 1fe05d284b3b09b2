/*
 * Tests membership with equals, so a null element matches a null entry.
 */
package collect

object ArrayUtils {
    @JvmStatic
    fun contains(element: Any?, array: Array<out Any?>): Boolean = array.contains(element)
}
