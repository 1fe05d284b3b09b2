/*
 * Wraps original for one base class, delegating every DescriptorType member except serialName;
 * equality and hashing take both original and baseClass into account.
 */
package descriptors

import kotlin.reflect.KClass

/** A descriptor tied to the base class whose subtypes it serializes. */
class ContextualDescriptor(@JvmField val original: DescriptorType, @JvmField val baseClass: KClass<*>) : DescriptorType by original {
    /**
     * For example, original "Base" with base class a.B gives "Base<a.B>".
     */
    override val serialName: String = original.serialName + "<" + baseClass.qualifiedName + ">"

    override fun equals(other: Any?): Boolean =
        other is ContextualDescriptor && original == other.original && baseClass == other.baseClass

    override fun hashCode(): Int = 31 * baseClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextualDescriptor(baseClass: $baseClass, original: $original)"
}
