package tokens

import descriptors.DescriptorType
import descriptors.Kinds

/** The descriptor of a JSON object value, as the JSON element descriptor lists it under "JsonObject". */
object TokenKeys : DescriptorType {
    override val serialName: String = "JsonObject"
    override val kind: Kinds = Kinds.CLASS
    override val elementNames: List<String> = emptyList()
    override val elementDescriptors: List<DescriptorType> = emptyList()
}
