package internals

import descriptors.SerialDescriptor

/** A descriptor whose elements can be looked up by index. */
interface IndexedDescriptor : SerialDescriptor {
    fun getElementDescriptor(index: Int): SerialDescriptor
}
