package serialization

import descriptors.SerialDescriptor
import encoding.Decoder

/** Reads values of type T from a decoder, by its descriptor. */
interface SerializerEntry<T> {
    val descriptor: SerialDescriptor

    fun deserialize(decoder: Decoder): T
}
