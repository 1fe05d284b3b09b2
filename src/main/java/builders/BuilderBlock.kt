package builders

import descriptors.Kinds
import serializers.AnyTypeSerializer
import support.DescriptorFactory

/**
 * Adds a descriptor's elements, picked by kind. Kind 11 describes an AnyTypeSerializer's values:
 * a "type" string naming the subtype, then its "value".
 */
class BuilderBlock(@JvmField val target: Any?, @JvmField val kind: Int) {
    fun invoke(builder: DescriptorFactory.Builder) {
        when (kind) {
            else -> {
                val serializer = target as AnyTypeSerializer
                builder.element("type", DescriptorFactory.STRING)
                builder.element(
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        Kinds.CONTEXTUAL, arrayOf(), null,
                    ),
                )
            }
        }
    }
}
