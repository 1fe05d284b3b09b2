/*
 * Holds a descriptor's parts as given and compares them part by part: two instances are equal when
 * name, kind, type parameters, element names and element descriptors all match.
 */
package descriptors

import hashing.DescriptorHashing

/** A descriptor built by support.DescriptorFactory; typeParameters describe its generic arguments. */
class DescriptorImpl(
    override val serialName: String,
    override val kind: Kinds,
    @JvmField val typeParameters: Array<DescriptorType>,
    override val elementNames: List<String>,
    override val elementDescriptors: List<DescriptorType>,
) : DescriptorType {
    /**
     * typeParameters is an array, so contentEquals compares its items rather than the array's
     * identity.
     */
    override fun equals(other: Any?): Boolean =
        other is DescriptorImpl && serialName == other.serialName && kind == other.kind &&
            typeParameters.contentEquals(other.typeParameters) && elementNames == other.elementNames &&
            elementDescriptors == other.elementDescriptors

    override fun hashCode(): Int = DescriptorHashing.hashOf(this, typeParameters)

    override fun toString(): String = elementNames.joinToString(", ", "$serialName(", ")")
}
