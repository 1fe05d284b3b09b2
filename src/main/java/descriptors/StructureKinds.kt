package descriptors

/** Kinds of serialized structures. */
object StructureKinds {
    @JvmField
    val CLASS: Any = "CLASS"

    @JvmField
    val LIST: Any = "LIST"

    @JvmField
    val MAP: Any = "MAP"
}
