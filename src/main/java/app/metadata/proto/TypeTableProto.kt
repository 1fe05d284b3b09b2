package app.metadata.proto

/** The types a class's metadata refers to by index; bit 1 of bitField says firstNullable is set. */
class TypeTableProto(@JvmField val types: List<TypeProto>, @JvmField val bitField: Int, @JvmField val firstNullable: Int)
