package tokens

import descriptors.DescriptorType
import descriptors.Kinds

/** The descriptor of a JSON literal value, as the JSON element descriptor lists it under "JsonLiteral". */
object PrefsHolder : DescriptorType {
    override val serialName: String = "JsonLiteral"
    override val kind: Kinds = Kinds.STRING
    override val elementNames: List<String> = emptyList()
    override val elementDescriptors: List<DescriptorType> = emptyList()
}
