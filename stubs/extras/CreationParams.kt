// Stand-in for AndroidX Lifecycle's CreationExtras (AAR-only): values handed to a view model factory, by key.
package extras

open class CreationParams {
    @JvmField
    val map: MutableMap<Any?, Any?> = LinkedHashMap()

    operator fun get(key: Any?): Any? = map[key]
}
