package hashing

import descriptors.DescriptorType

/** A descriptor's hash, from its name, its type parameters and its element names. */
object DescriptorHashing {
    @JvmStatic
    fun hashOf(descriptor: DescriptorType, typeParameters: Array<DescriptorType>): Int {
        var hash = descriptor.serialName.hashCode()
        hash = 31 * hash + typeParameters.contentHashCode()
        hash = 31 * hash + descriptor.elementNames.hashCode()
        return hash
    }
}
