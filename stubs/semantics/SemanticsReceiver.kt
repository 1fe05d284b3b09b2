// Stand-ins for Compose UI's semantics receiver and setters (AAR-only): a property map written by key.
package semantics

class SemanticsReceiver {
    @JvmField val values = HashMap<Any?, Any?>()

    fun put(key: Any?, value: Any?) { values[key] = value }
}

class SemanticsValueHolder(@JvmField val value: Any?)

object SemanticsSetters {
    @JvmStatic
    fun apply(receiver: SemanticsReceiver, value: Any?) { receiver.put("value", value) }
}
