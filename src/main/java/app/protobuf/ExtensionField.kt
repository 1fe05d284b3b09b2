package app.protobuf

/**
 * An extension field of a message type: its descriptor (number, whether it repeats, and for an enum field the enum's
 * values by number), the type it extends and its default. convertValue turns a stored value into the field's value.
 */
class ExtensionField(
    @JvmField val containingType: Class<*>,
    @JvmField val descriptor: Descriptor,
    @JvmField val defaultValue: Any?,
) {
    class Descriptor(@JvmField val number: Int, @JvmField val isRepeated: Boolean, @JvmField val enumValues: Map<Int, Any>? = null)

    /** An enum number becomes its enum value (null when unknown); any other value stays as it is. */
    fun convertValue(value: Any?): Any? {
        val values = descriptor.enumValues ?: return value
        return values[value as Int]
    }
}
