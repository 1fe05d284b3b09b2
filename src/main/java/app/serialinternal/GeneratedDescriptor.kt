package app.serialinternal

import app.descriptors.ElementDescriptor

/** A descriptor the serialization plugin generated for a class: its element names and each element's descriptor. */
class GeneratedDescriptor(@JvmField val elementNames: Array<String>, private val elements: List<ElementDescriptor>) {
    fun elementDescriptorAt(index: Int): ElementDescriptor = elements[index]
}
