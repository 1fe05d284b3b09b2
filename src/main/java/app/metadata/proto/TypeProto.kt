package app.metadata.proto

/**
 * A type as compiled metadata stores it: bitField marks which optional fields are set (bit 2: nullable), the class
 * it names (an index into the string table) and its argument types. It is complete when every argument is.
 */
class TypeProto(
    @JvmField val bitField: Int,
    @JvmField val nullable: Boolean,
    @JvmField val className: Int,
    @JvmField val arguments: List<TypeProto>,
) {
    fun isInitialized(): Boolean = arguments.all { it.isInitialized() }

    class Builder(
        @JvmField var bitField: Int,
        @JvmField var nullable: Boolean,
        @JvmField var className: Int,
        @JvmField var arguments: List<TypeProto>,
    ) {
        /** The type as set so far, without checking that it is complete. */
        fun buildPartial(): TypeProto = TypeProto(bitField, nullable, className, arguments)
    }

    companion object {
        @JvmStatic
        fun newBuilder(type: TypeProto): Builder = Builder(type.bitField, type.nullable, type.className, type.arguments)
    }
}
