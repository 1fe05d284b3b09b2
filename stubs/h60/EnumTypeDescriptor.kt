// Stand-in for kotlinx.serialization's internal EnumDescriptor under the name h60.EnumTypeDescriptor (the library keeps
// it internal): an enum's serial name, its number of constants, and the constants' names added in order.
package h60

class EnumTypeDescriptor(@JvmField val serialName: String, @JvmField val elementsCount: Int) {
    @JvmField
    val elementNames = ArrayList<String>()

    @JvmField
    val optional = ArrayList<Boolean>()

    fun addElement(name: String, isOptional: Boolean) {
        elementNames.add(name)
        optional.add(isOptional)
    }
}
