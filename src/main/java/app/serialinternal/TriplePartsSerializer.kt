package app.serialinternal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Serializes a Triple as an object of its three parts, each with its own serializer. */
class TriplePartsSerializer(@JvmField val first: Part, @JvmField val second: Part, @JvmField val third: Part) {
    /** One part's serializer. */
    class Part(@JvmField val serializer: KSerializer<*>) {
        fun descriptor(): SerialDescriptor = serializer.descriptor
    }
}
