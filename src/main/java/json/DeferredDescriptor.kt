package json

import descriptors.DescriptorType
import descriptors.Kinds

/**
 * A descriptor made only when first read: provider gives the real one (a JSON element's descriptors refer to each
 * other, so they can't all be built up front).
 */
class DeferredDescriptor(provider: () -> Any?) : DescriptorType {
    private val original: DescriptorType by lazy { provider() as DescriptorType }

    override val serialName: String get() = original.serialName
    override val kind: Kinds get() = original.kind
    override val elementNames: List<String> get() = original.elementNames
    override val elementDescriptors: List<DescriptorType> get() = original.elementDescriptors
}
