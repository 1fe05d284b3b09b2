package descriptors

/** A descriptor a decoder reads by: the shape of the value, and whether the value may be null. */
interface SerialDescriptor : DescriptorType {
    val isNullable: Boolean
        get() = false
}
