package encoding

import descriptors.SerialDescriptor
import internals.IndexedDescriptor
import serialization.SerializerEntry

/** Reads the elements of a structure, each by the structure's descriptor and the element's index. */
interface CompositeDecoder {
    /** The index of the next element to read. */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    fun endStructure(descriptor: SerialDescriptor)

    fun decodeCharElement(descriptor: IndexedDescriptor, index: Int): Char

    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    fun decodeByteElement(descriptor: IndexedDescriptor, index: Int): Byte

    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    fun <T : Any?> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: SerializerEntry<T>, previousValue: T?): T?

    fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: SerializerEntry<T>, previousValue: T?): T

    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    fun decodeShortElement(descriptor: IndexedDescriptor, index: Int): Short

    fun decodeInlineElement(descriptor: IndexedDescriptor, index: Int): Decoder
}
