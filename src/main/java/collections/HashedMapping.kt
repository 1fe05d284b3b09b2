/*
 * Read-only map wrapper; get returns null for any absent key.
 */
package collections

/** A fixed map. */
class HashedMapping(private val map: Map<Any?, Any?>) {
    fun get(key: Any?): Any? = map[key]

    val size: Int
        get() = map.size
}
