package proto

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat

/** An extension field of a message: its field number, its wire field type and whether it repeats. */
class ExtensionDescriptor(
    @JvmField val number: Int,
    @JvmField val fieldType: WireFormat.FieldType,
    @JvmField val repeated: Boolean,
) : Comparable<ExtensionDescriptor> {
    override fun compareTo(other: ExtensionDescriptor): Int = number.compareTo(other.number)
}
