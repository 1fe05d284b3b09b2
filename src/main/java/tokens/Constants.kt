package tokens

import descriptors.DescriptorType
import descriptors.Kinds

/** The descriptor of a JSON primitive value, as the JSON element descriptor lists it under "JsonPrimitive". */
object Constants : DescriptorType {
    override val serialName: String = "JsonPrimitive"
    override val kind: Kinds = Kinds.STRING
    override val elementNames: List<String> = emptyList()
    override val elementDescriptors: List<DescriptorType> = emptyList()
}
