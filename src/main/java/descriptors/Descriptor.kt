package descriptors

/** Describes a serialized structure: its kind (StructureKinds) and the names of its elements. */
interface Descriptor {
    fun structureKind(): Any

    fun elementName(index: Int): String
}
