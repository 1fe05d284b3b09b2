package app.protobuf

/**
 * A message that carries extension fields: extensions.fields maps each set extension's descriptor to its stored value
 * (a list for a repeated one).
 */
open class ExtensionMessage {
    class ExtensionSet {
        @JvmField
        val fields: MutableMap<ExtensionField.Descriptor, Any?> = LinkedHashMap()
    }

    @JvmField
    val extensions = ExtensionSet()

    /** An extension of another message type is a caller's mistake. */
    fun verifyExtension(extension: ExtensionField) {
        require(extension.containingType.isInstance(this)) { "Extension of " + extension.containingType.name + " used on " + javaClass.name }
    }

    fun hasExtension(extension: ExtensionField): Boolean {
        verifyExtension(extension)
        return extensions.fields.containsKey(extension.descriptor)
    }

    /** The extension's value: the stored one converted (each element for a repeated one), else its default. */
    fun getExtension(extension: ExtensionField): Any? {
        verifyExtension(extension)
        val stored = extensions.fields[extension.descriptor] ?: return extension.defaultValue
        if (extension.descriptor.isRepeated) {
            return (stored as List<*>).map { extension.convertValue(it) }
        }
        return extension.convertValue(stored)
    }

    fun setExtension(extension: ExtensionField, value: Any?) {
        verifyExtension(extension)
        extensions.fields[extension.descriptor] = value
    }
}
