package app.serialinternal

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** Strings as serialized values; DESCRIPTOR is their descriptor. */
object TextSerializer {
    @JvmField
    val DESCRIPTOR: SerialDescriptor = String.serializer().descriptor
}
