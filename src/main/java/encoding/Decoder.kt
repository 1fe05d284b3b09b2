package encoding

import descriptors.SerialDescriptor
import serialization.SerializerEntry

/** Reads single values of a serialized form; beginStructure opens a structure's elements. */
interface Decoder {
    fun decodeNotNullMark(): Boolean

    fun decodeInline(descriptor: SerialDescriptor): Decoder

    fun <T> decodeSerializableValue(deserializer: SerializerEntry<T>): T

    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    fun decodeString(): String

    fun decodeBoolean(): Boolean

    fun decodeLong(): Long

    fun readDouble(): Double

    fun decodeChar(): Char

    fun decodeInt(): Int

    fun decodeByte(): Byte

    fun readFloat(): Float

    fun decodeShort(): Short
}
