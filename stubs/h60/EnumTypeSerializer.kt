// Stand-in for kotlinx.serialization's internal EnumSerializer under the name h60.EnumTypeSerializer (the library keeps
// it internal): the enum's constants in declaration order and, when the code gave one, the descriptor to use as is.
package h60

class EnumTypeSerializer(@JvmField val serialName: String, @JvmField val values: Array<out Enum<*>>) {
    @JvmField
    var overriddenDescriptor: EnumTypeDescriptor? = null
}
