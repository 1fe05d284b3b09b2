package descriptors

/** Describes the shape of a serialized value: its name, kind and named elements. */
interface DescriptorType {
    val serialName: String
    val kind: Kinds
    val elementNames: List<String>
    val elementDescriptors: List<DescriptorType>
}
