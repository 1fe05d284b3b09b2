package tokens

import descriptors.DescriptorType
import descriptors.Kinds

/** The descriptor of a JSON array value, as the JSON element descriptor lists it under "JsonArray". */
object FallbackTokens : DescriptorType {
    override val serialName: String = "JsonArray"
    override val kind: Kinds = Kinds.CLASS
    override val elementNames: List<String> = emptyList()
    override val elementDescriptors: List<DescriptorType> = emptyList()
}
