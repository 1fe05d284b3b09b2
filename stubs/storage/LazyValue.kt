// Stand-in for Kotlin reflection's internal lazy value (kotlin-reflect internals under the name the code calls): computed on first use
// through its storage's lock, then kept.
package storage

class LazyValue(@JvmField val storage: Storage, private val computation: () -> Any?) {
    val value: Any? by lazy(storage) { computation() }
}
