package app.descriptors

/** A built class descriptor: its serial name and its elements' names and descriptors, index by index. */
class ElementDescriptor(
    private val name: String,
    @JvmField val elementNames: Array<String>,
    @JvmField val elementDescriptors: Array<ElementDescriptor>,
) {
    fun serialName(): String = name
}
