/*
 * One shared, mutable map, kept for the life of the process, from a class to a name string.
 */
package navigation

object NavigatorNameCache {
    @JvmField
    val names: MutableMap<Class<*>, String> = HashMap()
}
