package tokens

import descriptors.DescriptorType
import descriptors.Kinds

/** The descriptor of a JSON null value, as the JSON element descriptor lists it under "JsonNull". */
object Tokens : DescriptorType {
    override val serialName: String = "JsonNull"
    override val kind: Kinds = Kinds.STRING
    override val elementNames: List<String> = emptyList()
    override val elementDescriptors: List<DescriptorType> = emptyList()
}
