// Stand-in for the monitoring SDK's id store (obfuscated name je.a_2, AAR-only): f keeps an id with its callback.
package je

open class a_2 {
    @JvmField
    val ids = LinkedHashMap<java.util.UUID, Any?>()

    fun f(id: java.util.UUID, value: Any?) {
        ids[id] = value
    }
}
