/*
 * Gathers four descriptor checks and one enhancement step in a single function object whose kind,
 * fixed at construction, picks the branch; the companion holds shared instances for kinds 0 to 3.
 */
package app.purchases2

import builtins.BuiltInNames
import descriptors.CallableMember
import javatypes.JavaDescriptor
import kotlin.jvm.internal.Lambda
import naming.DescriptorNaming
import types.Descriptor

/**
 * Shared implementation of several descriptor-related functions; [kind] selects which one runs.
 */
class DescriptorChecks(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 yields false when the type has no declaration descriptor; otherwise the
                // short name is compared first, so the qualified name is computed only when that
                // cheaper test passes.
                val classifier = (p1 as Descriptor).typeConstructor().declarationDescriptor()
                if (classifier == null) {
                    false
                } else {
                    val name = classifier.name
                    val referenceName = BuiltInNames.REFERENCE_NAME
                    name == referenceName.shortName() && DescriptorNaming.qualifiedNameOf(classifier) == referenceName
                }
            }
            1 -> {
                val callable = p1 as CallableMember
                // The !! makes kinds 1 and 2 throw NullPointerException for a callable lacking a
                // receiver parameter or return type.
                callable.receiverParameter()!!.type
            }
            2 -> {
                val callable = p1 as CallableMember
                callable.returnType!!
            }
            3 -> {
                val descriptor = p1 as Descriptor
                descriptor is JavaDescriptor
            }
            else -> {
                // Any other kind registers a java/util/Spliterator return with two NOT_PLATFORM
                // qualifiers.
                val builder = p1 as EnhancementBuilder
                val typeName = "java/util/" + "Spliterator"
                builder.returns(typeName, PredefinedQualifiers.NOT_PLATFORM, PredefinedQualifiers.NOT_PLATFORM)
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val NAME_MATCHER = DescriptorChecks(1, 0)

        @JvmField
        val TYPE_GETTER = DescriptorChecks(1, 1)

        @JvmField
        val RETURN_TYPE_GETTER = DescriptorChecks(1, 2)

        @JvmField
        val INSTANCE_CHECK = DescriptorChecks(1, 3)
    }
}
