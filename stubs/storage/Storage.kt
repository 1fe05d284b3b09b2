// Stand-in for Kotlin reflection's internal storage manager (kotlin-reflect internals under the name the code calls): makes memoized
// functions, each computing a key's value once.
package storage

class Storage {
    fun memoize(compute: (Any?) -> Any?): (Any?) -> Any? {
        val values = HashMap<Any?, Any?>()
        return { key -> synchronized(values) { if (values.containsKey(key)) values[key] else compute(key).also { values[key] = it } } }
    }
}
