/*
 * Builds a descriptor in three steps: build rejects a blank serial name, lets the optional block
 * add elements to a fresh Builder, then copies the builder's two lists into the descriptor. A null
 * block gives a descriptor with no elements.
 */
package support

import builders.BuilderBlock
import descriptors.DescriptorImpl
import descriptors.DescriptorType
import descriptors.Kinds

/** Builds descriptors; a BuilderBlock adds the named elements. */
object DescriptorFactory {
    class Builder(@JvmField val serialName: String) {
        @JvmField
        val elementNames = ArrayList<String>()

        @JvmField
        val elementDescriptors = ArrayList<DescriptorType>()

        /** Adds one element; a name can be used only once. */
        fun element(name: String, descriptor: DescriptorType) {
            // A repeated name throws IllegalArgumentException before either list changes, so name
            // i always belongs to descriptor i.
            require(name !in elementNames) { "Element with name '$name' is already registered in $serialName" }
            elementNames.add(name)
            elementDescriptors.add(descriptor)
        }
    }

    @JvmField
    val STRING: DescriptorType = DescriptorImpl("kotlin.String", Kinds.STRING, arrayOf(), emptyList(), emptyList())

    @JvmStatic
    fun build(serialName: String, kind: Kinds, typeParameters: Array<DescriptorType>, block: BuilderBlock?): DescriptorType {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = Builder(serialName)
        block?.invoke(builder)
        // Because toList copies, later changes to the builder don't reach the descriptor.
        return DescriptorImpl(serialName, kind, typeParameters, builder.elementNames.toList(), builder.elementDescriptors.toList())
    }
}
